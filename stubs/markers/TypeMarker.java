// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package markers;

/** Any type the type system works on. */
public interface TypeMarker {
}
