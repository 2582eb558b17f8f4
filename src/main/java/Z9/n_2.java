package Z9;

import java.util.Set;

/** The declarations of a scope, looked up by name. */
public interface n_2 {
    /** The classifier of that name, or null. */
    Object b(P9.f_2 name, y9.d_2 location);

    /** The names of the scope's classifiers, or null when the scope cannot list them. */
    Set<P9.f_2> f();
}
