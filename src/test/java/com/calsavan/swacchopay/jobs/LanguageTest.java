/*
 * Tests choosing Bangla on the Account tab. The test clears both preference stores and signs in,
 * then opens the Account tab and picks Bangla in the language dialog. It then checks the stored
 * value, follows the restarted activity and checks the bottom menu, the Account label and a string
 * resource.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** J32: Account "ChangeLanguage" -> Bangla is saved and the restarted screens show Bangla. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        // LANGUAGE_SETTINGS is separate from TestUtil.prefs() and is cleared so a choice from an
        // earlier test cannot start the screen in Bangla; the first assert expects English.
        RuntimeEnvironment.getApplication().getSharedPreferences("LANGUAGE_SETTINGS", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void banglaChosenAndShown() {
        TestUtil.signIn("Rahim", "01712345678");
        Activity main = TestUtil.accountTab();
        assertEquals("English", ((TextView) main.findViewById(R.id.Tvlanguage)).getText().toString());
        main.findViewById(R.id.ChangeLanguage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Bangla).performClick();
        // The choice is stored under "language"; "" is returned only when nothing was saved.
        assertEquals("bn", RuntimeEnvironment.getApplication().getSharedPreferences("LANGUAGE_SETTINGS", Context.MODE_PRIVATE).getString("language", ""));

        // Choosing Bangla starts a new activity, and next() returns it.
        Activity again = TestUtil.next(main);
        BottomNavigationView nav = again.findViewById(R.id.bottomnavigation);
        assertEquals("হোম", nav.getMenu().findItem(R.id.home).getTitle().toString());
        nav.setSelectedItemId(R.id.account);
        // Runs the pending tab switch so the Account fragment's views exist before they are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("বাংলা", ((TextView) again.findViewById(R.id.Tvlanguage)).getText().toString());
        // getString on the restarted activity resolves in Bangla.
        assertEquals("লগআউট", again.getString(R.string.Logout));
    }
}
