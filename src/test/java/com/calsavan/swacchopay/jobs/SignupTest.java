/*
 * Robolectric tests of sign-up against the stub Backend. The path runs from the Openapp screen
 * through Login's Create to Signup, which shows the label names the backend supplies. The first
 * test picks the second label and signs up. It then checks that Login opens and that the stored
 * user has the chosen label and fee and an account value of Deactive. The second test shows that a
 * bad name, phone or PIN sets a field error and sends nothing. It also shows that a phone already
 * registered is refused with a toast and leaves the existing user unchanged.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LoginActivity;
import com.calsavan.swacchopay.activity.OpenappActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J2: Openapp -> Login "Create" -> Signup with the backend's labels; the account is made. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Cleared preferences keep a sign-in from an earlier test from changing where Openapp
        // leads.
        TestUtil.prefs().edit().clear().commit();
    }

    private Activity signupScreen() {
        Activity open = TestUtil.start(OpenappActivity.class);
        open.findViewById(R.id.Getstarted).performClick();
        Activity login = TestUtil.next(open);
        login.findViewById(R.id.Create).performClick();
        // Create starts Signup only after an asynchronous step, so the test waits for a queued
        // activity before taking it.
        TestUtil.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return TestUtil.next(login);
    }

    /**
     * Fills name, phone and PIN, then taps sign-up; the three validation cases and the two
     * submissions all reuse it.
     */
    private static void fill(Activity a, String name, String phone, String pin) {
        ((EditText) a.findViewById(R.id.Edname)).setText(name);
        ((EditText) a.findViewById(R.id.EdPhone)).setText(phone);
        ((EditText) a.findViewById(R.id.Edpassword)).setText(pin);
        a.findViewById(R.id.Singup).performClick();
    }

    @Test
    public void signUpWithChosenLabel() {
        Activity signup = signupScreen();
        TextView label = signup.findViewById(R.id.Tvlabel);
        // The first label is shown by default.
        assertEquals("Silver - 100 Tk", label.getText().toString());
        label.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Gold - 500 Tk", label.getText().toString());

        fill(signup, "Karim", "01812345678", "654321");
        // A successful sign-up opens Login.
        TestUtil.waitFor(() -> shadowOf(signup).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        java.util.Map<String, String> u = Backend.user("01812345678");
        assertEquals("Karim", u.get("name"));
        assertEquals("Gold", u.get("label"));
        assertEquals("500", u.get("fee"));
        // The new account is stored as Deactive, with the label name and fee of the chosen entry.
        assertEquals("Deactive", u.get("account"));
    }

    @Test
    public void invalidFieldsSendNothingAndTakenPhoneIsRefused() {
        // An existing user whose phone is reused below for the taken-phone case.
        Backend.addUser("Rahim", "01712345678", TestUtil.PIN, "Silver", "Active");
        Activity signup = signupScreen();
        // An empty name sets an error on the name field.
        fill(signup, "", "01812345678", "654321");
        assertNotNull(((EditText) signup.findViewById(R.id.Edname)).getError());
        // A ten-digit phone sets an error on the phone field.
        fill(signup, "Karim", "0181234567", "654321");
        assertNotNull(((EditText) signup.findViewById(R.id.EdPhone)).getError());
        // A five-digit PIN sets an error on the PIN field.
        fill(signup, "Karim", "01812345678", "65432");
        assertNotNull(((EditText) signup.findViewById(R.id.Edpassword)).getError());
        // Idling lets any pending toast or response surface. There is none, and the users table
        // still holds only the seeded row.
        ShadowLooper.idleMainLooper();
        assertNull(TestUtil.toast());
        assertEquals(1, Backend.rows("users").size());

        fill(signup, "Karim", "01712345678", "654321");
        // The server's refusal arrives asynchronously as a toast.
        TestUtil.waitFor(() -> TestUtil.toast() != null);
        assertEquals("You have already created an account with your phone number.", TestUtil.toast());
        // After the refusal no screen is started and the first owner's name is unchanged.
        assertNull(shadowOf(signup).peekNextStartedActivity());
        assertEquals("Rahim", Backend.user("01712345678").get("name"));
    }
}
