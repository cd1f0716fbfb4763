/*
 * A landing screen that, after the usual edge-to-edge and inset setup, has one action: Getstarted
 * opens LoginActivity.
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityOpenappBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;

/**
 * First screen without a saved login; "Getstarted" goes to LoginActivity.
 */
public class OpenappActivity extends AppCompatActivity {
    ActivityOpenappBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);

        binding = ActivityOpenappBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // This screen is not finished, so back from login returns here; after a login succeeds,
        // the clear-task flags in LoginActivity remove it.
        binding.Getstarted.setOnClickListener(view -> {
            startActivity(new Intent(OpenappActivity.this, LoginActivity.class));
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
