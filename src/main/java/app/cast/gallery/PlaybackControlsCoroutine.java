/*
 * Runs a coroutine body that switches the file preview's controls to the playing layout by showing
 * the pause button and hiding the play button. create builds a fresh copy bound to the same
 * fragment. invoke runs that copy's body at once with Unit as the result, so it finishes without
 * suspending.
 */
package app.cast.gallery;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class PlaybackControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FilesPreviewFragment filesPreviewFragment;

    public PlaybackControlsCoroutine(FilesPreviewFragment filesPreviewFragment, Continuation continuation) {
        super(2, continuation);

        this.filesPreviewFragment = filesPreviewFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        ImageFilterView imageFilterView = filesPreviewFragment.getBinding().pauseMedia;
        // Throws, naming the binding field, if the view is null; the same holds for playMedia
        // below.
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "pauseMedia");
        AppUtilsKt.showView(imageFilterView);
        ImageFilterView imageFilterView2 = filesPreviewFragment.getBinding().playMedia;
        Intrinsics.checkNotNullExpressionValue(imageFilterView2, "playMedia");
        AppUtilsKt.hideView(imageFilterView2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackControlsCoroutine(filesPreviewFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call makes a new instance through create and runs its body directly, returning Unit
        // whatever the body returns.
        PlaybackControlsCoroutine playbackControlCoroutine = (PlaybackControlsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playbackControlCoroutine.invokeSuspend(unit);
        return unit;
    }
}
