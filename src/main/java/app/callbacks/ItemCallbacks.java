/*
 * Strip item-pick callback. Whatever its code, it takes the picked item, does nothing with it, and
 * returns Unit so it fits a Kotlin one-argument function.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item-pick callback of an image strip, chosen by a code. Code 19 is the file preview screen's
 * strip: that screen keeps no selection of its own, so a pick there changes nothing.
 */
public final class ItemCallbacks implements Function1<Object, Unit> {
    public final int code;

    public ItemCallbacks(int code) {
        this.code = code;
    }

    @Override
    public Unit invoke(Object item) {
        return Unit.INSTANCE;
    }
}
