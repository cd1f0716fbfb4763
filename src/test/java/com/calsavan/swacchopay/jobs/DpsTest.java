/*
 * Tests opening a DPS from Home. setUp signs in a user with a main balance of 1000 and waits until
 * Home has loaded the label's DPS switch and that balance. A helper clicks the DPS card, fills the
 * amount, picks the second installment option, enters the PIN and confirms. The tests check the
 * deducted balance and the DPS screen after success, and that a wrong PIN or too large an amount
 * stores nothing.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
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
import com.calsavan.swacchopay.activity.DpsActivity;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J20: open a DPS from Home, then see it and its deposits. */
@RunWith(RobolectricTestRunner.class)
public class DpsTest {
    static final String PHONE = "01822222222";
    /**
     * Home started in setUp, kept so a test can click its DPS card a second time.
     */
    MainActivity home;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        TestUtil.signIn("Salma", PHONE);
        Backend.setBalance(PHONE, 1000, 0, 0);
        // Emptied so the wait below can tell when Home has fetched the label data.
        Lableinfo.dps = "";
        home = TestUtil.home();
        TestUtil.waitFor(() -> "on".equals(Lableinfo.dps) && "1000".equals(UserInfo.main));
    }

    /** Home's DPS card -> DpshereActivity with the amount and PIN typed, confirmed. */
    Activity open(String amount, String pin) {
        home.findViewById(R.id.Dpsclick).performClick();
        Activity open = TestUtil.next(home);
        ((EditText) open.findViewById(R.id.Edamount)).setText(amount);
        ((RadioButton) open.findViewById(R.id.Installment2)).setChecked(true);
        ((EditText) open.findViewById(R.id.Edpassword)).setText(pin);
        open.findViewById(R.id.Confirm).performClick();
        return open;
    }

    @Test
    public void openDpsAndSeeItsDeposits() {
        Activity open = open("500", TestUtil.PIN);
        TestUtil.waitFor(open::isFinishing);
        // 1000 less the 500 deposit leaves 500.
        assertEquals("500", Backend.user(PHONE).get("main"));
        Activity dps = TestUtil.next(open);
        TextView count = dps.findViewById(R.id.totalInstallment);
        // The first of twelve installments counts as paid, shown as "1/12", with one deposit row
        // in the list.
        TestUtil.waitFor(() -> "1/12".equals(count.getText().toString()));
        assertTrue(((TextView) dps.findViewById(R.id.Title)).getText().toString().contains("500"));
        assertEquals(1, ((RecyclerView) dps.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Home's one-second refresh brings the DPS status from the backend
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestUtil.waitFor(() -> "Active".equals(UserInfo.dpsstatus));
        // Once the status is Active, the same card opens DpsActivity instead of the opening
        // screen.
        home.findViewById(R.id.Dpsclick).performClick();
        assertEquals(DpsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingNeedsThePinAndTheBalance() {
        // A wrong PIN is refused first; then, with the right PIN, 1500 exceeds the 1000 balance
        // and is refused too.
        Activity open = open("500", "654321");
        assertEquals(open.getString(R.string.passwordincorrect), TestUtil.toast());
        ((EditText) open.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        ((EditText) open.findViewById(R.id.Edamount)).setText("1500");
        open.findViewById(R.id.Confirm).performClick();
        assertEquals(open.getString(R.string.nobalance), TestUtil.toast());
        // Neither attempt stores a DPS row or changes the balance.
        assertTrue(Backend.rows("dps").isEmpty());
        assertEquals("1000", Backend.user(PHONE).get("main"));
    }
}
