/*
 * Runs two follow-up actions for a tapped file in the videos fragment, picked by callbackType.
 * Type 0 receives the chosen ConnectableDevice, stores it on the view model and passes the file to
 * showFileError. Any other type receives a boolean and applies the streaming-time gate for users
 * who are not premium. It then chooses the file list to hand to the view model (the adapter's
 * selection, the file's folder or the whole shown list) and navigates with a bundle describing the
 * file and view type. The fragment's castRequested flag steers the list choice, the bundle's
 * statStream flag and the destination, and it is cleared after each navigation.
 */
package app.cast.gallery;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;

import app.gallery.FileListAdapter2;
import app.ui.handlers.CastFragment;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;
import com.connectsdk.device.ConnectableDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.ViewType;
import model.FileListState;
import model.FolderEntry;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosNavigationAction implements Function1 {
    // Selects which of the actions below this instance performs
    public final int callbackType;
    /**
     * The tapped file. It goes into the bundle, and the name of its parent directory selects the
     * folder list.
     */
    public final File file;
    public final MainVideosFragment fragment;

    public MainVideosNavigationAction(MainVideosFragment mainVideosFragment, File file, int i) {
        this.callbackType = i;
        this.fragment = mainVideosFragment;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FileListAdapter2 fileListAdapter2;
        List listPlus;
        Collection collectionValues;
        Unit unit = Unit.INSTANCE;
        int actualResource = this.callbackType;
        File file = this.file;
        MainVideosFragment mainVideosFragment = this.fragment;
        switch (actualResource) {
            case 0:
                ConnectableDevice connectableDevice = (ConnectableDevice) obj;
                int i = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                mainVideosFragment.getDeviceViewModel().connectedDevice = connectableDevice;
                mainVideosFragment.showFileError(file);
                // Returns before the reset at the end, so this type leaves castRequested as it is.
                return unit;
            default:
                ((Boolean) obj).getClass();
                int i2 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                Bundle bundle = new Bundle();
                // An adStage of 1 clears the cast session before navigating. Any other stage keeps
                // it.
                if (AdState.adStage == 1) {
                    CastFragment.clearCastSession();
                }
                // Passing null removes every pending callback and message on the fragment's
                // handler, so nothing queued earlier runs after this navigation.
                mainVideosFragment.getHandler().removeCallbacksAndMessages(null);
                ViewType viewType = mainVideosFragment.viewType;
                if (viewType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                int iOrdinal = viewType.ordinal();
                // Ordinals 0 and 1 share the folder-based list logic. Ordinal 2 uses the selection
                // or the whole shown list. Any other ordinal throws NoWhenBranchMatchedException.
                if (iOrdinal == 0 || iOrdinal == 1) {
                    List list = null;
                    // The gate applies only when no cast is requested and the user is not premium.
                    // STREAMING_TIME_LEFT defaults to 900000 when unset. A stored 999 shows the
                    // add-time dialog and stops here, while 1000 or more continues.
                    if (!mainVideosFragment.castRequested && !mainVideosFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) && mainVideosFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L) < 1000) {
                        mainVideosFragment.showAddTimeDialog();
                        return unit;
                    } else {
                        bundle.putSerializable("file", file);
                        ViewType viewType2 = mainVideosFragment.viewType;
                        if (viewType2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewType");
                            throw null;
                        }
                        bundle.putSerializable("viewType", viewType2);
                        FileListAdapter2 fileListAdapter22 = mainVideosFragment.mediaModel;
                        // A non-empty adapter selection takes priority: statStream is true and the
                        // selected items become the list, whatever castRequested holds.
                        if (fileListAdapter22 != null && (collectionValues = fileListAdapter22.getSelectedItems()) != null && !collectionValues.isEmpty()) {
                            bundle.putBoolean("statStream", true);
                            FileListAdapter2 fileListAdapter23 = mainVideosFragment.mediaModel;
                            if (fileListAdapter23 != null) {
                                list = (List) fileListAdapter23.getSelectedItems();
                            }
                        } else {
                            // Without a selection, statStream is the opposite of castRequested.
                            if (mainVideosFragment.castRequested) {
                                bundle.putBoolean("statStream", false);
                            } else {
                                bundle.putBoolean("statStream", true);
                            }
                            // In folder mode, folders are read from the view model's folderState;
                            // otherwise they come from mediaFilter, which MainVideosListCollector
                            // sets. Either way, the first entry named after the file's parent
                            // directory supplies the list.
                            if (mainVideosFragment.isFromFolder) {
                                Object obj2;
                                Log.i("fsdfjoiweddfmfsdf", "if: ");
                                Iterator it = ((Iterable) mainVideosFragment.getDeviceViewModel().getFolderState().getValue()).iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = it.next();
                                    File parentFile = file.getParentFile();
                                    if (Intrinsics.areEqual(((FolderEntry) obj2).name, parentFile != null ? parentFile.getName() : null)) {
                                        break;
                                    }
                                }
                                FolderEntry folderEntry = (FolderEntry) obj2;
                                if (folderEntry != null) {
                                    list = folderEntry.files;
                                }
                            } else {
                                Object obj3;
                                Log.i("fsdfjoiweddfmfsdf", "else: ");
                                FileListState fileListState = mainVideosFragment.mediaFilter;
                                // With no mediaFilter yet, or no folders in it, list stays null.
                                if (fileListState != null && (listPlus = fileListState.folders) != null) {
                                    Iterator it2 = ((Iterable) listPlus).iterator();
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            obj3 = null;
                                            break;
                                        }
                                        obj3 = it2.next();
                                        File parentFile2 = file.getParentFile();
                                        if (Intrinsics.areEqual(((FolderEntry) obj3).name, parentFile2 != null ? parentFile2.getName() : null)) {
                                            break;
                                        }
                                    }
                                    FolderEntry folderEntry2 = (FolderEntry) obj3;
                                    if (folderEntry2 != null) {
                                        list = folderEntry2.files;
                                    }
                                }
                            }
                        }
                        // list is null when no folder matched or none was available. The view
                        // model then keeps the file list it had before.
                        if (list != null) {
                            Log.i("fsdfjoiweddfmfsdf", "newList: " + list);
                            mainVideosFragment.getDeviceViewModel().setFileList(list);
                        }
                        // Navigation is skipped when getGlideRequestManager returns null, but the
                        // view model's list has already been set above.
                        NavController navController = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                        if (navController != null) {
                            navController.navigate(2131362322, bundle, null);
                        }
                        // break leads to the reset of castRequested below.
                        break;
                    }
                } else if (iOrdinal == 2) {
                    // This gate uses a different range. A stored value from 0 to 700 shows the
                    // dialog, so 700 stops here and 701 continues. A negative value also
                    // continues.
                    if (!mainVideosFragment.castRequested && !mainVideosFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
                        long j = mainVideosFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L);
                        if (0 <= j && j < 701) {
                            mainVideosFragment.showAddTimeDialog();
                            return unit;
                        }
                    }
                    FileListAdapter2 fileListAdapter24 = mainVideosFragment.mediaModel;
                    // With no selection, castRequested is set and the whole listedFiles is handed
                    // over, so the navigation below takes the castRequested branch.
                    if (fileListAdapter24 == null || (collectionValues = fileListAdapter24.getSelectedItems()) == null || collectionValues.isEmpty()) {
                        mainVideosFragment.castRequested = true;
                        List final_result = mainVideosFragment.listedFiles;
                        mainVideosFragment.getDeviceViewModel().setFileList(final_result);
                    } else {
                        // With a selection, the selected items are passed and castRequested keeps
                        // its earlier value.
                        fileListAdapter2 = mainVideosFragment.mediaModel;
                        if (fileListAdapter2 != null) {
                            List list2 = fileListAdapter2.getSelectedItems();
                            if (list2 != null) {
                                mainVideosFragment.getDeviceViewModel().setFileList(list2);
                            }
                        }
                    }
                    bundle.putSerializable("currentFile", file);
                    ViewType viewType3 = mainVideosFragment.viewType;
                    if (viewType3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewType");
                        throw null;
                    }
                    bundle.putSerializable("viewType", viewType3);
                    // The first destination is reached only with a non-empty selection while
                    // castRequested was false. Every other case uses the second destination.
                    if (!mainVideosFragment.castRequested) {
                        NavController navController2 = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                        if (navController2 != null) {
                            navController2.navigate(2131362494, bundle, null);
                        }
                        break;
                    } else {
                        NavController navController3 = AppUtilsKt.getGlideRequestManager(mainVideosFragment);
                        if (navController3 != null) {
                            navController3.navigate(2131362495, bundle, null);
                        }
                        break;
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
        }
        // Reached after every navigation in the boolean branch, so a later call starts with
        // castRequested false. The add-time dialog paths return earlier and leave the flag
        // untouched.
        mainVideosFragment.castRequested = false;
        return unit;
    }
}
