/*
 * Delayed step of the image slideshow, posted on the fragment's handler. When it runs it moves the
 * fragment's pager, but only if auto-play is still on at that moment, so a pause made during the
 * delay stops the move. Action 1 advances to one past the shared AdState.currentIndex; every other
 * action value rewinds to the first page.
 */
package app.cast.gallery;

import app.ui.util.AdState;
import bindings.CastSetupBinding;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class DelayedAutoAdvanceRunnable implements Runnable {
    /**
     * Picks the branch in run: 1 advances, while 0, 2 and any other value go to page 0. The play
     * button posts 1, and MediaLaunchCallback posts 2 and 3.
     */
    public final int action;
    public final ImageCastFragment fragment;

    public DelayedAutoAdvanceRunnable(ImageCastFragment imageCastFragment, int action) {
        this.action = action;
        this.fragment = imageCastFragment;
    }

    @Override
    public final void run() {
        // The flag, binding and index are read at run time rather than when posted, so changes
        // made during the delay are seen.
        int action = this.action;
        ImageCastFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int index = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAutoPlay) {
                    CastSetupBinding binding = fragment.binding;
                    // An unset binding throws UninitializedPropertyAccessException instead of
                    // skipping the move.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(0);
                }
                return;
            }
            case 1: {
                int index = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAutoPlay) {
                    CastSetupBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: with AdState.currentIndex at 2 the pager goes to page 3; the shared
                    // index itself is not changed here.
                    int next = AdState.currentIndex + 1;
                    binding.viewPager.setCurrentItem(next);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isAutoPlay) {
                    CastSetupBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(0);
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
                    binding.viewPager.setCurrentItem(0);
                }
                return;
            }
        }
    }
}
