/*
 * Checks that OfferServer.fetchData lists the offers for an operator and category. The same answer
 * carries the bill providers, delivered through onPaybill; a failure goes to onError instead.
 * fetch() polls until the bill list or an error is set.
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.PaybillModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfferServerTest {
    private List<OfferModel> offers;
    private List<PaybillModel> bills;
    private String error;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    private void fetch(String operator, String type) {
        new OfferServer(RuntimeEnvironment.getApplication()).fetchData(operator, type, new OfferServer.ApiResponseListener() {
            public void onOffer(List<OfferModel> l) { offers = l; }
            public void onPaybill(List<PaybillModel> l) { bills = l; }
            public void onError(String e) { error = e; }
        });
        TestUtil.waitFor(() -> bills != null || error != null);
    }

    @Test
    public void offersOfOneOperatorAndCategoryWithTheBillProviders() {
        // The backend appends this row after the seeded offers. The assertions expect the seed to
        // hold one GP Internet offer, which therefore comes first.
        Backend.add("offers", "operator", "GP", "type", "Internet", "title", "20 GB", "day", "30", "amount", "499");
        fetch("GP", "Internet");
        assertEquals(2, offers.size());
        assertEquals("10 GB 7 Days", offers.get(0).getTitle());
        assertEquals("5", offers.get(0).getCashback());
        // The added offer has no regular key; the model is expected to report A/N for it.
        assertEquals("A/N", offers.get(1).getRegular());
        assertEquals(2, bills.size());
        assertEquals("Palli Bidyut Prepaid", bills.get(0).getName());
        // The backend turns any seed value that starts with image/ into a URL on
        // ServerurlLink.Base, so only the suffix is checked.
        assertTrue(bills.get(0).getImage().endsWith("/image/pallibidyut"));
    }

    @Test
    public void billListCallKeepsProvidersWhenNoOfferMatches() {
        // Operator "All" matches every operator, but no offer has category "GP". The offer list is
        // therefore empty, while the bill providers still come back.
        fetch("All", "GP");
        assertEquals(0, offers.size());
        assertEquals(2, bills.size());
    }

    @Test
    public void emptyAnswerArrayGoesToOnError() {
        // An empty array has no object to read, and this is expected to come back as a parsing
        // error rather than as empty lists.
        Backend.override("viewoffers", "[]");
        fetch("GP", "All");
        assertNull(offers);
        assertTrue(error, error.startsWith("Parsing Error: "));
    }
}
