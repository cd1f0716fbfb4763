/*
 * Checks how Home reacts when its repeating refresh finds the account blocked. A normal sign-in
 * shows no dialog. Changing the user's type to Deactive on the stub backend makes the refresh show
 * exactly one dialog. Its Support button opens live chat for this user and keeps the dialog up,
 * and its Exit button dismisses it and finishes Home.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LivechatActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J8: Home's refresh sees the account blocked and shows the AccountBlocked dialog (Exit / Support). */
@RunWith(RobolectricTestRunner.class)
public class BlockedAccountTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    @Test
    public void blockedAccountGetsTheDialogOnce() {
        String id = TestUtil.signIn("Rahim", "01712345678");
        MainActivity main = TestUtil.start(MainActivity.class);
        // Two seconds of refreshes with an active account must show no dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        Backend.set("01712345678", "type", "Deactive");
        // Each poll moves the looper one second ahead so the repeating refresh runs and can see
        // the changed type.
        TestUtil.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return !ShadowDialog.getShownDialogs().isEmpty();
        });
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the loop stopped: no second dialog
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Support must leave the dialog up and Home running, with the chat screen's static userid
        // set to this user's id.
        dialog.findViewById(R.id.Support).performClick();
        assertEquals(LivechatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(id, LivechatActivity.userid);
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());

        dialog.findViewById(R.id.Exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
