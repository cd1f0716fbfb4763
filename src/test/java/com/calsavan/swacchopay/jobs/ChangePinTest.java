/*
 * Tests the change-PIN screen reached from the Account tab. setUp signs in and opens the screen,
 * and a helper fills the old, new and confirm PINs and presses Confirm. The tests check that the
 * password stored on the backend changes only when the old PIN is right and the new PIN is valid
 * and matches its confirmation.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J31: Account "Changepassword" -> ChangepasswordActivity: old PIN checked, new PIN saved. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {
    /**
     * The change-PIN screen opened in setUp, shared by the helper and both tests.
     */
    private Activity change;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        TestUtil.signIn("Rahim", "01712345678");
        Activity main = TestUtil.accountTab();
        main.findViewById(R.id.Changepassword).performClick();
        change = TestUtil.next(main);
    }

    private void confirm(String old, String pin, String again) {
        ((EditText) change.findViewById(R.id.Edoldpin)).setText(old);
        ((EditText) change.findViewById(R.id.Ednewpin)).setText(pin);
        ((EditText) change.findViewById(R.id.Edconfirmpin)).setText(again);
        change.findViewById(R.id.Confirm).performClick();
    }

    @Test
    public void newPinSaved() {
        confirm(TestUtil.PIN, "654321", "654321");
        // Saving is a backend request; the screen finishing marks that it completed.
        TestUtil.waitFor(change::isFinishing);
        assertEquals("654321", Backend.user("01712345678").get("password"));
    }

    @Test
    public void wrongOldPinOrBadNewPinKeepsThePin() {
        // Each refused case is tried in turn on the same screen: a wrong old PIN gives a toast,
        // while a five-digit new PIN and a mismatched confirmation give field errors.
        confirm("111111", "654321", "654321");
        assertEquals(change.getString(R.string.passwordincorrect), TestUtil.toast());
        confirm(TestUtil.PIN, "65432", "65432");
        assertNotNull(((EditText) change.findViewById(R.id.Ednewpin)).getError());
        confirm(TestUtil.PIN, "654321", "654320");
        assertNotNull(((EditText) change.findViewById(R.id.Edconfirmpin)).getError());
        // After pending work runs, Confirm is still enabled for another try, the screen stays open
        // and the stored PIN is unchanged.
        ShadowLooper.idleMainLooper();
        assertTrue(change.findViewById(R.id.Confirm).isEnabled());
        assertFalse(change.isFinishing());
        assertEquals(TestUtil.PIN, Backend.user("01712345678").get("password"));
    }
}
