/*
 * Checks that HistoryServer.fetchData turns one backend answer into three lists: history, loan
 * history and DPS history. Each list arrives through its own listener callback, or the whole
 * request ends in a single onError. The listener keeps each result in a field. fetch() polls until
 * the DPS list or an error is set, so the test treats the DPS callback as the last one. Each test
 * starts from a reset store with one new user whose id is put in UserInfo.userids.
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.model.HistoryModel;
import com.calsavan.swacchopay.model.LoanhistoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HistoryServerTest {
    /**
     * Each list stays null until its callback runs, so a null list after fetch() means that
     * callback never fired.
     */
    private List<HistoryModel> history;
    private List<LoanhistoryModel> loans, dps;
    private String error;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // addUser numbers users by the size of the users table, and the seed loads no users, so
        // after reset this id is "1".
        UserInfo.userids = Backend.addUser("Rahim", "01711111111", "123456", "Silver", "Active");
    }

    private void fetch() {
        new HistoryServer(RuntimeEnvironment.getApplication()).fetchData(new HistoryServer.ApiResponseListener() {
            public void onResponse(List<HistoryModel> l) { history = l; }
            public void onLoanhistoryResponse(List<LoanhistoryModel> l) { loans = l; }
            public void onDpshistoryResponse(List<LoanhistoryModel> l) { dps = l; }
            public void onError(String e) { error = e; }
        });
        TestUtil.waitFor(() -> dps != null || error != null);
    }

    @Test
    public void theUsersRowsWithDpsKeysMappedIntoLoanhistoryModel() {
        Backend.add("history", "userid", UserInfo.userids, "title", "Add Money", "amount", "500", "status", "Receive", "accounttype", "Bkash");
        // A row for another user id, which the backend's history filter leaves out, so exactly one
        // history row is expected.
        Backend.add("history", "userid", "999", "title", "Other user");
        Backend.add("loanhistory", "userid", UserInfo.userids, "installment", "92", "loanamount", "1000", "date", "5");
        Backend.add("dpshistory", "userid", UserInfo.userids, "dps", "300", "amount", "900", "time", "7");
        fetch();
        assertEquals(1, history.size());
        HistoryModel row = history.get(0);
        // The history row was added without a contact key; the test expects the parsed model to
        // give A/N for it.
        assertEquals("Add Money|500|Receive|Bkash|A/N", row.getTitle() + "|" + row.getAmount() + "|" + row.getStatus()
                + "|" + row.getAccounttype() + "|" + row.getContact());
        assertEquals("92", loans.get(0).getInstallment());
        // The DPS row's dps, amount and time fields are expected in the installment, loanamount
        // and date fields of LoanhistoryModel.
        assertEquals("300|900|7", dps.get(0).getInstallment() + "|" + dps.get(0).getLoanamount() + "|" + dps.get(0).getDate());
    }

    @Test
    public void absentSectionsAreEmptyLists() {
        // An answer with only the history key; the missing loanhistory and dpshistory sections are
        // expected as empty lists, not as an error.
        Backend.override("history", "[{\"history\":[]}]");
        fetch();
        assertEquals(0, history.size() + loans.size() + dps.size());
    }

    @Test
    public void loanRowWithoutDateFailsEveryList() {
        // The loan row below has no date key. The whole answer is then expected to fail: even the
        // history list is not delivered, and onError names the missing key.
        Backend.add("history", "userid", UserInfo.userids, "title", "Loan");
        Backend.add("loanhistory", "userid", UserInfo.userids, "installment", "92", "loanamount", "1000");
        fetch();
        assertNull(history);
        assertTrue(error, error.startsWith("Parsing Error: ") && error.contains("date"));
    }
}
