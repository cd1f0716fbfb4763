/*
 * Shows the page at the static URLlink in a WebView with JavaScript on. load() shows the WebView
 * and the spinner and starts the request. The WebViewClient hides the spinner and copies the page
 * title into Tvtitle when the page finishes. An error in the main frame swaps the WebView for the
 * NoInternet panel, whose button calls load() again. URLlink must be set before this activity
 * starts, because onCreate reads it through load().
 */
package com.calsavan.swacchopay.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calsavan.swacchopay.R;
import com.calsavan.swacchopay.databinding.ActivityNewsBinding;
import com.calsavan.swacchopay.helper.LocaleHelper;

/**
 * Opens a news item's link (URLlink, set by HomenewsFragment) in the WebView, with a progress bar
 * while loading and the no-internet panel with retry when the page fails.
 */
public class NewsActivity extends AppCompatActivity {
    ActivityNewsBinding binding;
    /**
     * Static, so it keeps the last link set by any caller after this screen closes; it starts as
     * an empty string.
     */
    public static String URLlink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(true);
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.Toolback.setOnClickListener(v -> finish());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                // A null title keeps whatever Tvtitle showed before.
                if (view.getTitle() != null) binding.Tvtitle.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for sub-resources such as images or scripts are ignored; only a failure
                // of the page itself shows the panel.
                if (request.isForMainFrame()) showError();
            }
        });
        binding.button.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        // Hides the panel and shows the WebView first, so a retry from the error state gives back
        // the page area before loading starts.
        binding.NoInternet.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(URLlink);
    }

    private void showError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.webView.setVisibility(View.GONE);
        binding.NoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }
}
