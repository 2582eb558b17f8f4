package app.browser.settings;

import android.graphics.Rect;
import android.text.Editable;

import bindings.InfoRowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Rechecks the resize percentage field after each edit, enabling the caption view only for a valid
 * entry. It then shows the resulting pixel size, using the typed percent when valid and the
 * fallback otherwise, applied to the Rect from the fragment's viewModelLazy.
 */
public final class ResizeInputWatcher implements Function1 {
    public final InfoRowBinding binding;
    public final Integer fallbackPercent;
    public final String sizeFormat;
    public final ImageSettingsFragment fragment;

    public ResizeInputWatcher(InfoRowBinding infoRowBinding, Integer num,
                              String str, ImageSettingsFragment browserSecurityFragment) {
        this.binding = infoRowBinding;
        this.fallbackPercent = num;
        this.sizeFormat = str;
        this.fragment = browserSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String pin = ((Editable) obj).toString();
        int length = pin.length();
        // Only two or three characters are allowed, so "5" and "1000" fail before any parsing.
        boolean isValid = 2 <= length && length < 4;
        if (isValid) {
            Integer parsed = StringsKt.toIntOrNull(pin);
            int d = parsed != null ? parsed.intValue() : -1;
            // The number must then lie between 10 and 150; "200" and "-5" fail, and non-numeric
            // text becomes -1 and fails too.
            isValid = 10 <= d && d < 151;
        }
        this.binding.captionView.setEnabled(isValid);
        Integer percent = this.fallbackPercent;
        // With no fallback percent, only the enabled state changes and no size text is written.
        if (percent != null) {
            int p = isValid ? Integer.parseInt(pin) : percent.intValue();
            // Scales the Rect and truncates: 50 on a 1080 by 2400 Rect gives 540 and 1200.
            String text = String.format(this.sizeFormat, new Object[]{
                    Integer.valueOf((int) (((float) p / 100.0f) * ((Rect) this.fragment.viewModelLazy.getValue()).width())),
                    Integer.valueOf((int) (((float) p / 100.0f) * ((Rect) this.fragment.viewModelLazy.getValue()).height()))
            });
            this.binding.valueView.setText(text);
        }
        return Unit.INSTANCE;
    }
}
