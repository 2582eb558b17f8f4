/*
 * Compares two objects in one of two ways fixed by the mode given at construction. Mode 0 orders
 * codec items by the class of their surface's container. Any other mode walks an array of selector
 * functions held in source and lets the first one that tells the objects apart decide.
 */
package comparison;

import codec.CodecItem;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodec;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

import camera.PreviewOutput;
import camera.VideoOutput;

/**
 * Two behaviours chosen by mode. source is read only in the default branch, where it must be an
 * Function1 array.
 */
public final class CompositeComparator implements Comparator {

    public final int mode;

    public final Object source;

    public CompositeComparator(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.mode) {
            case 0:
                // Preview outputs rank first, encoder-backed outputs last, everything else in between.
                CodecItem codecItem = (CodecItem) obj;
                CodecItem codecItem2 = (CodecItem) obj2;
                Class cls = codecItem.surface.containerClass;
                // The first item's container class maps to 0 for PreviewOutput, 2 for MediaCodec
                // or VideoOutput, and 1 for anything else; the block below computes the same rank
                // for the second item into i.
                int rank = cls != MediaCodec.class && cls != VideoOutput.class ? cls == PreviewOutput.class ? 0 : 1 : 2;
                Class cls2 = codecItem2.surface.containerClass;
                if (cls2 != MediaCodec.class && cls2 != VideoOutput.class) {
                    if (cls2 != PreviewOutput.class) {
                        i = 1;
                    }
                } else {
                    i = 2;
                }
                // The difference of the two ranks is the result: a preview item (0) against a
                // MediaCodec-backed item (2) returns -2, so the preview item sorts first, and two
                // items of the same kind return 0.
                return rank - i;
            default:
                Function1[] invoker1Arr = (Function1[]) this.source;
                // Throws if the selector array itself is null; the individual selectors are not
                // checked.
                Intrinsics.checkNotNullParameter(invoker1Arr, "$selectors");
                int length = invoker1Arr.length;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    // Each selector is applied to both objects and the results are compared as
                    // Comparable, with Kotlin's compareValues treating null as smaller than any
                    // value; the first nonzero result is returned, so earlier selectors take
                    // precedence over later ones.
                    int compareValues = ComparisonsKt.compareValues((Comparable) invoker1Arr[i].invoke(obj), (Comparable) invoker1Arr[i].invoke(obj2));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                    i++;
                }
                // Every selector tied, or the array was empty, so the objects compare equal.
                return 0;
        }
    }
}
