/*
 * One click handler shared by the main screen's buttons; actionId, fixed at construction, selects
 * what a click does. Ids 0, 6 and 7 log an analytics event, then open a destination or the system
 * internet settings. Ids 1, 11 and 12 set the media type and open the media list. Ids 2 to 4 start
 * discovery with the "Web" filter and a follow-up action, or act at once when a device is
 * connected. Id 5 disconnects and rediscovers, ids 8 to 10 show the same dialog with different
 * follow-ups, and 13 and all other ids toggle Netflix or the browser, sharing the fragment's
 * single launch session.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.sessions.LaunchSession;

import analytics.Analytics;
import dialogs.DialogHelper;
import model.ViewType;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;

public final class MainClickListener implements View.OnClickListener {

    public final int actionId;
    public final MainFragment mainFragment;

    public MainClickListener(MainFragment mainFragment, int actionId) {
        this.actionId = actionId;

        this.mainFragment = mainFragment;
    }

    @Override
    public final void onClick(View it) {
        final MainFragment fragment = mainFragment;
        switch (actionId) {
            case 0:
                Analytics.logEvent("home_setting_click");
                NavHostFragment.findNavController(fragment).navigate(2131361937, null, null);
                break;

            case 1:
                fragment.setViewType(ViewType.Images);
                fragment.openMediaList();
                break;

            case 2:
                // With no connected device, discovery gets a MainFragmentAction with id 11. With a
                // device already present, the sample video plays directly.
                Log.i("checkTheCapability", "YouTube: " + fragment.getViewModel().connectedDevice);
                if (fragment.getViewModel().connectedDevice == null) {
                    Log.i("checkTheCapability", "if mDevice: " + fragment.getViewModel().connectedDevice);
                    fragment.startDeviceDiscovery("Web", new MainFragmentAction(fragment, 11));
                } else {
                    Log.i("checkTheCapability", "else: " + fragment.getViewModel().connectedDevice);
                    fragment.playSampleVideo();
                }
                break;

            case 3:
                if (fragment.getViewModel().connectedDevice == null) {
                    fragment.startDeviceDiscovery("Web", new MainFragmentAction(fragment, 6));
                } else {
                    fragment.setupNetflixButton();
                }
                break;

            case 4:
                if (fragment.getViewModel().connectedDevice == null) {
                    fragment.startDeviceDiscovery("Web", new MainFragmentAction(fragment, 7));
                } else {
                    fragment.setupBrowserButton();
                }
                break;

            case 5: {
                ConnectableDevice device = fragment.getViewModel().connectedDevice;
                if (device != null) {
                    // The old device is disconnected before the field is cleared. Discovery here
                    // gets a null filter instead of "Web".
                    device.disconnect();
                }
                fragment.getViewModel().connectedDevice = null;
                fragment.startDeviceDiscovery(null, new MainFragmentAction(fragment, 8));
                break;
            }

            case 6:
                Analytics.logEvent("home_sup_devices_click");
                NavHostFragment.findNavController(fragment).navigate(2131363320, null, null);
                break;

            case 7: {
                Analytics.logEvent("home_wifi_connect_click");
                FragmentActivity activity = fragment.requireActivity();
                AppUtilsKt.openInternetSettings(activity);
                break;
            }

            case 8: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Cases 8, 9 and 10 show the same message and differ only in the
                    // MainFragmentAction id given to the dialog: 10, 5 and 9.
                    String message = fragment.getString(2132017378);
                    DialogHelper.show(activity, message, new MainFragmentAction(fragment, 10));
                }
                break;
            }

            case 9: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String message = fragment.getString(2132017378);
                    DialogHelper.show(activity, message, new MainFragmentAction(fragment, 5));
                }
                break;
            }

            case 10: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String message = fragment.getString(2132017378);
                    DialogHelper.show(activity, message, new MainFragmentAction(fragment, 9));
                }
                break;
            }

            case 11:
                fragment.setViewType(ViewType.Videos);
                fragment.openMediaList();
                break;

            case 12:
                fragment.setViewType(ViewType.Audios);
                fragment.openMediaList();
                break;

            case 13: {
                // Toggles Netflix: closes the running session or launches it on the device
                if (fragment.getBinding().netflixButton.isSelected()) {
                    // The button's selected state is the toggle state. It flips at once, before
                    // any launch result arrives.
                    fragment.getBinding().netflixButton.setSelected(false);
                    // This session may come from either toggle, since Netflix and browser launches
                    // both store into the same field.
                    LaunchSession session = fragment.getLaunchSession();
                    if (session != null) {
                        // No listener is passed, so the result of closing is not reported.
                        session.close(null);
                    }
                } else {
                    fragment.getBinding().netflixButton.setSelected(true);
                    Launcher launcher = fragment.launcher;
                    if (launcher != null) {
                        // With no launcher nothing is launched, yet the button is already marked
                        // selected. On success, NetflixLaunchListener stores the session read by
                        // the branch above.
                        launcher.launchNetflix("70217913", new NetflixLaunchListener(fragment));
                    }
                }
                break;
            }
            // Every id not listed above, not only 14, lands here.
            default: {
                // Toggles the browser: closes the running session or launches it on the device
                if (fragment.getBinding().browserButton.isSelected()) {
                    fragment.getBinding().browserButton.setSelected(false);
                    LaunchSession session = fragment.getLaunchSession();
                    if (session != null) {
                        session.close(null);
                    }
                } else {
                    fragment.getBinding().browserButton.setSelected(true);
                    Launcher launcher = fragment.launcher;
                    if (launcher != null) {
                        // BrowserLaunchListener stores the resulting session for the close branch
                        // above.
                        launcher.launchBrowser("https://www.google.com/", new BrowserLaunchListener(fragment));
                    }
                }
                break;
            }
        }
    }
}
