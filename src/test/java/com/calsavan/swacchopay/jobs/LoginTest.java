/*
 * Robolectric tests of the login screen. Each test starts from an emptied stub backend and cleared
 * preferences, then seeds one user. The tests drive the phone field, the PIN field and the Login
 * button through logIn. A right PIN must open MainActivity and save the user into preferences. A
 * wrong PIN saves nothing, and input of the wrong length is refused on the screen before anything
 * is sent.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J3: log in with phone and PIN; the login is saved and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity login;
    private String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        // The returned id is kept to match the saved "id" preference; "Gold" and "Active" come
        // back as the saved label and account.
        id = Backend.addUser("Rahim", "01712345678", TestUtil.PIN, "Gold", "Active");
        login = TestUtil.start(LoginActivity.class);
    }

    private void logIn(String phone, String pin) {
        ((EditText) login.findViewById(R.id.Edphone)).setText(phone);
        ((EditText) login.findViewById(R.id.Edpassword)).setText(pin);
        login.findViewById(R.id.Login).performClick();
    }

    @Test
    public void rightPinSavesLoginAndOpensHome() {
        logIn("01712345678", TestUtil.PIN);
        // Login answers asynchronously, so the test waits until a start is recorded; peek leaves
        // it queued for getNextStartedActivity.
        TestUtil.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking checks only that CLEAR_TASK is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        SharedPreferences p = TestUtil.prefs();
        assertEquals("01712345678", p.getString("phone", ""));
        assertEquals(id, p.getString("id", ""));
        assertEquals("Active", p.getString("account", ""));
        assertEquals("Gold", p.getString("label", ""));
        // No fee is passed to addUser, so this value comes from the backend's data for the login.
        assertEquals("500", p.getString("fee", ""));
    }

    @Test
    public void wrongPinShowsToastAndSavesNothing() {
        logIn("01712345678", "999999");
        TestUtil.waitFor(() -> TestUtil.toast() != null);
        assertEquals("Wrong phone number or PIN", TestUtil.toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", TestUtil.prefs().getString("phone", ""));
        assertEquals(View.VISIBLE, login.findViewById(R.id.Tvlogin).getVisibility());
    }

    @Test
    public void shortPhoneOrPinIsNotSent() {
        // A 10-digit phone, one short of the 11 used elsewhere, must set an error on the phone
        // field.
        logIn("0171234567", TestUtil.PIN);
        assertNotNull(((EditText) login.findViewById(R.id.Edphone)).getError());
        // A 5-digit PIN is refused the same way, on the PIN field.
        logIn("01712345678", "12345");
        assertNotNull(((EditText) login.findViewById(R.id.Edpassword)).getError());
        // Draining the main looper lets posted work run, so the checks below show that nothing was
        // sent, not that it is still pending.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        assertNull(TestUtil.toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
