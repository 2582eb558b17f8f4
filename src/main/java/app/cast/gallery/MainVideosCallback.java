/*
 * Handles two activity results for the videos fragment, chosen by callbackType. Type 0, on
 * RESULT_OK, removes the fragment's selectedFile from the shown list, from its matching folder
 * entry and from the view model's file list for the current view type. It then tells the adapter
 * that the row at selectedIndex was removed. Any other type toggles the filesTopWarning view:
 * hidden on RESULT_OK and shown otherwise. selectedFile and selectedIndex must be set on the
 * fragment before the type 0 request is launched, because the result carries neither.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AppUtilsKt;
import bindings.AdvancedSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.ViewType;
import model.FileListState;
import model.FolderEntry;
import viewmodel.ConnectionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosCallback implements ActivityResultCallback {
    // Selects which of the result callbacks below this instance performs
    public final int callbackType;
    public final MainVideosFragment fragment;

    public MainVideosCallback(MainVideosFragment mainVideosFragment, int i) {
        this.callbackType = i;
        this.fragment = mainVideosFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int actualResource = this.callbackType;
        MainVideosFragment mainVideosFragment = this.fragment;
        // Both types receive an ActivityResult, so the cast is done once before the switch.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (actualResource) {
            case 0:
                int i = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                // -1 is Activity.RESULT_OK. Any other result leaves every list and the adapter
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    ViewType viewType = mainVideosFragment.viewType;
                    if (viewType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewType");
                        throw null;
                    }
                    // Only Videos and Audios update the view model state. For any other view type,
                    // only the adapter notification below runs.
                    if (viewType == ViewType.Videos) {
                        // listedFiles is changed in place, so any holder of this same list object
                        // sees the file gone.
                        TypeIntrinsics.asMutableCollection((Collection) mainVideosFragment.listedFiles).remove(mainVideosFragment.selectedFile);
                        ConnectionViewModel viewModel = mainVideosFragment.getDeviceViewModel();
                        File fileToDelete = mainVideosFragment.selectedFile;
                        // A null selectedFile throws here, after listedFiles.remove has already
                        // run with null.
                        Intrinsics.checkNotNull(fileToDelete);
                        MutableStateFlow fileListStateFlow = viewModel.videosState;
                        List folderList = ((FileListState) fileListStateFlow.getValue()).folders;
                        // The folder match is the first FolderEntry whose name equals the name of
                        // the file's parent directory. For example, /x/Movies/a.mp4 matches the
                        // entry named Movies. A file with no parent matches only an entry whose
                        // name is null.
                        Iterator it = ((Iterable) folderList).iterator();
                        Object folderMatch;
                        while (true) {
                            if (!it.hasNext()) {
                                folderMatch = null;
                                break;
                            }
                            folderMatch = it.next();
                            File parentFile = fileToDelete.getParentFile();
                            if (Intrinsics.areEqual(((FolderEntry) folderMatch).name, parentFile != null ? parentFile.getName() : null)) {
                                break;
                            }
                        }
                        FolderEntry folderEntry = (FolderEntry) folderMatch;
                        List folderFiles = folderEntry != null ? folderEntry.files : null;
                        // With no matching folder, the folder lists are left alone. On a match,
                        // the file is removed from that entry's own files list in place.
                        if (folderFiles != null) {
                            folderFiles.remove(fileToDelete);
                        }
                        // The flat file list is copied before the removal, so the list object the
                        // state held before is not modified.
                        List mutableFileList = CollectionsKt.toMutableList((Collection) ((FileListState) fileListStateFlow.getValue()).files);
                        mutableFileList.remove(fileToDelete);
                        FileListState currentState = (FileListState) fileListStateFlow.getValue();
                        // The copy is stored on the current state object. The flow's value is not
                        // replaced, so this step does not make the StateFlow emit to its
                        // collectors.
                        currentState.files = mutableFileList;
                    } else if (viewType == ViewType.Audios) {
                        // Same steps as the Videos branch, applied to audiosState instead of
                        // videosState.
                        TypeIntrinsics.asMutableCollection((Collection) mainVideosFragment.listedFiles).remove(mainVideosFragment.selectedFile);
                        ConnectionViewModel viewModel2 = mainVideosFragment.getDeviceViewModel();
                        File fileToDelete2 = mainVideosFragment.selectedFile;
                        Intrinsics.checkNotNull(fileToDelete2);
                        MutableStateFlow audiosState = viewModel2.audiosState;
                        List folderList2 = ((FileListState) audiosState.getValue()).folders;
                        Iterator it2 = ((Iterable) folderList2).iterator();
                        Object folderMatch2;
                        while (true) {
                            if (!it2.hasNext()) {
                                folderMatch2 = null;
                                break;
                            }
                            folderMatch2 = it2.next();
                            File parentFile2 = fileToDelete2.getParentFile();
                            if (Intrinsics.areEqual(((FolderEntry) folderMatch2).name, parentFile2 != null ? parentFile2.getName() : null)) {
                                break;
                            }
                        }
                        FolderEntry folderEntry2 = (FolderEntry) folderMatch2;
                        List folderFiles2 = folderEntry2 != null ? folderEntry2.files : null;
                        if (folderFiles2 != null) {
                            folderFiles2.remove(fileToDelete2);
                        }
                        List mutableFileList2 = CollectionsKt.toMutableList((Collection) ((FileListState) audiosState.getValue()).files);
                        mutableFileList2.remove(fileToDelete2);
                        FileListState currentState2 = (FileListState) audiosState.getValue();
                        currentState2.files = mutableFileList2;
                    }
                    // If mediaModel is null, no adapter notification is sent, although the lists
                    // above have already changed.
                    RecyclerView.Adapter adapter = mainVideosFragment.mediaModel;
                    if (adapter != null) {
                        int iIndexOf = mainVideosFragment.selectedIndex;
                        // selectedIndex must be the row the file occupied in the adapter;
                        // otherwise notifyItemRemoved animates a different row away.
                        adapter.notifyItemRemoved(iIndexOf);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                // The warning is hidden only on RESULT_OK. A cancelled or failed result shows it.
                if (activityResult.getResultCode() == -1) {
                    AdvancedSettingsBinding binding = mainVideosFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) binding.cardLayout.filesTopWarning;
                    Intrinsics.checkNotNullExpressionValue(imageView, "filesTopWarning");
                    AppUtilsKt.hideView(imageView);
                    return;
                }
                AdvancedSettingsBinding binding2 = mainVideosFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView2 = (ImageView) binding2.cardLayout.filesTopWarning;
                Intrinsics.checkNotNullExpressionValue(imageView2, "filesTopWarning");
                AppUtilsKt.showView(imageView2);
                return;
        }
    }
}
