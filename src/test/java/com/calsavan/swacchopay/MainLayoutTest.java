package com.calsavan.swacchopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.Menu;

import androidx.appcompat.view.ContextThemeWrapper;

import com.calsavan.swacchopay.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainLayoutTest {
    @Test
    public void mainLayoutBindsWithBottomNavigationMenu() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ArahTelecom);
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(context));
        assertEquals(R.id.main, binding.getRoot().getId());
        assertEquals(R.id.frameLayout, binding.frameLayout.getId());
        Menu menu = binding.bottomnavigation.getMenu();
        assertEquals(4, menu.size());
        int[] ids = {R.id.home, R.id.offer, R.id.livechat, R.id.account};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        assertNotNull(menu.findItem(R.id.livechat).getTitle());
    }
}
