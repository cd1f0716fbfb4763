/*
 * Tests the forgotten-PIN path from the Login screen to a new PIN and a working login. setUp adds
 * a user with the standard test PIN, opens Login, follows Forgot, asks for an OTP and waits for
 * the code entry layout. The forgot field holds that screen for both tests. enterOtp spreads a
 * four-character code over four boxes and submits it. One test reads the code the backend recorded
 * as sent, sets a new PIN and logs in with it; the other submits a different code and checks that
 * nothing changed.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LoginActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J4: Login "Forgot" -> OTP by SMS, OTP checked, new PIN set; logging in with it works. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinTest {
    private Activity forgot;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        Backend.addUser("Rahim", "01712345678", TestUtil.PIN, "Silver", "Active");
        Activity login = TestUtil.start(LoginActivity.class);
        login.findViewById(R.id.Forgot).performClick();
        forgot = TestUtil.next(login);
        // The screen shows +880 before the field: the number is typed without its leading 0
        type(R.id.Edphone, "1712345678");
        forgot.findViewById(R.id.GetOTP).performClick();
        // Once SubLayout is visible the backend has recorded the SMS, so the tests can read it
        // with smsSent().get(0).
        TestUtil.waitFor(() -> forgot.findViewById(R.id.SubLayout).getVisibility() == View.VISIBLE);
    }

    private void type(int id, String text) {
        ((EditText) forgot.findViewById(id)).setText(text);
    }

    private void enterOtp(String otp) {
        // The code must have at least four characters, or substring throws; "4821" fills the boxes
        // with "4", "8", "2" and "1".
        int[] ids = {R.id.Edotp1, R.id.Edotp2, R.id.Edotp3, R.id.Edotp4};
        for (int i = 0; i < 4; i++) {
            type(ids[i], otp.substring(i, i + 1));
        }
        forgot.findViewById(R.id.SubmitOTP).performClick();
    }

    @Test
    public void otpThenNewPinThenLogin() {
        Map<String, String> sms = Backend.smsSent().get(0);
        // The backend records the number with its leading 0, although the field was typed without
        // it.
        assertEquals("01712345678", sms.get("phone"));
        enterOtp(sms.get("otp"));
        TestUtil.waitFor(() -> forgot.findViewById(R.id.SubmitPIN).getVisibility() == View.VISIBLE);
        type(R.id.EdNewpin, "654321");
        forgot.findViewById(R.id.Submitpin).performClick();
        // Waits for the next started activity, the login screen that follows a successful PIN
        // change.
        TestUtil.waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        assertEquals("654321", Backend.user("01712345678").get("password"));

        Activity login = TestUtil.next(forgot);
        ((EditText) login.findViewById(R.id.Edphone)).setText("01712345678");
        ((EditText) login.findViewById(R.id.Edpassword)).setText("654321");
        login.findViewById(R.id.Login).performClick();
        TestUtil.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefused() {
        String otp = Backend.smsSent().get(0).get("otp");
        // Always differs from the code sent: "2222" when the sent code is "1111", otherwise
        // "1111".
        enterOtp(otp.equals("1111") ? "2222" : "1111");
        // toast() is checked for null first because no toast may have appeared yet while waiting.
        TestUtil.waitFor(() -> TestUtil.toast() != null && TestUtil.toast().contains("ভুল"));
        // SubmitPIN stays GONE, so no new PIN can be entered after a wrong code.
        assertEquals(View.GONE, forgot.findViewById(R.id.SubmitPIN).getVisibility());
        assertEquals(TestUtil.PIN, Backend.user("01712345678").get("password"));
    }
}
