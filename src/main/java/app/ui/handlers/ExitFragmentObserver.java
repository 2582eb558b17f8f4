/*
 * Handles Boolean results for the exit fragment as a one-argument Kotlin function selected by an
 * action code. Code 0 navigates to the media list with the chosen ViewType as an argument,
 * removing the exit fragment from the back stack. Code 1 and the default launch the fragment's
 * permission launcher, with storage or media permissions, when the result is true and the fragment
 * is at least started.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import model.ViewType;
import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function1;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;

import app.ui.util.AppUtilsKt;

public final class ExitFragmentObserver implements Function1 {
    public final int action;
    public final ExitFragment fragment;

    public ExitFragmentObserver(ExitFragment exitFragment, int i) {
        this.action = i;
        this.fragment = exitFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ExitFragment this$0 = this.fragment;
        switch (this.action) {
            case 0:
                // The Boolean is unboxed but not tested, so navigation proceeds for true and false
                // alike; an argument that is not a Boolean fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    if (this$0.isAdded()) {
                        Bundle bundle = new Bundle();
                        ViewType viewType = this$0.viewType;
                        // If no card click has set viewType, this throws
                        // UninitializedPropertyAccessException. That class extends
                        // RuntimeException, not IllegalStateException, so the catch below does not
                        // stop it.
                        if (viewType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewType");
                            throw null;
                        }
                        bundle.putSerializable("viewType", viewType);
                        NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(this$0);
                        if (glideRequestManager != null) {
                            // The exit fragment is passed as the popUpTo target in the options.
                            // The numeric values are animation resource ids and are passed to NavOptions
                            // exactly as they are.
                            glideRequestManager.navigate(R.id.mediaFolderMeidaListAdapter, bundle, new NavOptions.Builder().setLaunchSingleTop(false).setPopUpTo(R.id.exitFragment, true).setEnterAnim(2130771999).setExitAnim(2130772022).setPopEnterAnim(2130771998).setPopExitAnim(2130772023).build());
                        }
                    }
                } catch (IllegalStateException e) {
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i3 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The launch needs three things: a true result, an attached fragment, and a
                // lifecycle at STARTED or RESUMED, since compareTo follows enum order. In CREATED
                // the launch is skipped and the request is not retried here.
                if (booleanValue2 && this$0.isAdded() && ((LifecycleRegistry) this$0.getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    this$0.permissionLauncher.launch(AppUtilsKt.getStoragePermissions());
                }
                return unit;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i4 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same guard as case 1; only the permission set differs, media permissions here
                // and storage permissions there.
                if (booleanValue3 && this$0.isAdded() && ((LifecycleRegistry) this$0.getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    this$0.permissionLauncher.launch(AppUtilsKt.getMediaPermissions());
                }
                return unit;
        }
    }
}
