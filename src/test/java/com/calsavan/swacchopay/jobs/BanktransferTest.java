/*
 * Tests transfers to a bank account. One test follows the full flow from Home's offer strip
 * through the form and the PIN screen to the withdraw request stored by the stub backend. The
 * other checks the rules that enable Next on the form. The charge comes from the static
 * Lableinfo.bbankingvat: in the full flow Home loads it from the backend, and in the form check
 * the test sets it directly.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.IslamibankActivity;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J14: Home offers strip "Islamibank" -> account, holder, branch, amount -> PIN; request recorded. */
@RunWith(RobolectricTestRunner.class)
public class BanktransferTest {
    static final String ME = "01712345678";

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    /**
     * An empty string leaves a field blank, which is how the form test supplies a missing value.
     */
    private static void fill(Activity a, String account, String holder, String branch, String amount) {
        ((EditText) a.findViewById(R.id.Edaccountnumber)).setText(account);
        ((EditText) a.findViewById(R.id.Edholdername)).setText(holder);
        ((EditText) a.findViewById(R.id.Edbranchname)).setText(branch);
        ((EditText) a.findViewById(R.id.Edamount)).setText(amount);
    }

    @Test
    public void transferToIslamiBankRecordsRequest() {
        // The last two arguments set the main and bank balances; 3000 in the bank less the 1500
        // sent leaves the 1500 checked at the end.
        String id = TestUtil.signIn("Rahim", ME, 0, 3000);
        MainActivity main = TestUtil.start(MainActivity.class);
        // Both the rate and the strip's button come from background fetches, so the test waits for
        // each before clicking.
        TestUtil.waitFor(() -> Lableinfo.bbankingvat == 10 && main.findViewById(R.id.Islamibank) != null);
        main.findViewById(R.id.Islamibank).performClick();
        Activity bank = TestUtil.next(main);
        fill(bank, "2050123456", "Rahim Uddin", "Motijheel", "1500");
        bank.findViewById(R.id.Nextstep).performClick();
        Activity submit = TestUtil.next(bank);
        // The charge is a per-thousand rate: 1500 × 10 / 1000 = 15.00.
        assertEquals("15.00 TK", ((TextView) submit.findViewById(R.id.Tvcomission)).getText().toString());
        ((EditText) submit.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        submit.findViewById(R.id.Nextstep).performClick();
        // The PIN screen submits after a delay, so six seconds pass before polling for the stored
        // row.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestUtil.waitFor(() -> !Backend.rows("withdraws").isEmpty());
        Map<String, String> w = Backend.rows("withdraws").get(0);
        assertEquals("2050123456", w.get("number"));
        assertEquals("Islami Bank", w.get("accounttype"));
        // Holder name and branch are joined with a comma into the history row's contact.
        assertEquals("Rahim Uddin, Motijheel", Backend.history(id).get(0).get("contact"));
        assertEquals("1500", Backend.user(ME).get("bank"));
    }

    @Test
    public void nextNeedsEveryFieldAndHundredWithChargeByBbankingvat() {
        // Statics are set directly because the screen is started without the offer strip.
        IslamibankActivity.type = "M Cash";
        Lableinfo.bbankingvat = 10;
        IslamibankActivity bank = TestUtil.start(IslamibankActivity.class);
        View next = bank.findViewById(R.id.Nextstep);
        fill(bank, "01712000000", "", "Dhaka", "500");
        assertFalse(next.isEnabled());
        // Each case fails on a different rule: first a blank holder, then an amount below 100;
        // with 250, every rule passes and the charge is 250 × 10 / 1000 = 2.50.
        fill(bank, "01712000000", "Rahim", "Dhaka", "99");
        assertFalse(next.isEnabled());
        fill(bank, "01712000000", "Rahim", "Dhaka", "250");
        assertTrue(next.isEnabled());
        assertTrue(((TextView) bank.findViewById(R.id.Tvcharge)).getText().toString().contains("2.50"));
    }
}
