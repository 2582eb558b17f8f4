/*
 * Provides the function callbacks given to the media screen's device picker, device discovery and
 * info dialog. The type fixed at construction decides what invoke expects (a Boolean, an Integer
 * action code or a ConnectableDevice) and what it does with it. Branches share the fragment's
 * device view model, whose connectedDevice they set, disconnect or clear, and the static cast
 * session. Every branch returns Unit.
 */
package app.cast.gallery;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.Analytics;
import bindings.AdvancedSettingsBinding;
import app.gallery.FileListAdapter2;
import app.ui.handlers.CastFragment;
import app.ui.util.AppUtilsKt;

import com.connectsdk.LiveDataSingleton;
import com.connectsdk.device.ConnectableDevice;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosPickerCallback implements Function1 {
    // Selects which callback this instance runs.
    public final int type;
    /**
     * The screen whose binding, view model, adapter and navigation the callbacks act on.
     */
    public final MainVideosFragment fragment;

    public MainVideosPickerCallback(MainVideosFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        MainVideosFragment mainVideosFragment = this.fragment;
        switch (i) {
            case 0:
                // Type 0 takes a connection state. Only false triggers work; true leaves
                // everything unchanged.
                Boolean isConnected = (Boolean) obj;
                int i2 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                // On disconnect, the thumbnail reverts to a fixed drawable, the player group is
                // hidden and the cast session is cleared. The device is disconnected before its
                // reference is dropped, so later checks see no device.
                if (!isConnected) {
                    MainVideosFragment mainVideosFragment2 = this.fragment;
                    AdvancedSettingsBinding advancedSettingsBinding = mainVideosFragment2.binding;
                    if (advancedSettingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) advancedSettingsBinding.ivThumbnail).setImageResource(2131231043);
                    MainVideosFragment mainVideosFragment3 = this.fragment;
                    AdvancedSettingsBinding advancedSettingsBinding2 = mainVideosFragment3.binding;
                    if (advancedSettingsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group groupPlayer = (Group) advancedSettingsBinding2.groupPlayer;
                    Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
                    AppUtilsKt.hideView(groupPlayer);
                    CastFragment.clearCastSession();
                    ConnectableDevice connectableDevice = mainVideosFragment3.getDeviceViewModel().connectedDevice;
                    if (connectableDevice != null) {
                        connectableDevice.disconnect();
                    }
                    mainVideosFragment3.getDeviceViewModel().connectedDevice = null;
                }
                return unit;
            case 1:
                Integer num = (Integer) obj;
                int i3 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                // Type 1 takes the picker's action code. 1 opens the device info dialog, 2 toggles
                // the connection, 3 and 8 navigate, 4 opens Wi-Fi settings, 5 drops the recent
                // device and 6 resets castBtnClicked. Null or any other code does nothing. Every
                // code except 6 also posts 10 to LiveDataSingleton.
                if (num != null && num.intValue() == 1) {
                    Analytics.logEvent("device_pick_help_sheet_clk");
                    LiveDataSingleton.getInstance().setValue(10);
                    FragmentActivity activity = mainVideosFragment.getActivity();
                    if (activity != null) {
                        // The dialog gets a type 3 callback, which reports the adapter's current
                        // file through showFileError.
                        mainVideosFragment.showDeviceInfoDialog(activity, new MainVideosPickerCallback(mainVideosFragment, 3));
                    }
                } else if (num != null && num.intValue() == 2) {
                    Analytics.logEvent("device_pick_connect_clk");
                    LiveDataSingleton.getInstance().setValue(10);
                    ConnectableDevice connectableDevice2 = mainVideosFragment.getDeviceViewModel().connectedDevice;
                    // A device that is absent or not connected gets connect(), which does nothing
                    // when absent. A connected device is disconnected and cleared, the cast
                    // session is cleared and the player bar is updated.
                    if (connectableDevice2 == null || !connectableDevice2.isConnected()) {
                        ConnectableDevice connectableDevice3 = mainVideosFragment.getDeviceViewModel().connectedDevice;
                        if (connectableDevice3 != null) {
                            connectableDevice3.connect();
                        }
                    } else {
                        ConnectableDevice connectableDevice4 = mainVideosFragment.getDeviceViewModel().connectedDevice;
                        if (connectableDevice4 != null) {
                            connectableDevice4.disconnect();
                        }
                        mainVideosFragment.getDeviceViewModel().connectedDevice = null;
                        CastFragment.clearCastSession();
                        mainVideosFragment.updatePlayerBar();
                    }
                } else if (num != null && num.intValue() == 3) {
                    Analytics.logEvent("device_pick_mira_cast_clk");
                    LiveDataSingleton.getInstance().setValue(10);
                    NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                    if (glideRequestManager != null) {
                        NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                        // Code 3 navigates only when the current destination has one specific id;
                        // from anywhere else, the click only logs and posts.
                        if (currentDestination != null && currentDestination.getId() == 2131362468) {
                            NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(this.fragment);
                            if (glideRequestManager2 != null) {
                                glideRequestManager2.navigate(2131362466, null, null);
                            }
                        }
                    }
                } else if (num != null && num.intValue() == 4) {
                    Analytics.logEvent("device_pick_wifi_btn_clk");
                    LiveDataSingleton.getInstance().setValue(10);
                    FragmentActivity activity2 = mainVideosFragment.getActivity();
                    if (activity2 != null) {
                        // Needs the host activity to open the system internet settings.
                        AppUtilsKt.openInternetSettings(activity2);
                    }
                } else if (num != null && num.intValue() == 5) {
                    Analytics.logEvent("device_pick_recent_conct_clk");
                    LiveDataSingleton.getInstance().setValue(10);
                    // Code 5 acts only while the fragment is added and visible. It resets the
                    // thumbnail, disconnects and clears the device, and then updates the player
                    // bar.
                    if (mainVideosFragment.isAdded() && mainVideosFragment.isVisible()) {
                        MainVideosFragment mainVideosFragment4 = this.fragment;
                        AdvancedSettingsBinding advancedSettingsBinding3 = mainVideosFragment4.binding;
                        if (advancedSettingsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) advancedSettingsBinding3.ivThumbnail).setImageResource(2131231043);
                        ConnectableDevice connectableDevice5 = mainVideosFragment.getDeviceViewModel().connectedDevice;
                        if (connectableDevice5 != null) {
                            connectableDevice5.disconnect();
                        }
                        mainVideosFragment.getDeviceViewModel().connectedDevice = null;
                        mainVideosFragment4.updatePlayerBar();
                    }
                } else if (num != null && num.intValue() == 6) {
                    mainVideosFragment.castBtnClicked = false;
                } else if (num != null && num.intValue() == 8) {
                    Analytics.logEvent("device_pick_browser_cast_clk");
                    NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                    if (glideRequestManager3 != null) {
                        glideRequestManager3.navigate(2131362464, null, null);
                    }
                    // Unlike the other codes, this one posts 10 after navigating rather than
                    // before.
                    LiveDataSingleton.getInstance().setValue(10);
                }
                return unit;
            case 2:
                // Types 2 and 4 receive a discovery result: the chosen device becomes
                // connectedDevice, and a null result clears it.
                ConnectableDevice result = (ConnectableDevice) obj;
                int i4 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                mainVideosFragment.getDeviceViewModel().connectedDevice = result;
                return unit;
            // The cast and the getClass call throw when the argument is null, so null is rejected;
            // the Boolean's value is otherwise unused.
            case 3:
                ((Boolean) obj).getClass();
                int i5 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                FileListAdapter2 fileListAdapter2 = mainVideosFragment.mediaModel;
                if (fileListAdapter2 != null) {
                    // Reports an error only when both the adapter and its current file exist.
                    File file = fileListAdapter2.currentFile;
                    if (file != null) {
                        mainVideosFragment.showFileError(file);
                    }
                }
                return unit;
            case 4:
                ConnectableDevice result3 = (ConnectableDevice) obj;
                int i6 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                mainVideosFragment.getDeviceViewModel().connectedDevice = result3;
                return unit;
            default:
                ((Boolean) obj).getClass();
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                // Any type above 4 navigates up when a NavController is available.
                NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                if (glideRequestManager4 != null) {
                    glideRequestManager4.navigateUp();
                }
                return unit;
        }
    }
}
