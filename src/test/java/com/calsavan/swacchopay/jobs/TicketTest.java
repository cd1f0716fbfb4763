/*
 * Robolectric tests of ticket buying against the stub Backend. Home loads the user's balance and
 * the ticket settings. The buy screen takes a PIN, debits the price from main and opens the user's
 * own ticket list. Marking a ticket as winner puts it in the winners list. Another test turns
 * buying off through a settings override and checks that Home refuses. It then restores the seed
 * settings and checks that a wrong PIN and then a balance below the price are each refused without
 * creating a ticket.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.MyticketActivity;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J24: buy a ticket from Home, list own tickets, list the winners. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    static final String PHONE = "01844444444";
    MainActivity home;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        TestUtil.signIn("Rupa", PHONE);
        // These settings are reset so the waits in home() pass only after Home has loaded real
        // values.
        Settinginfo.ticketbuy = "";
        Settinginfo.ticketprice = "0";
    }

    /** Home, once it knows the balance and the ticket settings. */
    void home(double main, String ticketbuy) {
        Backend.setBalance(PHONE, main, 0, 0);
        home = TestUtil.home();
        // Waits until Home holds exactly the given main balance and ticketbuy value, so later
        // clicks see the loaded state.
        TestUtil.waitFor(() -> Double.parseDouble(UserInfo.main) == main && ticketbuy.equals(Settinginfo.ticketbuy));
    }

    static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The count is read only once the progress bar is hidden, after the load has finished.
        TestUtil.waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void buyTicketSeeOwnTicketsAndWinners() {
        // Another user's ticket; the own-ticket list must leave it out.
        Backend.add("tickets", "userid", "99", "name", "Other", "ticket", "SP1", "status", "Pending");
        home(1000, "Active");
        home.findViewById(R.id.Buytikectclick).performClick();
        Activity buy = TestUtil.next(home);
        assertEquals("50 টাকা", ((TextView) buy.findViewById(R.id.Tvprice)).getText().toString());
        ((EditText) buy.findViewById(R.id.Edpassword)).setText(TestUtil.PIN);
        buy.findViewById(R.id.Confirm).performClick();
        TestUtil.waitFor(buy::isFinishing);
        // A main of 1000 less the 50 price gives 950.
        assertEquals("950", Backend.user(PHONE).get("main"));
        Activity mine = TestUtil.next(buy);
        assertEquals(MyticketActivity.class, mine.getClass());
        assertEquals(1, rows(mine));

        // Index 1 is the ticket just bought, because the seeded ticket sits at index 0.
        Backend.pickWinner(Backend.rows("tickets").get(1).get("id"));
        home.findViewById(R.id.Winner).performClick();
        assertEquals(1, rows(TestUtil.next(home)));
        home.findViewById(R.id.Mytikect).performClick();
        assertEquals(1, rows(TestUtil.next(home)));
    }

    @Test
    public void buyingRefusedWhenOffOrWrongPinOrLowBalance() throws Exception {
        // Copies the seed settings with ticketbuy set to Deactive and serves them as the setting
        // response.
        JSONObject settings = new JSONObject(new String(Backend.class.getResourceAsStream("/seed.json").readAllBytes(),
                StandardCharsets.UTF_8)).getJSONObject("settings").put("ticketbuy", "Deactive");
        Backend.override("setting", settings.toString());
        home(20, "Deactive");
        home.findViewById(R.id.Buytikectclick).performClick();
        assertEquals(home.getString(R.string.Theserviceisdown), TestUtil.toast());
        // The refusal is a toast only; no screen is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        Backend.override("setting", null);
        // Clearing the override restores the seed settings. Idling lets Home refetch them until
        // ticketbuy reads Active.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestUtil.waitFor(() -> "Active".equals(Settinginfo.ticketbuy));
        home.findViewById(R.id.Buytikectclick).performClick();
        Activity buy = TestUtil.next(home);
        EditText pin = buy.findViewById(R.id.Edpassword);
        // A wrong PIN is refused before the balance is considered.
        pin.setText("999999");
        buy.findViewById(R.id.Confirm).performClick();
        assertEquals(buy.getString(R.string.passwordincorrect), TestUtil.toast());
        pin.setText(TestUtil.PIN);
        buy.findViewById(R.id.Confirm).performClick();
        // With the right PIN, a main of 20 is below the 50 price.
        assertEquals(buy.getString(R.string.nobalance), TestUtil.toast());
        // No ticket row was created by either refused attempt.
        assertTrue(Backend.rows("tickets").isEmpty());
    }
}
