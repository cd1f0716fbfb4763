/*
 * Robolectric test of MainActivity's offline dialog. network switches the shadow
 * ConnectivityManager's active network between connected and disconnected Wi-Fi. It then
 * broadcasts a connectivity change. The test checks how many dialogs were shown, and whether the
 * dialog is visible, after each switch.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.backend.Backend;

/** J9: MainActivity's no-internet dialog shows when the device goes offline and hides when it is back. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    void network(boolean up) {
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The broadcast makes the activity re-read the active network, and idling the looper
        // delivers it before network returns.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dialogShowsOfflineAndHidesOnline() {
        TestUtil.signIn("Rahim", "01712345678");
        main = TestUtil.start(MainActivity.class);
        // Being online at the start must show no dialog at all.
        network(true);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        network(false);
        network(false); // a repeated broadcast does not stack a second dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After two offline broadcasts, exactly one dialog has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        network(true);
        // The same dialog object is hidden; no new one is shown.
        assertFalse(dialog.isShowing());
    }
}
