/*
 * Robolectric tests of the Refer screen against the stub Backend. The screen is reached from Home
 * only after Home has loaded the refer amount. One test checks that the signed-in phone shows as
 * the refer code, that the amount is shown, that Copy puts the code on the clipboard and that
 * Share opens a chooser whose text holds the code. The other test starts Signup with label extras
 * and types that code for a new user. It then confirms that the referrer's main balance becomes
 * the refer amount.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.activity.ReferActivity;
import com.calsavan.swacchopay.activity.SignupActivity;
import com.calsavan.swacchopay.helper.Settinginfo;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J25: Refer shows the user's own refer code and the refer amount; the code is copied and shared. */
@RunWith(RobolectricTestRunner.class)
public class ReferTest {
    static final String PHONE = "01712345678";

    @Before
    public void setUp() {
        Backend.start();
        // Reset backend and cleared preferences give each test a fresh start before signing in.
        Backend.reset();
        TestUtil.prefs().edit().clear().commit();
    }

    ReferActivity refer() {
        TestUtil.signIn("Rahim", PHONE);
        // Setting referamount to "0" first means the wait below passes only once Home has loaded a
        // fresh value of 20.
        Settinginfo.referamount = "0";
        MainActivity main = TestUtil.start(MainActivity.class);
        TestUtil.waitFor(() -> {
            // Each poll idles the main looper by a second, so Home's posted and timed work runs
            // between checks.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return "20".equals(Settinginfo.referamount);
        });
        main.findViewById(R.id.Referclick).performClick();
        // Clicking Referclick queues the Refer activity, which next starts and returns.
        return (ReferActivity) TestUtil.next(main);
    }

    @Test
    public void referShowsCodeAndAmountCopiesAndShares() {
        ReferActivity refer = refer();
        assertEquals(PHONE, ((TextView) refer.findViewById(R.id.Tvrefercode)).getText().toString());
        assertTrue(((TextView) refer.findViewById(R.id.Tvamount)).getText().toString().contains("20"));

        refer.findViewById(R.id.Copy).performClick();
        // The copied clip's first item must equal the phone.
        ClipboardManager clip = refer.getSystemService(ClipboardManager.class);
        assertEquals(PHONE, clip.getPrimaryClip().getItemAt(0).getText().toString());

        refer.findViewById(R.id.Share).performClick();
        // Share starts a chooser; the wrapped send intent travels in EXTRA_INTENT.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(PHONE));
    }

    /** The code shown is the one a friend types on sign-up: the referrer gets the refer amount. */
    @Test
    public void codeUsedOnSignupCreditsTheReferrer() {
        String code = ((TextView) refer().findViewById(R.id.Tvrefercode)).getText().toString();
        // Signup is started directly, with one label, Silver at fee 100, passed as the three
        // parallel extras arrays.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)
                .putExtra("displayLabels", new String[]{"Silver - 100 Tk"})
                .putExtra("labelValues", new String[]{"Silver"}).putExtra("feeValues", new String[]{"100"});
        Activity signup = Robolectric.buildActivity(SignupActivity.class, i).setup().get();
        ((EditText) signup.findViewById(R.id.Edname)).setText("Karim");
        ((EditText) signup.findViewById(R.id.EdPhone)).setText("01898765432");
        ((EditText) signup.findViewById(R.id.Edpassword)).setText("654321");
        ((EditText) signup.findViewById(R.id.Edrefercode)).setText(code);
        signup.findViewById(R.id.Singup).performClick();
        // Waits until the new user exists; by then the referrer's main reads 20, the refer amount.
        TestUtil.waitFor(() -> Backend.user("01898765432") != null);
        assertEquals("20", Backend.user(PHONE).get("main"));
    }
}
