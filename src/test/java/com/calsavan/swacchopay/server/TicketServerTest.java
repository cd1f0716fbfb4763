/*
 * Checks TicketServer.fetchData in two modes: "my" lists the tickets of UserInfo.userids, and
 * "winner" lists winning tickets of all users. setUp sets UserInfo.userids to "4", the user whose
 * tickets the first mode should return. fetch() sets the list to null first, so that a second call
 * within one test can be detected.
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.model.TicketModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketServerTest {
    private List<TicketModel> tickets;
    private String error;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        UserInfo.userids = "4";
    }

    private void fetch(String type) {
        tickets = null;
        new TicketServer(RuntimeEnvironment.getApplication()).fetchData(type, new TicketServer.ApiResponseListener() {
            public void onResponse(List<TicketModel> l) { tickets = l; }
            public void onError(String e) { error = e; }
        });
        TestUtil.waitFor(() -> tickets != null || error != null);
    }

    @Test
    public void ownTicketsAndWinnersOfEveryone() {
        Backend.add("tickets", "userid", "4", "name", "Rahim", "ticket", "SP1", "status", "Pending");
        String other = Backend.add("tickets", "userid", "8", "name", "Karim", "ticket", "SP2", "status", "Pending");
        // Marks the other user's ticket as a winner, so it appears only in the winner list.
        Backend.pickWinner(other);
        fetch("my");
        assertEquals(1, tickets.size());
        // The added ticket has no price key; the model is expected to give A/N for it.
        assertEquals("SP1|A/N", tickets.get(0).getTicket() + "|" + tickets.get(0).getPrice());
        fetch("winner");
        assertEquals("Karim|Winner", tickets.get(0).getName() + "|" + tickets.get(0).getStatus());
    }

    @Test
    public void wrongKeyIsRefusedAndReportedAsNetworkError() {
        String key = ServerurlLink.Key;
        // The backend answers "Invalid key" to any request whose key field differs from its own.
        // The finally restores the static key, so that later tests in the same JVM are not
        // refused.
        ServerurlLink.Key = "wrong";
        try {
            fetch("my");
        } finally {
            ServerurlLink.Key = key;
        }
        assertTrue(error, error.startsWith("Network Error: ") && error.contains("Invalid"));
    }
}
