/*
 * Turns the device-picker sheet's result and two other host callbacks into actions on the host
 * fragment, with the branch fixed by the kind given at construction. Kind 0 takes an Integer
 * action code and logs an analytics event. It then opens help, toggles the connection of the view
 * model's device, opens network settings, drops the current device or navigates to a cast screen,
 * and for every code it handles it publishes 10 on the shared LiveDataSingleton. Kind 1 takes a
 * Boolean and may request notification permission. Any other kind asks the session page for
 * streaming permission.
 */
package cast.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import com.connectsdk.LiveDataSingleton;
import com.connectsdk.device.ConnectableDevice;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

public final class DevicePickerCallback implements Function1 {
    /**
     * Selects the branch of invoke: 0 and 1 have their own branches, and every other value takes
     * the default one. Kind 2 is what this class hands to the help dialog as its callback, so that
     * dialog's result lands in the default branch.
     */
    public final int kind;
    /**
     * Fragment whose view model, session page, navigation and permission launcher the branches act
     * on.
     */
    public final HostFragment host;

    public DevicePickerCallback(HostFragment hostFragment, int i) {
        this.kind = i;
        this.host = hostFragment;
    }

    /**
     * Returns Unit.INSTANCE on every path. The argument's type depends on kind, so a value of the
     * wrong type fails the cast with a ClassCastException, and a null Boolean for kind 1 throws
     * when it is unboxed.
     */
    public final Object invoke(Object obj) {
        Integer valueOf;
        int kind = this.kind;
        HostFragment hostFragment = this.host;
        switch (kind) {
            case 0:
                Integer num = (Integer) obj;
                int i = HostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // Code 1 shows the help dialog, and that dialog's result goes to a kind-2
                // callback. With no activity attached the dialog is skipped, but 10 is still
                // published.
                if (num != null && num.intValue() == 1) {
                    Analytics.logEvent("device_pick_help_sheet_clk");
                    FragmentActivity activity = hostFragment.getActivity();
                    if (activity != null) {
                        hostFragment.showDeviceInfoDialog(activity, new DevicePickerCallback(hostFragment, 2));
                    }
                    valueOf = 10;
                } else if (num != null && num.intValue() == 2) {
                    Analytics.logEvent("device_pick_connect_clk");
                    // Code 2 toggles the connection. A connected device is disconnected after the
                    // session page shows the not-connected icon and hides the player group.
                    // Otherwise the same device gets connect(), and a null device leads to
                    // nothing. Either way the device stays in the view model, unlike code 5.
                    ConnectableDevice connectableDevice = hostFragment.getViewModel().connectedDevice;
                    if (connectableDevice == null || !connectableDevice.isConnected()) {
                        ConnectableDevice connectableDevice2 = hostFragment.getViewModel().connectedDevice;
                        if (connectableDevice2 != null) {
                            connectableDevice2.connect();
                        }
                    } else {
                        // The session page can be null, so each access checks it separately and
                        // the device is still disconnected without it.
                        HomeCastFragment homeCastFragment = hostFragment.sessionPage;
                        if (homeCastFragment != null) {
                            homeCastFragment.getBinding().ivConnectingState.setImageResource(R.drawable.no_connected);
                        }
                        HomeCastFragment homeCastFragment2 = hostFragment.sessionPage;
                        if (homeCastFragment2 != null) {
                            Group groupPlayer = homeCastFragment2.getBinding().groupPlayer;
                            Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
                            AppUtilsKt.hideView(groupPlayer);
                        }
                        ConnectableDevice connectableDevice3 = hostFragment.getViewModel().connectedDevice;
                        if (connectableDevice3 != null) {
                            connectableDevice3.disconnect();
                        }
                    }
                    valueOf = 10;
                } else if (num == null || num.intValue() != 3) {
                    if (num != null && num.intValue() == 4) {
                        Analytics.logEvent("device_pick_wifi_btn_clk");
                        FragmentActivity activity2 = hostFragment.getActivity();
                        if (activity2 != null) {
                            AppUtilsKt.openInternetSettings(activity2);
                        }
                        valueOf = 10;
                    } else if (num == null || num.intValue() != 5) {
                        // Code 8 navigates only while the current destination is the host
                        // fragment, so the action is fired only from the destination it is started
                        // from here. From anywhere else nothing happens, but 10 is still
                        // published.
                        if (num != null && num.intValue() == 8) {
                            Analytics.logEvent("device_pick_browser_cast_clk");
                            NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(hostFragment);
                            if (glideRequestManager != null) {
                                NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                                if (currentDestination != null && currentDestination.getId() == R.id.hostFragment) {
                                    NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(hostFragment);
                                    if (glideRequestManager2 != null) {
                                        glideRequestManager2.navigate(R.id.action_home_to_web_cast, (Bundle) null, (NavOptions) null);
                                    }
                                }
                            }
                            valueOf = 10;
                        } else {
                            // Any other code, including null, returns here and publishes nothing
                            // to LiveDataSingleton.
                            return Unit.INSTANCE;
                        }
                    } else {
                        Analytics.logEvent("device_pick_recent_conct_clk");
                        // Code 5 acts only while the fragment is added and visible, and still
                        // publishes 10 when it is skipped. Unlike code 2 it also sets
                        // connectedDevice to null, so a later code 2 finds no device and does
                        // nothing.
                        if (hostFragment.isAdded() && hostFragment.isVisible()) {
                            HomeCastFragment homeCastFragment3 = hostFragment.sessionPage;
                            if (homeCastFragment3 != null) {
                                homeCastFragment3.getBinding().ivConnectingState.setImageResource(R.drawable.no_connected);
                            }
                            HomeCastFragment homeCastFragment4 = hostFragment.sessionPage;
                            if (homeCastFragment4 != null) {
                                Group groupPlayer2 = homeCastFragment4.getBinding().groupPlayer;
                                Intrinsics.checkNotNullExpressionValue(groupPlayer2, "groupPlayer");
                                AppUtilsKt.hideView(groupPlayer2);
                            }
                            ConnectableDevice connectableDevice4 = hostFragment.getViewModel().connectedDevice;
                            if (connectableDevice4 != null) {
                                connectableDevice4.disconnect();
                            }
                            hostFragment.getViewModel().connectedDevice = null;
                        }
                        valueOf = 10;
                    }
                } else {
                    Analytics.logEvent("device_pick_mira_cast_clk");
                    NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(hostFragment);
                    if (glideRequestManager3 != null) {
                        NavDestination currentDestination2 = glideRequestManager3.getCurrentDestination();
                        if (currentDestination2 != null && currentDestination2.getId() == R.id.hostFragment) {
                            NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(hostFragment);
                            if (glideRequestManager4 != null) {
                                glideRequestManager4.navigate(R.id.action_home_to_mira_cast, (Bundle) null, (NavOptions) null);
                            }
                        }
                    }
                    valueOf = 10;
                }
                // Every handled code reaches here with 10. For example, code 4 opens the settings
                // screen and then sets 10 on the singleton's LiveData, and setValue must run on
                // the main thread.
                LiveDataSingleton.getInstance().setValue(valueOf);
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    int i2 = HostFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that,
                    // or when the permission is already granted, nothing is launched. A false
                    // argument does nothing at all.
                    if (Build.VERSION.SDK_INT >= 33 && !AppUtilsKt.hasNotificationPermission(hostFragment)) {
                        hostFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                return Unit.INSTANCE;
            default:
                int i3 = HostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                HomeCastFragment homeCastFragment5 = hostFragment.sessionPage;
                if (homeCastFragment5 != null) {
                    // The default branch (kind 2 and any other value) passes false to
                    // requestStreamingPermission and does nothing if there is no session page.
                    homeCastFragment5.requestStreamingPermission(false);
                }
                return Unit.INSTANCE;
        }
    }
}
