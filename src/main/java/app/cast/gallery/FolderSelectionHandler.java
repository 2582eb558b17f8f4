/*
 * Handles a folder pick on the media screen. It is a two-argument callback that takes a folder
 * name and that folder's file list. The name "getAll" reloads the full listing for the fragment's
 * current view type. It does this either by launching a coroutine in the fragment's lifecycle
 * scope or, when the fragment is in folder mode, by calling loadFolders with a code for that view
 * type. Any other name shows the given list directly through loadMediaList. All the state this
 * callback reads and writes lives on the fragment passed to the constructor.
 */
package app.cast.gallery;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.widget.ImageView;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import bindings.AdvancedSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.ViewType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class FolderSelectionHandler implements Function2 {
    /**
     * Fragment whose viewType, isFromFolder, binding and listedFiles this callback reads and
     * writes. It is fixed for the life of the instance.
     */
    public final MainVideosFragment fragment;

    public FolderSelectionHandler(MainVideosFragment mainVideosFragment) {
        this.fragment = mainVideosFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String folderName = (String) obj;
        List folderList = (List) obj2;
        int i = MainVideosFragment.INITIAL_COUNT;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(folderList, "list");
        // The click is logged before branching, so both the reset path and the folder path are
        // counted.
        Analytics.logEvent("folder_item_clk");
        // The name is compared by value. On this path the list argument is not used at all.
        if (Intrinsics.areEqual(folderName, "getAll")) {
            MainVideosFragment mainVideosFragment = this.fragment;
            ViewType viewType = mainVideosFragment.viewType;
            // An unassigned viewType throws UninitializedPropertyAccessException here. The throw
            // null after it is never reached.
            if (viewType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewType");
                throw null;
            }
            // Each of the three ordinals has its own coroutine function and its own loadFolders
            // code: 2, 3 and 1 in that order. An ordinal past 2 throws
            // NoWhenBranchMatchedException.
            switch (viewType.ordinal()) {
                case 0:
                    if (!mainVideosFragment.isFromFolder) {
                        // The coroutine belongs to the fragment's lifecycle scope, so it is
                        // cancelled if that lifecycle is destroyed before it finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VideosFlowLauncherKt.VideosFlowLauncher(this.fragment, continuation));
                        break;
                    } else {
                        this.fragment.loadFolders(2);
                        break;
                    }
                case 1:
                    if (!mainVideosFragment.isFromFolder) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VideosLifecycleStarterKt.VideosLifecycleStarter(this.fragment, continuation));
                        break;
                    } else {
                        this.fragment.loadFolders(3);
                        break;
                    }
                case 2:
                    AdvancedSettingsBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only this view type hides filesGrid before reloading. It does so on both the
                    // coroutine path and the folder path.
                    ImageView imageView2 = (ImageView) binding2.cardLayout.filesGrid;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "filesGrid");
                    AppUtilsKt.hideView(imageView2);
                    if (!this.fragment.isFromFolder) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VideosStartedLauncherKt.VideosStartedLauncher(this.fragment, continuation));
                        break;
                    } else {
                        this.fragment.loadFolders(1);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // The passed list replaces listedFiles by reference, so later edits to listedFiles
            // change the caller's list too.
            this.fragment.listedFiles = folderList;
            // loadMediaList is called after the assignment, so it reads the list that was just
            // passed in.
            this.fragment.loadMediaList();
        }
        // Unit is returned on every path that does not throw.
        return Unit.INSTANCE;
    }
}
