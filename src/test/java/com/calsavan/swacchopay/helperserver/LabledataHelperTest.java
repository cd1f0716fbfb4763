/*
 * Drives LabledataHelper against the stub backend. Each test writes a label name into a private
 * SharedPreferences file and asks the helper to load that label's details. It then polls the
 * static Lableinfo fields, because the load finishes asynchronously and the fields are written
 * some time after getLableDetails returns.
 */
package com.calsavan.swacchopay.helperserver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsavan.swacchopay.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LabledataHelperTest {
    /**
     * Preferences file the helper reads the "label" key from; it is fetched again in setUp for
     * every test.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
    }

    private void load(String label) {
        // commit() writes synchronously, unlike apply(), so the label is in place before the
        // helper reads the same preferences on the next line.
        prefs.edit().putString("label", label).commit();
        new LabledataHelper(RuntimeEnvironment.getApplication()).getLableDetails(prefs);
    }

    @Test
    public void theSavedLabelsServicesAndCharges() {
        // Preset to a value other than the expected one, so the wait below can only succeed once
        // the helper has written the loaded label.
        Lableinfo.label = "Unknown";
        load("Gold");
        TestUtil.waitFor(() -> "Gold".equals(Lableinfo.label));
        assertEquals("on", Lableinfo.upay);
        assertEquals("5", Lableinfo.paybillvat);
        assertEquals(15, Lableinfo.mbankingvat);
        assertEquals(1.0, Lableinfo.sendmoneyvat, 0);
    }

    @Test
    public void unknownLabelResetsEveryFieldToItsDefault() {
        // Non-default values are set first, so the later asserts prove the unknown label overwrote
        // them rather than that they already held defaults.
        Lableinfo.sendmoney = "off";
        Lableinfo.bbankingvat = 9;
        load("Platinum");
        TestUtil.waitFor(() -> "N/A".equals(Lableinfo.sendmoney));
        assertEquals("Unknown", Lableinfo.label);
        assertEquals(0, Lableinfo.bbankingvat);
    }
}
