/*
 * Tests the add-money flow. Home opens AddmoneyActivity, where an amount is typed and Next
 * pressed; the payment methods appear after a delay, and choosing one opens AddbalanceActivity.
 * There a transaction id is verified against payments the stub backend marks as received. Other
 * tests cover the rule that enables Next, a disabled method, an id already used, Home resetting
 * the static AmountType, and a server error on verify. Several screens read public static fields,
 * so tests set them before starting a screen directly.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.AddbalanceActivity;
import com.calsavan.swacchopay.activity.AddmoneyActivity;
import com.calsavan.swacchopay.helper.Settinginfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J11: Home "Addmoney" -> amount -> a method -> transaction id verified; wallet credited. */
@RunWith(RobolectricTestRunner.class)
public class AddmoneyTest {
    /**
     * Number of the signed-in user; also the key for the backend user lookups in the asserts.
     */
    static final String PHONE = "01712345678";

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    /** Home -> Addmoney with the amount typed, methods shown after the wait. */
    private AddmoneyActivity amountEntered(String amount) {
        MainActivity main = TestUtil.start(MainActivity.class);
        // Home loads its settings in the background; the wait ensures method state is in place
        // before the add-money screen opens.
        TestUtil.waitFor(() -> Settinginfo.BkashType.equals("Active"));
        main.findViewById(R.id.Addmoney).performClick();
        AddmoneyActivity add = (AddmoneyActivity) TestUtil.next(main);
        ((EditText) add.findViewById(R.id.Edamount)).setText(amount);
        add.findViewById(R.id.Nextstep).performClick();
        // The methods show only after a delay, so the looper is moved three seconds ahead before
        // checking they are visible.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, add.findViewById(R.id.PaymentMethor).getVisibility());
        return add;
    }

    @Test
    public void addMoneyByBkashCreditsWallet() {
        String id = TestUtil.signIn("Rahim", PHONE);
        // Registers a received payment of 500 under this id, which the verify step later matches.
        Backend.paymentReceived("TRX5001", 500);
        AddmoneyActivity add = amountEntered("500");
        add.findViewById(R.id.ClickBkash).performClick();
        AddbalanceActivity bal = (AddbalanceActivity) TestUtil.next(add);
        assertEquals(Settinginfo.BkashNumber, ((android.widget.TextView) bal.findViewById(R.id.Tvnumber)).getText().toString());
        ((EditText) bal.findViewById(R.id.EdTransaction)).setText("TRX5001");
        bal.findViewById(R.id.VERIFY).performClick();
        TestUtil.waitFor(() -> String.valueOf(TestUtil.toast()).equals("Add Money Successfully"));
        // The full 500 is credited to the main balance, and the newest history row carries the
        // add-money title and the transaction id.
        assertEquals("500", Backend.user(PHONE).get("main"));
        Map<String, String> row = Backend.history(id).get(0);
        assertEquals("Add Money", row.get("title"));
        assertEquals("TRX5001", row.get("transid"));
        assertEquals(MainActivity.class.getName(), shadowOf(bal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextNeedsWholeAmountOfAtLeastFifty() {
        // Set explicitly because the field is static and could still hold "Pay" from another test.
        AddmoneyActivity.AmountType = "Main";
        AddmoneyActivity add = TestUtil.start(AddmoneyActivity.class);
        EditText amount = add.findViewById(R.id.Edamount);
        View next = add.findViewById(R.id.Nextstep);
        // 49 is below the minimum of 50, so Next stays disabled and the field shows an error; 50
        // enables it; 60.5 is refused because only whole amounts pass.
        amount.setText("49");
        assertFalse(next.isEnabled());
        assertEquals("\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09eb\u09e6 \u099f\u09be\u0995\u09be \u09a6\u09bf\u09a4\u09c7 \u09b9\u09ac\u09c7", String.valueOf(amount.getError()));
        amount.setText("50");
        assertTrue(next.isEnabled());
        amount.setText("60.5");
        assertFalse(next.isEnabled());
    }

    @Test
    public void methodOffAndWrongTransactionIdAreRefused() {
        TestUtil.signIn("Rahim", PHONE);
        // USED1 is a received payment that is already linked to a history row of another user id,
        // so verification must refuse it.
        Backend.paymentReceived("USED1", 100);
        Backend.add("history", "userid", "9", "transid", "USED1");
        AddmoneyActivity add = amountEntered("100");
        // Cleared so the null check below sees only what the disabled method might start.
        shadowOf(add).clearNextStartedActivities();
        add.findViewById(R.id.Clickupay).performClick(); // seed: upaytype Deactive
        assertEquals(add.getString(R.string.Theserviceisdown), TestUtil.toast());
        assertNull(shadowOf(add).getNextStartedActivity());
        add.findViewById(R.id.Clicknagad).performClick();
        AddbalanceActivity bal = (AddbalanceActivity) TestUtil.next(add);
        shadowOf(bal).clearNextStartedActivities();
        // An empty id is caught on the screen with a field error before any request is sent.
        bal.findViewById(R.id.VERIFY).performClick();
        assertEquals("Enter Transaction ID", String.valueOf(((EditText) bal.findViewById(R.id.EdTransaction)).getError()));
        ((EditText) bal.findViewById(R.id.EdTransaction)).setText("USED1");
        bal.findViewById(R.id.VERIFY).performClick();
        TestUtil.waitFor(() -> String.valueOf(TestUtil.toast()).startsWith("The transaction ID is incorrect"));
        // After the refusal the main balance is still 0 and no activity has been started.
        assertEquals("0", Backend.user(PHONE).get("main"));
        assertNull(shadowOf(bal).getNextStartedActivity());
    }

    /** After an activation fee was paid (AmountType left "Pay"), Home's Add money asks for an amount again. */
    @Test
    public void addMoneyAfterActivationAsksForAmount() {
        TestUtil.signIn("Rahim", PHONE);
        // Home's button must reset this static before the add-money screen reads it; otherwise the
        // amount entry would stay hidden.
        AddmoneyActivity.AmountType = "Pay";
        MainActivity main = TestUtil.start(MainActivity.class);
        main.findViewById(R.id.Addmoney).performClick();
        AddmoneyActivity add = (AddmoneyActivity) TestUtil.next(main);
        assertEquals(View.VISIBLE, add.findViewById(R.id.Amountlayout).getVisibility());
        assertEquals("Main", AddmoneyActivity.AmountType);
    }

    /** A failed verify request is told, not dropped. */
    @Test
    public void verifyFailureIsShown() {
        TestUtil.signIn("Rahim", PHONE);
        // Makes the stub's addmoney endpoint answer with status 500 and an error body.
        Backend.override("addmoney", 500, "Server error");
        // The balance screen is started directly, so the statics that earlier screens would set
        // are filled in here.
        AddbalanceActivity.AmountType = "Main";
        AddbalanceActivity.Type_2 = "Bkash";
        AddbalanceActivity.sender = "bkash";
        AddbalanceActivity.Amount = "500";
        AddbalanceActivity bal = TestUtil.start(AddbalanceActivity.class);
        ((EditText) bal.findViewById(R.id.EdTransaction)).setText("TRX5001");
        bal.findViewById(R.id.VERIFY).performClick();
        TestUtil.waitFor(() -> bal.getString(R.string.Theserviceisdown).equals(TestUtil.toast()));
    }
}
