/*
 * Robolectric tests of buying offers. setUp signs in, and TestUtil.balances seeds the balances. A
 * purchase goes through the offer card, the number screen and OffercontinueActivity, and
 * RechargeTest handles PIN entry. One test filters the Offer tab by category chip and operator
 * tab, then buys from the drive balance. Another buys from the Home strip and meets the PIN and
 * balance checks. The last starts OffercontinueActivity directly from its static fields and backs
 * out mid-purchase.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.OffercontinueActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J16: offers by operator tab and category chip, bought from the drive balance. */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {
    /**
     * ME is the signed-in phone; TO is the number the offer is bought for.
     */
    static final String ME = "01712345678", TO = "01812345678";
    String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Rahim", ME);
    }

    static String title(RecyclerView list, int i) {
        return ((TextView) TestUtil.row(list, i).findViewById(R.id.Tvtitle)).getText().toString();
    }

    /** An offer card -> number -> OffercontinueActivity with that offer. */
    static Activity open(Activity from, RecyclerView list, int i) {
        TestUtil.row(list, i).findViewById(R.id.Clickoffer).performClick();
        Activity contact = TestUtil.next(from);
        // The number is typed on the contact screen, which passes it on to OffercontinueActivity.
        RechargeTest.type(contact, R.id.searchEditText, TO);
        contact.findViewById(R.id.Nexttexts).performClick();
        return TestUtil.next(contact);
    }

    @Test
    public void offerTabFiltersAndBuys() {
        // The second argument is the drive balance: 300 here, with the other two at zero, so only
        // the drive can pay.
        TestUtil.balances(ME, 0, 300, 0);
        MainActivity main = TestUtil.start(MainActivity.class);
        main.findViewById(R.id.offer).performClick();
        TestUtil.waitFor(() -> main.findViewById(R.id.frameLayout1) != null
                && main.findViewById(R.id.frameLayout1).findViewById(R.id.recyclerView) != null);
        // A one-slot array lets the lambdas below replace the list after the fragment rebuilds it.
        RecyclerView[] list = {main.findViewById(R.id.frameLayout1).findViewById(R.id.recyclerView)};
        TestUtil.waitFor(() -> list[0].getAdapter().getItemCount() == 2);
        // The Internet chip narrows the two offers to one.
        main.findViewById(R.id.Internet).performClick();
        TestUtil.waitFor(() -> (list[0] = main.findViewById(R.id.frameLayout1).findViewById(R.id.recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 1);
        assertEquals("10 GB 7 Days", title(list[0], 0));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        TestUtil.waitFor(() -> main.findViewById(R.id.frameLayout1).findViewById(R.id.Tvnopack).isShown());
        main.findViewById(R.id.Bandel).performClick();
        TestUtil.waitFor(() -> (list[0] = main.findViewById(R.id.frameLayout1).findViewById(R.id.recyclerView)) != null
                && list[0].getAdapter().getItemCount() == 1);
        assertEquals("5 GB + 100 Min", title(list[0], 0));

        Activity buy = open(main, list[0], 0);
        assertEquals("5 GB + 100 Min", ((TextView) buy.findViewById(R.id.Tvtitle)).getText().toString());
        RechargeTest.pay(buy, TestUtil.PIN);
        TestUtil.waitFor(() -> !Backend.history(id).isEmpty());
        Map<String, String> row = Backend.history(id).get(0);
        // The history row records operator "RB" and the number typed, not the buyer's phone.
        assertEquals("RB", row.get("accounttype"));
        assertEquals(TO, row.get("number"));
        // 300 minus 249 leaves 51; 249 is the amount the last test gives this same offer.
        assertEquals("51", Backend.user(ME).get("drive"));
    }

    /** The Home strip's card leads to the same purchase, which the PIN and the drive balance guard. */
    @Test
    public void homeStripOfferNeedsPinAndDriveBalance() {
        // The drive is 100 while the other two balances are 1000, so a refusal can only come from
        // the drive balance.
        TestUtil.balances(ME, 1000, 100, 1000);
        MainActivity main = TestUtil.start(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.frameLayoutoffer).findViewById(R.id.recyclerView);
        // The Home strip holds six cards, while the Offer tab starts with two.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 6);
        Activity buy = open(main, list, 0);
        assertEquals("10 GB 7 Days", ((TextView) buy.findViewById(R.id.Tvtitle)).getText().toString());
        // A wrong PIN is refused first; with the right PIN, the drive shortfall is what gets
        // refused.
        RechargeTest.pay(buy, "654321");
        assertEquals(buy.getString(R.string.passwordincorrect), TestUtil.toast());
        RechargeTest.pay(buy, TestUtil.PIN);
        assertEquals(buy.getString(R.string.nobalance), TestUtil.toast());
        View anim = buy.findViewById(R.id.layoutanim);
        // Neither refusal shows the wait animation or writes history.
        assertTrue(!anim.isShown() && Backend.history(id).isEmpty());
    }

    /** Back from the toolbar during the wait buys nothing; the next confirmed purchase is the only one. */
    @Test
    public void toolbarBackCancelsThePurchase() {
        TestUtil.balances(ME, 0, 300, 0);
        // Starting the activity directly skips the card and number screens, so its inputs are set
        // through its static fields.
        OffercontinueActivity.Amount = "249";
        OffercontinueActivity.Number = TO;
        OffercontinueActivity.Operator = "RB";
        OffercontinueActivity.Title = OffercontinueActivity.Type_2 = "5 GB + 100 Min";
        OffercontinueActivity.Cashback = "6";
        RechargeTest.backDuringWait(TestUtil.start(OffercontinueActivity.class));
        // The amount drops to 20 for the second start, and a single history row afterwards shows
        // the abandoned attempt recorded nothing.
        OffercontinueActivity.Amount = "20";
        RechargeTest.paidTwenty(TestUtil.start(OffercontinueActivity.class), id);
        assertEquals(1, Backend.history(id).size());
    }
}
