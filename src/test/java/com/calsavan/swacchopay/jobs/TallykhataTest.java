/*
 * Robolectric tests of the tally khata screens against the stub Backend's customers and reports
 * tables. A customer added with an opening amount shows in the list and in the screen's totals. A
 * later entry changes the customer's debo and the totals, and the report lists every entry with
 * its totals. A popup menu on a customer row opens edit, sends a reminder SMS that draws on the
 * user's SMS count, opens the report or deletes after a dialog. Other tests check that short or
 * invalid input is refused, that the add button blocks a second tap, and that an empty amount
 * counts as zero.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.AddcustomerActivity;
import com.calsavan.swacchopay.activity.AddcustomerdataActivity;
import com.calsavan.swacchopay.activity.EditcustomerActivity;
import com.calsavan.swacchopay.activity.ReportActivity;
import com.calsavan.swacchopay.activity.TallykhataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.backend.Backend;

/** J22: tally khata customers with dena/paona totals; entries, report, edit, reminder and delete. */
@RunWith(RobolectricTestRunner.class)
public class TallykhataTest {
    static final String PHONE = "01712345678";
    /**
     * Signed-in user's id, used as the userid of seeded customer rows.
     */
    String id;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
        // Every test starts signed in as PHONE on a reset backend.
        id = TestUtil.signIn("Rahim", PHONE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static Map<String, String> customer() {
        // Returns the first customer row, or null once the table is empty, so waits can detect a
        // deletion.
        return Backend.rows("customers").isEmpty() ? null : Backend.rows("customers").get(0);
    }

    private static View firstCustomer(Activity tally) {
        RecyclerView list = tally.findViewById(R.id.recyclerView);
        // Waits for exactly one row, since the list fills asynchronously.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
        return TestUtil.row(list, 0);
    }

    /** Opens the customer's popup menu and picks one item. */
    private static void menu(View row, int item) {
        // The tap opens a popup menu. Its content is a ListView of MenuItems, and the item whose
        // id matches is clicked.
        row.findViewById(R.id.Clickitem).performClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) items.performItemClick(null, i, i);
        }
    }

    @Test
    public void customerEntriesChangeTheTotals() {
        // The notification permission is granted before Home starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = TestUtil.start(MainActivity.class);
        main.findViewById(R.id.Tallykhata).performClick();
        Activity tally = TestUtil.next(main);
        tally.findViewById(R.id.Addcustomer).performClick();
        Activity add = TestUtil.next(tally);
        type(add, R.id.Edname, "Karim");
        type(add, R.id.Edphone, "01811111111");
        // An opening amount of 300 shows as the total for pabo.
        type(add, R.id.Edamount, "300");
        add.findViewById(R.id.Addcustomer).performClick();
        // Adding finishes the add screen on the server's answer, which leads back to the customer
        // list.
        TestUtil.waitFor(add::isFinishing);

        tally = TestUtil.next(add);
        View row = firstCustomer(tally);
        assertEquals("Karim", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("300 টাকা", text(tally, R.id.Tvtotalpabo));
        row.performClick();
        Activity entry = TestUtil.next(tally);
        // An entry of 100 sets the customer's debo to 100, while the entry screen's amount still
        // shows the opening 300.
        type(entry, R.id.Eddelam, "100");
        entry.findViewById(R.id.Submitdata).performClick();
        TestUtil.waitFor(() -> "100".equals(customer().get("debo")));
        assertEquals("300", text(entry, R.id.Tvamount));

        entry.findViewById(R.id.ClickRiport).performClick();
        Activity report = TestUtil.next(entry);
        RecyclerView entries = report.findViewById(R.id.recyclerView);
        // Two report rows: the opening 300 and the entry of 100.
        TestUtil.waitFor(() -> entries.getAdapter().getItemCount() == 2);
        assertEquals("300", text(report, R.id.Tvpabo));
        assertEquals("100", text(report, R.id.Tvdebo));

        // A freshly started list screen reloads and shows the debo total of 100.
        Activity again = TestUtil.start(TallykhataActivity.class);
        TestUtil.waitFor(() -> text(again, R.id.Tvtotaldemo).equals("100 টাকা"));
    }

    @Test
    public void menuEditsRemindsAndDeletes() {
        // Seeded directly, with debo 0 and pabo 300.
        Backend.add("customers", "userid", id, "name", "Karim", "phone", "01811111111", "debo", "0", "pabo", "300", "time", "1");
        TallykhataActivity tally = TestUtil.start(TallykhataActivity.class);
        menu(firstCustomer(tally), R.id.action_edit);
        Activity edit = TestUtil.next(tally);
        assertEquals(EditcustomerActivity.class, edit.getClass());
        type(edit, R.id.Edname, "Karim Uddin");
        edit.findViewById(R.id.Submit).performClick();
        // The edited name is saved to the customer row.
        TestUtil.waitFor(() -> "Karim Uddin".equals(customer().get("name")));

        menu(firstCustomer(tally), R.id.action_reminder);
        // With no SMS in the account, a reminder only produces a toast.
        TestUtil.waitFor(() -> "No SMS left".equals(TestUtil.toast()));
        Backend.set(PHONE, "sms", "5");
        menu(firstCustomer(tally), R.id.action_reminder);
        // After five SMS are granted, one reminder is sent carrying the 300 owed, and the count
        // drops to 4.
        TestUtil.waitFor(() -> Backend.smsSent().size() == 1);
        assertTrue(Backend.smsSent().get(0).get("message").contains("300"));
        assertEquals("4", Backend.user(PHONE).get("sms"));

        menu(firstCustomer(tally), R.id.action_report);
        assertEquals(ReportActivity.class, TestUtil.next(tally).getClass());
        menu(firstCustomer(tally), R.id.action_delete);
        // Delete asks for confirmation first; tapping yes removes the row.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        RecyclerView list = tally.findViewById(R.id.recyclerView);
        // Both the backend row and the list row must be gone before the total is read.
        TestUtil.waitFor(() -> customer() == null && list.getAdapter().getItemCount() == 0);
        assertEquals("0 টাকা", text(tally, R.id.Tvtotalpabo));
    }

    @Test
    public void incompleteInputIsRefused() {
        AddcustomerActivity add = TestUtil.start(AddcustomerActivity.class);
        // A one-letter name with a valid phone keeps the add button disabled.
        type(add, R.id.Edname, "K");
        type(add, R.id.Edphone, "01811111111");
        assertFalse(add.findViewById(R.id.Addcustomer).isEnabled());
        type(add, R.id.Edname, "Karim");
        // A valid name with a ten-digit phone also keeps it disabled.
        type(add, R.id.Edphone, "0181111111");
        assertFalse(add.findViewById(R.id.Addcustomer).isEnabled());

        // Static fields preload the edit screen; its ten-digit phone gets an error when submitted.
        EditcustomerActivity.Name = "Karim";
        EditcustomerActivity.Phone = "0181111111";
        EditcustomerActivity edit = TestUtil.start(EditcustomerActivity.class);
        edit.findViewById(R.id.Submit).performClick();
        assertTrue(((EditText) edit.findViewById(R.id.Edphone)).getError() != null);

        AddcustomerdataActivity.Name = "Karim";
        AddcustomerdataActivity entry = TestUtil.start(AddcustomerdataActivity.class);
        // An amount of 0 gets a field error, and submit stays enabled so the user can correct it.
        type(entry, R.id.Eddelam, "0");
        entry.findViewById(R.id.Submitdata).performClick();
        assertTrue(((EditText) entry.findViewById(R.id.Eddelam)).getError() != null);
        assertTrue(entry.findViewById(R.id.Submitdata).isEnabled());
    }

    /** The add button waits for the server's answer, so a second tap cannot add the customer twice. */
    @Test
    public void addCustomerIsSentOnce() {
        AddcustomerActivity add = TestUtil.start(AddcustomerActivity.class);
        type(add, R.id.Edname, "Karim");
        type(add, R.id.Edphone, "01811111111");
        add.findViewById(R.id.Addcustomer).performClick();
        // The button is disabled right after the tap, before any answer arrives.
        assertFalse(add.findViewById(R.id.Addcustomer).isEnabled());
        TestUtil.waitFor(add::isFinishing);
        // One row after the screen finishes.
        assertEquals(1, Backend.rows("customers").size());
    }

    /** An entry whose amount is empty counts as nothing; the report still shows its totals. */
    @Test
    public void reportTotalsSkipAnEmptyAmount() {
        String cid = Backend.add("customers", "userid", id, "name", "Karim", "phone", "01811111111", "debo", "50", "pabo", "0", "time", "1");
        // The report row's pabo is an empty string while its debo is 50.
        Backend.add("reports", "customerid", cid, "title", "x", "pabo", "", "debo", "50", "time", "1", "ditails", "0");
        ReportActivity.customerid = cid;
        ReportActivity report = TestUtil.start(ReportActivity.class);
        TestUtil.waitFor(() -> text(report, R.id.Tvdebo).equals("50"));
        // The empty pabo counts as 0 in the total.
        assertEquals("0", text(report, R.id.Tvpabo));
    }
}
