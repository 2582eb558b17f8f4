/*
 * Coroutine body that puts a prepared text into a TextView and then frees the
 * MediaMetadataRetriever that was passed in with it.
 */
package app.gallery;

import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.ResultKt;
public final class MetadataTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextView durationView;
    public final String text;
    public final MediaMetadataRetriever retriever;

    public MetadataTextCoroutine(TextView textView, String str, MediaMetadataRetriever mediaMetadataRetriever, Continuation continuation) {
        super(2, continuation);
        this.durationView = textView;
        this.text = str;
        this.retriever = mediaMetadataRetriever;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.text;
        MediaMetadataRetriever mediaMetadataRetriever = this.retriever;
        return new MetadataTextCoroutine(this.durationView, str, mediaMetadataRetriever, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once; it has no suspension point, so it completes here and returns
        // Unit.
        MetadataTextCoroutine metadataTextCoroutine = (MetadataTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        metadataTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // release() declares a checked exception; it is passed on unchanged
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The text is set before release, so the retriever is freed only after the text is on
            // screen; a released retriever must not be used again.
            this.durationView.setText(this.text);
            this.retriever.release();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchecked. T is inferred as an unchecked type at the call site,
     * so checked exceptions pass without a throws clause, and the RuntimeException return type
     * lets callers write throw rethrow(...) to end the branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
