package com.calsavan.swacchopay;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.swacchopay.helper.UserDetailsHelper;
import com.calsavan.swacchopay.helper.UserInfo;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/**
 * Shared steps of the tests: waiting for Volley answers, a signed-in user, following the screens.
 */
public class TestUtil {
    /**
     * Every user made by signIn gets this PIN.
     */
    public static final String PIN = "123456";

    /** Volley answers arrive through the main looper: run it until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 10 s of wall time. Volley's network threads are real, so the loop sleeps 20
        // ms to let them work.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Volley posts answers to the main looper, and nothing runs them unless it is idled
            // here.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /**
     * An active user made in the stand-in, saved as LoginActivity saves a login, with UserInfo
     * filled as Home fills it. Returns the user id.
     */
    public static String signIn(String name, String phone) {
        Backend.start();
        String id = Backend.addUser(name, phone, PIN, "Silver", "Active");
        // commit writes before returning, so getUserDetails reads the new phone on the next line.
        prefs().edit().putString("phone", phone).putString("id", id).putString("account", "Active")
                .putString("label", "Silver").putString("fee", "100").commit();
        // Blanked so the wait can only pass on a fresh answer. Otherwise a phone left from an
        // earlier test would match at once.
        UserInfo.phone = "";
        new UserDetailsHelper(RuntimeEnvironment.getApplication()).getUserDetails(prefs());
        waitFor(() -> phone.equals(UserInfo.phone));
        return id;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that `from` started last, brought up as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Row i of a list, laid out tall enough to hold every row. */
    public static View row(RecyclerView list, int i) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Sets the user's balances in the stand-in and reloads UserInfo as Home's refresh does. */
    public static void balances(String phone, double main, double drive, double bank) {
        Backend.setBalance(phone, main, drive, bank);
        String want = Backend.user(phone).get("bank");
        // Cleared so the wait needs a new answer rather than the previous test's value.
        UserInfo.bank = "";
        new UserDetailsHelper(RuntimeEnvironment.getApplication()).getUserDetails(prefs());
        waitFor(() -> want.equals(UserInfo.bank));
    }

    /** Text of the newest CustomToast, or null when none was shown. */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // The toast must carry R.id.toast_text. A toast built without that view throws here.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Home (MainActivity) with notifications already allowed, so it starts no permission screen. */
    public static MainActivity home() {
        // The permission is granted before the screen starts, so its check already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        return start(MainActivity.class);
    }

    /** MainActivity of the saved login with its Account tab selected (as a tap on it does). */
    public static MainActivity accountTab() {
        // Unlike home(), this grants no notification permission.
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomnavigation))
                .setSelectedItemId(R.id.account);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** signIn with these main and bank balances, in the stand-in and read into UserInfo. */
    public static String signIn(String name, String phone, double main, double bank) {
        String id = signIn(name, phone);
        // The drive balance is always set to 0.
        balances(phone, main, 0, bank);
        return id;
    }
}
