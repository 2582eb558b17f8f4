/*
 * Receives FileListState values from a flow and applies them to the videos fragment, with one
 * collector per media kind chosen by collectorType. Each emission is handled only while the view
 * model's matching active flag (videos, audios or images) is set; otherwise it is dropped. A
 * handled state becomes the fragment's mediaFilter, seeds the folder list, refills listedFiles,
 * switches the empty-state view on or off, reloads the media list and hides the progress bar. The
 * three branches differ only in the active flag they check and in the empty-state icon and text
 * resources.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Collection;

import app.ui.util.AppUtilsKt;
import bindings.AdvancedSettingsBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import model.FileListState;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * An instance is passed to a flow's collect call. While collection runs, it holds a reference to
 * the fragment.
 */
public final class MainVideosListCollector implements FlowCollector {
    // Selects which media list (videos, audios, images) this collector handles
    public final int collectorType;
    public final MainVideosFragment fragment;

    public MainVideosListCollector(MainVideosFragment mainVideosFragment, int i) {
        this.collectorType = i;
        this.fragment = mainVideosFragment;
    }

    /**
     * Applies one state to the fragment and returns Unit whenever it does not throw. It does not
     * suspend, so emit can call it directly. Because it touches views, the flow must be collected
     * on the main thread.
     */
    public final Unit updateList(FileListState fileListState) {
        Unit unit = Unit.INSTANCE;
        int actualResource = this.collectorType;
        MainVideosFragment mainVideosFragment = this.fragment;
        switch (actualResource) {
            case 0:
                int i = MainVideosFragment.INITIAL_COUNT;
                // With videosActive false, the whole state is ignored. mediaFilter, the lists and
                // all views keep their previous values, including a visible progress bar.
                if (mainVideosFragment.getDeviceViewModel().videosActive) {
                    // mediaFilter keeps the whole state. MainVideosNavigationAction later looks up
                    // folders in it when the fragment is not in folder mode.
                    mainVideosFragment.mediaFilter = fileListState;
                    // setupFolderList gets a new ArrayList holding the same FolderEntry objects.
                    // Adding or removing entries there does not alter the state's folders list,
                    // but edits to an entry's files list are shared.
                    mainVideosFragment.setupFolderList(new java.util.ArrayList((Collection) fileListState.folders));
                    // listedFiles is cleared and refilled in place rather than replaced, so
                    // anything holding the same list sees the new files.
                    mainVideosFragment.listedFiles.clear();
                    mainVideosFragment.listedFiles.addAll((Collection) fileListState.files);
                    // The empty check uses the state's files, which were just copied into
                    // listedFiles, so the two agree at this point.
                    if (fileListState.files.isEmpty()) {
                        AdvancedSettingsBinding binding = mainVideosFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Every binding read repeats the assigned check, so binding must be set
                        // before the first emission arrives or it throws
                        // UninitializedPropertyAccessException.
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) binding.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "emptyLayout");
                        AppUtilsKt.showView(linearLayoutCompat);
                        // The empty-state icon and text are shared views. Each branch sets its own
                        // drawable and string resource on every empty emission, so they reflect
                        // the kind that emitted last.
                        AdvancedSettingsBinding binding2 = mainVideosFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding2.emptyIcon).setImageResource(2131231079);
                        AdvancedSettingsBinding binding3 = mainVideosFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding3.emptyText).setText(mainVideosFragment.getString(2132017874));
                    } else {
                        // A non-empty list hides the empty-state view. This matters when the
                        // emission follows an earlier empty one that showed it.
                        AdvancedSettingsBinding binding4 = mainVideosFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) binding4.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "emptyLayout");
                        AppUtilsKt.hideView(linearLayoutCompat2);
                    }
                    // loadMediaList runs after listedFiles is refilled, and also when the list is
                    // empty, so the shown list follows this state.
                    mainVideosFragment.loadMediaList();
                    AdvancedSettingsBinding binding5 = mainVideosFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is hidden only after a handled emission.
                    ProgressBar progressBar = (ProgressBar) binding5.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    AppUtilsKt.hideView(progressBar);
                }
                // Returned whether or not the state was applied.
                return unit;
            case 1:
                int i2 = MainVideosFragment.INITIAL_COUNT;
                // Same steps as the videos branch, gated by audiosActive instead.
                if (mainVideosFragment.getDeviceViewModel().audiosActive) {
                    mainVideosFragment.mediaFilter = fileListState;
                    mainVideosFragment.setupFolderList(new java.util.ArrayList((Collection) fileListState.folders));
                    // listedFiles is refilled in place here as well. None of the three branches
                    // replaces the list object itself.
                    mainVideosFragment.listedFiles.clear();
                    mainVideosFragment.listedFiles.addAll((Collection) fileListState.files);
                    // An empty audio list shows the empty layout together with this branch's own
                    // icon and string.
                    if (fileListState.files.isEmpty()) {
                        AdvancedSettingsBinding binding6 = mainVideosFragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) binding6.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "emptyLayout");
                        AppUtilsKt.showView(linearLayoutCompat3);
                        AdvancedSettingsBinding binding7 = mainVideosFragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding7.emptyIcon).setImageResource(2131231080);
                        AdvancedSettingsBinding binding8 = mainVideosFragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding8.emptyText).setText(mainVideosFragment.getString(2132017875));
                    } else {
                        AdvancedSettingsBinding binding9 = mainVideosFragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) binding9.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "emptyLayout");
                        AppUtilsKt.hideView(linearLayoutCompat4);
                    }
                    // Called after the refill, as in the videos branch, so it sees the new files.
                    mainVideosFragment.loadMediaList();
                    AdvancedSettingsBinding binding10 = mainVideosFragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hidden only on a handled emission; a dropped one leaves the bar as it was.
                    ProgressBar progressBar2 = (ProgressBar) binding10.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                    AppUtilsKt.hideView(progressBar2);
                }
                return unit;
            default:
                int i3 = MainVideosFragment.INITIAL_COUNT;
                // Any collectorType other than 0 or 1 lands here and is gated by imagesActive.
                if (mainVideosFragment.getDeviceViewModel().imagesActive) {
                    mainVideosFragment.mediaFilter = fileListState;
                    // The same shallow copy of the folders list as in the other branches.
                    mainVideosFragment.setupFolderList(new java.util.ArrayList((Collection) fileListState.folders));
                    mainVideosFragment.listedFiles.clear();
                    mainVideosFragment.listedFiles.addAll((Collection) fileListState.files);
                    // An empty image list shows the empty layout with this branch's own icon and
                    // string.
                    if (fileListState.files.isEmpty()) {
                        AdvancedSettingsBinding binding11 = mainVideosFragment.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) binding11.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat5, "emptyLayout");
                        AppUtilsKt.showView(linearLayoutCompat5);
                        AdvancedSettingsBinding binding12 = mainVideosFragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding12.emptyIcon).setImageResource(2131231082);
                        AdvancedSettingsBinding binding13 = mainVideosFragment.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding13.emptyText).setText(mainVideosFragment.getString(2132017876));
                    } else {
                        AdvancedSettingsBinding binding14 = mainVideosFragment.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) binding14.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat6, "emptyLayout");
                        AppUtilsKt.hideView(linearLayoutCompat6);
                    }
                    // Reload after the refill, then hide the progress bar, in the same order as
                    // the other branches.
                    mainVideosFragment.loadMediaList();
                    AdvancedSettingsBinding binding15 = mainVideosFragment.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar3 = (ProgressBar) binding15.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                    AppUtilsKt.hideView(progressBar3);
                }
                return unit;
        }
    }

    /**
     * Every collectorType passes the value straight to updateList, which picks its branch from
     * collectorType again. The value must be a FileListState, or the cast throws
     * ClassCastException. The continuation is not used, since nothing here suspends.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int actualResource = this.collectorType;
        Unit unit = Unit.INSTANCE;
        switch (actualResource) {
            case 0:
                updateList((FileListState) obj);
                return unit;
            case 1:
                updateList((FileListState) obj);
                return unit;
            default:
                updateList((FileListState) obj);
                return unit;
        }
    }
}
