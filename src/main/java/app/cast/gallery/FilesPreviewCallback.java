/*
 * Routes the preview screen's callbacks into FilesPreviewFragment through one Function1 class
 * whose constructor mode picks the branch. Each branch casts the argument to what its event
 * delivers: a Boolean, a File, an Integer code, a back-press callback or a ConnectableDevice. The
 * branches share the fragment's currentFile, statStream and restored fields and the connection
 * manager's connectedDevice, so one event sets up state that a later one reads. Selecting a device
 * sets restored, which makes a later playlist update upload the chosen file instead of only
 * refreshing the view. Mode 3 can create a mode 7 instance as the follow-up of the device-info
 * dialog, and every branch returns Unit.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.LiveDataSingleton;
import com.connectsdk.device.ConnectableDevice;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import analytics.Analytics;
import app.gallery.ImageSelectionAdapter;
import app.ui.handlers.CastFragment;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class FilesPreviewCallback implements Function1<Object, Unit> {
    public final FilesPreviewFragment fragment;
    // Selects which preview-screen event this callback handles.
    public final int mode;

    public FilesPreviewCallback(FilesPreviewFragment filesPreviewFragment, int i) {
        this.mode = i;
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int i4 = this.mode;
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        switch (i4) {
            case 0:
                // Mode 0: a true value hides the cardNative view, while false leaves it as it is.
                boolean booleanValue = ((Boolean) object).booleanValue();
                int idleOnAd = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                if (booleanValue) {
                    MaterialCardView materialCardView = filesPreviewFragment.binding.cardNative;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "cardNative");
                    AppUtilsKt.hideView(materialCardView);
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) object).booleanValue();
                int idleOnCastEnd = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                // Mode 1 acts only on false, clearing the cast session and disconnecting and
                // forgetting the fragment's device; true does nothing.
                if (!booleanValue2) {
                    CastFragment.clearCastSession();
                    // getGlideRequestManager returns a NavController here, and a null result skips
                    // the whole navigation step.
                    NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                    if (glideRequestManager != null) {
                        NavDestination currentDestination = glideRequestManager.getCurrentDestination();
                        boolean matchesDestination = false;
                        // The back-stack pop happens only when startTime2 is the current
                        // destination; popBackStack with false keeps sdview2 itself on the stack.
                        if (currentDestination != null && currentDestination.getId() == R.id.startTime2) {
                            matchesDestination = true;
                        }
                        if (matchesDestination) {
                            NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                            if (glideRequestManager2 != null) {
                                glideRequestManager2.popBackStack(R.id.sdview2, false);
                            }
                        }
                    }
                    FragmentActivity activity = filesPreviewFragment.getActivity();
                    if (activity != null) {
                        String string = filesPreviewFragment.getString(R.string.hjfb_2);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Toast.makeText(activity, string, 0).show();
                    }
                    filesPreviewFragment.binding.castControls.ivCastIcon.setImageResource(R.drawable.ivdisconnected_1);
                    ConnectableDevice connectableDevice = filesPreviewFragment.getConnectionManager().connectedDevice;
                    if (connectableDevice != null) {
                        connectableDevice.disconnect();
                    }
                    // connectedDevice is set to null even when it was already null, so after this
                    // branch no device is held.
                    filesPreviewFragment.getConnectionManager().connectedDevice = null;
                }
                return unit;
            case 2:
                File file = (File) object;
                int idleOnFileSelected = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(file, "it");
                // Mode 2 stores the file before refreshing the view for its type; the Intrinsics
                // check throws if a null file arrives.
                filesPreviewFragment.currentFile = file;
                filesPreviewFragment.updateViewForType();
                return unit;
            case 3:
                final Integer num = (Integer) object;
                int idleOnDevicePick = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                // Mode 3 maps device-picker codes 1, 2, 3, 4, 5 and 8 to actions, and each handled
                // code ends by posting 10 to LiveDataSingleton. A null or any other code does
                // nothing at all.
                if (num != null && num.intValue() == 1) {
                    Analytics.logEvent("device_pick_help_sheet_clk");
                    FragmentActivity activity2 = filesPreviewFragment.getActivity();
                    if (activity2 != null) {
                        // The mode 7 instance handed to the dialog, when invoked, sets statStream
                        // and uploads currentFile.
                        filesPreviewFragment.showDeviceInfoDialog(activity2, new FilesPreviewCallback(filesPreviewFragment, 7));
                    }
                    LiveDataSingleton.getInstance().postValue(10);
                } else if (num != null && num.intValue() == 2) {
                    Analytics.logEvent("device_pick_connect_clk");
                    ConnectableDevice connectableDevice3 = filesPreviewFragment.getConnectionManager().connectedDevice;
                    // Code 2 toggles the connection. With no device or a disconnected one it calls
                    // connect, which does nothing if the device is null; otherwise it disconnects.
                    if (connectableDevice3 == null || !connectableDevice3.isConnected()) {
                        ConnectableDevice connectableDevice4 = filesPreviewFragment.getConnectionManager().connectedDevice;
                        if (connectableDevice4 != null) {
                            connectableDevice4.connect();
                        }
                    } else {
                        ConnectableDevice connectableDevice5 = filesPreviewFragment.getConnectionManager().connectedDevice;
                        if (connectableDevice5 != null) {
                            connectableDevice5.disconnect();
                        }
                    }
                    LiveDataSingleton.getInstance().postValue(10);
                } else if (num != null && num.intValue() == 3) {
                    Analytics.logEvent("device_pick_mira_cast_clk");
                    NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                    if (glideRequestManager3 != null) {
                        glideRequestManager3.navigate(R.id.lfz2_2, null, null);
                    }
                    LiveDataSingleton.getInstance().postValue(10);
                } else if (num != null && num.intValue() == 4) {
                    Analytics.logEvent("device_pick_wifi_btn_clk");
                    FragmentActivity activity3 = filesPreviewFragment.getActivity();
                    if (activity3 != null) {
                        // Code 4 opens the internet settings only when an activity is attached.
                        AppUtilsKt.openInternetSettings(activity3);
                    }
                    LiveDataSingleton.getInstance().postValue(10);
                } else if (num != null && num.intValue() == 5) {
                    Analytics.logEvent("device_pick_recent_conct_clk");
                    // Code 5 only resets the icon and drops the device while the fragment is added
                    // and visible, but it still posts 10 either way.
                    if (filesPreviewFragment.isAdded() && filesPreviewFragment.isVisible()) {
                        filesPreviewFragment.binding.castControls.ivCastIcon.setImageResource(R.drawable.ivdisconnected_1);
                        ConnectableDevice connectableDevice2 = filesPreviewFragment.getConnectionManager().connectedDevice;
                        if (connectableDevice2 != null) {
                            connectableDevice2.disconnect();
                        }
                        filesPreviewFragment.getConnectionManager().connectedDevice = null;
                    }
                    LiveDataSingleton.getInstance().postValue(10);
                } else if (num != null && num.intValue() == 8) {
                    Analytics.logEvent("device_pick_browser_cast_clk");
                    NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                    if (glideRequestManager4 != null) {
                        NavDestination shownDestination = glideRequestManager4.getCurrentDestination();
                        boolean onMatchingDestination = false;
                        // Code 8 navigates to logo_2 only from startTime2; on any other
                        // destination the tap only posts 10.
                        if (shownDestination != null && shownDestination.getId() == R.id.startTime2) {
                            onMatchingDestination = true;
                        }
                        if (onMatchingDestination) {
                            NavController glideRequestManager5 = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                            if (glideRequestManager5 != null) {
                                glideRequestManager5.navigate(R.id.logo_2, null, null);
                            }
                        }
                    }
                    LiveDataSingleton.getInstance().postValue(10);
                }
                return unit;
            case 4:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) object;
                int idleOnBack = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                RewardedAd rewardedAd = AdState.rewardedAd;
                NavController glideRequestManager6 = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                if (glideRequestManager6 != null) {
                    // Mode 4 handles back presses by navigating up; if no NavController is
                    // returned, the back press does nothing.
                    glideRequestManager6.navigateUp();
                }
                return unit;
            case 5:
                File file2 = (File) object;
                int idleOnPlaylist = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                ImageSelectionAdapter adapter = filesPreviewFragment.getAdapter();
                Iterable list = (Iterable) filesPreviewFragment.getConnectionManager().getFileList().getValue();
                // Mode 5 rebuilds the adapter from the absolute paths in the connection manager's
                // file list; the list is presized to its size, or to 10 when it is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((File) iterator.next()).getAbsolutePath());
                }
                adapter.setItems(CollectionsKt.toMutableList(arrayList));
                // A null file only refreshes the list, since the selection, upload and view update
                // all need a file.
                if (file2 != null) {
                    filesPreviewFragment.currentFile = file2;
                    try {
                        ImageSelectionAdapter adapter2 = filesPreviewFragment.getAdapter();
                        File file3 = filesPreviewFragment.currentFile;
                        Intrinsics.checkNotNull(file3);
                        String absolutePath = file3.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        RecyclerView recyclerView = filesPreviewFragment.binding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        // Any exception from selecting the item in the RecyclerView is ignored, so
                        // the upload or view update below still runs.
                        adapter2.selectItem(absolutePath, recyclerView);
                    } catch (Exception unused) {
                    }
                    // restored is set by mode 6 after a device is chosen. When it is true the file
                    // goes through uploadFile; otherwise the view is only refreshed for its type.
                    if (filesPreviewFragment.restored) {
                        filesPreviewFragment.uploadFile(file2);
                    } else {
                        filesPreviewFragment.updateViewForType();
                    }
                }
                return unit;
            case 6:
                ConnectableDevice connectableDevice6 = (ConnectableDevice) object;
                int idleOnDeviceSelected = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                // Mode 6 stores the picked device and sets statStream and restored before
                // initFromArguments, so that call runs with the new device and flags already in
                // place.
                filesPreviewFragment.getConnectionManager().connectedDevice = connectableDevice6;
                filesPreviewFragment.statStream = Boolean.TRUE;
                filesPreviewFragment.restored = true;
                filesPreviewFragment.initFromArguments();
                return unit;
            default:
                ((Boolean) object).booleanValue();
                int idleOnHelpDone = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                // Any other mode, such as the 7 created in mode 3, ignores the Boolean's value,
                // sets statStream and uploads currentFile when one is set.
                filesPreviewFragment.statStream = Boolean.TRUE;
                File file4 = filesPreviewFragment.currentFile;
                if (file4 != null) {
                    filesPreviewFragment.uploadFile(file4);
                }
                return unit;
        }
    }
}
