/*
 * Serves clicks for the media list screen with a single listener class: the type given at
 * construction picks the switch branch. Most branches log an analytics event and then act on the
 * fragment. Branches read the static AdState (media player, playlist, currentIndex, mediaType),
 * the fragment's device view model, its preferences and its selection adapter. The two cast
 * buttons first check the premium flag and the remaining streaming time, and open the add-time
 * dialog when that time has run out.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import analytics.Analytics;
import bindings.AdvancedSettingsBinding;
import bindings.PanelSelectorBinding;
import app.gallery.ActionClickListener;
import app.gallery.FileListAdapter2;
import model.ViewType;
import prefs.AppPreferences;
import app.ui.handlers.CastFragment;
import app.ui.handlers.DialogDismissClickListener;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int type;
    /**
     * The screen whose bindings, view model, adapter and preferences each branch uses.
     */
    public final MainVideosFragment fragment;

    public MainVideosClickListener(MainVideosFragment mainVideosFragment, int i) {
        this.type = i;
        this.fragment = mainVideosFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        String str = null;
        MainVideosFragment mainVideosFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("lst_frag_btm_plyr_thmnail_clk");
                // Opening the player screen requires a media player, a non-empty playlist and a
                // connected device; if any is missing, the click only logs.
                if (AdState.mediaPlayer != null && !AdState.getPlaylist().isEmpty() && mainVideosFragment.getDeviceViewModel().connectedDevice != null) {
                    Bundle bundle = new Bundle();
                    Iterable iterable = (Iterable) mainVideosFragment.getDeviceViewModel().getFileList().getValue();
                    ArrayList destination = new ArrayList();
                    // Keeps the view model's files whose name equals the title of the playlist
                    // item at currentIndex. For example, an item titled a.mp4 matches a file named
                    // a.mp4.
                    for (Object name : iterable) {
                        if (Intrinsics.areEqual(((File) name).getName(), ((MediaInfo) AdState.getPlaylist().get(AdState.currentIndex)).getTitle())) {
                            destination.add(name);
                        }
                    }
                    // Only the first match is passed, under both "currentFile" and "file". With no
                    // match those keys are left out, and only the two boolean flags are sent.
                    if (!destination.isEmpty()) {
                        bundle.putSerializable("currentFile", (Serializable) destination.get(0));
                        bundle.putSerializable("file", (Serializable) destination.get(0));
                    }
                    bundle.putBoolean("statStream", true);
                    bundle.putBoolean("alreadyCasting", true);
                    NavController navController = null;
                    // mediaType picks the viewType and the destination. 1 means Images with its
                    // own destination, while 2 (Videos) and 3 (Audios) share another. Any other
                    // value navigates nowhere.
                    int mediaType = AdState.mediaType;
                    if (mediaType != 1) {
                        if (mediaType != 2) {
                            if (mediaType == 3) {
                                bundle.putSerializable("viewType", ViewType.Audios);
                                // The NavController comes from getGlideRequestManager; a null
                                // result skips navigation.
                                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                                if (glideRequestManager != null) {
                                    navController = glideRequestManager;
                                }
                                if (navController != null) {
                                    navController.navigate(2131362322, bundle, null);
                                }
                            }
                        } else {
                            bundle.putSerializable("viewType", ViewType.Videos);
                            NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                            if (glideRequestManager2 != null) {
                                navController = glideRequestManager2;
                            }
                            if (navController != null) {
                                navController.navigate(2131362322, bundle, null);
                            }
                        }
                    } else {
                        bundle.putSerializable("viewType", ViewType.Images);
                        NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                        if (glideRequestManager3 != null) {
                            navController = glideRequestManager3;
                        }
                        if (navController != null) {
                            navController.navigate(2131362494, bundle, null);
                        }
                    }
                }
                return;
            case 1:
                int i3 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("list_frg_player_stop_clk");
                AdvancedSettingsBinding advancedSettingsBinding = mainVideosFragment.binding;
                if (advancedSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The stop button hides the bottom player group and then clears the cast session.
                Group groupPlayer = (Group) advancedSettingsBinding.groupPlayer;
                Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
                AppUtilsKt.hideView(groupPlayer);
                CastFragment.clearCastSession();
                return;
            case 2:
                int i4 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("media_list_frag_add_time_clk");
                // Opens the fragment's add-time dialog after logging.
                mainVideosFragment.showAddTimeDialog();
                return;
            case 3:
                int i5 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("lst_frg_btry_optm_clk");
                FragmentActivity activity = mainVideosFragment.getActivity();
                if (activity != null) {
                    // The panel is inflated with the activity's inflater and shown through a
                    // MaterialAlertDialogBuilder with a style resource. Without an activity,
                    // nothing opens.
                    PanelSelectorBinding inflateMain = PanelSelectorBinding.inflateMain(LayoutInflater.from(activity));
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 2132082983);
                    builder.setView(inflateMain.rootView);
                    AlertDialog create = builder.create();
                    create.show();
                    // Listeners are attached after show(), and both hold the created dialog.
                    // labelView gets a DialogDismissClickListener and valueView an
                    // ActionClickListener of type 9, which also receives the fragment.
                    inflateMain.labelView.setOnClickListener(new DialogDismissClickListener(create, 3));
                    inflateMain.valueView.setOnClickListener(new ActionClickListener(9, create, this.fragment));
                }
                return;
            case 4:
                int i6 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                AppPreferences appPreferences = mainVideosFragment.preferences;
                if (appPreferences != null) {
                    // Flips the stored isGrid flag and redraws the selection UI. With no
                    // preferences object, the click does nothing.
                    appPreferences.putBoolean("isGrid", !appPreferences.getBoolean("isGrid"));
                    mainVideosFragment.updateSelectionUi();
                    return;
                }
                return;
            case 5:
                int i7 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("lst_frg_sort_dlg_open");
                LifecycleOwner viewLifecycleOwner = mainVideosFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Launches in the view lifecycle scope, so the sort dialog coroutine is cancelled
                // along with the fragment's view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SortDialogCoroutine(mainVideosFragment, null));
                return;
            case 6:
                int i8 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("lst_frg_back_clk");
                // Passes the click to the fragment's back callback, if one is set, so this button
                // acts like a system back press.
                BackPressHandler backPressCallback = mainVideosFragment.backCallback;
                if (backPressCallback != null) {
                    backPressCallback.handleOnBackPressed();
                    return;
                }
                return;
            case 7:
                int i9 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("lst_frg_top_cast_clk");
                // With a device connected, the top cast button opens a confirmation dialog showing
                // the device's friendly name, with a DispatchingCallable of type 10 as its action.
                if (mainVideosFragment.getDeviceViewModel().connectedDevice != null) {
                    Context context = mainVideosFragment.getContext();
                    if (context != null) {
                        Context context2 = context;
                        ConnectableDevice connectableDevice = mainVideosFragment.getDeviceViewModel().connectedDevice;
                        if (connectableDevice != null) {
                            str = connectableDevice.getFriendlyName();
                        }
                        String str2 = str;
                        AppUtilsKt.showConfirmDialog(context2, String.valueOf(str2), new androidx.activity.DispatchingCallable(mainVideosFragment, 10));
                    }
                } else if (!mainVideosFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) && mainVideosFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000) <= 1000) {
                    // Reached for non-premium users with 1000 or less stored under
                    // STREAMING_TIME_LEFT. A missing value reads as 900000, which passes. For
                    // example, 800 left opens this dialog, while 5000 left starts discovery.
                    mainVideosFragment.showAddTimeDialog();
                } else {
                    // The discovery result callback (type 2) stores the picked device as
                    // connectedDevice.
                    mainVideosFragment.startDeviceDiscovery(null, new MainVideosPickerCallback(mainVideosFragment, 2));
                }
                return;
            case 8:
                int i10 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Analytics.logEvent("lst_frag_btm_cast_clk");
                // Applies the same premium and time gate as the top cast button.
                if (!mainVideosFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) && mainVideosFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000) <= 1000) {
                    mainVideosFragment.showAddTimeDialog();
                } else {
                    // castBtnClicked is set before the selection is checked, so it stays true even
                    // when nothing is selected.
                    mainVideosFragment.castBtnClicked = true;
                    FileListAdapter2 fileListAdapter2 = mainVideosFragment.mediaModel;
                    if (fileListAdapter2 != null) {
                        List<File> selectedItems = fileListAdapter2.getSelectedItems();
                        if (selectedItems != null && !selectedItems.isEmpty()) {
                            FileListAdapter2 fileListAdapter22 = mainVideosFragment.mediaModel;
                            Intrinsics.checkNotNull(fileListAdapter22);
                            // Only the first file in getSelectedItems is cast; for example, with
                            // three files selected, only that first one is passed to
                            // onMediaClicked.
                            Object obj = fileListAdapter22.getSelectedItems().get(0);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            mainVideosFragment.onMediaClicked((File) obj);
                        }
                    }
                }
                return;
            default:
                int i11 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                // Handles every type other than 0 to 8 as the select-all toggle; nothing happens
                // without an adapter.
                FileListAdapter2 fileListAdapter23 = mainVideosFragment.mediaModel;
                if (fileListAdapter23 != null) {
                    // Select-all toggle: a selection smaller than the fragment's list becomes the
                    // whole list, each item once; otherwise those items are removed.
                    if (fileListAdapter23.getSelectedItems().size() < mainVideosFragment.listedFiles.size()) {
                        // Removing the listed files first keeps the add from creating duplicates.
                        // For example, with 3 of 10 selected, the removal clears those 3 and the
                        // add then yields exactly the 10.
                        fileListAdapter23.getSelectedItems().removeAll(CollectionsKt.toList(mainVideosFragment.listedFiles));
                        fileListAdapter23.getSelectedItems().addAll((java.util.Collection) mainVideosFragment.listedFiles);
                        mainVideosFragment.updateSelectionLabel();
                        // Redraws every row, since any of them may have changed selection state.
                        fileListAdapter23.notifyDataSetChanged();
                        return;
                    }
                    // A selection at least as large as the list is cleared of the listed files.
                    // This path also calls updateSelectionUi, which the select-all path does not.
                    fileListAdapter23.getSelectedItems().removeAll(CollectionsKt.toList(mainVideosFragment.listedFiles));
                    mainVideosFragment.updateSelectionLabel();
                    mainVideosFragment.updateSelectionUi();
                    fileListAdapter23.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
