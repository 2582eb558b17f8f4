/*
 * Coroutine body that switches a files preview screen's player controls to the paused look: the
 * play button is shown and the pause button is hidden. create builds a fresh instance bound to the
 * same fragment for each launch. invoke creates one and runs invokeSuspend at once. invokeSuspend
 * finishes without ever suspending and returns Unit, so the launching scope sees it complete in a
 * single step. The fragment's binding must already be set when the body runs.
 */
package app.cast.gallery;

import kotlin.ResultKt;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.util.AppUtilsKt;
import bindings.PlayerScreenBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class FilesPreviewVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose binding holds the play and pause views; it is read only when the body runs,
     * not at construction.
     */
    public final FilesPreviewFragment fragment;

    public FilesPreviewVisibilityCoroutine(FilesPreviewFragment filesPreviewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilesPreviewVisibilityCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilesPreviewVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no views are touched
        // after an error.
        ResultKt.throwOnFailure(obj);
        PlayerScreenBinding playerScreenBinding = this.fragment.binding;
        // A null binding throws Kotlin's uninitialized-property exception, so the method never
        // goes on to touch views through a null binding.
        if (playerScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView imageFilterView = playerScreenBinding.playMedia;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "playMedia");
        // Play is shown before pause is hidden; both calls run in the same step, so no
        // intermediate state is observable to a later suspension.
        AppUtilsKt.showView(imageFilterView);
        ImageFilterView imageFilterView2 = playerScreenBinding.pauseMedia;
        Intrinsics.checkNotNullExpressionValue(imageFilterView2, "pauseMedia");
        AppUtilsKt.hideView(imageFilterView2);
        return Unit.INSTANCE;
    }
}
