/*
 * Rebuilds the media list screen. It hides the progress spinner and picks a grid or linear layout.
 * It then builds a new FileListAdapter2 over the fragment's listedFiles, stores it as mediaModel
 * and attaches it to the recycler view. It toggles the empty-state view and registers an
 * EmptyStateObserver on the fragment's adapter. The coroutine body never suspends, so invoke does
 * all the work in one pass. The fragment's own binding drives the spinner and the layout icon,
 * while the passed-in binding drives the recycler view and the empty layout.
 */
package app.cast.gallery;

import kotlin.ResultKt;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.core.MediaItemClickHandler;
import app.gallery.FileListAdapter2;
import model.ViewType;
import prefs.AppPreferences;
import bindings.AdvancedSettingsBinding;
import app.ui.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * Coroutine lambda taking a scope and a continuation; both captured fields go through create, so
 * each run works on a fresh instance.
 */
public final class VideosListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdvancedSettingsBinding binding;
    public final MainVideosFragment fragment;

    /**
     * super(2, ...) records the lambda's arity of two arguments.
     */
    public VideosListUpdater(MainVideosFragment mainVideosFragment, AdvancedSettingsBinding advancedSettingsBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainVideosFragment;
        this.binding = advancedSettingsBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideosListUpdater(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs invokeSuspend directly with Unit,
        // then returns Unit. Ignoring the result is sound because invokeSuspend always returns
        // Unit and never COROUTINE_SUSPENDED.
        VideosListUpdater videosListUpdater = (VideosListUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videosListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        AdvancedSettingsBinding advancedSettingsBinding = this.fragment.binding;
        if (advancedSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) advancedSettingsBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // The spinner is hidden even when listedFiles is null, so a null list leaves a blank
        // screen with no empty-state view and no new adapter.
        AppUtilsKt.hideView(progressBar);
        List list = this.fragment.listedFiles;
        if (list != null) {
            if (this.fragment.viewType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewType");
                throw null;
            }
            AdvancedSettingsBinding advancedSettingsBinding2 = this.binding;
            // Images always use a 3-column grid with layout flag 1, whatever the isGrid preference
            // holds.
            if (this.fragment.viewType == ViewType.Images) {
                this.fragment.requireContext();
                ((RecyclerView) advancedSettingsBinding2.recyclerView).setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), 3));
                ViewType viewType = this.fragment.viewType;
                if (viewType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                MediaItemClickHandler clickHandler = new MediaItemClickHandler(this.fragment, 2);
                FileDeleteHandler deleteHandler = new FileDeleteHandler(this.fragment, 0);
                androidx.activity.A_2 activityCallback = new androidx.activity.A_2(this.fragment, 4);
                // Each branch wires its own set of fragment handlers, told apart by type codes:
                // 2/0/4 here, 3/1/5 for the grid and 4/2/6 for the list. The third argument is 1
                // for both grid layouts and 0 for the linear list.
                FileListAdapter2 mediaModel = new FileListAdapter2(list, viewType, 1, clickHandler, deleteHandler, activityCallback);
                this.fragment.mediaModel = mediaModel;
                ((RecyclerView) this.binding.recyclerView).setAdapter(mediaModel);
            } else {
                AppPreferences appPreferences = this.fragment.preferences;
                // Other media types follow the isGrid preference. Only a stored Boolean TRUE
                // selects the 2-column grid, so a missing key, a null preferences object or any
                // other value falls to the vertical list. The layout toggle icon is set to match
                // the chosen layout.
                if (appPreferences != null && Intrinsics.areEqual(appPreferences.get("isGrid"), Boolean.TRUE)) {
                    AdvancedSettingsBinding advancedSettingsBinding3 = this.fragment.binding;
                    if (advancedSettingsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) advancedSettingsBinding3.cardLayout.filesGrid).setImageResource(2131231162);
                    this.fragment.requireContext();
                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), 2));
                    ViewType viewType2 = this.fragment.viewType;
                    if (viewType2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewType");
                        throw null;
                    }
                    MediaItemClickHandler clickHandler2 = new MediaItemClickHandler(this.fragment, 3);
                    FileDeleteHandler deleteHandler2 = new FileDeleteHandler(this.fragment, 1);
                    androidx.activity.A_2 activityCallback2 = new androidx.activity.A_2(this.fragment, 5);
                    FileListAdapter2 mediaModel2 = new FileListAdapter2(list, viewType2, 1, clickHandler2, deleteHandler2, activityCallback2);
                    this.fragment.mediaModel = mediaModel2;
                    ((RecyclerView) this.binding.recyclerView).setAdapter(mediaModel2);
                } else {
                    AdvancedSettingsBinding advancedSettingsBinding4 = this.fragment.binding;
                    if (advancedSettingsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) advancedSettingsBinding4.cardLayout.filesGrid).setImageResource(2131231100);
                    this.fragment.requireContext();
                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), 1, false));
                    ViewType viewType3 = this.fragment.viewType;
                    if (viewType3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewType");
                        throw null;
                    }
                    MediaItemClickHandler clickHandler3 = new MediaItemClickHandler(this.fragment, 4);
                    FileDeleteHandler deleteHandler3 = new FileDeleteHandler(this.fragment, 2);
                    androidx.activity.A_2 activityCallback3 = new androidx.activity.A_2(this.fragment, 6);
                    FileListAdapter2 mediaModel3 = new FileListAdapter2(list, viewType3, 0, clickHandler3, deleteHandler3, activityCallback3);
                    this.fragment.mediaModel = mediaModel3;
                    ((RecyclerView) this.binding.recyclerView).setAdapter(mediaModel3);
                }
            }
            // Empty-state visibility follows the list as it is right now; later changes are left
            // to the observer registered below.
            if (list.isEmpty()) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.binding.emptyLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "emptyLayout");
                AppUtilsKt.showView(linearLayoutCompat);
            } else {
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) this.binding.emptyLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "emptyLayout");
                AppUtilsKt.hideView(linearLayoutCompat2);
            }
        }
        // Reads whichever adapter the fragment holds, which can be an older one when listedFiles
        // was null and no new adapter was built.
        RecyclerView.Adapter<?> adapter = this.fragment.mediaModel;
        if (adapter != null) {
            // A new observer, built with the passed-in binding, is added on every run.
            adapter.registerAdapterDataObserver(new EmptyStateObserver(this.fragment, this.binding));
        }
        return Unit.INSTANCE;
    }
}
