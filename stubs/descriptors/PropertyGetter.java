// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

/** A property's getter; a default one has no annotations of its own. */
public interface PropertyGetter extends FunctionMember {
    boolean isDefault();
}
