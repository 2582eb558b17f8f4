/*
 * Function1 that logs each value at debug level with its index and returns Unit. For example,
 * index 2 and value "ON" log "state 2: ON".
 */
package actions;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records each state value it is given in the log under its index; it holds no screen, so it
 * changes nothing on screen.
 */
public final class IndexedAction implements Function1 {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // Concatenation turns a null value into the text "null".
        Log.d("IndexedAction", "state " + index + ": " + value);
        return Unit.INSTANCE;
    }
}
