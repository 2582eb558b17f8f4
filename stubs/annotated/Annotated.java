// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package annotated;

/** Something that carries annotations. */
public interface Annotated {
    Annotations annotations();
}
