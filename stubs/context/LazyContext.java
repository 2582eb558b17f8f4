// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package context;

import components.JavaComponents;
import jvmqualifiers.DefaultQualifiers;

/** The resolution context: the shared components and the default qualifiers in force. */
public final class LazyContext {
    public final JavaComponents components;
    public final DefaultQualifiers defaultQualifiers;

    public LazyContext(JavaComponents components, DefaultQualifiers defaultQualifiers) {
        this.components = components;
        this.defaultQualifiers = defaultQualifiers;
    }
}
