/*
 * Turns a Boolean result into a single navigation away from the exit fragment, using NavOptions
 * from the caller for the destination the action code selects. Each branch first confirms that the
 * NavController's current destination is still the exit fragment, then navigates with no
 * arguments.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function1;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;

import app.ui.util.AppUtilsKt;

/**
 * Navigation callback used from the exit fragment. The action code picks the destination: 0 goes
 * to the mirror player, 1 to the mirror browser, and any other value to Miracast.
 */
public final class ExitFragmentOptionsCallback implements Function1 {
    public final int action;
    public final ExitFragment fragment;
    /**
     * Passed unchanged to navigate, so animations and pop-up behaviour come from the caller. Each
     * branch rejects null through checkNotNullParameter, with a message naming $options.
     */
    public final NavOptions options;

    public ExitFragmentOptionsCallback(ExitFragment exitFragment, NavOptions navOptions, int i) {
        this.action = i;
        this.fragment = exitFragment;
        this.options = navOptions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NavOptions navOptions = this.options;
        ExitFragment this$0 = this.fragment;
        switch (this.action) {
            case 0:
                // The Boolean is unboxed but never tested, so navigation runs for either value; an
                // argument that is not a Boolean fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(navOptions, "$options");
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(this$0);
                if (glideRequestManager != null) {
                    // The destination check turns the call into a no-op once the controller has
                    // left the exit fragment. If this callback fires twice, the first call moves
                    // to mirrorPlayer, and the second finds a different current destination and
                    // does nothing, so no second copy is pushed.
                    NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == R.id.exitFragment) {
                        // getGlideRequestManager is called again instead of reusing the first
                        // result. Each result is null-checked, so a null from either call skips
                        // navigation.
                        NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(this$0);
                        if (glideRequestManager2 != null) {
                            glideRequestManager2.navigate(R.id.mirrorPlayer, null, navOptions);
                        }
                    }
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i2 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(navOptions, "$options");
                NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(this$0);
                if (glideRequestManager3 != null) {
                    NavDestination currentDestination2 = glideRequestManager3.getCurrentDestination();
                    if (currentDestination2 != null && currentDestination2.getId() == R.id.exitFragment) {
                        NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(this$0);
                        if (glideRequestManager4 != null) {
                            glideRequestManager4.navigate(R.id.mirrorBrowserFragment, null, navOptions);
                        }
                    }
                }
                return unit;
            // The default branch repeats the same guard and targets mirrorMiraSmartFragment.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i3 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(navOptions, "$options");
                NavController glideRequestManager5 = AppUtilsKt.getGlideRequestManager(this$0);
                if (glideRequestManager5 != null) {
                    NavDestination currentDestination3 = glideRequestManager5.getCurrentDestination();
                    if (currentDestination3 != null && currentDestination3.getId() == R.id.exitFragment) {
                        NavController glideRequestManager6 = AppUtilsKt.getGlideRequestManager(this$0);
                        if (glideRequestManager6 != null) {
                            glideRequestManager6.navigate(R.id.mirrorMiraSmartFragment, null, navOptions);
                        }
                    }
                }
                return unit;
        }
    }
}
