/*
 * Moves StartFragment off the start screen, as a coroutine body that invoke runs at once through
 * invokeSuspend on a fresh copy. It clears AdConfigValues.splashPending, then picks one of three
 * destinations from the premium flag, the network state, a first-start preference and
 * AdConfigValues.splashAdEnabled. Each route navigates only while the current destination is still
 * 2131363282, and it pops that destination off the back stack, so back does not return to it.
 */
package app.ui.handlers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import app.ui.util.AppUtilsKt;
import prefs.AppPreferences;
import android.content.SharedPreferences;
import androidx.core.os.BundleKt;
import config.AdConfigValues;
import kotlin.jvm.functions.Function2;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class SplashNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartFragment fragment;

    public SplashNavigateCoroutine(StartFragment startFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = startFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashNavigateCoroutine(this.fragment, continuation);
    }

    @Override // callbacks.Invoker2
    public final Object invoke(Object obj, Object obj2) {
        SplashNavigateCoroutine coroutine = (SplashNavigateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdConfigValues.splashPending = false;
        // setPopUpTo with inclusive true removes 2131363282 itself as well as anything above it.
        // Single-top is off, so a new copy of the target is created.
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(2131363282, true).build();
        StartFragment startFragment = this.fragment;
        // Here the premium flag defaults to true, unlike the other checks in these handlers, so a
        // missing preference takes the last branch with no arguments.
        if (!startFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", true) && AppUtilsKt.isNetworkAvailable()) {
            AppPreferences appPreferences = startFragment.appPreferences;
            // A first start with splash ads enabled opens 2131361891 and marks the visit as not
            // from settings. Any other case goes to 2131363145 with splash set to true.
            if (((SharedPreferences) appPreferences.preferences).getBoolean("IS_FIRST_START", true) && AdConfigValues.splashAdEnabled) {
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(startFragment);
                if (glideRequestManager != null) {
                    NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                    // Skipped when the current destination is no longer the start screen, so a
                    // second run of this coroutine does not navigate twice.
                    if (currentDestination != null && currentDestination.getId() == 2131363282) {
                        NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(startFragment);
                        if (glideRequestManager2 != null) {
                            Pair[] args = new Pair[1];
                            args[0] = new Pair("isFromSetting", Boolean.FALSE);
                            glideRequestManager2.navigate(2131361891, BundleKt.bundleOf(args), navOptions);
                        }
                    }
                }
            } else {
                NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(startFragment);
                if (glideRequestManager3 != null) {
                    NavDestination currentDestination2 = glideRequestManager3.getCurrentDestination();
                    if (currentDestination2 != null && currentDestination2.getId() == 2131363282) {
                        NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(startFragment);
                        if (glideRequestManager4 != null) {
                            Pair[] args = new Pair[1];
                            args[0] = new Pair("splash", Boolean.TRUE);
                            // This is the same destination id the settings premium item opens; the
                            // splash argument distinguishes this entry.
                            glideRequestManager4.navigate(2131363145, BundleKt.bundleOf(args), navOptions);
                        }
                    }
                }
            }
        } else {
            NavController glideRequestManager5 = AppUtilsKt.getGlideRequestManager(startFragment);
            if (glideRequestManager5 != null) {
                NavDestination currentDestination3 = glideRequestManager5.getCurrentDestination();
                if (currentDestination3 != null && currentDestination3.getId() == 2131363282) {
                    NavController glideRequestManager6 = AppUtilsKt.getGlideRequestManager(startFragment);
                    if (glideRequestManager6 != null) {
                        // Premium or offline users go straight to 2131361890 without arguments.
                        glideRequestManager6.navigate(2131361890, null, navOptions);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
