/*
 * Tests cash-out to a mobile wallet number. One test follows the full flow from Home through a
 * contact screen, the amount screen and the PIN screen to a withdraw row on the stub backend.
 * Others check the amount rules and charge on the amount screen, and the refusal when the bank
 * balance is too low. The charge rate is the static Lableinfo.mbankingvat, applied per thousand of
 * the amount.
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
import com.calsavan.swacchopay.activity.BkashActivity;
import com.calsavan.swacchopay.helperserver.Lableinfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J13: Home "Bkashclick" -> number -> amount (charge per 1000) -> PIN; withdraw request recorded. */
@RunWith(RobolectricTestRunner.class)
public class CashoutTest {
    /**
     * Number of the signed-in user and the number the cash goes to.
     */
    static final String ME = "01712345678", TO = "01912345678";

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    @Test
    public void cashOutToBkashRecordsRequest() {
        String id = TestUtil.signIn("Rahim", ME, 0, 2000);
        MainActivity main = TestUtil.start(MainActivity.class);
        // Home fetches the label's rates in the background, so the test goes on only once the rate
        // of 18 is loaded.
        TestUtil.waitFor(() -> Lableinfo.mbankingvat == 18);
        main.findViewById(R.id.Bkashclick).performClick();
        Activity contacts = TestUtil.next(main);
        ((EditText) contacts.findViewById(R.id.searchEditText)).setText(TO);
        contacts.findViewById(R.id.Nexttexts).performClick();
        Activity bkash = TestUtil.next(contacts);
        ((EditText) bkash.findViewById(R.id.Edamount)).setText("1000");
        bkash.findViewById(R.id.Nextstep).performClick();
        Activity submit = TestUtil.next(bkash);
        // 1000 × 18 / 1000 = 18.00.
        assertEquals("18.00 TK", ((TextView) submit.findViewById(R.id.Tvcomission)).getText().toString());
        ((EditText) submit.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        submit.findViewById(R.id.Nextstep).performClick();
        // Submission runs after a delay, hence the six-second idle before polling for the toast.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestUtil.waitFor(() -> String.valueOf(TestUtil.toast()).equals("has been withdrawn"));
        Map<String, String> w = Backend.rows("withdraws").get(0);
        assertEquals(TO, w.get("number"));
        assertEquals("Bkash", w.get("accounttype"));
        assertEquals(id, w.get("userid"));
        // The bank balance of 2000 less the 1000 sent leaves 1000, and the history row stores the
        // charge as "18.00".
        assertEquals("1000", Backend.user(ME).get("bank"));
        assertEquals("18.00", Backend.history(id).get(0).get("charge"));
    }

    @Test
    public void amountAtLeastHundredAndChargePerThousand() {
        // Statics the amount screen reads are set directly because it is started without the
        // contact screen.
        BkashActivity.Number = TO;
        BkashActivity.Type_2 = "Nagad";
        Lableinfo.mbankingvat = 18;
        BkashActivity bkash = TestUtil.start(BkashActivity.class);
        EditText amount = bkash.findViewById(R.id.Edamount);
        View next = bkash.findViewById(R.id.Nextstep);
        // 99 is below the minimum of 100 and 150.5 is not whole, so both keep Next disabled.
        amount.setText("99");
        assertFalse(next.isEnabled());
        amount.setText("150.5");
        assertFalse(next.isEnabled());
        amount.setText("250");
        assertTrue(next.isEnabled());
        // 250 × 18 / 1000 gives a charge of 4.50, and 250 − 4.50 leaves 245.50.
        assertEquals("4.50", BkashActivity.Charge);
        assertEquals("245.50", BkashActivity.Remaining);
    }

    /** Cash out is paid from the bank balance, whatever the main balance holds. */
    @Test
    public void cashOutNeedsBankBalance() {
        // The main balance is 5000 but the bank balance is only 50, below the 100 being cashed
        // out.
        TestUtil.signIn("Rahim", ME, 5000, 50);
        BkashActivity.Number = TO;
        BkashActivity.Type_2 = "Rocket";
        BkashActivity bkash = TestUtil.start(BkashActivity.class);
        ((EditText) bkash.findViewById(R.id.Edamount)).setText("100");
        bkash.findViewById(R.id.Nextstep).performClick();
        Activity submit = TestUtil.next(bkash);
        ((EditText) submit.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        submit.findViewById(R.id.Nextstep).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // The no-balance toast is shown and no withdraw row is stored.
        assertEquals(submit.getString(R.string.nobalance), TestUtil.toast());
        assertTrue(Backend.rows("withdraws").isEmpty());
    }
}
