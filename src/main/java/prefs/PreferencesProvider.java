/*
 * Opens one private SharedPreferences file through the application context, so a passed-in
 * Activity is not retained. getInstance creates a single shared provider lazily under the class
 * lock. The first context it receives is used, and later contexts are ignored.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's settings file ("ABCDE"): the chosen language and the brush, shape and eraser
 * settings. One shared instance serves the services; screens may make their own.
 */
public final class PreferencesProvider {
    private static PreferencesProvider instance;

    public final SharedPreferences preferences;

    public PreferencesProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ABCDE", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesProvider getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesProvider(context);
        }
        return instance;
    }

    // The saved language code; MainActivity reads the same key when it applies the locale.
    public String getLanguageCode() {
        // With no saved choice, this returns the device default, for example "en" under an English
        // locale.
        return preferences.getString("changeLanguage", Locale.getDefault().getLanguage());
    }
}
