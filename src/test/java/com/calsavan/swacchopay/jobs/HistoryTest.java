/*
 * Tests the transaction history list for the signed-in user. Each test seeds history rows through
 * trx, opens the history screen and reads rows from its RecyclerView. The text, colour and icon
 * helpers read what a row view shows. The tests cover: rows limited to the user; the sign, colour,
 * charge label and icon chosen for each accounttype; the empty state; and a recycled row that must
 * replace its icon.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** J18: Home "Historyclick" lists the user's transactions with signs, colours and icons. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * User id returned by signIn, written as userid on the seeded rows so they belong to this
     * user.
     */
    String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        id = TestUtil.signIn("Rahim", "01712345678");
    }

    private void trx(String title, String accounttype, String status, String type, String charge) {
        // Every row has amount 500, a fixed time and transid "T" plus the title length ("Add
        // Money" gives "T9"). Callers pass the direction as status and the outcome as type:
        // trx("Add Money", "Bkash", "Receive", "Success", "0") stores status Receive and type
        // Success.
        Backend.add("history", "userid", id, "amount", "500", "title", title, "time", "1735689600000", "type", type,
                "status", status, "number", "01811111111", "transid", "T" + title.length(), "accounttype", accounttype,
                "charge", charge, "contact", "0");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int colour(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeHistoryShowsTheUsersTransactions() {
        trx("Add Money", "Bkash", "Receive", "Success", "0");
        // A row for another userid ("99"); the count of 1 below shows it is left out.
        Backend.add("history", "userid", "99", "amount", "7", "title", "Other", "time", "1", "accounttype", "GP");
        MainActivity main = TestUtil.start(MainActivity.class);
        main.findViewById(R.id.Historyclick).performClick();
        Activity history = TestUtil.next(main);
        assertEquals(HistoryActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = TestUtil.row(list, 0);
        assertEquals("Add Money", text(row, R.id.Tvtitle));
        // A Receive row shows a plus sign and green text.
        assertEquals("+ ৳500", text(row, R.id.Tvamount));
        assertEquals(Color.parseColor("#12B902"), colour(row, R.id.Tvamount));
        assertEquals(R.drawable.bkash, icon(row));
        // A charge of "0" hides the charge view.
        assertEquals(View.GONE, row.findViewById(R.id.Tvcharge).getVisibility());
    }

    @Test
    public void accounttypesMapToSignColourChargeAndIcon() {
        trx("Withdraw", "Nagad", "Send", "Pending", "18");
        trx("Flexiload", "GP", "Send", "Success", "10");
        trx("Electric", "Pay Bill", "Send", "Paid", "5");
        HistoryActivity history = TestUtil.start(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Rows show newest-added first: the bill, added last, is at position 0 and the withdrawal
        // at 2.
        View bill = TestUtil.row(list, 0), recharge = TestUtil.row(list, 1), withdraw = TestUtil.row(list, 2);
        assertEquals("- ৳500", text(withdraw, R.id.Tvamount));
        assertEquals(Color.RED, colour(withdraw, R.id.Tvamount));
        assertEquals("Charge: 18", text(withdraw, R.id.Tvcharge));
        assertEquals(Color.RED, colour(withdraw, R.id.Tvtype));
        assertEquals(R.drawable.nagad, icon(withdraw));
        // The GP recharge labels its charge as "Bouns: 10", spelled as shown; the Pay Bill row
        // below shows type "Success" although its stored type is "Paid".
        assertEquals("Bouns: 10", text(recharge, R.id.Tvcharge));
        assertEquals(R.drawable.mygp, icon(recharge));
        assertEquals("Charge: 5", text(bill, R.id.Tvcharge));
        assertEquals("Success", text(bill, R.id.Tvtype));
        assertEquals(R.drawable.paybill, icon(bill));
    }

    @Test
    public void noTransactionsShowsNoData() {
        HistoryActivity history = TestUtil.start(HistoryActivity.class);
        TestUtil.waitFor(() -> history.findViewById(R.id.Nodatahere).getVisibility() == View.VISIBLE);
        // With no rows the progress bar is hidden as well as the no-data view being shown.
        assertEquals(View.GONE, history.findViewById(R.id.progressBar).getVisibility());
    }

    /** A row that showed a bKash entry and is reused for a bonus does not keep the bKash icon. */
    @Test
    public void reusedRowGetsTheBonusIcon() {
        trx("Add Money", "Bkash", "Receive", "Success", "0");
        trx("Referral Bonus", "Referral Bonus", "Receive", "Success", "0");
        HistoryActivity history = TestUtil.start(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A fresh holder is bound first to position 1 (the bKash row, since newest comes first)
        // and then to position 0 (the bonus), as when a scrolled row is reused.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals(R.drawable.openpageicon, icon(row.itemView));
    }
}
