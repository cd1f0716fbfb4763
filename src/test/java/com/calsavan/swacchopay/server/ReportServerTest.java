/*
 * Checks ReportServer.fetchData, whose one answer holds three lists. They are a customer's ledger
 * entries, the SMS packs and the notices, delivered through onReport, onTallysmsResponse and
 * onNotice, or instead a single onError. The backend reads the one type value both as the customer
 * id for entries and as the user id for notices. fetch() polls until notices or an error is set.
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.model.NoticeModel;
import com.calsavan.swacchopay.model.ReportModel;
import com.calsavan.swacchopay.model.TallysmsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ReportServerTest {
    private List<ReportModel> report;
    private List<TallysmsModel> sms;
    private List<NoticeModel> notices;
    private String error;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    private void fetch(String type) {
        new ReportServer(RuntimeEnvironment.getApplication()).fetchData(type, new ReportServer.ApiResponseListener() {
            public void onReport(List<ReportModel> l) { report = l; }
            public void onTallysmsResponse(List<TallysmsModel> l) { sms = l; }
            public void onNotice(List<NoticeModel> l) { notices = l; }
            public void onError(String e) { error = e; }
        });
        TestUtil.waitFor(() -> notices != null || error != null);
    }

    @Test
    public void entriesOfTheCustomerPacksAndTheUsersNotices() {
        // Backend.add returns the new row's sequence id, so the reports added next can point at
        // this customer.
        String customer = Backend.add("customers", "userid", "1", "name", "Karim", "phone", "01800000000", "debo", "0", "pabo", "0");
        Backend.add("reports", "customerid", customer, "title", "Rice", "pabo", "250", "debo", "0", "time", "9", "ditails", "0");
        Backend.add("reports", "customerid", "77", "title", "Other", "pabo", "1", "debo", "0", "time", "9", "ditails", "0");
        fetch(customer);
        assertEquals(1, report.size());
        assertEquals("Rice|250", report.get(0).getTitle() + "|" + report.get(0).getPado());
        // The assertions expect the first seeded SMS pack to be 50 SMS for 25.
        assertEquals("50|25", sms.get(0).getSms() + "|" + sms.get(0).getAmount());

        // Cleared so that the wait in fetch() stops on the second answer and not on the first
        // answer's notices.
        notices = null;
        String own = Backend.addNotice("5", "Your loan is approved", "0");
        Backend.addNotice("6", "Not yours", "0");
        fetch("5");
        // The backend keeps notices for this user id or for userid "0", newest first. The notice
        // just added therefore leads, followed by a seeded notice for everyone, while user 6's
        // notice is left out.
        assertEquals(2, notices.size());
        assertEquals(own + "|5|0", notices.get(0).getId() + "|" + notices.get(0).getUserid() + "|" + notices.get(0).getType());
        assertEquals("Welcome to Swacchopay", notices.get(1).getTitle());
    }

    @Test
    public void serverFailureWithoutMessageReportsTheErrorsName() {
        // A 500 answer whose body is not a message. The test expects the error text to fall back
        // to the Volley error's class name.
        Backend.override("reportview", 500, "down");
        fetch("1");
        assertNull(report);
        assertEquals("Network Error: com.android.volley.ServerError", error);
    }
}
