/*
 * Creates each page fragment with an arguments Bundle that carries the page number under the
 * AD_TYPE key.
 */
package pages;

import android.os.Bundle;

import app.ui.ads.OnboardingAdFragment;

/**
 * Builds the onboarding pages: each is an OnboardingAdFragment told its page number through the
 * AD_TYPE argument.
 */
public final class FragmentFactory {

    public static OnboardingAdFragment createPage(int page) {
        OnboardingAdFragment fragment = new OnboardingAdFragment();
        Bundle args = new Bundle();
        args.putInt("AD_TYPE", page);
        // Arguments, unlike constructor parameters, are kept when the system recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }
}
