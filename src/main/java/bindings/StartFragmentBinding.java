/*
 * Plain holder of the splash screen's views, filled entirely through its constructor. No inflate
 * or bind is declared here, so whoever builds it looks the views up and passes them in.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds fragment_start, the splash screen: the three texts are the start button, the loading-ad
 * line and the privacy-policy link.
 */
public final class StartFragmentBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final ConstraintLayout bannerContainerBottom;
    public final ProgressBar progressBar;
    public final TextView start;
    public final TextView tvLoadingAd;
    public final TextView tvPrivacyPolicy;

    /**
     * Stores each argument as given; a null is kept, not checked.
     */
    public StartFragmentBinding(ConstraintLayout root, FrameLayout adFrame, ConstraintLayout bannerContainerBottom,
            ProgressBar progressBar, TextView start, TextView tvLoadingAd, TextView tvPrivacyPolicy) {
        this.root = root;
        this.adFrame = adFrame;
        this.bannerContainerBottom = bannerContainerBottom;
        this.progressBar = progressBar;
        this.start = start;
        this.tvLoadingAd = tvLoadingAd;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
