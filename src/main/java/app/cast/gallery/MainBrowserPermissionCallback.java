/*
 * Handles three activity results for the browser fragment, chosen by callbackType. Type 0 takes
 * the cast permission result and forwards it to the MJPEG streaming module as either a
 * start-projection event or a denied event. Type 1 runs after the overlay permission screen and
 * starts FloatingService if drawing over other apps is now allowed. Any other type takes a boolean
 * runtime permission result and, when it is granted, clicks labelEight. Types 1 and 2 read the
 * fragment's binding, which must be assigned by then or they throw
 * UninitializedPropertyAccessException.
 */
package app.cast.gallery;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import C2.Logger2;
import app.ui.util.AppUtilsKt;
import Rb.DashboardBinding;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import info.garbetia.screenstream.common.UtilsKt;
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;
import info.garbetia.screenstream.mjpeg.internal.MjpegEvent;

import screen.mirrorCast.screencast.brushAndCamera.FloatingService;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class MainBrowserPermissionCallback implements ActivityResultCallback {
    // Selects which of the result callbacks below this instance performs
    public final int callbackType;
    public final MainBrowserFragment fragment;

    public MainBrowserPermissionCallback(MainBrowserFragment mainBrowserFragment, int i) {
        this.callbackType = i;
        this.fragment = mainBrowserFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int actualResource = this.callbackType;
        MainBrowserFragment mainBrowserFragment = this.fragment;
        switch (actualResource) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, takes the denied
                // path below.
                if (activityResult.getResultCode() == -1) {
                    Logger2.d(UtilsKt.getLog(mainBrowserFragment, "registerForActivityResult", "Cast permission granted"));
                    try {
                        MjpegStreamingModule module = mainBrowserFragment.getMjpegModule();
                        Intent data = activityResult.getData();
                        // The granted result must carry its data intent, because the projection
                        // event is built from it.
                        Intrinsics.checkNotNull(data);
                        module.sendEvent(new MjpegEvent.StartProjection(data));
                    } catch (IllegalStateException e) {
                        FragmentActivity activity = mainBrowserFragment.getActivity();
                        if (activity != null) {
                            String message = String.valueOf(e.getMessage());
                            String[] uiLazy = AppUtilsKt.getMediaPermissions();
                            Toast.makeText(activity, message, 0).show();
                        }
                    }
                    // Returning here means the permission dialog below is dismissed only on the
                    // denied path.
                    return;
                }
                Logger2.w(UtilsKt.getLog(mainBrowserFragment, "registerForActivityResult", "Cast permission denied"));
                try {
                    // Unlike the granted path, any Exception from the module is caught here, so a
                    // module failure does not stop the dialog from being dismissed.
                    mainBrowserFragment.getMjpegModule().sendEvent(MjpegEvent.CastPermissionsDenied.INSTANCE);
                } catch (Exception e2) {
                    FragmentActivity activity2 = mainBrowserFragment.getActivity();
                    if (activity2 != null) {
                        String message2 = String.valueOf(e2.getMessage());
                        String[] uiLazy2 = AppUtilsKt.getMediaPermissions();
                        Toast.makeText(activity2, message2, 0).show();
                    }
                }
                // When castPermissionDialogRef is null, nothing is dismissed and the callback
                // simply ends.
                MaterialDialog dialogBuilderW2 = mainBrowserFragment.castPermissionDialogRef;
                if (dialogBuilderW2 != null) {
                    dialogBuilderW2.dismiss();
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                // The result code is ignored. The overlay permission is read directly, so a grant
                // made on the settings screen counts whatever result code came back.
                if (Settings.canDrawOverlays(mainBrowserFragment.requireContext())) {
                    Intent intent = new Intent(mainBrowserFragment.requireContext(), (Class<?>) FloatingService.class);
                    intent.setAction("start");
                    mainBrowserFragment.requireActivity().startService(intent);
                    DashboardBinding dashboardBinding = mainBrowserFragment.binding;
                    if (dashboardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context contextRequireContext = mainBrowserFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    // The switch is set from whether FloatingService is actually running, not
                    // simply to true. If the service did not start, the switch stays unchecked.
                    dashboardBinding.switchView.setChecked(AppUtilsKt.isServiceRunning(contextRequireContext, FloatingService.class));
                    return;
                }
                // Without overlay permission, nothing is started and the switch keeps its current
                // state.
                return;
            default:
                Boolean permissionGranted = (Boolean) obj;
                int i3 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                // The logged text ends with the granted flag as true or false.
                Logger2.d(UtilsKt.getLog(mainBrowserFragment, "requestPermissionLauncher", "registerForActivityResult: " + permissionGranted));
                // On denial nothing further happens. On grant, labelEight's click listener runs as
                // if the view had been tapped.
                if (permissionGranted.booleanValue()) {
                    DashboardBinding dashboardBinding2 = mainBrowserFragment.binding;
                    if (dashboardBinding2 != null) {
                        dashboardBinding2.labelEight.performClick();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
