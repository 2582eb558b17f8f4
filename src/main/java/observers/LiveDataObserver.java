/*
 * Adapts a Kotlin function to the LiveData Observer interface, so a CastObserverCallback or any
 * lambda can be registered. kind is only stored and is never read here.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands every value the LiveData emits to onChanged; kind tells which screen registered it.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 onChanged;

    public LiveDataObserver(int kind, Function1 onChanged) {
        this.kind = kind;
        this.onChanged = onChanged;
    }

    @Override
    public final void onChanged(Object value) {
        onChanged.invoke(value);
    }
}
