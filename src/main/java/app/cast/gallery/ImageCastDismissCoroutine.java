/*
 * Runs as a coroutine body that closes the fragment's alert dialog, if one is set, and then shows
 * a short toast built from a string resource. The body never suspends, so it completes in one
 * call.
 */
package app.cast.gallery;

import kotlin.ResultKt;
import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class ImageCastDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCastFragment fragment;

    /**
     * The arity of 2 matches the two arguments invoke receives: the coroutine scope and the
     * continuation.
     */
    public ImageCastDismissCoroutine(ImageCastFragment imageCastFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageCastFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that keeps only the fragment reference.
        return new ImageCastDismissCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine machinery calls invoke; it hands Unit to invokeSuspend and returns
        // whatever that produces.
        return ((ImageCastDismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any UI work.
        ResultKt.throwOnFailure(obj);
        AlertDialog customDialog = this.fragment.alertDialog;
        if (customDialog != null) {
            customDialog.dismiss();
        }
        // The toast needs the host activity; when the fragment is detached, no toast is shown and
        // null is returned instead of Unit.
        Context requireContext = this.fragment.getActivity();
        if (requireContext != null) {
            Context context = requireContext;
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, requireContext.getString(2132017278), 0).show();
            return Unit.INSTANCE;
        }
        return null;
    }
}
