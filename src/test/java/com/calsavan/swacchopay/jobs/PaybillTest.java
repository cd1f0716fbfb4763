/*
 * Robolectric tests of bill payment. One test follows the full path from Home through the provider
 * list and the form to PaybillsubmitActivity. The others start the form, submit or list screen
 * directly after setting its static fields. The third argument to TestUtil.balances is the bank
 * balance, which pays both the amount and the charge. The tests check the sums left, the form's
 * enable rule, PIN refusals, an empty provider list and backing out mid-payment.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.PaybillActivity;
import com.calsavan.swacchopay.activity.PaybilllistActivity;
import com.calsavan.swacchopay.activity.PaybillsubmitActivity;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J17: a bill of a provider from the backend, paid with its charge from the bank balance. */
@RunWith(RobolectricTestRunner.class)
public class PaybillTest {
    static final String ME = "01712345678";
    String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Rahim", ME);
    }

    @Test
    public void payBillFromHome() {
        // Only the bank balance is funded, with 1000.
        TestUtil.balances(ME, 0, 0, 1000);
        MainActivity main = TestUtil.start(MainActivity.class);
        // The charge shown later comes from Lableinfo.paybillvat, so the flow waits for Home to
        // load it as "10".
        TestUtil.waitFor(() -> "10".equals(Lableinfo.paybillvat));
        main.findViewById(R.id.Paybillclick).performClick();
        Activity listScreen = TestUtil.next(main);
        RecyclerView list = listScreen.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // DESCO is the second of the two providers listed.
        View desco = TestUtil.row(list, 1);
        assertEquals("DESCO Postpaid", ((TextView) desco.findViewById(R.id.Tvtitle)).getText().toString());
        desco.findViewById(R.id.Clickpaybill).performClick();
        Activity form = TestUtil.next(listScreen);
        RechargeTest.type(form, R.id.Edaccount, "7654321");
        RechargeTest.type(form, R.id.Edcontact, "01812345678");
        RechargeTest.type(form, R.id.Edamount, "500");
        form.findViewById(R.id.Nextstep).performClick();
        Activity submit = TestUtil.next(form);
        // The charge is shown with " TK" appended.
        assertEquals("10 TK", ((TextView) submit.findViewById(R.id.Tvcharge)).getText().toString());
        RechargeTest.pay(submit, TestUtil.PIN);
        TestUtil.waitFor(() -> !Backend.history(id).isEmpty());
        Map<String, String> row = Backend.history(id).get(0);
        assertEquals("DESCO Postpaid", row.get("title"));
        // The history keeps the account number typed, not the contact number.
        assertEquals("7654321", row.get("number"));
        // 1000 minus the 500 bill and the 10 charge leaves 490.
        assertEquals("490", Backend.user(ME).get("bank"));
    }

    @Test
    public void nextStaysDisabledUntilFormIsComplete() {
        // The form is started directly, so the label for its account field is set first.
        PaybillActivity.account = "Meter number";
        Activity form = TestUtil.start(PaybillActivity.class);
        View next = form.findViewById(R.id.Nextstep);
        RechargeTest.type(form, R.id.Edaccount, "1234");
        RechargeTest.type(form, R.id.Edcontact, "01812345678");
        RechargeTest.type(form, R.id.Edamount, "500");
        // A 4-digit account keeps Next disabled while the other fields are valid; 5 digits enable
        // it.
        assertFalse(next.isEnabled());
        RechargeTest.type(form, R.id.Edaccount, "12345");
        assertTrue(next.isEnabled());
        // A short contact number, or an amount of 5, disables Next again, so every field is
        // rechecked on each change.
        RechargeTest.type(form, R.id.Edcontact, "0181");
        assertFalse(next.isEnabled());
        RechargeTest.type(form, R.id.Edcontact, "01812345678");
        RechargeTest.type(form, R.id.Edamount, "5");
        assertFalse(next.isEnabled());
    }

    /** The charge counts against the bank balance; the main balance does not help. */
    @Test
    public void chargeCountsAgainstBankBalanceAndWrongPinRefused() {
        // 505 in the bank is 5 short of the 500 plus the 10 charge, and the 5000 main balance does
        // not cover the gap.
        TestUtil.balances(ME, 5000, 0, 505);
        PaybillsubmitActivity.amount = "500";
        PaybillsubmitActivity.charge = "10";
        Activity submit = TestUtil.start(PaybillsubmitActivity.class);
        RechargeTest.pay(submit, "654321");
        assertEquals(submit.getString(R.string.passwordincorrect), TestUtil.toast());
        RechargeTest.pay(submit, TestUtil.PIN);
        assertEquals(submit.getString(R.string.nobalance), TestUtil.toast());
        assertTrue(Backend.history(id).isEmpty());
    }

    @Test
    public void noProvidersFromBackendShowsNoData() {
        // The "viewoffers" answer is replaced with an empty JSON array, so no providers arrive.
        Backend.override("viewoffers", "[]");
        Activity listScreen = TestUtil.start(PaybilllistActivity.class);
        TestUtil.waitFor(() -> listScreen.findViewById(R.id.Nodatahere).isShown());
        // The progress bar is hidden once the empty result has been handled.
        assertFalse(listScreen.findViewById(R.id.progressBar).isShown());
    }

    /**
     * Back from the toolbar cancels the payment (the next confirmed one is the only one); a PIN
     * changed on another phone is refused by the server.
     */
    @Test
    public void toolbarBackCancelsAndServerChecksThePin() {
        TestUtil.balances(ME, 0, 0, 1000);
        PaybillsubmitActivity.amount = "500";
        PaybillsubmitActivity.charge = "10";
        PaybillsubmitActivity.account = PaybillsubmitActivity.contact = "01812345678";
        PaybillsubmitActivity.name = "DESCO Postpaid";
        RechargeTest.backDuringWait(TestUtil.start(PaybillsubmitActivity.class));
        PaybillsubmitActivity.amount = "20";
        // This payment of 20 plus the 10 charge takes the bank from 1000 to 970.
        RechargeTest.paidTwenty(TestUtil.start(PaybillsubmitActivity.class), id);
        assertEquals(1, Backend.history(id).size());

        // The backend's PIN now differs from TestUtil.PIN, so the "Wrong PIN" refusal must come
        // from the server's answer.
        Backend.set(ME, "password", "654321");
        Activity submit = TestUtil.start(PaybillsubmitActivity.class);
        RechargeTest.pay(submit, TestUtil.PIN);
        TestUtil.waitFor(() -> "Wrong PIN".equals(TestUtil.toast()));
        // After the server refuses, Next is enabled again for another try.
        assertTrue(submit.findViewById(R.id.Nextstep).isEnabled());
        // The refused payment leaves the bank at the 970 set by the earlier payment.
        assertEquals("970", Backend.user(ME).get("bank"));
    }
}
