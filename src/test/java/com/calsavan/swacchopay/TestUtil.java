package com.calsavan.swacchopay;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calsavan.swacchopay.helper.UserDetailsHelper;
import com.calsavan.swacchopay.helper.UserInfo;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/**
 * Shared steps of the tests: waiting for Volley answers, a signed-in user, following the screens.
 */
public class TestUtil {
    public static final String PIN = "123456";

    /** Volley answers arrive through the main looper: run it until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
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
        prefs().edit().putString("phone", phone).putString("id", id).putString("account", "Active")
                .putString("label", "Silver").putString("fee", "100").commit();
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
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        ShadowLooper.idleMainLooper();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of the last CustomToast shown. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
