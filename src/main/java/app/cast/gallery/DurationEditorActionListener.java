/*
 * Handles editor actions on the slide-delay field of the image cast screen. On the done action it
 * keeps only the digits of the typed text and accepts a value of at least five seconds. An
 * accepted value is stored in milliseconds on the fragment and in preferences, the field is
 * rewritten and the next image is shown. Any other value shows a toast and puts the current delay
 * back into the field.
 */
package app.cast.gallery;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.util.AppUtilsKt;
import bindings.CastSetupBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;
import prefs.AppPreferences;
import analytics.Analytics;

public final class DurationEditorActionListener implements TextView.OnEditorActionListener {
    public final ImageCastFragment fragment;

    public DurationEditorActionListener(ImageCastFragment imageCastFragment) {
        this.fragment = imageCastFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int index = ImageCastFragment.defaultIndex;
        ImageCastFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Logged for every editor action, before the action id is checked.
        Analytics.logEvent("img_cst_duration_clk");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            try {
                CastSetupBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String input = binding.etSlideDelay.getText().toString();
                // Non-digit characters are dropped, so "12 sec" becomes "12" and "1.5" becomes
                // "15".
                StringBuilder digits = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; ++i) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                String seconds = digits.toString();
                Intrinsics.checkNotNullExpressionValue(seconds, "toString(...)");
                // toIntOrNull gives null for empty text or for digits beyond the int range, so
                // both cases take the rejection branch.
                Integer value = StringsKt.toIntOrNull(seconds);
                // Example: "12" passes and stores 12000 ms, while "3" or an empty string is
                // rejected.
                if (!StringsKt.isBlank(seconds) && value != null && value.intValue() >= 5) {
                    fragment.slideDelayMillis = value.intValue() * 1000;
                    CastSetupBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The field is rewritten through a formatted string resource that takes the
                    // digit string as its argument, rather than left as typed.
                    binding1.etSlideDelay.setText(fragment.getString(2132018011, seconds));
                    AppPreferences preferences = fragment.preferences;
                    if (preferences != null) {
                        // Without a preferences object the delay is not saved, but the in-memory
                        // delay still applies.
                        preferences.setSlideDelay(fragment.slideDelayMillis);
                    }
                    // Runs only on accepted input, after the new delay is stored and saved.
                    fragment.showNextImage();
                } else {
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        String message = activity.getString(2132018099);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        String[] permissions = AppUtilsKt.getMediaPermissions();
                        Toast.makeText(activity, message, 0).show();
                    }
                    AppPreferences preferences = fragment.preferences;
                    // On rejected input a toast is shown and the field is reset to the current
                    // delay in seconds, after it is replaced by the saved slide time when preferences
                    // exist. For example, 8000 ms is shown as "8".
                    long delay = preferences != null ? preferences.getLong(fragment.slideDelayMillis).longValue() : fragment.slideDelayMillis;
                    CastSetupBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.etSlideDelay.setText(String.valueOf(delay / 1000));
                }
            }
            catch (NumberFormatException numberFormatException) {}
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs.
        return false;
    }
}
