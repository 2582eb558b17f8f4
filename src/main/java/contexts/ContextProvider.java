/*
 * Returns the context stored in the given AppContext on every get. It creates no context and holds
 * no other state.
 */
package contexts;

import android.content.Context;

import appcontext.AppContext;
import lazy.LazyProvider;

/**
 * Provides the application context of the graph.
 */
public final class ContextProvider implements LazyProvider {
    public final AppContext appContext;

    public ContextProvider(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public Context get() {
        return appContext.context;
    }
}
