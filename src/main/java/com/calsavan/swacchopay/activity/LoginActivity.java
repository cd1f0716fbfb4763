/*
 * Signs a user in. The login button checks for an 11-character phone and a 6-character PIN, posts
 * them to ServerurlLink.Loginlink and, on a "Successfully" reply, parses the JSON, stores phone,
 * id, account, label and fee, then starts MainActivity as a fresh task. The create-account button
 * first downloads the label list and passes it to SignupActivity as three index-aligned string
 * arrays. The policy and social buttons read the static Settinginfo links at the moment of the
 * tap, and openLink ignores a null or empty link.
 */
package com.calsavan.swacchopay.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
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
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityLoginBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.VolleySingleton;
import com.calsavan.swacchopay.helperserver.LabelItem;
import com.calsavan.swacchopay.server.SettingServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Log in with phone and PIN. The answer's id, account, label and fee are saved in the app's
 * SharedPreferences, where MainActivity and the other screens read them.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The preferences file is named after the app_name string, so any screen that reads the
        // saved login must open the same name.
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // Policy and social links come from the settings
        new SettingServer().getServicedata(this);

        binding.Login.setOnClickListener(view -> {
            // The text is not trimmed, so spaces count toward the length checks below; ten digits
            // plus a trailing space pass as an 11-character phone.
            String phone = binding.Edphone.getText().toString();
            String password = binding.Edpassword.getText().toString();
            // Only lengths are checked, with the phone first; the characters are not checked to be
            // digits.
            if (phone.length() != 11) {
                binding.Edphone.setError("Enter 11-digit phone number!");
            } else if (password.length() != 6) {
                binding.Edpassword.setError("Enter 6-digit Pin!");
            } else {
                // The spinner replaces the button text until stopLoading restores it. On success
                // it is left as it is, because the new task replaces this screen.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.Tvlogin.setVisibility(View.GONE);
                StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerurlLink.Loginlink, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A successful reply must also be a JSON object with id, account, label
                        // and fee. getString throws JSONException for a missing key, which lands
                        // in the catch and shows the raw reply. phone falls back to the typed
                        // number through optString.
                        if (response.contains("Successfully")) {
                            try {
                                JSONObject object = new JSONObject(response);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("phone", object.optString("phone", phone));
                                editor.putString("id", object.getString("id"));
                                editor.putString("account", object.getString("account"));
                                editor.putString("label", object.getString("label"));
                                editor.putString("fee", object.getString("fee"));
                                // apply writes to disk in the background but updates the in-memory
                                // preferences at once, so MainActivity, started next, already
                                // reads the new values.
                                editor.apply();

                                Intent myintent = new Intent(LoginActivity.this, MainActivity.class);
                                // Back from Home cannot return to the login screen
                                myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(myintent);
                            } catch (JSONException e) {
                                stopLoading();
                                CustomToast.showToast(LoginActivity.this, getString(R.string.app_name), response, R.drawable.cancel, R.drawable.toast_cancel);
                            }
                        } else {
                            stopLoading();
                            // An empty reply body is shown as the password-incorrect string; any
                            // other non-success text is shown word for word.
                            String text = response.isEmpty() ? getString(R.string.passwordincorrect) : response;
                            CustomToast.showToast(LoginActivity.this, getString(R.string.app_name), text, R.drawable.cancel, R.drawable.toast_cancel);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley reports timeouts, HTTP error codes and no connection here, and
                        // every one of them gets the same service-down toast.
                        stopLoading();
                        CustomToast.showToast(LoginActivity.this, getString(R.string.app_name), getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
                    }
                }) {
                    @Nullable
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // Volley sends these as form fields in the POST body, using the phone and
                        // PIN captured when the button was tapped.
                        Map<String, String> mymap = new HashMap<>();
                        mymap.put("phone", phone);
                        mymap.put("password", password);
                        mymap.put("key", ServerurlLink.Key);
                        return mymap;
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }
        });

        // New account: the labels are loaded first and handed to SignupActivity
        binding.Create.setOnClickListener(view -> loadLabels());

        binding.Forgot.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, ForgotActivity.class));
        });

        binding.Policy.setOnClickListener(view -> openLink(Settinginfo.Policy));
        binding.Whatsapp.setOnClickListener(view -> openLink(Settinginfo.whatsapp));
        binding.Facebook.setOnClickListener(view -> openLink(Settinginfo.facebook));
        binding.Telegram.setOnClickListener(view -> openLink(Settinginfo.telegram));
        binding.Youtube.setOnClickListener(view -> openLink(Settinginfo.youtube));
    }

    /**
     * Posts a one-element JSON array that holds the key to ServerurlLink.Labellist and expects
     * back an array of objects with label, fee and display fields.
     */
    private void loadLabels() {
        binding.progressBar.setVisibility(View.VISIBLE);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", ServerurlLink.Key);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, ServerurlLink.Labellist, jsonArray,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray responseArray) {
                        // The spinner is hidden before parsing, so a parse failure still clears
                        // it.
                        binding.progressBar.setVisibility(View.GONE);
                        List<LabelItem> labelList = new ArrayList<>();
                        // A malformed element stops the loop, but the items parsed before it are
                        // kept and the signup screen still opens. If the third of four objects
                        // lacks "fee", only the first two are passed on. An empty reply opens it
                        // with empty arrays.
                        try {
                            for (int i = 0; i < responseArray.length(); i++) {
                                JSONObject obj = responseArray.getJSONObject(i);
                                labelList.add(new LabelItem(obj.getString("label"), obj.getString("fee"), obj.getString("display")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Index i of each of the three arrays comes from the same LabelItem, so
                        // the receiver can match a shown label with its value and fee by position.
                        String[] displayLabels = new String[labelList.size()];
                        String[] labelValues = new String[labelList.size()];
                        String[] feeValues = new String[labelList.size()];
                        for (int i = 0; i < labelList.size(); i++) {
                            displayLabels[i] = labelList.get(i).display;
                            labelValues[i] = labelList.get(i).label;
                            feeValues[i] = labelList.get(i).fee;
                        }
                        Intent myintent = new Intent(LoginActivity.this, SignupActivity.class);
                        myintent.putExtra("displayLabels", displayLabels);
                        myintent.putExtra("labelValues", labelValues);
                        myintent.putExtra("feeValues", feeValues);
                        startActivity(myintent);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The same spinner serves login and label loading; here it is hidden and
                        // the failure is shown under the new-account title.
                        binding.progressBar.setVisibility(View.GONE);
                        CustomToast.showToast(LoginActivity.this, getString(R.string.NewAccount), getString(R.string.Theserviceisdown), R.drawable.cancel, R.drawable.toast_cancel);
                    }
                });
        VolleySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Undoes the loading state that the login button set, so the user can try again.
     */
    private void stopLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.Tvlogin.setVisibility(View.VISIBLE);
    }

    private void openLink(String link) {
        // A link that is still null or empty is ignored, so the tap does nothing.
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            CustomToast.showToast(this, getString(R.string.app_name), link, R.drawable.cancel, R.drawable.toast_cancel);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context that LocaleHelper.setLocale
        // returns is the one that layouts and getString read from.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
