/*
 * Runs one of three callbacks for a language-selection fragment, chosen by the selector fixed at
 * construction. Selector 0 hides the bottom native-ad container when given true. Selector 1 logs
 * the tapped language and restyles the next button, divider and sub-heading to their selected
 * look. Any other selector turns an Integer code point into a string. The first two branches
 * return Unit, and the last returns the built string.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.LanguageFragment;

public final class LanguageCallback implements kotlin.jvm.functions.Function1 {
    // Picks which of the fragment's callbacks this instance runs.
    public final int selector;
    /**
     * Fragment whose binding and context the branches read from.
     */
    public final LanguageFragment fragment;

    public LanguageCallback(LanguageFragment languageFragment, int i) {
        this.selector = i;
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.selector;
        LanguageFragment languageFragment = this.fragment;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException on a null argument, and false leaves the
                // container as it is.
                Boolean bool = (Boolean) p0;
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                if (bool.booleanValue()) {
                    ConstraintLayout nativeContainerBottom = languageFragment.getBinding().nativeContainerBottom;
                    Intrinsics.checkNotNullExpressionValue(nativeContainerBottom, "nativeContainerBottom");
                    AppUtilsKt.hideView(nativeContainerBottom);
                }
                return unit;
            }
            case 1: {
                String str = (String) p0;
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                // The event name is the prefix followed by the argument, so "en" logs
                // lang_item_clk_en.
                Analytics.logEvent("lang_item_clk_".concat(str));
                // These four view updates are the counterpart of the reset done in
                // LanguageClickListener's current-language branch, using different resources.
                languageFragment.getBinding().nextBtn.setImageResource(2131231394);
                languageFragment.getBinding().viewDivider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(languageFragment.requireContext(), android.R.color.transparent));
                languageFragment.getBinding().tvSubHeading.setTextColor(androidx.core.content.ContextCompat.getColor(languageFragment.requireContext(), 2131100490));
                languageFragment.getBinding().nextBtn.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(languageFragment.requireContext(), 2131100492)));
                return unit;
            }
            default: {
                // Expects an Integer code point. Values above 0xFFFF become a surrogate pair, so
                // 0x1F600 yields a string of length 2, and an invalid code point makes
                // Character.toChars throw IllegalArgumentException.
                int intValue = (Integer) p0;
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                char[] chars = Character.toChars(intValue);
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                return new String(chars);
            }
        }
    }
}
