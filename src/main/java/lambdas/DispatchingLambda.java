/*
 * Implements one Kotlin Function1 whose invoke picks one of many UI callback bodies by caseIndex.
 * The bodies cover an in-app update check, picking a queue item from a bottom sheet, rewarded-ad
 * results, per-tick streaming-timer refreshes, cast-icon updates, overlay-permission answers,
 * crop-form validation and a PIN-switch answer. Each instance captures two objects at construction
 * and receives a third as the invoke argument. The chosen branch casts all three to the types it
 * expects, so an instance built with the wrong objects fails with ClassCastException only when
 * called. The instance keeps no mutable state of its own; branches read and write the fields,
 * bindings and preferences of the fragments and activities they were given.
 */
package lambdas;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;

import bindings.AdvancedSettingsBinding;
import bindings.BrowserSecurityBinding;
import bindings.CastSetupBinding;
import bindings.DashboardBinding;
import bindings.EditFormBinding;
import bindings.FragmentMainMiraBinding;
import bindings.MainScreenBinding;
import bindings.PlayerScreenBinding;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.handlers.CastFragment;
import app.cast.gallery.DeviceConnectionListener;
import app.cast.gallery.MainActionSupplier;


import app.browser.settings.BrowserSecurityFragment;
import app.browser.settings.ImageSettingsFragment;
import app.browser.settings.UpdatePinVisibilityJob;


import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.text.StringsKt;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;



import network.NetworkAddressUtils;

import app.ui.util.AppUtilsKt;

import app.di.CardLayoutBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import bindings.FragmentFoldersBinding;

import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.serviceAndIntent.ForegroundService;
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.ImagePreviewFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;


// Shared callback body for several lambdas; caseIndex selects which one runs.
public final class DispatchingLambda implements Function1 {
    /**
     * Chooses the branch in invoke. It is final and set once, so an instance always runs the same
     * branch. Values 0 to 3 throw, 4 to 23 each have their own case, and any other value, negative
     * ones included, falls to the default PIN-switch branch.
     */
    public final int caseIndex;
    /**
     * First captured object, typed by caseIndex: an AppUpdateManager for case 4, a bottom sheet
     * for 5, the owning fragment for the timer cases, a FragmentActivity for the cast-icon and
     * overlay cases, a binding for 11 and the browser security fragment for the default branch.
     */
    public final Object firstArg;
    /**
     * Second captured object, also typed by caseIndex: the MainActivity for case 4, a Function1
     * for 5, a Triple of timer views for the timer cases, the owning fragment for the cast-icon
     * and overlay cases, the form binding for 23 and a SwitchCompat for the default branch.
     */
    public final Object secondArg;

    /**
     * Stores the three values without checking them. A mismatch between caseIndex and the captured
     * types shows up only later, as a failed cast inside invoke.
     */
    public DispatchingLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Runs the branch chosen by caseIndex with the callback argument. Branches 0 to 3 (Ktor-era core)
     * throw; every other branch returns Unit.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every branch that does not throw returns this shared Unit instance, which is the value a
        // Kotlin caller expects from a function declared to return Unit.
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Ktor-era MJPEG core lambdas (receiver cleanup, plugin install, endpoint, session cleanup): the written plain-socket core has no such members and nothing constructs these cases.
                throw new UnsupportedOperationException("Ktor-era HttpServer lambda " + index);
            case 4:
                // first is the update manager and second is the activity that will receive the
                // flow's result. arg is the AppUpdateInfo passed to the caller's success callback.
                AppUpdateManager updateManager = (AppUpdateManager) first;
                ComponentActivity updateActivity = (MainActivity) second;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) arg;
                MutableLiveData updateState = MainActivity.stateLiveData;
                Intrinsics.checkNotNullParameter(updateManager, "$appUpdateManager");
                Intrinsics.checkNotNullParameter(updateActivity, "this$0");
                Intrinsics.checkNotNullParameter(appUpdateInfo, "result");
                // Any availability value other than 2 returns Unit at once, so nothing is logged,
                // launched or shown.
                if (appUpdateInfo.updateAvailability() == 2) {
                    // A pending intent must exist for option type 1 before the flow is tried, and
                    // the intent actually launched is the one for that same type.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        try {
                            AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(1);
                            // The manager starts the flow only once per AppUpdateInfo, so a repeated
                            // callback on the same info never starts a second flow.
                            // 1000 is the request code that the activity's result handler
                            // receives for this flow.
                            updateManager.startUpdateFlowForResult(appUpdateInfo, updateOptions.appUpdateType(), updateActivity, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i("TLogs", "configure: " + e.getMessage());
                        }
                    }
                }
                return unit;
            case 5:
                // Picking an item first closes the sheet and then passes the chosen file to the
                // caller's click callback, so that callback always runs after the dialog is
                // dismissed.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) first;
                Function1 onQueueItemClicked = (Function1) second;
                File file = (File) arg;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Intrinsics.checkNotNullParameter(onQueueItemClicked, "$onQueueItemClicked");
                Intrinsics.checkNotNullParameter(file, "it");
                bottomSheetDialog.dismiss();
                onQueueItemClicked.invoke(file);
                return unit;
            case 6:
                CastFragment castFragment = (CastFragment) first;
                FragmentActivity hostActivity = (FragmentActivity) second;
                // arg is unboxed below, so a null Boolean throws NullPointerException rather than
                // counting as false.
                Boolean granted = (Boolean) arg;
                CountDownTimer countDownTimer = CastFragment.rewardTimer;
                Intrinsics.checkNotNullParameter(castFragment, "this$0");
                Intrinsics.checkNotNullParameter(hostActivity, "$it");
                if (granted.booleanValue()) {
                    castFragment.showAddTimeDialog();
                }
                ((MutableLiveData) MainActivity.lazyHolder.getValue()).setValue(Boolean.FALSE);
                return unit;
            case 7:
                CastFragment castFragment2 = (CastFragment) first;
                // The captured Activity, not the fragment's current activity, is the context used
                // for the failure toast below.
                Context context = (Activity) second;
                boolean shown = ((Boolean) arg).booleanValue();
                Intrinsics.checkNotNullParameter(castFragment2, "this$0");
                // The loading dialog is dismissed only while the fragment is attached. A detached
                // fragment skips the dismissal but still handles the ad result.
                FragmentActivity activity = castFragment2.getActivity();
                if (activity != null) {
                    NetworkAddressUtils.dismissLoadingDialog(activity);
                }
                if (shown) {
                    Log.i("TAG_Rewarded_AD", "interstatial shown: ");
                    // The reward flag is set before grantRewardTime is called, so anything that
                    // method reads from rewardAvailable already sees true.
                    castFragment2.rewardAvailable = true;
                    castFragment2.grantRewardTime();
                } else {
                    // On failure a short toast shows a string resource; duration 0 is
                    // Toast.LENGTH_SHORT.
                    String string = context.getString(2132017873);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String[] permissions = AppUtilsKt.getMediaPermissions();
                    Toast.makeText(context, string, 0).show();
                }
                return unit;
            case 8:
                ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) first;
                Triple playerTriple2 = (Triple) second;
                Long previewTimeLeft = (Long) arg;
                int previewIndex = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(imagePreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple2, "$triple");
                // On each timer tick the progress bar and the label are filled from the stored
                // STREAMING_TIME_LEFT preference, not from arg. A missing key gives 900000. The
                // long is narrowed to int for the progress bar, which is exact for any value up to
                // Integer.MAX_VALUE.
                imagePreviewFragment.getBinding().tvStreamingNotice.setProgress((int) imagePreviewFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L));
                imagePreviewFragment.getBinding().tvProgressTime.setText(AppUtilsKt.formatDurationHms(imagePreviewFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L)));
                Intrinsics.checkNotNull(previewTimeLeft);
                // Only the colouring of the Triple's views uses the tick value from arg.
                // checkNotNull just above makes a null tick throw before this call.
                CastFragment.updateTimerColors(playerTriple2, previewTimeLeft.longValue());
                // Premium users get the timer group hidden and never reach the add-time check. For
                // everyone else the dialog opens when the stored time lies in 0 to 600 inclusive:
                // 600 opens it, while 601 or -1 does not. The check reads the preference again
                // instead of using arg, so it follows the stored value even when the two differ.
                if (imagePreviewFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    Group groupTime = imagePreviewFragment.getBinding().groupTime;
                    Intrinsics.checkNotNullExpressionValue(groupTime, "groupTime");
                    AppUtilsKt.hideView(groupTime);
                } else {
                    long previewStoredTime = imagePreviewFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000);
                    if (0 <= previewStoredTime && previewStoredTime < 601) {
                        imagePreviewFragment.showAddTimeDialog();
                    }
                }
                return unit;
            case 9:
                FragmentActivity filesActivity = (FragmentActivity) first;
                FilesPreviewFragment filesPreviewFragment2 = (FilesPreviewFragment) second;
                Boolean visible = (Boolean) arg;
                int filesPosition = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesActivity, "$it");
                Intrinsics.checkNotNullParameter(filesPreviewFragment2, "this$0");
                // When arg is false the icon is left as it is. When true, the icon becomes the
                // first drawable if either streaming service is running or a device is connected,
                // and the second drawable otherwise. Because of short-circuiting, the
                // ForegroundService check and the device lookup run only when the earlier checks
                // are false.
                if (visible.booleanValue()) {
                    if (AppUtilsKt.isServiceRunning(filesActivity, RtspServer.class) || AppUtilsKt.isServiceRunning(filesActivity, ForegroundService.class) || filesPreviewFragment2.getConnectionManager().connectedDevice != null) {
                        PlayerScreenBinding playerScreenBinding5 = filesPreviewFragment2.binding;
                        if (playerScreenBinding5 != null) {
                            playerScreenBinding5.castControls.ivCastIcon.setImageResource(2131231044);
                        } else {
                            // binding is read like a Kotlin lateinit field. Reading it before it
                            // is assigned throws UninitializedPropertyAccessException naming
                            // binding, and the throw null after that call is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PlayerScreenBinding playerScreenBinding6 = filesPreviewFragment2.binding;
                        if (playerScreenBinding6 != null) {
                            playerScreenBinding6.castControls.ivCastIcon.setImageResource(2131231043);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 10:
                FilesPreviewFragment filesPreviewFragment3 = (FilesPreviewFragment) first;
                Triple playerTriple3 = (Triple) second;
                Long filesTimeLeft = (Long) arg;
                int filesPosition2 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment3, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple3, "$triple");
                PlayerScreenBinding playerScreenBinding7 = filesPreviewFragment3.binding;
                if (playerScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same refresh as the image preview tick, on the player screen: the bar and the
                // label come from the stored preference, and only the colours use arg.
                playerScreenBinding7.streamTimeProgress.setProgress((int) filesPreviewFragment3.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000));
                PlayerScreenBinding playerScreenBinding8 = filesPreviewFragment3.binding;
                if (playerScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding8.tvTimeLeft.setText(AppUtilsKt.formatDurationHms(filesPreviewFragment3.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000)));
                Intrinsics.checkNotNull(filesTimeLeft);
                CastFragment.updateTimerColors(playerTriple3, filesTimeLeft.longValue());
                // isTimeUpHandled makes the time-up steps run once. The first tick below 700, say
                // 650, clears the cast session and sets the flag, so a later tick of 400 skips all
                // of them while the flag stays true.
                if (filesTimeLeft.longValue() < 700 && !filesPreviewFragment3.isTimeUpHandled) {
                    CastFragment.clearCastSession();
                    filesPreviewFragment3.isTimeUpHandled = true;
                    // getGlideRequestManager yields a NavController or null. With null, no
                    // navigation happens, but the add-time dialog is still shown.
                    NavController requestManagerOrNull = AppUtilsKt.getGlideRequestManager(filesPreviewFragment3);
                    if (requestManagerOrNull != null) {
                        requestManagerOrNull.navigateUp();
                    }
                    filesPreviewFragment3.showAddTimeDialog();
                }
                // Here premium status only hides the time group. The time-up steps above run for
                // premium users too, because that check does not read IS_USER_PREMIUM.
                if (filesPreviewFragment3.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    PlayerScreenBinding playerScreenBinding9 = filesPreviewFragment3.binding;
                    if (playerScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group groupPlayer3 = playerScreenBinding9.groupTime;
                    Intrinsics.checkNotNullExpressionValue(groupPlayer3, "groupTime");
                    AppUtilsKt.hideView(groupPlayer3);
                }
                return unit;
            case 11:
                PlayerScreenBinding playerScreenBinding10 = (PlayerScreenBinding) first;
                FilesPreviewFragment filesPreviewFragment4 = (FilesPreviewFragment) second;
                ConnectableDevice connectableDevice = (ConnectableDevice) arg;
                int filesPosition3 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(playerScreenBinding10, "$this_run");
                Intrinsics.checkNotNullParameter(filesPreviewFragment4, "this$0");
                // A newly picked device switches the icon to the connected drawable at once,
                // before the device is stored.
                playerScreenBinding10.castControls.ivCastIcon.setImageResource(2131231044);
                // The device is stored on the connection manager and then read back. checkNotNull
                // throws if arg was null, and by then the icon has already changed.
                filesPreviewFragment4.getConnectionManager().connectedDevice = connectableDevice;
                ConnectableDevice connectableDevice2 = filesPreviewFragment4.getConnectionManager().connectedDevice;
                Intrinsics.checkNotNull(connectableDevice2);
                // Adds a DeviceConnectionListener built around this fragment to the stored device,
                // so that device's connection events are passed to it.
                connectableDevice2.addListener(new DeviceConnectionListener(filesPreviewFragment4));
                return unit;
            case 12:
                FragmentActivity foldersActivity = (FragmentActivity) first;
                FoldersFragment foldersFragment = (FoldersFragment) second;
                Boolean foldersVisible = (Boolean) arg;
                int foldersDefault = FoldersFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(foldersActivity, "$it");
                Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
                // Same two-drawable rule as the file-preview case, applied to the folders header
                // icon. The connected-device test reads the fragment's view model instead of a
                // connection manager.
                if (foldersVisible.booleanValue()) {
                    if (AppUtilsKt.isServiceRunning(foldersActivity, RtspServer.class) || AppUtilsKt.isServiceRunning(foldersActivity, ForegroundService.class) || foldersFragment.getViewModel().connectedDevice != null) {
                        FragmentFoldersBinding foldersBinding = foldersFragment.binding;
                        if (foldersBinding != null) {
                            foldersBinding.header.castIcon.setImageResource(2131231044);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FragmentFoldersBinding foldersBinding2 = foldersFragment.binding;
                        if (foldersBinding2 != null) {
                            foldersBinding2.header.castIcon.setImageResource(2131231043);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 13:
                ImageCastFragment imageCastFragment = (ImageCastFragment) first;
                Triple playerTriple = (Triple) second;
                Long imageCastTimeLeft = (Long) arg;
                int imageCastIndex = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                CastSetupBinding castSetupBinding = imageCastFragment.binding;
                if (castSetupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Image-cast version of the timer refresh: the bar and the label come from the
                // stored preference, and the colours come from arg.
                castSetupBinding.timeProgress.setProgress((int) imageCastFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000));
                CastSetupBinding castSetupBinding2 = imageCastFragment.binding;
                if (castSetupBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                castSetupBinding2.tvTimeLeft.setText(AppUtilsKt.formatDurationHms(imageCastFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000)));
                Intrinsics.checkNotNull(imageCastTimeLeft);
                CastFragment.updateTimerColors(playerTriple, imageCastTimeLeft.longValue());
                // isFirstLoad acts as the once-only guard here. While it is false, the first tick
                // below 700 clears the session, sets the flag to true, navigates up if a
                // NavController is available and shows the dialog. Later ticks skip all of this
                // while the flag stays true.
                if (imageCastTimeLeft.longValue() < 700 && !imageCastFragment.isFirstLoad) {
                    CastFragment.clearCastSession();
                    imageCastFragment.isFirstLoad = true;
                    NavController requestManagerOrNull2 = AppUtilsKt.getGlideRequestManager(imageCastFragment);
                    if (requestManagerOrNull2 != null) {
                        requestManagerOrNull2.navigateUp();
                    }
                    imageCastFragment.showAddTimeDialog();
                }
                // As with the file-preview timer, premium status only hides the time group. The
                // time-up steps above do not check it.
                if (imageCastFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    CastSetupBinding castSetupBinding3 = imageCastFragment.binding;
                    if (castSetupBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group timeGroup2 = castSetupBinding3.groupTime;
                    Intrinsics.checkNotNullExpressionValue(timeGroup2, "groupTime");
                    AppUtilsKt.hideView(timeGroup2);
                }
                return unit;
            case 14:
                FragmentActivity imageCastActivity = (FragmentActivity) first;
                ImageCastFragment imageCastFragment2 = (ImageCastFragment) second;
                Boolean visible2 = (Boolean) arg;
                int imageCastIndex2 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastActivity, "$it");
                Intrinsics.checkNotNullParameter(imageCastFragment2, "this$0");
                if (visible2.booleanValue()) {
                    // Same two-drawable rule as the file-preview and folders cases, using the cast
                    // view model's device and the icon inside layoutTop.
                    if (AppUtilsKt.isServiceRunning(imageCastActivity, RtspServer.class) || AppUtilsKt.isServiceRunning(imageCastActivity, ForegroundService.class) || imageCastFragment2.getCastViewModel().connectedDevice != null) {
                        CastSetupBinding castSetupBinding4 = imageCastFragment2.binding;
                        if (castSetupBinding4 != null) {
                            castSetupBinding4.layoutTop.ivCastIcon.setImageResource(2131231044);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        CastSetupBinding castSetupBinding5 = imageCastFragment2.binding;
                        if (castSetupBinding5 != null) {
                            castSetupBinding5.layoutTop.ivCastIcon.setImageResource(2131231043);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 15:
                MainBrowserFragment mainBrowserFragment = (MainBrowserFragment) first;
                Triple playerTriple4 = (Triple) second;
                Long browserTimeLeft = (Long) arg;
                int browserRequestCode = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple4, "$triple");
                Rb.DashboardBinding dashboardBinding = mainBrowserFragment.binding;
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Browser dashboard version of the image-preview tick: the bar and the label come
                // from the stored preference, the colours from arg, and for non-premium users the
                // dialog follows the stored 0 to 600 window.
                dashboardBinding.progressTime.setProgress((int) mainBrowserFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000));
                Rb.DashboardBinding dashboardBinding2 = mainBrowserFragment.binding;
                if (dashboardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding2.tvTimeLeft.setText(AppUtilsKt.formatDurationHms(mainBrowserFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000)));
                Intrinsics.checkNotNull(browserTimeLeft);
                CastFragment.updateTimerColors(playerTriple4, browserTimeLeft.longValue());
                if (mainBrowserFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    Rb.DashboardBinding dashboardBinding3 = mainBrowserFragment.binding;
                    if (dashboardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The time group is the browser binding's groupTime.
                    Group groupTime3 = dashboardBinding3.groupTime;
                    Intrinsics.checkNotNullExpressionValue(groupTime3, "groupTime");
                    AppUtilsKt.hideView(groupTime3);
                } else {
                    // With a stored value of 300 the dialog opens. With 900000, the default when
                    // the key is missing, it does not.
                    long browserStoredTime = mainBrowserFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000);
                    if (0 <= browserStoredTime && browserStoredTime < 601) {
                        mainBrowserFragment.showAddTimeDialog();
                    }
                }
                return unit;
            case 16:
                FragmentActivity browserActivity = (FragmentActivity) first;
                MainBrowserFragment mainBrowserFragment2 = (MainBrowserFragment) second;
                Boolean browserAccepted = (Boolean) arg;
                int browserRequestCode2 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(browserActivity, "$it");
                Intrinsics.checkNotNullParameter(mainBrowserFragment2, "this$0");
                // On acceptance the system overlay-permission screen opens for this package,
                // through a package: URI built from the activity's package name. startActivity
                // returns no result to this code, so the switch is left unchanged. On refusal the
                // switch is unchecked.
                if (browserAccepted.booleanValue()) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent.setData(Uri.parse("package:" + browserActivity.getPackageName()));
                    mainBrowserFragment2.startActivity(intent);
                } else {
                    Rb.DashboardBinding dashboardBinding4 = mainBrowserFragment2.binding;
                    if (dashboardBinding4 != null) {
                        dashboardBinding4.switchView.setChecked(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 17:
                FragmentActivity mainActivity = (FragmentActivity) first;
                MainFragment mainFragment = (MainFragment) second;
                Boolean mainVisible = (Boolean) arg;
                MainActionSupplier mainActionSupplier = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainActivity, "$it");
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                if (mainVisible.booleanValue()) {
                    // This test is the negation of the one in the other cast-icon cases, and the
                    // branches are swapped to match. With no service running and no device the
                    // second drawable is used, otherwise the first, so the result is the same.
                    if (!AppUtilsKt.isServiceRunning(mainActivity, RtspServer.class) && !AppUtilsKt.isServiceRunning(mainActivity, ForegroundService.class) && mainFragment.getViewModel().connectedDevice == null) {
                        MainScreenBinding mainScreenBinding2 = mainFragment.binding;
                        if (mainScreenBinding2 != null) {
                            ((ImageButton) mainScreenBinding2.castButton).setImageResource(2131231043);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        MainScreenBinding mainScreenBinding3 = mainFragment.binding;
                        if (mainScreenBinding3 != null) {
                            ((ImageButton) mainScreenBinding3.castButton).setImageResource(2131231044);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 18:
                FragmentActivity miraActivity = (FragmentActivity) first;
                MainMiraFragment mainMiraFragment2 = (MainMiraFragment) second;
                boolean miraAccepted = ((Boolean) arg).booleanValue();
                int miraRequestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(miraActivity, "$it");
                Intrinsics.checkNotNullParameter(mainMiraFragment2, "this$0");
                // Same overlay request as the browser case, but it is sent through
                // permissionLauncher, so the fragment's registered result callback sees the return
                // from the settings screen. On refusal, checkNotNull throws if binding is null
                // before the floating switch can be unchecked.
                if (miraAccepted) {
                    Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent2.setData(Uri.parse("package:" + miraActivity.getPackageName()));
                    mainMiraFragment2.permissionLauncher.launch(intent2);
                } else {
                    FragmentMainMiraBinding fragmentMainMiraBinding = mainMiraFragment2.binding;
                    Intrinsics.checkNotNull(fragmentMainMiraBinding);
                    fragmentMainMiraBinding.floatingSwitch.setChecked(false);
                }
                return unit;
            case 19:
                MainPlayerFragment mainPlayerFragment = (MainPlayerFragment) first;
                Triple playerTriple5 = (Triple) second;
                Long playerTimeLeft = (Long) arg;
                ArrayBlockingQueue arrayBlockingQueue4 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple5, "$triple");
                DashboardBinding dashboardBinding5 = mainPlayerFragment.binding;
                Intrinsics.checkNotNull(dashboardBinding5);
                // Player dashboard version of the image-preview tick. binding is nullable here, so
                // a missing binding throws NullPointerException from checkNotNull rather than
                // UninitializedPropertyAccessException.
                dashboardBinding5.progressIndicator.setProgress((int) mainPlayerFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000));
                DashboardBinding dashboardBinding6 = mainPlayerFragment.binding;
                Intrinsics.checkNotNull(dashboardBinding6);
                dashboardBinding6.labelTwo.setText(AppUtilsKt.formatDurationHms(mainPlayerFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000)));
                Intrinsics.checkNotNull(playerTimeLeft);
                CastFragment.updateTimerColors(playerTriple5, playerTimeLeft.longValue());
                if (mainPlayerFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    DashboardBinding dashboardBinding7 = mainPlayerFragment.binding;
                    Intrinsics.checkNotNull(dashboardBinding7);
                    Group groupTime4 = dashboardBinding7.groupTime;
                    Intrinsics.checkNotNullExpressionValue(groupTime4, "groupTime");
                    AppUtilsKt.hideView(groupTime4);
                } else {
                    // For non-premium users the same inclusive 0 to 600 window on the stored value
                    // decides whether the add-time dialog opens.
                    long playerStoredTime = mainPlayerFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000);
                    if (0 <= playerStoredTime && playerStoredTime < 601) {
                        mainPlayerFragment.showAddTimeDialog();
                    }
                }
                return unit;
            case 20:
                FragmentActivity playerActivity = (FragmentActivity) first;
                MainPlayerFragment mainPlayerFragment2 = (MainPlayerFragment) second;
                Boolean playerAccepted = (Boolean) arg;
                ArrayBlockingQueue arrayBlockingQueue7 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(playerActivity, "$it");
                Intrinsics.checkNotNullParameter(mainPlayerFragment2, "this$0");
                // The overlay request goes through overlayPermissionLauncher, so its result comes
                // back to the fragment. On refusal switchView is unchecked, so the switch no
                // longer shows as on.
                if (playerAccepted.booleanValue()) {
                    Intent intent3 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent3.setData(Uri.parse("package:" + playerActivity.getPackageName()));
                    mainPlayerFragment2.overlayPermissionLauncher.launch(intent3);
                } else {
                    DashboardBinding dashboardBinding8 = mainPlayerFragment2.binding;
                    Intrinsics.checkNotNull(dashboardBinding8);
                    dashboardBinding8.switchView.setChecked(false);
                }
                return unit;
            case 21:
                MainVideosFragment mainVideosFragment = (MainVideosFragment) first;
                Triple playerTriple6 = (Triple) second;
                Long videosTimeLeft = (Long) arg;
                int videosCount = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple6, "$triple");
                AdvancedSettingsBinding advancedSettingsBinding = mainVideosFragment.binding;
                if (advancedSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CircularProgressIndicator) advancedSettingsBinding.progressIndicator).setProgress((int) mainVideosFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000));
                AdvancedSettingsBinding advancedSettingsBinding2 = mainVideosFragment.binding;
                if (advancedSettingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                advancedSettingsBinding2.remainingText.setText(AppUtilsKt.formatDurationHms(mainVideosFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000)));
                Intrinsics.checkNotNull(videosTimeLeft);
                CastFragment.updateTimerColors(playerTriple6, videosTimeLeft.longValue());
                // No flag guards this block, so every tick below 700 hides the player group and
                // calls showAddTimeDialog again. Ticks of 690 and then 680 each run both steps.
                // Premium users are not exempt here; only the hiding of the time group below
                // depends on IS_USER_PREMIUM.
                if (videosTimeLeft.longValue() < 700) {
                    AdvancedSettingsBinding advancedSettingsBinding3 = mainVideosFragment.binding;
                    if (advancedSettingsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group groupPlayer4 = (Group) advancedSettingsBinding3.groupPlayer;
                    Intrinsics.checkNotNullExpressionValue(groupPlayer4, "groupPlayer");
                    AppUtilsKt.hideView(groupPlayer4);
                    mainVideosFragment.showAddTimeDialog();
                }
                if (mainVideosFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                    AdvancedSettingsBinding advancedSettingsBinding4 = mainVideosFragment.binding;
                    if (advancedSettingsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group timeGroup3 = (Group) advancedSettingsBinding4.groupTime;
                    Intrinsics.checkNotNullExpressionValue(timeGroup3, "groupTime");
                    AppUtilsKt.hideView(timeGroup3);
                }
                return unit;
            case 22:
                FragmentActivity videosActivity = (FragmentActivity) first;
                MainVideosFragment mainVideosFragment2 = (MainVideosFragment) second;
                Boolean videosVisible = (Boolean) arg;
                int videosCount2 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(videosActivity, "$it");
                Intrinsics.checkNotNullParameter(mainVideosFragment2, "this$0");
                if (videosVisible.booleanValue()) {
                    // Same two-drawable rule as the file-preview case, on the card layout's icon,
                    // with the device taken from the device view model.
                    if (AppUtilsKt.isServiceRunning(videosActivity, RtspServer.class) || AppUtilsKt.isServiceRunning(videosActivity, ForegroundService.class) || mainVideosFragment2.getDeviceViewModel().connectedDevice != null) {
                        AdvancedSettingsBinding advancedSettingsBinding5 = mainVideosFragment2.binding;
                        if (advancedSettingsBinding5 != null) {
                            advancedSettingsBinding5.cardLayout.ivCastIcon.setImageResource(2131231044);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        AdvancedSettingsBinding advancedSettingsBinding6 = mainVideosFragment2.binding;
                        if (advancedSettingsBinding6 != null) {
                            advancedSettingsBinding6.cardLayout.ivCastIcon.setImageResource(2131231043);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            case 23:
                // The fragment supplies only getString for the message; the cast checks that it is
                // an ImageSettingsFragment.
                Fragment fragment = (ImageSettingsFragment) first;
                EditFormBinding editFormBinding = (EditFormBinding) second;
                Editable editable = (Editable) arg;
                // statusView is enabled or disabled as the confirm control, and summaryView holds
                // the message. The inputs hostInput, nameInput, portInput and passwordInput fill
                // cropTop, cropBottom, cropLeft and cropRight, in that order.
                TextView dialogCropOk = editFormBinding.statusView;
                Intrinsics.checkNotNullExpressionValue(dialogCropOk, "dialogCropOk");
                EditText dialogCropTopEt = editFormBinding.hostInput;
                Intrinsics.checkNotNullExpressionValue(dialogCropTopEt, "dialogCropTopEt");
                EditText dialogCropBottomEt = editFormBinding.nameInput;
                Intrinsics.checkNotNullExpressionValue(dialogCropBottomEt, "dialogCropBottomEt");
                EditText dialogCropLeftEt = editFormBinding.portInput;
                Intrinsics.checkNotNullExpressionValue(dialogCropLeftEt, "dialogCropLeftEt");
                EditText dialogCropRightEt = editFormBinding.passwordInput;
                Intrinsics.checkNotNullExpressionValue(dialogCropRightEt, "dialogCropRightEt");
                TextView dialogCropErrorTv = editFormBinding.summaryView;
                Intrinsics.checkNotNullExpressionValue(dialogCropErrorTv, "dialogCropErrorTv");
                int cropDefault = ImageSettingsFragment.DEFAULT_VALUE;
                // Each crop field counts as -1 when empty, blank or not a number.
                Editable text = dialogCropTopEt.getText();
                // cropRight starts at -1 and is overwritten only after a successful parse, the
                // same rule the three conditional expressions above apply.
                int cropRight = -1;
                Integer parsed;
                // toIntOrNull returns null for text such as 12a, or for a number beyond int range
                // such as 3000000000, so these also give -1. A typed negative such as -5 does
                // parse, but it still fails the below-zero test that follows.
                int cropTop = (text == null || StringsKt.isBlank(text) || (parsed = StringsKt.toIntOrNull(text.toString())) == null) ? -1 : parsed.intValue();
                Editable text2 = dialogCropBottomEt.getText();
                int cropBottom = (text2 == null || StringsKt.isBlank(text2) || (parsed = StringsKt.toIntOrNull(text2.toString())) == null) ? -1 : parsed.intValue();
                Editable text3 = dialogCropLeftEt.getText();
                int cropLeft = (text3 == null || StringsKt.isBlank(text3) || (parsed = StringsKt.toIntOrNull(text3.toString())) == null) ? -1 : parsed.intValue();
                Editable text4 = dialogCropRightEt.getText();
                if (!(text4 == null || StringsKt.isBlank(text4)) && (parsed = StringsKt.toIntOrNull(text4.toString())) != null) {
                    cropRight = parsed.intValue();
                }
                // All four values must be zero or more. For inputs 10, 0, blank and 5, the blank
                // field gives -1, so the confirm control is disabled and the first string is
                // shown. For 10, 0, 3 and 5 the control is enabled and the second string is shown.
                // Validity is recomputed from all four fields on every call, so an edit in any one
                // field re-evaluates the whole form.
                if (cropTop < 0 || cropBottom < 0 || cropLeft < 0 || cropRight < 0) {
                    dialogCropOk.setEnabled(false);
                    dialogCropErrorTv.setText(fragment.getString(2132017462));
                } else {
                    dialogCropOk.setEnabled(true);
                    dialogCropErrorTv.setText(fragment.getString(2132017409));
                }
                return unit;
            default:
                // Reached for every caseIndex not listed above, negative values included. It
                // expects the browser security fragment and a switch.
                BrowserSecurityFragment browserSecurityFragment = (BrowserSecurityFragment) first;
                SwitchCompat switchCompat = (SwitchCompat) second;
                if (((Boolean) arg).booleanValue()) {
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so this branch must run while the view exists.
                    LifecycleOwner viewLifecycleOwner = browserSecurityFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // On true, the PIN update runs as a coroutine in the view lifecycle scope, so
                    // it is cancelled when the fragment's view is destroyed. The lambda builds a
                    // new UpdatePinVisibilityJob for the fragment and the switch, and runs it with
                    // the coroutine's continuation.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdatePinVisibilityJob(browserSecurityFragment, switchCompat).invoke((Continuation) continuation));
                } else {
                    // On false, enablePinSwitch is flipped to the opposite of its current checked
                    // state instead of being set to a fixed value. A missing binding throws as in
                    // the other cases.
                    BrowserSecurityBinding browserSecurityBinding = browserSecurityFragment.binding;
                    if (browserSecurityBinding != null) {
                        SwitchCompat switchCompat2 = (SwitchCompat) browserSecurityBinding.enablePinSwitch;
                        switchCompat2.setChecked(!switchCompat2.isChecked());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
