/*
 * Each get asks the context provider again.
 */
package contexts;

import android.content.Context;

import lazy.LazyProvider;

/**
 * Builds values from the graph's context; kind 0 gives the context's package name, any other kind
 * its files directory.
 */
public final class ProviderFactory implements LazyProvider {
    public final LazyProvider contextProvider;
    public final int kind;

    public ProviderFactory(LazyProvider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        // Kind 0 yields a String and any other kind yields a File, so callers must cast according
        // to kind. For example, kind 1 returns getFilesDir().
        return kind == 0 ? context.getPackageName() : context.getFilesDir();
    }
}
