/*
 * Tests loans and DPS from Home for a user with a main balance of 1000. setUp clears the static
 * Lableinfo loan and dps values so the waits for "on" or "off" see a value freshly read from the
 * backend. refresh moves the clock one second, one pass of Home's loop. One test applies for a
 * loan and has it approved. It then overrides the loan info so an installment is due, pays it and
 * opens the history. The others check the pending and switched-off refusals and the installment
 * screen's PIN and balance checks.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.LoanextensionActivity;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J19: apply for a loan from Home, get it approved, pay the due installment, see the history. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    static final String PHONE = "01811111111";
    String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Karim", PHONE);
        Backend.setBalance(PHONE, 1000, 0, 0);
        // Statics survive between tests in the same run, so an earlier test's "off" could
        // otherwise satisfy the waits.
        Lableinfo.loan = "";
        Lableinfo.dps = "";
    }

    /** Home refreshes the user and label every second. */
    static void refresh() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void applyApprovePayInstallmentAndSeeHistory() throws Exception {
        MainActivity home = TestUtil.home();
        TestUtil.waitFor(() -> "on".equals(Lableinfo.loan));
        home.findViewById(R.id.Loanclick).performClick();
        Activity apply = TestUtil.next(home);
        ((EditText) apply.findViewById(R.id.Edamount)).setText("1200");
        ((RadioButton) apply.findViewById(R.id.radioButton2)).setChecked(true);
        apply.findViewById(R.id.SubmitLoan).performClick();
        TestUtil.waitFor(apply::isFinishing);
        // Submitting an application sets loanstatus to Pending until the backend approves it.
        assertEquals("Pending", Backend.user(PHONE).get("loanstatus"));

        Backend.approveLoan(id);
        refresh();
        TestUtil.waitFor(() -> "Active".equals(UserInfo.loanstatus));
        // Approval credits the loan: 1000 + 1200 = 2200.
        assertEquals("2200", Backend.user(PHONE).get("main"));
        // A month on: the backend's loan with its last installment date 31 days back.
        JSONObject due = new JSONObject(Backend.rows("loans").get(0))
                .put("kistidate", String.valueOf(System.currentTimeMillis() - 31L * 86400000))
                .put("name", "Karim").put("phone", PHONE).put("image", UserInfo.image);
        // viewloaninfo now returns this JSON instead of the backend's own answer.
        Backend.override("viewloaninfo", due.toString());
        home.findViewById(R.id.Loanclick).performClick();
        Activity loan = TestUtil.next(home);
        TextView amount = loan.findViewById(R.id.Tvloanamount);
        TestUtil.waitFor(() -> "1200 টাকা".equals(amount.getText().toString()));
        // The installment for the 1200 loan shows as 220; paying it leaves 2200 − 220 = 1980.
        assertEquals("220 টাকা", ((TextView) loan.findViewById(R.id.Tvinstallmentamount)).getText().toString());
        TextView countdown = loan.findViewById(R.id.Tvinstallmentdate);
        assertTrue(countdown.isShown());
        // The installment date is in the past, so the countdown shows the message that the
        // installment is due.
        assertEquals("কিস্তির সময় হয়েছে", countdown.getText().toString());
        // Pressing Okay on the dialog opens the payment screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.Okay).performClick();

        Activity pay = TestUtil.next(loan);
        ((EditText) pay.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        pay.findViewById(R.id.Confirm).performClick();
        TestUtil.waitFor(pay::isFinishing);
        assertEquals("1980", Backend.user(PHONE).get("main"));
        // porishodkisti counts paid installments and goes from 0 to 1.
        assertEquals("1", Backend.rows("loans").get(0).get("porishodkisti"));

        loan.findViewById(R.id.LoanHistory).performClick();
        Activity history = TestUtil.next(loan);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The paid installment is the single history row.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void homeShowsPendingAndRefusesLoanAndDpsWhenOff() {
        // loanstatus is already Pending before Home opens, so the first click is refused with the
        // pending toast.
        Backend.set(PHONE, "loanstatus", "Pending");
        MainActivity home = TestUtil.home();
        TestUtil.waitFor(() -> "Pending".equals(UserInfo.loanstatus) && "on".equals(Lableinfo.loan));
        home.findViewById(R.id.Loanclick).performClick();
        assertTrue(TestUtil.toast().contains("পেন্ডিং"));

        // The label response now switches both loan and dps off in one answer.
        Backend.override("labelview", "{\"loan\":\"off\",\"dps\":\"off\"}");
        refresh();
        TestUtil.waitFor(() -> "off".equals(Lableinfo.dps));
        String down = home.getString(R.string.Theserviceisdown);
        home.findViewById(R.id.Loanclick).performClick();
        assertEquals(down, TestUtil.toast());
        // Toasts are cleared so the DPS check reads its own toast, not the one from the loan
        // click.
        org.robolectric.shadows.ShadowToast.reset();
        home.findViewById(R.id.Dpsclick).performClick();
        assertEquals(down, TestUtil.toast());
        // Neither refused click started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void installmentNeedsThePinAndTheBalance() {
        Backend.add("loans", "userid", id, "amount", "1000", "status", "Active", "porishodkisti", "0");
        // The 1500 installment is larger than the 1000 main balance.
        LoanextensionActivity.installmentamounts = "1500";
        LoanextensionActivity pay = TestUtil.start(LoanextensionActivity.class);
        EditText pin = pay.findViewById(R.id.Edpassword);
        // A wrong PIN is refused before the balance is checked.
        pin.setText("111111");
        pay.findViewById(R.id.Confirm).performClick();
        assertEquals(pay.getString(R.string.passwordincorrect), TestUtil.toast());

        pin.setText(TestUtil.PIN);
        pay.findViewById(R.id.Confirm).performClick();
        String low = pay.getString(R.string.nobalance);
        // The balance refusal is awaited because it arrives after a backend round trip; the
        // balance stays at 1000 and no loanhistory row is written.
        TestUtil.waitFor(() -> low.equals(TestUtil.toast()));
        assertEquals("1000", Backend.user(PHONE).get("main"));
        assertTrue(Backend.rows("loanhistory").isEmpty());
    }
}
