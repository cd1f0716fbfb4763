/*
 * Runs the app's main screen: a bottom navigation bar swaps three fragments into one frame and
 * opens a chat screen for its fourth tab. On creation it reads the saved phone and account status
 * from private preferences to send the user to an account-inactive or opening screen. It then
 * shows the fragment named by the "lastFragment" preference key and makes Back return to the home
 * tab before closing the task. A receiver registered only between onResume and onPause drives a
 * non-cancelable no-internet dialog through onNetworkChange. It also sets up notifications: a
 * channel, a topic subscription, the device token stored in HomeFragment, and the permission
 * request.
 */
package com.calsavan.swacchopay;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calsavan.swacchopay.activity.AccountnotactiveActivity;
import com.calsavan.swacchopay.activity.LivechatActivity;
import com.calsavan.swacchopay.activity.OpenappActivity;
import com.calsavan.swacchopay.databinding.ActivityMainBinding;
import com.calsavan.swacchopay.fragment.AccountFragment;
import com.calsavan.swacchopay.fragment.HomeFragment;
import com.calsavan.swacchopay.fragment.OfferFragment;
import com.calsavan.swacchopay.helper.LocaleHelper;
import com.calsavan.swacchopay.helper.NetworkChangeReceiver;
import com.calsavan.swacchopay.helper.UserInfo;
import com.calsavan.swacchopay.helperserver.OpenNotice;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The activity passes itself as the listener to NetworkChangeReceiver, so connectivity changes
 * arrive at onNetworkChange.
 */
public class MainActivity extends AppCompatActivity implements NetworkChangeReceiver.NetworkListener {
    SharedPreferences sharedPreferences;
    /**
     * Static, so its value outlives any one activity instance; onCreate opens the notice details
     * only when it holds exactly "opentnotice" and then overwrites it, so each setting opens the
     * notice once.
     */
    public static String opentnotice;
    ActivityMainBinding binding;
    /**
     * Used only for the first load when there is no saved state; tab selections and restores
     * create fresh fragment instances.
     */
    HomeFragment homeFragment = new HomeFragment();
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Built once in onCreate and only shown or dismissed afterwards, so it already exists when
     * onResume first registers the receiver.
     */
    private AlertDialog noInternetDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // সংরক্ষিত ভাষার জন্য locale প্রয়োগ করুন
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Passing false asks for light status bar icons over a dark bar, while true on the next
        // line asks for dark navigation bar icons.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets on the left, top and right, but keeps the view's
        // own bottom padding unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });



        // SharedPreferences থেকে ফোন নম্বর, অ্যাকাউন্ট স্ট্যাটাস এবং লাস্ট ফ্র্যাগমেন্ট লোড করুন
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        // Empty-string defaults mean a first launch reads phone "" and account "", which leads to
        // the opening screen below.
        String phone = sharedPreferences.getString("phone", "");
        String accountActiveStatus = sharedPreferences.getString("account", "");

        // যদি অ্যাকাউন্ট নিষ্ক্রিয় থাকে তাহলে AccountnotactiveActivity খুলুন
        if (accountActiveStatus.equals("Deactive")) {
            // Only the exact value "Deactive" takes this branch; the flags clear the existing
            // task, and onCreate goes on running afterwards.
            Intent myintent = new Intent(MainActivity.this, AccountnotactiveActivity.class);
            myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(myintent);
        } else {
            // No stored phone counts as not signed in: the opening screen starts and this activity
            // finishes, and the return skips every fragment and listener setup below.
            if (phone.isEmpty()) {
                startActivity(new Intent(MainActivity.this, OpenappActivity.class));
                finish();
                return;
            }
        }

        // যদি নোটিফিকেশন থেকে ওপেন করা হয় তাহলে নোটিফিকেশন পেজ ওপেন করা
        if ("opentnotice".equals(opentnotice)) {
            OpenNotice.getNoticeDetails(this);
            opentnotice = "hello";
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // সংরক্ষিত Instance State থাকলে, পূর্বের ফ্র্যাগমেন্ট লোড করুন
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.frameLayout, homeFragment).commit();
            sharedPreferences.edit().putString("lastFragment", "HomeFragment").apply();
        } else {
            String lastFragment = sharedPreferences.getString("lastFragment", "HomeFragment");
            Fragment selectedFragment;
            switch (lastFragment) {
                case "OfferFragment":
                    selectedFragment = new OfferFragment();
                    break;
                case "AccountFragment":
                    selectedFragment = new AccountFragment();
                    break;
                default:
                    selectedFragment = new HomeFragment();
                    break;
            }
            fragmentManager.beginTransaction().replace(R.id.frameLayout, selectedFragment).commit();
        }

        // BottomNavigationView এর লেবেল ভিজিবিলিটি সেট করুন
        binding.bottomnavigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);

        // BottomNavigationView এর আইটেম নির্বাচন হ্যান্ডেল করুন
        binding.bottomnavigation.setOnItemSelectedListener(item -> {
            Fragment selectedFragment = null;
            // The chat tab leaves this tag empty and selectedFragment null, so no transaction runs
            // and the stored key keeps the previous tab.
            String newFragmentTag = "";

            if (item.getItemId() == R.id.home) {
                selectedFragment = new HomeFragment();
                newFragmentTag = "HomeFragment";
            } else if (item.getItemId() == R.id.offer) {
                selectedFragment = new OfferFragment();
                newFragmentTag = "OfferFragment";
            } else if (item.getItemId() == R.id.livechat) {
                // Data reaches the chat screen through its static fields rather than Intent
                // extras, so these assignments must run before startActivity.
                LivechatActivity.userid = UserInfo.userids;
                LivechatActivity.name = UserInfo.name;
                LivechatActivity.image = UserInfo.image;
                LivechatActivity.token = UserInfo.token;
                startActivity(new Intent(MainActivity.this, LivechatActivity.class));
                // ট্যাব নির্বাচন হ্যান্ডল করা হয়েছে; তাই true রিটার্ন করুন
            } else if (item.getItemId() == R.id.account) {
                selectedFragment = new AccountFragment();
                newFragmentTag = "AccountFragment";
            }

            if (selectedFragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The current tab is read from preferences, not from the view, so the key must be
                // kept in step with every commit below.
                String currentFragmentTag = sharedPreferences.getString("lastFragment", "HomeFragment");

                // বাম-থেকে-ডান অ্যানিমেশন অ্যাপ্লাই করুন
                if (currentFragmentTag.equals("HomeFragment") && (newFragmentTag.equals("OfferFragment") || newFragmentTag.equals("AccountFragment")) ||
                        (currentFragmentTag.equals("OfferFragment") && newFragmentTag.equals("AccountFragment")) ||
                        (currentFragmentTag.equals("AccountFragment") && newFragmentTag.equals("HomeFragment"))) {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                // ডান-থেকে-বাম অ্যানিমেশন অ্যাপ্লাই করুন
                else if ((newFragmentTag.equals("HomeFragment") && (currentFragmentTag.equals("OfferFragment") || currentFragmentTag.equals("AccountFragment"))) ||
                        (currentFragmentTag.equals("AccountFragment") && newFragmentTag.equals("OfferFragment")) ||
                        (currentFragmentTag.equals("OfferFragment") && newFragmentTag.equals("HomeFragment"))) {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                fragmentTransaction.replace(R.id.frameLayout, selectedFragment);
                fragmentTransaction.commit(); // অ্যানিমেশন সহ ফ্র্যাগমেন্ট চালানির আপডেট করুন

                // সর্বশেষ ফ্র্যাগমেন্ট ট্যাগ আপডেট করুন
                sharedPreferences.edit().putString("lastFragment", newFragmentTag).apply();
            }

            // Returning true even for the chat tab makes the navigation bar show that item as
            // selected.
            return true; // আইটেম নির্বাচনের ঘটনা হ্যান্ডল করা হয়েছে
        });

        // OnBackPressed হ্যান্ডেল করুন
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On any other tab, Back selects home, which runs the item listener above and
                // animates back to HomeFragment. Only Back on the home tab finishes and removes
                // the task.
                if (binding.bottomnavigation.getSelectedItemId() != R.id.home) {
                    binding.bottomnavigation.setSelectedItemId(R.id.home);
                } else {
                    finishAndRemoveTask();
                }
            }
        });

        // ইন্টারনেট সংযোগ ছাড়া ডায়ালগ সেট করুন
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so neither Back nor an outside tap closes it; its only button ends the
        // task.
        builder.setTitle("ইন্টারনেট সংযোগ নেই!")
                .setMessage("আপনার ইন্টারনেট সংযোগ চেক করুন।")
                .setPositiveButton("Okay", (dialogInterface, i) -> finishAndRemoveTask())
                .setCancelable(false);
        noInternetDialog = builder.create();
        // Created here but registered only while the activity is resumed.
        networkChangeReceiver = new NetworkChangeReceiver(this);

        // নোটিফিকেশন চ্যানেল তৈরি করুন এবং নোটিফিকেশন অনুমতি চাওয়া হছে
        createNotificationChannel();
        FirebaseAllNotification();
        FirebaseToken();
        askNotificationPermission();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each registration is matched by the unregister in onPause; unregistering a receiver that
        // isn't registered throws IllegalArgumentException, so the two must stay paired.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onNetworkChange(boolean isConnected) {
        if (!isConnected) {
            // The isShowing checks keep repeated broadcasts of the same state from showing or
            // dismissing the dialog twice.
            if (!noInternetDialog.isShowing()) noInternetDialog.show();
        } else {
            if (noInternetDialog.isShowing()) noInternetDialog.dismiss();
        }
    }


    private void FirebaseAllNotification() {
        // Subscribes this device to the "allDevices" topic, so messages sent to that topic reach
        // it.
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (!task.isSuccessful()) {
                }
            }
        });
    }

    private void FirebaseToken() {
        // The token arrives asynchronously. HomeFragment.Token is assigned only on success, so
        // until then it keeps whatever value it had before.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                HomeFragment.Token = task.getResult();
            }
        });
    }


    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions nothing is created and
        // notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("snap_wallet_channel", "Snap Wallet", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Snap Wallet Channel");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. A grant runs channel creation again.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            createNotificationChannel();
        }
    });

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // A true rationale, typical after an earlier denial, shows the custom dialog
                // first: Yes dismisses it and launches the request, while No only dismisses it.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // dialog code
                    AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                    View mView = getLayoutInflater().inflate(R.layout.notification, null);
                    alert.setView(mView);
                    final AlertDialog dialog = alert.create();
                    // The transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    mView.findViewById(R.id.yes).setOnClickListener(v -> {
                        dialog.dismiss();
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    });
                    mView.findViewById(R.id.no).setOnClickListener(v -> dialog.dismiss());
                    dialog.show();


                } else {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }


}
