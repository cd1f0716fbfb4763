/*
 * Robolectric test of MainActivity's bottom navigation. tab selects an item and returns the class
 * of the fragment then shown in frameLayout. The test walks Home, Offer and Account in both
 * directions, then opens Live chat and presses back twice. It checks that the slide animations
 * load and that Live chat starts its own activity with the signed-in id. It also checks that back
 * first returns to Home and only then finishes the activity.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.animation.AnimationUtils;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LivechatActivity;
import com.calsavan.swacchopay.fragment.AccountFragment;
import com.calsavan.swacchopay.fragment.HomeFragment;
import com.calsavan.swacchopay.fragment.OfferFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J7: the bottom tabs slide between Home, Offer and Account, Live chat opens its screen; back returns to Home, then exits. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Assigned in the test before tab is first called; tab reads it.
     */
    MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    Class<?> tab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottomnavigation)).setSelectedItemId(item);
        // Advancing the main looper by one second lets the fragment transaction and its slide
        // animation finish before the container is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getClass();
    }

    @Test
    public void tabsSlideAndBackReturnsHomeThenExits() {
        String id = TestUtil.signIn("Rahim", "01712345678");
        main = TestUtil.start(MainActivity.class);
        // Each of the four slide animation resources must load.
        for (int anim : new int[]{R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right}) {
            assertNotNull(AnimationUtils.loadAnimation(main, anim));
        }
        assertEquals(OfferFragment.class, tab(R.id.offer));
        assertEquals(AccountFragment.class, tab(R.id.account));
        assertEquals(OfferFragment.class, tab(R.id.offer));
        assertEquals(HomeFragment.class, tab(R.id.home));
        assertEquals(AccountFragment.class, tab(R.id.account));
        // Live chat is a screen of its own; the tab underneath stays
        assertEquals(AccountFragment.class, tab(R.id.livechat));
        assertEquals(LivechatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // userid is a static field, so it can be read without the started activity running.
        assertEquals(id, LivechatActivity.userid);

        // The first back from a tab other than Home swaps Home in without finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getClass());
        assertFalse(main.isFinishing());
        // Back pressed on Home finishes MainActivity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
