/*
 * Reacts to device-picker and dialog results for the image preview fragment, chosen by an action
 * code. Code 0 dispatches on an Integer from the picker sheet: help, connect toggle, Miracast,
 * Wi-Fi settings or browser cast. Code 1 stores a chosen ConnectableDevice on the view model and
 * opens the viewer, and any other code opens the viewer after a Boolean result. Most picker
 * branches post 10 to LiveDataSingleton alongside their analytics event.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.LiveDataSingleton;
import com.connectsdk.device.ConnectableDevice;

import kotlin.Unit;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import analytics.Analytics;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.ImagePreviewFragment;

import app.ui.util.AppUtilsKt;

public final class ImagePreviewDeviceCallback implements Function1 {
    public final int action;
    public final ImagePreviewFragment fragment;

    public ImagePreviewDeviceCallback(ImagePreviewFragment imagePreviewFragment, int i) {
        this.action = i;
        this.fragment = imagePreviewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ImagePreviewFragment this$0 = this.fragment;
        switch (this.action) {
            case 0:
                Integer num = (Integer) obj;
                int i = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Code 1 shows the device info dialog with action 2 of this class as its handler,
                // so the dialog's Boolean result opens the viewer. With no activity the dialog is
                // skipped, but 10 is still posted.
                if (num != null && num.intValue() == 1) {
                    Analytics.logEvent("device_pick_help_sheet_clk");
                    LiveDataSingleton.getInstance().setValue(10);
                    FragmentActivity activity = this$0.getActivity();
                    if (activity != null) {
                        this$0.showDeviceInfoDialog(activity, new ImagePreviewDeviceCallback(this$0, 2));
                    }
                } else {
                    if (num != null && num.intValue() == 2) {
                        Analytics.logEvent("device_pick_connect_clk");
                        LiveDataSingleton.getInstance().setValue(10);
                        ConnectableDevice connectableDevice = this$0.getViewModel().connectedDevice;
                        // Connect acts as a toggle: a null or disconnected device leads to
                        // connect(), a connected one to disconnect(). When connectedDevice is
                        // null, the inner null check makes this branch do nothing beyond logging
                        // and posting.
                        if (connectableDevice == null || !connectableDevice.isConnected()) {
                            ConnectableDevice connectableDevice2 = this$0.getViewModel().connectedDevice;
                            if (connectableDevice2 != null) {
                                connectableDevice2.connect();
                            }
                        } else {
                            ConnectableDevice connectableDevice3 = this$0.getViewModel().connectedDevice;
                            if (connectableDevice3 != null) {
                                connectableDevice3.disconnect();
                            }
                        }
                    } else if (num == null || num.intValue() != 3) {
                        if (num == null || num.intValue() != 4) {
                            // Only 8 passes this test, because for 5 or 6 one of the inequality
                            // clauses is false. Tracing num = 8: 8 != 5 is true, and 8 != 6
                            // together with 8 == 8 is true, so the branch runs.
                            if ((num == null || num.intValue() != 5) && ((num == null || num.intValue() != 6) && num != null && num.intValue() == 8)) {
                                Analytics.logEvent("device_pick_browser_cast_clk");
                                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(this$0);
                                if (glideRequestManager != null) {
                                    NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                                    // Navigation happens only while the preview fragment is still
                                    // current, so a late result after leaving the screen does
                                    // nothing. In this branch 10 is posted after the navigation
                                    // attempt; the other branches post it first.
                                    if (currentDestination != null && currentDestination.getId() == R.id.imagePreviewFragment) {
                                        NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(this$0);
                                        if (glideRequestManager2 != null) {
                                            glideRequestManager2.navigate(R.id.action_home_to_web_cast, null, null);
                                        }
                                    }
                                }
                                LiveDataSingleton.getInstance().setValue(10);
                            }
                        } else {
                            Analytics.logEvent("device_pick_wifi_btn_clk");
                            LiveDataSingleton.getInstance().setValue(10);
                            FragmentActivity activity = this$0.getActivity();
                            if (activity != null) {
                                AppUtilsKt.openInternetSettings(activity);
                            }
                        }
                    } else {
                        Analytics.logEvent("device_pick_mira_cast_clk");
                        LiveDataSingleton.getInstance().setValue(10);
                        NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(this$0);
                        if (glideRequestManager3 != null) {
                            NavDestination currentDestination2 = glideRequestManager3.getCurrentDestination();
                            if (currentDestination2 != null && currentDestination2.getId() == R.id.imagePreviewFragment) {
                                NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(this$0);
                                if (glideRequestManager4 != null) {
                                    glideRequestManager4.navigate(R.id.action_home_to_mira_cast, null, null);
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                ConnectableDevice connectableDevice4 = (ConnectableDevice) obj;
                int i2 = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The device is stored before navigateToViewer runs. The assignment is
                // unconditional, so a null argument sets connectedDevice to null.
                this$0.getViewModel().connectedDevice = connectableDevice4;
                this$0.navigateToViewer();
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                int i3 = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateToViewer();
                return unit;
        }
    }
}
