/*
 * Robolectric tests drive mobile recharge against the stub Backend: from Home through the contact
 * screen to amount entry and PIN confirmation, by regular pack, and through the refused cases.
 * Every test starts from a reset backend, cleared preferences and a signed-in user. That user's id
 * keys the history lookups. Several tests set static fields on the activity classes before
 * starting them, so those fields carry the screen's input in place of earlier navigation. A
 * payment finishes only after the main looper is idled past its progress delay. Results are then
 * read back as history rows and as the signed-in user's main balance.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.RechageActivity;
import com.calsavan.swacchopay.activity.RechagecontinueActivity;
import com.calsavan.swacchopay.activity.RegularpackActivity;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J15: mobile recharge by amount or by regular pack, with PIN, balance and the 10-minute guard. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * ME is the signed-in payer whose balance is checked; TO is the number being recharged.
     */
    static final String ME = "01712345678", TO = "01812345678";
    /**
     * User id returned by signIn; history rows are looked up by it.
     */
    String id;

    @Before
    public void setUp() {
        // The backend is started before it is reset. The reset and the cleared preferences keep
        // rows and sign-in state from one test out of the next.
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Rahim", ME);
    }

    /**
     * The cast means the given id must name an EditText, or a ClassCastException ends the test.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the PIN, confirms and lets the 5 s progress run out. */
    static void pay(Activity a, String pin) {
        type(a, R.id.Edpassword, pin);
        a.findViewById(R.id.Nextstep).performClick();
        // Idling 6 seconds, one more than the 5 s progress, runs the delayed step before pay
        // returns.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    }

    @Test
    public void rechargeByAmountFromHome() {
        // Main balance of 500. The recharge of 50 plus the shown commission of 1.00 fits the final
        // main of 451: 500 - 50 + 1 = 451.
        TestUtil.balances(ME, 500, 0, 0);
        MainActivity main = TestUtil.start(MainActivity.class);
        // Waits until the label settings hold a rechageprofit of 2 before the commission is shown;
        // 2 percent of 50 is the 1.00 Tk asserted below.
        TestUtil.waitFor(() -> Lableinfo.rechageprofit == 2);
        main.findViewById(R.id.Rechageclick).performClick();
        Activity contact = TestUtil.next(main);
        type(contact, R.id.searchEditText, TO);
        contact.findViewById(R.id.Nexttexts).performClick();
        Activity rech = TestUtil.next(contact);
        // The preset amount button; the history row later records its amount as 50.
        rech.findViewById(R.id.Tvamount2).performClick();
        rech.findViewById(R.id.Nextstep).performClick();
        Activity cont = TestUtil.next(rech);
        assertEquals("1.00 Tk", ((TextView) cont.findViewById(R.id.Tvcommission)).getText().toString());
        pay(cont, TestUtil.PIN);
        // The request is asynchronous, so the test waits for the first history row before reading
        // it.
        TestUtil.waitFor(() -> !Backend.history(id).isEmpty());
        Map<String, String> row = Backend.history(id).get(0);
        assertEquals("50", row.get("amount"));
        assertEquals("RB", row.get("accounttype"));
        assertEquals(TO, row.get("number"));
        assertEquals("451", Backend.user(ME).get("main"));
    }

    @Test
    public void nextNeedsAmountOfTenAndKnownOperator() {
        // With this number, Next stays disabled at amount 50 until an operator is picked from the
        // dialog. Typing 9 afterwards disables it again, because 9 is below ten.
        RechageActivity.Number = "01112345678";
        Activity rech = TestUtil.start(RechageActivity.class);
        View next = rech.findViewById(R.id.Nextstep);
        type(rech, R.id.Edamount, "50");
        assertFalse(next.isEnabled());
        rech.findViewById(R.id.Changeoparetor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Teletalk).performClick();
        assertTrue(next.isEnabled());
        type(rech, R.id.Edamount, "9");
        assertFalse(next.isEnabled());
    }

    @Test
    public void packsOfOperatorAndChipThenRepeatGuard() {
        TestUtil.balances(ME, 500, 0, 0);
        RechageActivity.Number = TO;
        Activity rech = TestUtil.start(RechageActivity.class);
        RecyclerView list = rech.findViewById(R.id.recyclerView);
        // The Internet tab must be visible for TO before it is tapped.
        assertTrue(rech.findViewById(R.id.Internet).isShown());
        rech.findViewById(R.id.Internet).performClick();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
        rech.findViewById(R.id.Bandel).performClick();
        // The Bandel tab has no pack for this operator, so the empty-pack message shows.
        TestUtil.waitFor(() -> rech.findViewById(R.id.Tvnopack).isShown());
        rech.findViewById(R.id.Changeoparetor).performClick();
        // Switching the operator by hand reloads the list with that operator's single pack.
        ShadowDialog.getLatestDialog().findViewById(R.id.Mybl).performClick();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View pack = TestUtil.row(list, 0);
        assertEquals("2 GB + 50 Min", ((TextView) pack.findViewById(R.id.Tvtitle)).getText().toString());
        pack.performClick();
        pay(TestUtil.next(rech), TestUtil.PIN);
        // Main falls from 500 to 351, so the pack debits 149.
        TestUtil.waitFor(() -> "351".equals(Backend.user(ME).get("main")));
        assertEquals("BL", Backend.history(id).get(0).get("accounttype"));

        // The same number again within 10 minutes, now by amount: refused before any request.
        RechagecontinueActivity.Number = TO;
        // Amount is set statically, while Number stays TO, the number just recharged.
        RechagecontinueActivity.Amount = "20";
        Activity again = TestUtil.start(RechagecontinueActivity.class);
        type(again, R.id.Edpassword, TestUtil.PIN);
        again.findViewById(R.id.Nextstep).performClick();
        // The refusal shows only as a toast containing this text, and the progress layout never
        // appears.
        assertTrue(TestUtil.toast().contains("সেকেন্ড"));
        assertFalse(again.findViewById(R.id.layoutanim).isShown());
        // Another number is not held back.
        RechagecontinueActivity.Number = "01912345678";
        Activity other = TestUtil.start(RechagecontinueActivity.class);
        type(other, R.id.Edpassword, TestUtil.PIN);
        other.findViewById(R.id.Nextstep).performClick();
        // The progress layout showing means the payment went ahead for a different number.
        assertTrue(other.findViewById(R.id.layoutanim).isShown());
    }

    @Test
    public void wrongPinAndLowBalanceAreRefused() {
        // Only main holds less than the 50 asked. The other two balances of 1000 each do not
        // prevent the low-balance refusal.
        TestUtil.balances(ME, 40, 1000, 1000);
        RechagecontinueActivity.Number = TO;
        RechagecontinueActivity.Amount = "50";
        Activity cont = TestUtil.start(RechagecontinueActivity.class);
        type(cont, R.id.Edpassword, "12345");
        // Five digits leave the confirm button disabled, so no request can start.
        assertFalse(cont.findViewById(R.id.Nextstep).isEnabled());
        // A six-digit but wrong PIN enables the button and gets the incorrect-password toast.
        pay(cont, "654321");
        assertEquals(cont.getString(R.string.passwordincorrect), TestUtil.toast());
        pay(cont, TestUtil.PIN);
        assertEquals(cont.getString(R.string.nobalance), TestUtil.toast());
        // Neither refused attempt writes a history row.
        assertTrue(Backend.history(id).isEmpty());
    }

    /** Types the PIN, confirms, taps the toolbar's back during the 5 s progress and lets it run out. */
    static void backDuringWait(Activity a) {
        type(a, R.id.Edpassword, TestUtil.PIN);
        a.findViewById(R.id.Nextstep).performClick();
        // Back is tapped after confirming but before the looper is idled, so it lands inside the
        // progress delay.
        a.findViewById(R.id.Toolback).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    }

    /**
     * Pays 20 with the right PIN and waits until the backend holds it as the newest row; it has then
     * also handled every request sent before it.
     */
    static void paidTwenty(Activity a, String id) {
        pay(a, TestUtil.PIN);
        // Checking that the newest row's amount is 20 tells this payment apart from any 50
        // recharge that got through.
        TestUtil.waitFor(() -> !Backend.history(id).isEmpty() && "20".equals(Backend.history(id).get(0).get("amount")));
    }

    /**
     * Back from the toolbar cancels a recharge (the next confirmed one is the only one); a PIN
     * changed on another phone is refused by the server.
     */
    @Test
    public void toolbarBackCancelsAndServerChecksThePin() {
        TestUtil.balances(ME, 500, 0, 0);
        // Chained assignments give both activities the same number, amount and operator.
        RechagecontinueActivity.Number = RegularpackActivity.Number = TO;
        RechagecontinueActivity.Amount = RegularpackActivity.Amount = "50";
        RechagecontinueActivity.Operator = RegularpackActivity.Operator = "RB";
        RechagecontinueActivity.Type_2 = RegularpackActivity.Type_2 = RegularpackActivity.Title = "Prepaid";
        // Profit is set only on RechagecontinueActivity.
        RechagecontinueActivity.Profit = "0";
        backDuringWait(TestUtil.start(RechagecontinueActivity.class));
        backDuringWait(TestUtil.start(RegularpackActivity.class));
        // A number other than TO, so the 10-minute guard from the cancelled attempts does not
        // apply.
        RechagecontinueActivity.Number = "01912345678";
        RechagecontinueActivity.Amount = "20";
        paidTwenty(TestUtil.start(RechagecontinueActivity.class), id);
        // Exactly one row: neither recharge cancelled by back reached the backend.
        assertEquals(1, Backend.history(id).size());

        // The stored password now differs from the PIN the phone types, so only the server can
        // catch it.
        Backend.set(ME, "password", "654321");
        RechagecontinueActivity.Number = "01612345678";
        Activity cont = TestUtil.start(RechagecontinueActivity.class);
        pay(cont, TestUtil.PIN);
        // The confirm button is enabled again once the server's refusal has come back.
        TestUtil.waitFor(() -> cont.findViewById(R.id.Nextstep).isEnabled());
        // Main stays 480, which is 500 minus only the earlier 20, so the refused 20 was not
        // debited.
        assertEquals("480", Backend.user(ME).get("main"));
    }
}
