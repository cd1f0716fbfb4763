/*
 * Robolectric tests of the launch path through SplashsActivity. The splash is started, the clock
 * is moved two seconds, and the MainActivity it starts is checked. The checks are for a
 * POST_NOTIFICATIONS request and for a notice dialog. With a "title" extra and the permission not
 * granted, the request is made and the user's newest notice appears. On a plain launch with the
 * permission already granted, neither happens.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.SplashsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J10: the notification permission is asked (API 33+); opened from a notification, the app shows the newest notice. */
@RunWith(RobolectricTestRunner.class)
public class NotificationNoticeTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    @Test
    public void openedFromNotificationShowsNewestNotice() {
        String id = TestUtil.signIn("Rahim", "01712345678");
        // The title of this notice is what the dialog must show; the extra's "Cashback" value is
        // not what is checked.
        Backend.addNotice(id, "Cashback 50 Tk", "0");
        // The "title" extra is what marks this launch as coming from a notification.
        SplashsActivity splash = Robolectric.buildActivity(SplashsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashsActivity.class).putExtra("title", "Cashback"))
                .setup().get();
        // Two seconds of looper time let the splash's delayed start of MainActivity run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity main = (MainActivity) TestUtil.next(splash);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cashback 50 Tk", ((TextView) dialog.findViewById(R.id.Tvtitle)).getText().toString());
        dialog.findViewById(R.id.Okay).performClick();
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void plainLaunchWithPermissionGrantedAsksNothingAndShowsNoNotice() {
        TestUtil.signIn("Rahim", "01712345678");
        // Granting the permission beforehand is why no request is expected later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashsActivity splash = TestUtil.start(SplashsActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity main = (MainActivity) TestUtil.next(splash);
        // A second idle gives a notice load time to happen, so the missing dialog is meaningful.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
