package com.calsavan.swacchopay.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context in the language saved by AccountFragment (prefs "LANGUAGE_SETTINGS", key
 * "language": "en" or "bn").
 */
public class LocaleHelper {
    public static Context setLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LANGUAGE_SETTINGS", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved.
        String languageCode = prefs.getString("language", "en");
        // Works on a copy, so the configuration of the context passed in is left unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(languageCode));
        // Only the returned context carries the language; callers must use it instead of the one
        // they passed.
        return context.createConfigurationContext(config);
    }
}
