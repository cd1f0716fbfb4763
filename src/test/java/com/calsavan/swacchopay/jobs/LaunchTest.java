/*
 * Tests where the launcher leads a user. Both tests start the splash screen, advance the main
 * looper three seconds so its delay passes, then follow the intent it started. Without a sign-in,
 * MainActivity is built from that intent and only created, and it in turn starts OpenappActivity.
 * After a sign-in, MainActivity ends up showing HomeFragment in frameLayout.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.OpenappActivity;
import com.calsavan.swacchopay.activity.SplashsActivity;
import com.calsavan.swacchopay.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import stubs.backend.Backend;

/** J1: the launcher leads a first-run user to Openapp and a logged-in user to Home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    @Test
    public void firstRunLandsOnOpenapp() {
        SplashsActivity splash = TestUtil.start(SplashsActivity.class);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // create() alone is enough, since the redirect to Openapp is checked before the activity
        // is shown.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).create().get();
        assertEquals(OpenappActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserLandsOnHome() {
        TestUtil.signIn("Rahim", "01712345678");
        SplashsActivity splash = TestUtil.start(SplashsActivity.class);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainActivity main = (MainActivity) TestUtil.next(splash);
        // Runs the pending fragment transaction so frameLayout holds its fragment.
        ShadowLooper.idleMainLooper();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getClass());
    }
}
