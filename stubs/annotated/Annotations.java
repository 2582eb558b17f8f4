// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package annotated;

/** The annotations of one element, in declaration order. */
public interface Annotations extends Iterable<Object> {
}
