/*
 * Holds the descriptor of the class whose members this scope stands for.
 */
package deserialization;

/** The member scope of a deserialized class. */
public final class ClassMemberScope {
    public final Object classDescriptor;

    public ClassMemberScope(Object classDescriptor) {
        this.classDescriptor = classDescriptor;
    }
}
