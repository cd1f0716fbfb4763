/*
 * Checks RegulapackServer.fetchData in both of its uses. With a category, it lists one operator's
 * regular packs. With type "customer", the operator argument is a user id, and the answer carries
 * that user's ledger customers. fetch() first sets both lists to null, so that a second call
 * within one test can be detected. It then polls until the customer list or an error is set; error
 * is not cleared between calls.
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.model.CustomerModel;
import com.calsavan.swacchopay.model.RegularpackModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegulapackServerTest {
    private List<RegularpackModel> packs;
    private List<CustomerModel> customers;
    private String error;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    private void fetch(String operator, String type) {
        packs = null;
        customers = null;
        new RegulapackServer(RuntimeEnvironment.getApplication()).fetchData(operator, type, new RegulapackServer.ApiResponseListener() {
            public void onResponse(List<RegularpackModel> l) { packs = l; }
            public void onCustomer(List<CustomerModel> l) { customers = l; }
            public void onError(String e) { error = e; }
        });
        TestUtil.waitFor(() -> customers != null || error != null);
    }

    @Test
    public void packsOfTheOperatorByCategory() {
        // The assertions expect two seeded GP packs in all, with one of them in the Minutes
        // category.
        fetch("GP", "All");
        assertEquals(2, packs.size());
        fetch("GP", "Minutes");
        assertEquals(1, packs.size());
        assertEquals("100 Minutes|89|7", packs.get(0).getTitle() + "|" + packs.get(0).getAmount() + "|" + packs.get(0).getDay());
        // A pack answer has no customer key, and the test expects that to give an empty customer
        // list.
        assertEquals(0, customers.size());
    }

    @Test
    public void customersOfTheUserAndARowMissingAKeyFailsAll() {
        // For type "customer", the backend returns the customers whose userid equals the operator
        // argument, here "3".
        Backend.add("customers", "userid", "3", "name", "Karim", "phone", "018", "debo", "40", "pabo", "250", "time", "9");
        fetch("3", "customer");
        // The customer answer has no regularpack key, which is expected as an empty pack list.
        assertEquals(0, packs.size());
        assertEquals("Karim|40|250", customers.get(0).getName() + "|" + customers.get(0).getDebo() + "|" + customers.get(0).getPabo());

        // This second customer has no phone key. Since fetch() clears packs first, packs staying
        // null shows that the whole answer failed and went to onError.
        Backend.add("customers", "userid", "3", "name", "No phone", "debo", "0", "pabo", "0", "time", "9");
        fetch("3", "customer");
        assertNull(packs);
        assertTrue(error, error.startsWith("Parsing Error: ") && error.contains("phone"));
    }
}
