// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Reflection as R8 merged it: the first commit's app/ui/handlers/LazyViewModelFactory reads its factory, which the real class keeps private: only the called members.
package c9;

import kotlin.jvm.internal.ReflectionFactory;

/** The reflection factory: kotlin-reflect's implementation when it is on the class path, else the stdlib's own, as Reflection picks it. */
public final class ReflectionUtils {
    public static final ReflectionFactory factory = pick();

    private static ReflectionFactory pick() {
        try {
            return (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new ReflectionFactory();
        }
    }
}
