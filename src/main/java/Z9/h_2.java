/*
 * Base for a class's member scope. The constructor hands h to the storage manager as a lazy value,
 * and getDeclaredFunctions reads that value.
 */
package Z9;

import app.locking.u_2;

import java.util.List;

import kotlin.Lazy;

/** A member scope whose functions are given by the subclass (h), computed once on first use. */
public abstract class h_2 {
    public final u_2 a;
    /** The class whose members this scope holds. */
    public final r9.f_2 b;
    private final Lazy<List<?>> declaredFunctions;

    public h_2(u_2 storageManager, r9.f_2 containingClass) {
        this.a = storageManager;
        this.b = containingClass;
        // h is only called when the Lazy is read, not here, so a subclass's h may use fields its
        // own constructor sets.
        this.declaredFunctions = storageManager.createLazyValue(this::h);
    }

    /** The functions declared in the class. */
    public abstract List<?> h();

    public final List<?> getDeclaredFunctions() {
        return declaredFunctions.getValue();
    }
}
