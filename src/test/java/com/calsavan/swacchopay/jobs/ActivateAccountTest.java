/*
 * Walks an inactive account from login to activation. The stub backend holds the user and a
 * payment already received. The test logs in and follows each started activity through Home, the
 * not-active screen, the add-money screen and the balance screen. It checks that an unknown
 * transaction id changes nothing, while the recorded one marks the account Active on the backend
 * and in local preferences.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.AccountnotactiveActivity;
import com.calsavan.swacchopay.activity.AddmoneyActivity;
import com.calsavan.swacchopay.activity.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J5: a new (Deactive) account logs in, is sent to Accountnotactive and pays the fee by bKash. */
@RunWith(RobolectricTestRunner.class)
public class ActivateAccountTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    @After
    public void tearDown() {
        // Runs after each test even when an assertion fails, so the static is reset in every case.
        AddmoneyActivity.AmountType = "Main"; // the "Pay" static would outlive this test
    }

    @Test
    public void payFeeActivatesAccount() {
        // Created as Deactive so login routes to the not-active screen; the returned id keys the
        // history lookup at the end.
        String id = Backend.addUser("Karim", "01812345678", TestUtil.PIN, "Gold", "Deactive");
        Backend.paymentReceived("BK7XK2M9QP", 500); // the fee the user sent to the app's bKash number
        Activity login = TestUtil.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.Edphone)).setText("01812345678");
        ((EditText) login.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        login.findViewById(R.id.Login).performClick();
        // Login starts its next screen only after the backend answers, so the test polls instead
        // of idling the looper once.
        TestUtil.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // granted already, so Home asks nothing and the screen it starts is Accountnotactive
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Each next call here takes the activity the previous screen started: Home first, which in
        // turn opens the not-active screen.
        Activity main = TestUtil.next(login);
        Activity notActive = TestUtil.next(main);
        assertEquals(AccountnotactiveActivity.class, notActive.getClass());
        // The fee is expected as the amount followed by the localized currency string.
        assertEquals("500 " + notActive.getString(R.string.tk), ((TextView) notActive.findViewById(R.id.Tvpaymet)).getText().toString());

        notActive.findViewById(R.id.Payment).performClick();
        Activity addmoney = TestUtil.next(notActive);
        // On this payment path the amount entry is hidden; the payment methods appear only after
        // the screen's delay, hence the three-second idle.
        assertEquals(View.GONE, addmoney.findViewById(R.id.Amountlayout).getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, addmoney.findViewById(R.id.PaymentMethor).getVisibility());
        addmoney.findViewById(R.id.ClickBkash).performClick();
        Activity addbalance = TestUtil.next(addmoney);
        // The balance screen shows the number payments are sent to, as the stub backend supplies
        // it.
        assertEquals("01711000001", ((TextView) addbalance.findViewById(R.id.Tvnumber)).getText().toString());

        // an id with no payment behind it activates nothing
        ((EditText) addbalance.findViewById(R.id.EdTransaction)).setText("MADEUP123");
        addbalance.findViewById(R.id.VERIFY).performClick();
        // Verification is a backend request, so the refusal toast is polled for; afterwards the
        // account must still be Deactive and no activity may have started.
        TestUtil.waitFor(() -> String.valueOf(TestUtil.toast()).startsWith("The transaction ID is incorrect"));
        assertEquals("Deactive", Backend.user("01812345678").get("account"));
        assertNull(shadowOf(addbalance).peekNextStartedActivity());

        ((EditText) addbalance.findViewById(R.id.EdTransaction)).setText("BK7XK2M9QP");
        // The id that matches the recorded payment succeeds: Home starts again, the account is
        // Active in both places, and the newest history row mentions the id.
        addbalance.findViewById(R.id.VERIFY).performClick();
        TestUtil.waitFor(() -> shadowOf(addbalance).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(addbalance).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Active", Backend.user("01812345678").get("account"));
        assertEquals("Active", TestUtil.prefs().getString("account", ""));
        assertTrue(Backend.history(id).get(0).toString().contains("BK7XK2M9QP"));
    }
}
