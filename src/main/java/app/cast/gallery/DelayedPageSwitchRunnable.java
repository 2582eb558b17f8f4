/*
 * Delayed jump of the image slideshow to a fixed page, posted by MediaLaunchCallback after a
 * launch result. When it runs it sets the fragment's pager to nextIndex, but only if auto-play is
 * still on at that moment. The action value only picks a branch, and every branch makes the same
 * move.
 */
package app.cast.gallery;

import bindings.CastSetupBinding;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class DelayedPageSwitchRunnable implements Runnable {
    public final int action;
    public final ImageCastFragment fragment;
    /**
     * Target page, computed by the poster as the launched item's index plus one (for example 3
     * after item 2); it is not range-checked here.
     */
    public final int nextIndex;

    public DelayedPageSwitchRunnable(ImageCastFragment imageCastFragment, int n, int action) {
        this.action = action;
        this.fragment = imageCastFragment;
        this.nextIndex = n;
    }

    @Override
    public final void run() {
        int action = this.action;
        int n = this.nextIndex;
        ImageCastFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int index = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAutoPlay) {
                    CastSetupBinding binding = fragment.binding;
                    // An unset binding throws UninitializedPropertyAccessException, so a run after
                    // the binding is cleared fails rather than skipping the move.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(n);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAutoPlay) {
                    CastSetupBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(n);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAutoPlay) {
                    CastSetupBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(n);
                }
                return;
            }
        }
    }
}
