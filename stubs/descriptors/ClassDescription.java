// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

/** A class: its fully qualified name and its JVM internal name. */
public class ClassDescription {
    public final String fqName;
    public final String internalName;

    public ClassDescription(String fqName, String internalName) {
        this.fqName = fqName;
        this.internalName = internalName;
    }
}
