/*
 * Robolectric tests of the notice list. setUp signs in and adds one notice owned by that user. The
 * list also shows another row, "Welcome to Swacchopay", so list waits for exactly two items. One
 * test opens the list from Home and taps the user's notice: it must lose its bold title, open in a
 * dialog and be stored as read. The other test checks that a long-press deletes only the user's
 * own notice.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.backend.Backend;

/** J27: Home "OpenNotice" lists notices; a tap marks one read and opens it; long-press deletes own. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The signed-in user's id, and the id of the notice added for that user.
     */
    String id, own;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Rahim", "01712345678");
        // Type "0" is the unread state, which a tap must change to "1".
        own = Backend.addNotice(id, "Your loan is approved", "0");
    }

    /**
     * Finds a backend notice by its title; it returns null once the notice is deleted, which the
     * delete test waits for.
     */
    private static Map<String, String> notice(String title) {
        for (Map<String, String> n : Backend.rows("notices")) {
            if (n.get("title").equals(title)) return n;
        }
        return null;
    }

    private static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.Tvtitle);
    }

    private static int style(View row) {
        Typeface t = title(row).getTypeface();
        // A TextView with no typeface set counts as normal weight.
        return t == null ? Typeface.NORMAL : t.getStyle();
    }

    @Test
    public void homeNoticeTapMarksReadAndOpensIt() {
        MainActivity main = TestUtil.start(MainActivity.class);
        main.findViewById(R.id.OpenNotice).performClick();
        Activity screen = TestUtil.next(main);
        View row = TestUtil.row(list(screen), 0);
        assertEquals("Your loan is approved", title(row).getText().toString());
        assertEquals(Typeface.BOLD, style(row));
        row.findViewById(R.id.Clicknotice).performClick();
        // The title loses its bold style right after the tap.
        assertEquals(Typeface.NORMAL, style(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your loan is approved", ((TextView) dialog.findViewById(R.id.Tvtitle)).getText().toString());
        // The read mark reaches the backend asynchronously.
        TestUtil.waitFor(() -> "1".equals(notice("Your loan is approved").get("type")));
        dialog.findViewById(R.id.Okay).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void longPressDeletesOnlyOwnNotices() {
        NotificationActivity screen = TestUtil.start(NotificationActivity.class);
        RecyclerView list = list(screen);
        View others = TestUtil.row(list, 1).findViewById(R.id.Clicknotice);
        assertEquals("Welcome to Swacchopay", title(others).getText().toString());
        // A long-press on another user's notice must open no confirm dialog.
        others.performLongClick();
        assertNull(ShadowDialog.getLatestDialog());
        TestUtil.row(list, 0).findViewById(R.id.Clicknotice).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.yes).performClick();
        TestUtil.waitFor(() -> notice("Your loan is approved") == null);
        // Only the other user's notice is left.
        assertEquals(1, Backend.rows("notices").size());
    }
}
