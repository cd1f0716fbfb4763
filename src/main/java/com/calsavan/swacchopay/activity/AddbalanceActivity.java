/*
 * Shows the receiver number and icon for the provider named in the static Type_2 field, then takes
 * a transaction ID from the user and posts it to ServerurlLink.Addmoney through the shared Volley
 * queue. The static fields set by the caller drive both the on-screen text and the request
 * parameters, and the user id comes from the app's shared preferences. A reply containing
 * "Successfully" shows a toast and a device notification, stores account "Active", and restarts
 * MainActivity as the only activity in a new task. Any other reply asks for a correct ID. A
 * network error reports the service as down.
 */
package com.calsavan.swacchopay.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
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
import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityAddbalanceBinding;
import com.calsavan.swacchopay.helper.CustomToast;
import com.calsavan.swacchopay.helper.DeviceNotification;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.ServerurlLink;
import com.calsavan.swacchopay.helper.Settinginfo;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helper.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

public class AddbalanceActivity extends AppCompatActivity {
    ActivityAddbalanceBinding binding;
    /**
     * Set by the caller before launch. Type_2 picks the receiver number and icon and is sent as
     * "title". AmountType "Pay" selects the account-activation messages. A null Type_2 or AmountType
     * makes onCreate or the success handler throw.
     */
    public static String Type_2,AmountType,Amount,sender;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The status bar gets light icons for a dark header, while the navigation bar keeps dark
        // icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityAddbalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root left, top and right by the system bar insets but keeps its own bottom
        // padding. This needs a view with id main in the inflated layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        // The preferences file is named after the app_name string. The id is read once here and
        // captured by getParams, so a missing "id" is sent as an empty userid.
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        String id=sharedPreferences.getString("id", "");


        binding.Toolback.setOnClickListener(v -> {
            finish();
        });
        binding.close.setOnClickListener(v -> {
            finish();
        });
        // Matching uses contains, not equals, and the first matching provider wins. If no name
        // matches, the number text and image keep their layout defaults.
        if (Type_2.contains("Bkash")){
            binding.Tvnumber.setText(Settinginfo.BkashNumber);
            binding.image.setImageResource(R.drawable.bkash_icon);
        }else if (Type_2.contains("Nagad")){
            binding.Tvnumber.setText(Settinginfo.NagadNumber);
            binding.image.setImageResource(R.drawable.nagad_icon);
        }else if (Type_2.contains("Rocket")){
            binding.Tvnumber.setText(Settinginfo.RocketNumber);
            binding.image.setImageResource(R.drawable.rocket);
        }else if (Type_2.contains("Upay")){
            binding.Tvnumber.setText(Settinginfo.UpayNumber);
            binding.image.setImageResource(R.drawable.upay_icon);
        }
        // Copies whatever Tvnumber shows at tap time, which is the layout default when no provider
        // matched.
        binding.Copy.setOnClickListener(view -> {
            // Getting the ClipboardManager
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // Creating a ClipData object from the TextView text
                ClipData clip = ClipData.newPlainText("TextView", binding.Tvnumber.getText().toString());
                // Copying the text to the clipboard
                clipboard.setPrimaryClip(clip);
                CustomToast.showToast(AddbalanceActivity.this,"প্রাপক নম্বর","\u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964",
                        R.drawable.check,
                        R.drawable.toast_bg);
            }
        });
        // Concatenating a null Type_2 or Amount prints the text "null" in these labels.
        binding.Tvapp.setText("আপনার "+Type_2+" মোবাইল অ্যাপে যান।");
        binding.Tvamount.setText("টাকার পরিমাণ\u0983 "+Amount+" BDT");
        binding.Tvconfirm.setText("নিশ্চিত করতে এখন আপনার "+Type_2+" পিন লিখুন।");
        binding.VERIFY.setOnClickListener(v -> {
            String trxid=binding.EdTransaction.getText().toString();
            // Only an empty string is rejected. The ID is not trimmed, so an ID of spaces alone is
            // sent.
            if (trxid.isEmpty()){
                binding.EdTransaction.setError("Enter Transaction ID");
            }else {
                // Each tap with a non-empty ID builds and queues a new POST, because the button
                // stays enabled while a request is pending.
                StringRequest stringRequest=new StringRequest(Request.Method.POST, ServerurlLink.Addmoney,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // A substring test on the raw reply, so any body that contains
                                // "Successfully" anywhere counts as success.
                                if (response.contains("Successfully")){
                                   // equals is called on AmountType, so it must be non-null here
                                   // even though only "Pay" is tested.
                                   if (AmountType.equals("Pay")){
                                       CustomToast.showToast(AddbalanceActivity.this,"Account Active","Payment Pay Successfully",
                                               R.drawable.check,
                                               R.drawable.toast_bg);
                                       DeviceNotification deviceNotification=new DeviceNotification(AddbalanceActivity.this,
                                               "Account Active","Payment Pay Successfully");
                                       deviceNotification.DeviceNotice(UserInfo.token);
                                   }else {
                                       CustomToast.showToast(AddbalanceActivity.this,getString(R.string.addmoney),"Add Money Successfully",
                                               R.drawable.check,
                                               R.drawable.toast_bg);
                                       DeviceNotification deviceNotification=new DeviceNotification(AddbalanceActivity.this,
                                               getString(R.string.addmoney),"Add Money Successfully");
                                       deviceNotification.DeviceNotice(UserInfo.token);
                                   }
                                   // Both success branches mark the account "Active" in the same
                                   // preferences file that the id was read from.
                                   sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
                                  SharedPreferences.Editor editor = sharedPreferences.edit();
                                  editor.putString("account","Active");
                                  editor.apply();
                                    Intent myintent = new Intent(AddbalanceActivity.this, MainActivity.class);
                                    // NEW_TASK together with CLEAR_TASK empties the existing task.
                                    // MainActivity becomes its only activity, which also removes
                                    // this screen without a finish call.
                                    myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(myintent);
                                }else {
                                    CustomToast.showToast(AddbalanceActivity.this,getString(R.string.addmoney),
                                            "The transaction ID is incorrect. " +
                                                    "Please enter the correct transaction ID.",
                                            R.drawable.cancel,
                                            R.drawable.toast_cancel);
                                }
                            }
                        }, new Response.ErrorListener() {
                    // Network and HTTP errors are told as the service being down; the user can tap
                    // VERIFY again.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomToast.showToast(AddbalanceActivity.this,getString(R.string.addmoney),getString(R.string.Theserviceisdown),
                                R.drawable.cancel,
                                R.drawable.toast_cancel);
                    }
                }){
                    // Volley calls this when it builds the request body. Amount, sender, Type_2
                    // and AmountType are read at that moment, not at tap time; trxid and id were
                    // captured earlier.
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String,String> mymap = new HashMap<>();
                        mymap.put("userid",id);
                        mymap.put("sender",sender);
                        mymap.put("trxid",trxid);
                        mymap.put("amount",Amount);
                        mymap.put("title",Type_2);
                        mymap.put("type",AmountType);
                        mymap.put("key", ServerurlLink.Key);
                        return mymap;
                    }
                };
                VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
            }

        });

    }
    /**
     * Wrapping the base context here applies the chosen locale before onCreate, so every getString
     * call in this class returns localized text.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Set the locale when the activity is created
        super.attachBaseContext(LocaleHelper.setLocale(newBase));

    }
}
