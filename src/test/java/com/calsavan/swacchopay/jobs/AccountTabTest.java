/*
 * Checks the Account tab of MainActivity after sign-in. The stub backend is seeded with three
 * balances and an SMS count, and the test waits for the background refresh to copy them into
 * UserInfo and Settinginfo. It then switches tabs so the Account tab is drawn again, reads the
 * text shown, and reads the view intents fired by the policy and update links.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J29: the Account tab shows the profile, total balance, SMS and activation date; its links open. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Clears app preferences so a sign-in left by an earlier test does not carry over.
        TestUtil.prefs().edit().clear().commit();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileBalancesAndLinks() {
        TestUtil.signIn("Rahim", "01712345678");
        // The three balances 100 + 20.5 + 30 sum to 150.5, the total the tab is expected to show
        // after the currency sign.
        Backend.setBalance("01712345678", 100, 20.5, 30);
        Backend.set("01712345678", "sms", "7");
        // Emptied so the wait below can tell when the settings have been fetched again.
        Settinginfo.Policy = "";
        MainActivity main = TestUtil.accountTab();
        // Home, shown first, fetches the details and settings again
        TestUtil.waitFor(() -> "7".equals(UserInfo.sms) && !Settinginfo.Policy.isEmpty());
        BottomNavigationView nav = main.findViewById(R.id.bottomnavigation);
        // Going to Home and back redraws the Account tab after the fetched values arrived; each
        // idle lets the selection's work run on the main looper.
        nav.setSelectedItemId(R.id.home);
        ShadowLooper.idleMainLooper();
        nav.setSelectedItemId(R.id.account);
        ShadowLooper.idleMainLooper();

        assertEquals("Rahim", text(main, R.id.Tvname));
        assertEquals("01712345678", text(main, R.id.Tvphone));
        assertEquals("Silver", text(main, R.id.Tvlable));
        assertEquals("৳ 150.5", text(main, R.id.Tvamount));
        assertEquals(main.getString(R.string.Tallysms) + ": 7", text(main, R.id.Tvsms));
        String active = text(main, R.id.Tvactive);
        // The activation line is checked only by its prefix and by ending in the current year, so
        // the test does not hang on the exact day.
        assertTrue(active, active.startsWith(main.getString(R.string.Active)) && active.endsWith(" " + Calendar.getInstance().get(Calendar.YEAR)));

        // getNextStartedActivity removes the intent it returns, so the read after the second click
        // sees only the update link's intent.
        main.findViewById(R.id.Policy).performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://example.com/policy", policy.getDataString());
        main.findViewById(R.id.UpdateApp).performClick();
        assertEquals("market://details?id=com.calsavan.swacchopay", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
