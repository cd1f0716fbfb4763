package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LoginActivity;
import com.calsavan.swacchopay.activity.OpenappActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J33: Account "Logout" clears the saved login and opens Login in a new task. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // The saved login is wiped so only the sign-in below can have filled it.
        TestUtil.prefs().edit().clear().commit();
    }

    @Test
    public void logoutClearsLogin() {
        TestUtil.signIn("Rahim", "01712345678");
        Activity main = TestUtil.accountTab();
        main.findViewById(R.id.Logout).performClick();
        // The intent is taken off the queue, so the relaunch below sees only its own start.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // the task is cleared: Back from Login has no signed-in screen to return to
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, next.getFlags() & task);
        // Every saved login key must read back empty; the key is the failure message, so a
        // leftover key is named.
        for (String k : new String[]{"phone", "id", "account", "label", "fee"}) {
            assertEquals(k, "", TestUtil.prefs().getString(k, ""));
        }
        // the app opened again does not come back signed in
        Activity relaunch = TestUtil.start(MainActivity.class);
        // Without a saved login, MainActivity sends the user on to OpenappActivity.
        assertEquals(OpenappActivity.class.getName(), shadowOf(relaunch).getNextStartedActivity().getComponent().getClassName());
    }
}
