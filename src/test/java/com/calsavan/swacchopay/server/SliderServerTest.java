/*
 * Checks that SliderServer.fetchData hands the slider, offer and news lists of one answer to
 * separate callbacks. Each callback appends a short label to calls, so one list comparison checks
 * both order and sizes. fetch() waits for three entries, or for a single entry that contains
 * "Error".
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.model.NewsModel;
import com.calsavan.swacchopay.model.OfferModel;
import com.calsavan.swacchopay.model.SliderModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SliderServerTest {
    /**
     * Holds entries such as "slider2" or "news2:title", or an error message in place of a list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    private void fetch() {
        new SliderServer(RuntimeEnvironment.getApplication()).fetchData(new SliderServer.ApiResponseListener() {
            public void onSlider(List<SliderModel> l) { calls.add("slider" + l.size()); }
            public void onOffer(List<OfferModel> l) { calls.add("offer" + l.size()); }
            public void onNews(List<NewsModel> l) { calls.add("news" + l.size() + ":" + (l.isEmpty() ? "" : l.get(0).getTitle())); }
            public void onError(String e) { calls.add(e); }
        });
        TestUtil.waitFor(() -> calls.size() == 3 || (calls.size() == 1 && calls.get(0).contains("Error")));
    }

    @Test
    public void seedListsArriveInOrderSliderOfferNews() {
        // The backend appends this row after the seeded news, so the test expects the seed's first
        // title to stay first.
        Backend.add("news", "title", "Loan day", "details", "d", "time", "1", "link", "https://x", "image", "i");
        fetch();
        assertEquals(List.of("slider2", "offer6", "news2:Cash out charge cut"), calls);
    }

    @Test
    public void oneOfferMissingAKeyFailsTheWholeAnswer() {
        // The offer row has no cashback key and there is no news key. The test expects exactly one
        // parsing error naming cashback, with not even the slider callback run before it.
        Backend.override("slider", "[{\"slider\":[{\"id\":\"1\",\"link\":\"l\",\"image\":\"i\"}],"
                + "\"offer\":[{\"id\":\"1\",\"operator\":\"GP\",\"title\":\"t\",\"day\":\"7\",\"amount\":\"9\",\"regular\":\"0\",\"text\":\"0\"}]}]");
        fetch();
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("Parsing Error: ") && calls.get(0).contains("cashback"));
    }
}
