/*
 * Checks that SettingServer.getServicedata copies the backend's settings object into the static
 * Settinginfo fields. setUp blanks the fields the tests watch and gives RocketNumber the marker
 * "old". That way, a field a partial answer left alone can be told apart from one it wrote.
 */
package com.calsavan.swacchopay.server;

import static org.junit.Assert.assertEquals;

import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.helper.Settinginfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingServerTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        Settinginfo.BkashNumber = "";
        Settinginfo.NagadNumber = "";
        Settinginfo.RocketNumber = "old";
        Settinginfo.youtube = "";
    }

    @Test
    public void settingsFromTheBackendFillSettinginfo() {
        new SettingServer().getServicedata(RuntimeEnvironment.getApplication());
        // youtube is polled as the sign that the answer was applied; the test expects the seed
        // settings to fill it.
        TestUtil.waitFor(() -> !Settinginfo.youtube.isEmpty());
        assertEquals("01711000001", Settinginfo.BkashNumber);
        assertEquals("Deactive", Settinginfo.UpayType);
        assertEquals("20", Settinginfo.referamount);
    }

    @Test
    public void answerMissingAKeyPartwayKeepsTheLaterFields() {
        // Only id, bkashnumber and nagadnumber are present. The fields read before the first
        // missing key are expected to be set, and RocketNumber is expected to keep "old".
        Backend.override("setting", "{\"id\":\"1\",\"bkashnumber\":\"017A\",\"nagadnumber\":\"017B\"}");
        new SettingServer().getServicedata(RuntimeEnvironment.getApplication());
        TestUtil.waitFor(() -> "017B".equals(Settinginfo.NagadNumber));
        assertEquals("017A", Settinginfo.BkashNumber);
        assertEquals("old", Settinginfo.RocketNumber);
    }
}
