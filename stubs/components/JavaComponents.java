// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package components;

import checking.DefaultTypeChecker;
import jvmqualifiers.EnhancementState;
import signatures.QualifierResolver;

/** Components shared by one resolution: type checker, enhancement state and annotation resolver. */
public final class JavaComponents {
    public final DefaultTypeChecker typeChecker;
    public final EnhancementState enhancementState;
    public final QualifierResolver qualifierResolver;

    public JavaComponents(DefaultTypeChecker typeChecker, EnhancementState enhancementState) {
        this.typeChecker = typeChecker;
        this.enhancementState = enhancementState;
        this.qualifierResolver = new QualifierResolver(enhancementState);
    }
}
