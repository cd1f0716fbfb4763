/*
 * Runs the profile-update flow under Robolectric against the loopback test backend. It signs a
 * user in and opens the update screen from the home verify card. It fills name, birthday, gender
 * and a picture, then submits. It then checks the account the backend stored and that a newly
 * started home screen hides the card. setUp empties the backend store and the app's shared
 * preferences, so no earlier account or session carries into the test.
 */
package com.calsavan.swacchopay.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.TestUtil;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;

/** J30: Home "Verifynow" -> UpdateinfoActivity: name, birthday, gender, picture saved; the card goes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // commit() writes synchronously, so the preferences are already empty when the test signs
        // in.
        TestUtil.prefs().edit().clear().commit();
    }

    @Test
    public void profileSavedAndVerifyCardGone() throws Exception {
        String id = TestUtil.signIn("Rahim", "01712345678");
        MainActivity main = TestUtil.start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.CardVeryfy).getVisibility());
        main.findViewById(R.id.Verifynow).performClick();
        Activity update = TestUtil.next(main);

        ((EditText) update.findViewById(R.id.Edname)).setText("Rahim Uddin");
        update.findViewById(R.id.Selectbirthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2000, 0, 15) is 15 January 2000; the backend is
        // then expected to hold it as 15/01/2000.
        date.updateDate(2000, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // the dialog passes the click on through the main looper
        ((RadioButton) update.findViewById(R.id.radioButton2)).setChecked(true);

        // A real 40x40 PNG in the cache directory gives the picker result a file that can be read
        // and uploaded.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        update.findViewById(R.id.Pickimage).performClick();
        Intent pick = shadowOf(update).getNextStartedActivityForResult().intent;
        // Answers the screen's image-pick request with RESULT_OK and a file Uri, as a gallery app
        // would.
        shadowOf(update).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        update.findViewById(R.id.Submit).performClick();
        // Waits until the update screen finishes before reading the backend's record, instead of
        // sleeping for a fixed time.
        TestUtil.waitFor(update::isFinishing);
        Map<String, String> u = Backend.user("01712345678");
        assertEquals("Rahim Uddin", u.get("name"));
        assertEquals("15/01/2000", u.get("birthday"));
        assertEquals("Female", u.get("gender"));
        // On a non-empty image field the backend decodes the upload and sets image to Base +
        // "image/" + the user id, the id signIn returned.
        assertEquals(ServerurlLink.Base + "image/" + id, u.get("image"));
        // u is a copy taken once from the backend, so during this wait only UserInfo.image can
        // change.
        TestUtil.waitFor(() -> u.get("image").equals(UserInfo.image)); // UserInfo reloaded from the backend

        // A fresh MainActivity reads the saved profile again, unlike the first one, which was
        // started before the update.
        MainActivity home = TestUtil.start(MainActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.CardVeryfy).getVisibility());
    }
}
