// Stand-in for Koin 3.4's resolveViewModel (koin-androidx-viewmodel) as R8 merged it into F4.NetworkAddressUtils, which the first commit's app/ui/handlers/LazyViewModelFactory calls; koin-android 3.1.6 lacks it: only the called members.
package F4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class NetworkAddressUtils {
    private NetworkAddressUtils() {
    }

    /**
     * The view model of vmClass in the store, built by Koin from the scope (with the qualifier and
     * parameters) when the store has none yet; a qualifier keys it by its value.
     */
    public static ViewModel resolveViewModel(KClass vmClass, ViewModelStore viewModelStore, CreationExtras extras,
                                             Qualifier qualifier, Scope scope, Function0 parameters) {
        Class<ViewModel> modelClass = JvmClassMappingKt.getJavaClass(vmClass);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> requested) {
                // The factory ignores the creation extras and asks the scope with the given
                // parameters only, while Koin's own factory adds the extras to the parameters.
                return requested.cast(scope.get(vmClass, qualifier, parameters));
            }
        };
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        return qualifier != null ? provider.get(qualifier.getValue(), modelClass) : provider.get(modelClass);
    }
}
