/*
 * Robolectric tests of buying SMS packs against the stub Backend. A signed-in user with a set main
 * balance opens the pack list, taps the first pack and confirms the dialog. A successful buy adds
 * the pack's 50 SMS and debits its 25 from main. A balance below the price gives the no-balance
 * toast and leaves both values unchanged.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.TallysmsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** J23: Home "Buysms" lists the SMS packs; buying one adds its SMS and debits the main balance. */
@RunWith(RobolectricTestRunner.class)
public class TallysmsTest {
    static final String PHONE = "01712345678";

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        TestUtil.signIn("Rahim", PHONE);
    }

    private static View buyFirstPack(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list loads asynchronously and holds two packs.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = TestUtil.row(list, 0);
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is returned so the caller can read the pack it bought.
        return row;
    }

    @Test
    public void homeBuysmsBuysAPack() {
        // A main of 100 less the pack's 25 gives the 75 asserted below.
        Backend.setBalance(PHONE, 100, 0, 0);
        MainActivity main = TestUtil.start(MainActivity.class);
        main.findViewById(R.id.Buysms).performClick();
        Activity screen = TestUtil.next(main);
        View row = buyFirstPack(screen);
        assertEquals("50 SMS", ((TextView) row.findViewById(R.id.Tvsms)).getText().toString());
        assertEquals("25 টাকা", ((TextView) row.findViewById(R.id.Tvamount)).getText().toString());
        TextView sms = screen.findViewById(R.id.Tvsms);
        // The screen's own SMS count updates only after the server answers, so the test waits for
        // it.
        TestUtil.waitFor(() -> sms.getText().toString().equals("50 SMS"));
        assertEquals("50", Backend.user(PHONE).get("sms"));
        assertEquals("75", Backend.user(PHONE).get("main"));
    }

    @Test
    public void insufficientBalanceBuysNothing() {
        // A main of 20 is below the first pack's price of 25.
        Backend.setBalance(PHONE, 20, 0, 0);
        TallysmsActivity screen = TestUtil.start(TallysmsActivity.class);
        buyFirstPack(screen);
        TestUtil.waitFor(() -> screen.getString(R.string.nobalance).equals(TestUtil.toast()));
        assertEquals("0", Backend.user(PHONE).get("sms"));
        assertEquals("20", Backend.user(PHONE).get("main"));
    }
}
