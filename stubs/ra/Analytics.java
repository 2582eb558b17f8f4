// Stand-in for koin-android's component-callbacks scope lookup (Koin 3.4's getKoinScope) as R8 merged it into ra.Analytics, which the first commit's app/ui/handlers/LazyViewModelFactory calls; koin-android 3.1.6 lacks it: only the called members.
package ra;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

public final class Analytics {
    private Analytics() {
    }

    /** The Koin scope of an Android component: its own scope when it has one, else Koin's root scope. */
    public static Scope getScope(ComponentCallbacks component) {
        if (component instanceof AndroidScopeComponent) {
            return ((AndroidScopeComponent) component).getScope();
        }
        // A KoinScopeComponent falls to the root scope here, where Koin returns its own scope.
        return ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope();
    }
}
