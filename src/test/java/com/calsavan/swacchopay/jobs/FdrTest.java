/*
 * Robolectric tests open a fixed deposit from Home against the stub Backend and check both the
 * saved result and the refusals. setUp restarts and clears the backend and the shared preferences,
 * then signs in one user. openFdrScreen sets that user's main balance, waits until the app has
 * loaded it, clicks Home's FDR card and stores the next activity in the open field. The first test
 * confirms with the terms ticked and the PIN, then reads the deposit screen. The second test
 * checks the refusals in order: terms, then PIN, then balance.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.helper.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J21: open an FDR from Home (10000 Tk for 12 months) and see it. */
@RunWith(RobolectricTestRunner.class)
public class FdrTest {
    static final String PHONE = "01833333333";
    Activity open;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        TestUtil.signIn("Jamal", PHONE);
    }

    /** Home's FDR card -> FdrhereActivity, with this main balance known to the app. */
    void openFdrScreen(double main) {
        Backend.setBalance(PHONE, main, 0, 0);
        MainActivity home = TestUtil.home();
        // Exact double equality after parsing UserInfo.main, so "20000" and "20000.0" both match
        // 20000; clicking before this would act on a stale balance.
        TestUtil.waitFor(() -> Double.parseDouble(UserInfo.main) == main);
        home.findViewById(R.id.Fdrclick).performClick();
        open = TestUtil.next(home);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void openFdrAndSeeIt() {
        openFdrScreen(20000);
        ((CheckBox) open.findViewById(R.id.checkBox)).setChecked(true);
        ((EditText) open.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        open.findViewById(R.id.Confirm).performClick();
        TestUtil.waitFor(open::isFinishing);
        // 20000 starting balance minus the 10000 deposit leaves "10000" in the backend.
        assertEquals("10000", Backend.user(PHONE).get("main"));
        assertEquals("Active", Backend.user(PHONE).get("fdrstatus"));

        Activity fdr = TestUtil.next(open);
        // Profit is awaited first because the screen fills in after its own load; the other fields
        // are read only after that.
        TestUtil.waitFor(() -> text(fdr, R.id.Tvprofit).equals("1000 টাকা"));
        assertEquals("10000 টাকা", text(fdr, R.id.Tvamounts));
        assertEquals("12 মাস", text(fdr, R.id.Tvday));
        // The regex accepts 364 or 365 followed by anything, so a one-day difference in the count
        // still passes.
        assertTrue(text(fdr, R.id.TvremainingDays).matches("36[45] দিন.*"));
    }

    @Test
    public void openingNeedsTermsPinAndBalance() {
        // 5000 is below the 10000 deposit, so only the last check, the balance, can fail once
        // terms and PIN pass.
        openFdrScreen(5000);
        EditText pin = open.findViewById(R.id.Edpassword);
        pin.setText(TestUtil.PIN);
        open.findViewById(R.id.Confirm).performClick();
        // Box still unticked: the terms toast comes first even though the PIN is correct.
        assertEquals("শর্তাবলীতে সম্মতি দিন", TestUtil.toast());

        ((CheckBox) open.findViewById(R.id.checkBox)).setChecked(true);
        pin.setText("000000");
        open.findViewById(R.id.Confirm).performClick();
        assertEquals(open.getString(R.string.passwordincorrect), TestUtil.toast());

        pin.setText(TestUtil.PIN);
        open.findViewById(R.id.Confirm).performClick();
        assertEquals(open.getString(R.string.nobalance), TestUtil.toast());
        // None of the three refused attempts wrote an fdr row.
        assertTrue(Backend.rows("fdr").isEmpty());
    }
}
