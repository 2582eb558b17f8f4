/*
 * Implements one-argument Boolean callbacks for MainPlayerFragment, choosing the action by
 * classId. The argument is cast to Boolean before the switch, so every id fails with
 * ClassCastException on any other type. Depending on the id, it hides the bottom native container,
 * launches PlayerStateJob, unchecks switchView, requests the notification permission or navigates
 * up. PlayerClickListener uses id 3 as the result handler of its permission dialog.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Build;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.ArrayBlockingQueue;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import bindings.DashboardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class PlayerToggleCallback implements Function1
{
    public final int classId;
    public final MainPlayerFragment fragment;

    public PlayerToggleCallback(MainPlayerFragment mainPlayerFragment, int classId) {
        this.classId = classId;
        this.fragment = mainPlayerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        boolean isChecked;
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        MainPlayerFragment mainPlayerFragment = this.fragment;
        Boolean booleanValue = (Boolean) p1;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, and ids 2 and 3 unbox
                // the same way.
                isChecked = booleanValue.booleanValue();
                ArrayBlockingQueue queue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // Only true hides the container. False leaves its visibility unchanged, so this
                // branch never shows it again.
                if (isChecked) {
                    DashboardBinding dashboardBinding = mainPlayerFragment.binding;
                    Intrinsics.checkNotNull(dashboardBinding);
                    ConstraintLayout constraintLayout = (ConstraintLayout) dashboardBinding.nativeContainerBottom;

                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "nativeContainerBottom");

                    AppUtilsKt.hideView(constraintLayout);
                }
                return unit;
            case 1:
                ArrayBlockingQueue queue2 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // The Boolean reaches PlayerStateJob still boxed, so a null argument is passed to
                // the job instead of failing here. The coroutine runs in the fragment's
                // lifecycleScope, not in its view's scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainPlayerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayerStateJobKt.PlayerStateJob(booleanValue, mainPlayerFragment, continuation));
                return unit;
            case 2:
                isChecked = booleanValue.booleanValue();
                ArrayBlockingQueue queue3 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                if (isChecked) {
                    DashboardBinding dashboardBinding2 = mainPlayerFragment.binding;
                    Intrinsics.checkNotNull(dashboardBinding2);
                    // A true argument turns switchView off, and false leaves the switch unchanged.
                    dashboardBinding2.switchView.setChecked(false);
                }
                return unit;
            case 3:
                isChecked = booleanValue.booleanValue();
                ArrayBlockingQueue queue4 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // API level and permission are checked again at call time, so nothing is launched
                // if the argument is false or the permission is already granted.
                if (isChecked && Build.VERSION.SDK_INT >= 33 && !AppUtilsKt.hasNotificationPermission(mainPlayerFragment)) {
                    mainPlayerFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            default:
                // The argument is only checked for null, and its value has no effect on the
                // navigateUp call.
                booleanValue.getClass();
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // A null NavController skips navigation, and the method still returns Unit.
                NavController navController = AppUtilsKt.getGlideRequestManager(mainPlayerFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return unit;
        }
    }
}
