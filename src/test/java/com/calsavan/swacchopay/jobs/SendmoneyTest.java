package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.ContactbkashActivity;
import com.calsavan.swacchopay.activity.SendmoneyActivity;
import com.calsavan.swacchopay.activity.SubmitsendmoneyActivity;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J12: Home "Sendmoneyclick" -> number -> amount -> PIN; the receiver is credited. */
@RunWith(RobolectricTestRunner.class)
public class SendmoneyTest {
    static final String ME = "01712345678", FRIEND = "01812345678";

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        // AmountType is static and may be left as another balance by an earlier test.
        SendmoneyActivity.AmountType = "Main";
    }

    /** SendmoneyActivity for this number (as ContactbkashActivity opens it) with the amount typed and Next tapped. */
    private SubmitsendmoneyActivity amount(String number, String amount) {
        SendmoneyActivity.Number = number;
        SendmoneyActivity send = TestUtil.start(SendmoneyActivity.class);
        ((EditText) send.findViewById(R.id.Edamount)).setText(amount);
        send.findViewById(R.id.Nextstep).performClick();
        return (SubmitsendmoneyActivity) TestUtil.next(send);
    }

    private static void pin(Activity submit, String pin) {
        ((EditText) submit.findViewById(R.id.Edpassword)).setText(pin);
        submit.findViewById(R.id.Nextstep).performClick();
        // Six seconds runs past the 5 s progress, so the request is sent.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    }

    @Test
    public void sendMoneyCreditsReceiver() {
        Backend.addUser("Karim", FRIEND, "654321", "Silver", "Active");
        // Main 1000, second balance 0.
        TestUtil.signIn("Rahim", ME, 1000, 0);
        MainActivity main = TestUtil.start(MainActivity.class);
        // The fee is loaded from the backend after MainActivity starts.
        TestUtil.waitFor(() -> Lableinfo.sendmoneyvat == 1.5);
        main.findViewById(R.id.Sendmoneyclick).performClick();
        Activity contacts = TestUtil.next(main);
        ((EditText) contacts.findViewById(R.id.searchEditText)).setText(FRIEND);
        contacts.findViewById(R.id.Nexttexts).performClick();
        Activity send = TestUtil.next(contacts);
        ((EditText) send.findViewById(R.id.Edamount)).setText("500");
        send.findViewById(R.id.Nextstep).performClick();
        Activity submit = TestUtil.next(send);
        // 500 + 1.5 fee = 501.5.
        assertEquals("501.5 TK", ((TextView) submit.findViewById(R.id.Tvcost)).getText().toString());
        pin(submit, TestUtil.PIN);
        TestUtil.waitFor(() -> String.valueOf(TestUtil.toast()).equals(submit.getString(R.string.Sendmoneysuccessful)));
        assertEquals("500", Backend.user(FRIEND).get("main"));
        // The receiver gets the bare 500; the sender pays 1000 - 501.5 = 498.50.
        assertEquals("498.50", Backend.user(ME).get("main"));
    }

    @Test
    public void feeOnlyOverHundred() {
        TestUtil.signIn("Rahim", ME);
        Lableinfo.sendmoneyvat = 1.5;
        // Exactly 100 carries no fee.
        amount(FRIEND, "100");
        assertEquals("0.0", SubmitsendmoneyActivity.Comission);
        amount(FRIEND, "101");
        assertEquals("1.5", SubmitsendmoneyActivity.Comission);
        // 101 + 1.5 fee = 102.5.
        assertEquals("102.5", SubmitsendmoneyActivity.Remaining);
    }

    @Test
    public void nextNeedsWholePositiveAmountAndOthersNumber() {
        TestUtil.signIn("Rahim", ME);
        // The user's own number as receiver. Next still enables, and the click is refused.
        SendmoneyActivity.Number = ME;
        SendmoneyActivity send = TestUtil.start(SendmoneyActivity.class);
        EditText amount = send.findViewById(R.id.Edamount);
        View next = send.findViewById(R.id.Nextstep);
        // Zero and a decimal amount both keep Next disabled. A whole 10 enables it.
        amount.setText("0");
        assertFalse(next.isEnabled());
        amount.setText("10.5");
        assertFalse(next.isEnabled());
        amount.setText("10");
        assertTrue(next.isEnabled());
        // Clearing first means the null check sees only what this click starts.
        shadowOf(send).clearNextStartedActivities();
        next.performClick();
        assertEquals(send.getString(R.string.Sorryyouraccountnumber), TestUtil.toast());
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    @Test
    public void wrongPinAndShortBalanceSendNothing() {
        Backend.addUser("Karim", FRIEND, "654321", "Silver", "Active");
        TestUtil.signIn("Rahim", ME, 101, 0);
        Lableinfo.sendmoneyvat = 1.5;
        SubmitsendmoneyActivity submit = amount(FRIEND, "100");
        // The wrong PIN is refused locally, before any balance check.
        pin(submit, "000000");
        assertEquals(submit.getString(R.string.passwordincorrect), TestUtil.toast());
        submit = amount(FRIEND, "101"); // 101 + 1.5 fee > 101
        pin(submit, TestUtil.PIN);
        assertEquals(submit.getString(R.string.nobalance), TestUtil.toast());
        // The progress is hidden again, and the receiver's balance shows nothing was sent.
        assertEquals(View.GONE, submit.findViewById(R.id.layoutanim).getVisibility());
        assertEquals("0", Backend.user(FRIEND).get("main"));
    }

    @Test
    public void unknownReceiverRefused() {
        TestUtil.signIn("Rahim", ME, 500, 0);
        // No user has this number in the backend.
        SubmitsendmoneyActivity submit = amount("01999999999", "50");
        pin(submit, TestUtil.PIN);
        TestUtil.waitFor(() -> String.valueOf(TestUtil.toast()).equals(submit.getString(R.string.Noaccounthasbeen)));
        // Next is given back so the user can retry, and the sender's balance is untouched.
        assertTrue(submit.findViewById(R.id.Nextstep).isEnabled());
        assertEquals("500", Backend.user(ME).get("main"));
    }

    /** A balance picked on an earlier visit does not stay behind the "Main" radio shown checked. */
    @Test
    public void newVisitSendsFromMain() {
        // This stands for a balance left picked from an earlier visit.
        SendmoneyActivity.AmountType = "Drive";
        ContactbkashActivity.Type_2 = "Send Money";
        Activity contacts = TestUtil.start(ContactbkashActivity.class);
        ((EditText) contacts.findViewById(R.id.searchEditText)).setText(FRIEND);
        contacts.findViewById(R.id.Nexttexts).performClick();
        Activity send = TestUtil.next(contacts);
        ((EditText) send.findViewById(R.id.Edamount)).setText("50");
        send.findViewById(R.id.Nextstep).performClick();
        assertEquals("Main", SubmitsendmoneyActivity.AmountType);
    }

    /** A PIN changed on another phone, or an error text from the server, is shown and gives the button back. */
    @Test
    public void serverRefusalsAreShownAndNothingSent() {
        Backend.addUser("Karim", FRIEND, "654321", "Silver", "Active");
        TestUtil.signIn("Rahim", ME, 500, 0);
        // The app still holds the old PIN, so only the server can refuse it.
        Backend.set(ME, "password", "654321");
        SubmitsendmoneyActivity submit = amount(FRIEND, "50");
        pin(submit, TestUtil.PIN);
        TestUtil.waitFor(() -> "Wrong PIN".equals(TestUtil.toast()));
        assertTrue(submit.findViewById(R.id.Nextstep).isEnabled());
        assertEquals(View.GONE, submit.findViewById(R.id.layoutanim).getVisibility());
        assertEquals("0", Backend.user(FRIEND).get("main"));

        // From here on, sendmoney answers with this text, which the app shows as it is.
        Backend.override("sendmoney", "Server is busy");
        pin(submit, TestUtil.PIN);
        TestUtil.waitFor(() -> "Server is busy".equals(TestUtil.toast()));
        assertEquals(View.GONE, submit.findViewById(R.id.layoutanim).getVisibility());
    }
}
