/*
 * Holds the browser screen's reactions to single-argument results, with caseIndex picking one.
 * Case 0 hides the bottom native container, 1 unchecks the switch on true, 2 drops the fragment's
 * reference to a dismissed dialog, 3 navigates up, and any other value asks for notification
 * permission on true. Each case returns Unit.
 */
package app.cast.gallery;

import com.afollestad.materialdialogs.MaterialDialog;
import androidx.navigation.NavController;
import android.os.Build;

import androidx.constraintlayout.widget.ConstraintLayout;

import Rb.DashboardBinding;
import app.ui.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class MainBrowserCallback implements Function1 {
    public final int caseIndex;
    public final MainBrowserFragment fragment;

    public MainBrowserCallback(MainBrowserFragment mainBrowserFragment, int i10) {
        this.caseIndex = i10;
        this.fragment = mainBrowserFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.caseIndex;
        final MainBrowserFragment mainBrowserFragment = this.fragment;
        // Cases 0, 1, 3 and default cast the argument to Boolean and case 2 casts it to MaterialDialog; a
        // wrong argument type throws ClassCastException.
        switch (i10) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i11 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                DashboardBinding dashboardBinding = mainBrowserFragment.binding;
                // The binding field is unset until the fragment's view is created; reaching this
                // before then throws instead of hiding anything.
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout rowContainer = dashboardBinding.nativeContainerBottom;
                Intrinsics.checkNotNullExpressionValue(rowContainer, "nativeContainerBottom");
                AppUtilsKt.hideView(rowContainer);
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i12 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                // Only true unchecks the switch; false leaves it as it is.
                if (bool2.booleanValue()) {
                    DashboardBinding dashboardBinding2 = mainBrowserFragment.binding;
                    if (dashboardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding2.switchView.setChecked(false);
                    break;
                }
                break;
            case 2:
                MaterialDialog dialogBuilder = (MaterialDialog) obj;
                int i13 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogBuilder, "it");
                // Clearing the field lets the fragment see that no permission dialog is open, so a
                // later check can open a new one.
                mainBrowserFragment.castPermissionDialogRef = null;
                break;
            case 3:
                ((Boolean) obj).getClass();
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(mainBrowserFragment);
                // With no NavController available the call does nothing rather than throwing.
                if (glideRequestManager != null) {
                    glideRequestManager.navigateUp();
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    int i14 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                    mainBrowserFragment.getClass();
                    // POST_NOTIFICATIONS is a runtime permission from API 33 onward, so older
                    // devices skip the request, and the launcher runs only while it is not yet
                    // granted.
                    if (Build.VERSION.SDK_INT >= 33 && !AppUtilsKt.hasNotificationPermission(mainBrowserFragment)) {
                        mainBrowserFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                break;
        }
        return unit;
    }
}
