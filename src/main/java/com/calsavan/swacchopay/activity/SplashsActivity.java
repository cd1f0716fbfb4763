/*
 * Launch screen that waits 1.5 seconds and then replaces itself with MainActivity. If the
 * launching Intent carries extras, it first sets the static MainActivity.opentnotice flag so
 * MainActivity can read it after starting. The flag has to be set before the delayed start runs,
 * which is why it comes first in onCreate.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.MainActivity;
import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivitySplashsBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;

/**
 * The launcher: shows the app name and logo briefly, then MainActivity. Opened from a
 * notification (its Intent carries extras), it asks MainActivity to open the newest notice.
 */
public class SplashsActivity extends AppCompatActivity {
    ActivitySplashsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Light status-bar icons and dark navigation-bar icons, to suit content drawn behind both
        // bars.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivitySplashsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads R.id.main by the system-bar insets so the logo and name stay clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // নোটিফিকেশন থেকে ওপেন হলে নোটিশ দেখানো হবে
        if (getIntent().getExtras() != null) {
            // Any non-null extras bundle triggers this, whatever its contents.
            MainActivity.opentnotice = "opentnotice";
        }

        // Posted on the main looper, so the start runs on the UI thread; 1500 is the delay in
        // milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashsActivity.this, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        }, 1500);
    }

    /**
     * Applies the saved app locale before resources load.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
