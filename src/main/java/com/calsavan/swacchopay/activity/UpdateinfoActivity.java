/*
 * Lets the user change their name, birthday, gender and profile picture and posts them to the
 * server. onCreate fills the form from the static UserInfo values and wires listeners: the radio
 * group, the date picker and the image picker write into the gender, birthday and image fields,
 * which Submit then reads. Submit checks name, birthday and gender in that order and sends one
 * Volley POST. A reply containing "Successfully" reloads the user details and closes the screen;
 * any other reply, or an error, brings the Submit button back. setImage is the only writer of
 * image, so image stays empty unless a picture was decoded.
 */
package com.calsavan.swacchopay.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityUpdateinfoBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.UserDetailsHelper;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Edits the profile: name, birthday, gender and picture. A chosen picture is sent as base64 JPEG;
 * an empty image keeps the old one.
 */
public class UpdateinfoActivity extends AppCompatActivity {
    /**
     * Form state shared by the listeners and the request; birthday and gender must be non-empty
     * before Submit posts, while image may stay empty.
     */
    ActivityUpdateinfoBinding binding;
    String birthday = "", gender = "", image = "";

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it reaches the STARTED state; uri is null when the user backs out of the picker, and then
     * nothing changes.
     */
    final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    setImage(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws behind the system bars; the two calls below ask for light status-bar icons and
        // dark navigation-bar icons.
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivityUpdateinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so the form is not hidden under the status or
        // navigation bar once edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(view -> finish());

        // Current details; "0" is the backend's "not set yet"
        if (!UserInfo.name.equals("0")) {
            binding.Edname.setText(UserInfo.name);
        }
        if (!UserInfo.birthday.equals("0")) {
            birthday = UserInfo.birthday;
            binding.Tvbirthday.setText(birthday);
        }
        // Setting gender here as well as checking the radio button lets an unchanged form pass the
        // gender check; any other stored value leaves both unset.
        if (UserInfo.gender.equals("Male")) {
            binding.radioButton1.setChecked(true);
            gender = "Male";
        } else if (UserInfo.gender.equals("Female")) {
            binding.radioButton2.setChecked(true);
            gender = "Female";
        }
        Glide.with(this)
                .load(UserInfo.image)
                .centerCrop()
                .placeholder(R.drawable.profile)
                .into(binding.Profile);

        // Only the two known buttons change gender; any other id keeps the last value.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton1) {
                gender = "Male";
            } else if (checkedId == R.id.radioButton2) {
                gender = "Female";
            }
        });

        binding.Selectbirthday.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's day and month eighteen years back, and setMaxDate below
            // rules out future dates.
            DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
                // DatePicker months are zero-based, hence month + 1, and Locale.ENGLISH keeps the
                // digits from following the app's locale. Picking 5 March 2000 gives month 2 and
                // the text 05/03/2000.
                birthday = String.format(Locale.ENGLISH, "%02d/%02d/%04d", day, month + 1, year);
                binding.Tvbirthday.setText(birthday);
            }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });

        binding.Pickimage.setOnClickListener(view -> pickImage.launch("image/*"));
        binding.Profile.setOnClickListener(view -> pickImage.launch("image/*"));

        binding.Submit.setOnClickListener(view -> {
            // The name is trimmed, so whitespace alone counts as empty; only the first failing
            // check is reported.
            String name = binding.Edname.getText().toString().trim();
            if (name.isEmpty()) {
                binding.Edname.setError("Enter name here");
            } else if (birthday.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.Basicinfo), getString(R.string.Selectbirthday), R.drawable.cancel, R.drawable.toast_cancel);
            } else if (gender.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.Basicinfo), getString(R.string.Selectgender), R.drawable.cancel, R.drawable.toast_cancel);
            } else {
                // Hiding Submit while the request is pending stops a second tap from posting
                // again.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.Submit.setVisibility(View.GONE);
                // Snapshot of the picture at tap time; Volley calls getParams later, so the map
                // gets this value even if another picture is picked meanwhile.
                String sentImage = image;
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Updateinfo, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Success is judged by this substring alone; any other body is shown to
                        // the user as the error text.
                        if (response.contains("Successfully")) {
                            // Reloads the user details through UserDetailsHelper with the
                            // app-named private preferences before the screen closes.
                            new UserDetailsHelper(UpdateinfoActivity.this).getUserDetails(getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE));
                            CustomToast.showToast(UpdateinfoActivity.this, getString(R.string.Basicinfo), getString(R.string.Profileupdatedsuccessfully), R.drawable.check, R.drawable.toast_bg);
                            finish();
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.Submit.setVisibility(View.VISIBLE);
                            CustomToast.showToast(UpdateinfoActivity.this, getString(R.string.Basicinfo), response, R.drawable.cancel, R.drawable.toast_cancel);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error, network or HTTP, gives the same service-down message
                        // and restores the button.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.Submit.setVisibility(View.VISIBLE);
                        CustomToast.showToast(UpdateinfoActivity.this, getString(R.string.Basicinfo), getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
                    }
                }) {
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // Sent as form fields; an empty image string is still sent under its key.
                        Map<String, String> mymap = new HashMap<>();
                        mymap.put("userid", UserInfo.userids);
                        mymap.put("name", name);
                        mymap.put("birthday", birthday);
                        mymap.put("gender", gender);
                        mymap.put("image", sentImage);
                        mymap.put("key", ServerurlLink.Key);
                        return mymap;
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        });
    }

    // Shows the chosen picture and keeps it as base64 JPEG (longest side at most 512 px)
    private void setImage(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // A stream that is not a decodable image gives null, and the previous picture and
            // image value stay.
            if (bitmap == null) {
                return;
            }
            // Scales so the longer side becomes 512 px, keeping the ratio: 2000x1500 gives scale
            // 0.256 and a 512x384 bitmap; images already within 512 px are kept as they are.
            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (max > 512) {
                float scale = 512f / max;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            // Cancels any Glide load still aimed at the view, such as the one from onCreate, so it
            // cannot replace the chosen bitmap.
            Glide.with(this).clear(binding.Profile);
            binding.Profile.setImageBitmap(bitmap);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // JPEG at quality 80; NO_WRAP below keeps the base64 text on one line for the form
            // field.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            image = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the activity uses it, so strings such as
        // the toast texts come from the chosen locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
