/*
 * Handles the two slide-delay buttons of the image cast screen, with each click changing the
 * fragment's slideDelayMillis by 1000 ms. The constructor's argument order sets kind: binding
 * first gives 0, the increase path, and fragment first gives 1, the decrease path. Each click
 * updates the delay text in whole seconds, saves the delay when preferences exist, and then calls
 * showNextImage.
 */
package app.cast.gallery;

import android.graphics.Color;
import android.view.View;

import analytics.Analytics;
import prefs.AppPreferences;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import bindings.CastSetupBinding;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class SlideTimeClickListener implements View.OnClickListener {
    public final CastSetupBinding binding;
    public final int kind;
    public final ImageCastFragment owner;

    public SlideTimeClickListener(ImageCastFragment imageCastFragment, CastSetupBinding castSetupBinding) {
        this.kind = 1;
        this.owner = imageCastFragment;
        this.binding = castSetupBinding;
    }

    public SlideTimeClickListener(CastSetupBinding castSetupBinding, ImageCastFragment imageCastFragment) {
        this.kind = 0;
        this.binding = castSetupBinding;
        this.owner = imageCastFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:

                int i = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                Analytics.logEvent("img_cst_increase_slide_time");
                // Any increase re-enables the decrease button and restores its colour, undoing the
                // disabled state set at 5000 ms.
                binding.ivDelayMinus.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.purple_500));
                binding.ivDelayMinus.setEnabled(true);
                // The compound assignment updates the field before the text is built, so 7000 ms
                // becomes 8000 and is shown as 8.
                binding.etSlideDelay.setText(owner.getString(R.string.slide_time,
                        String.valueOf((owner.slideDelayMillis += 1000) / 1000)
                ));
                AppPreferences appPreferences = owner.preferences;
                if (appPreferences != null) {
                    appPreferences.setSlideDelay(owner.slideDelayMillis);
                }
                // showNextImage is called after the save, on both paths, with the delay already
                // changed.
                owner.showNextImage();
                return;
            default:

                int i2 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Analytics.logEvent("img_cst_decrease_slide_time");

                // Integer division turns milliseconds into seconds: 6000 ms becomes 5000 and the
                // text shows 5.
                binding.etSlideDelay.setText(owner.getString(R.string.slide_time,
                        String.valueOf((owner.slideDelayMillis -= 1000) / 1000)));

                // 5 seconds is the shortest delay; the decrease button is disabled there
                if (owner.slideDelayMillis == 5000L) {
                    // The check is for equality, so only a delay landing exactly on 5000 disables
                    // the button.
                    binding.ivDelayMinus.setBackgroundColor(Color.parseColor("#4D666666"));
                    binding.ivDelayMinus.setEnabled(false);
                }
                // Every delay shown, 5000 ms included, is saved to preferences.
                AppPreferences appPreferences2 = owner.preferences;
                if (appPreferences2 != null) {
                    appPreferences2.setSlideDelay(owner.slideDelayMillis);
                }
                owner.showNextImage();
                return;
        }
    }

}
