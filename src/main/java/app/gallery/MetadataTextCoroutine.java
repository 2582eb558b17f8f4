package app.gallery;

import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import U8.h_2;

import callbacks.c_2;

import S8.e_2;

import ra.B_2;

import T8.a_2;

import kotlin.Unit;

import n5.d_2;

/**
 * Coroutine body that writes the text into the duration view and then releases the retriever.
 */
public final class MetadataTextCoroutine extends h_2 implements c_2 {

    public final TextView durationView;
    public final String text;
    public final MediaMetadataRetriever retriever;

    public MetadataTextCoroutine(TextView textView, String str, MediaMetadataRetriever mediaMetadataRetriever, e_2 continuation) {
        super(2, continuation);
        this.durationView = textView;
        this.text = str;
        this.retriever = mediaMetadataRetriever;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        String str = this.text;
        MediaMetadataRetriever mediaMetadataRetriever = this.retriever;
        return new MetadataTextCoroutine(this.durationView, str, mediaMetadataRetriever, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MetadataTextCoroutine metadataTextCoroutine = (MetadataTextCoroutine) create((B_2) obj, (e_2) obj2);
        Unit unit = Unit.INSTANCE;
        metadataTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // release() declares a checked exception; it is passed on unchanged
        try {
            a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
            d_2.Z(obj);
            this.durationView.setText(this.text);
            // Release comes after the text is set, so the retriever is freed even though nothing
            // more is read from it here.
            this.retriever.release();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked by erasing T, so checked exceptions leave invokeSuspend
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
