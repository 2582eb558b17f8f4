// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

/** A function; it keeps user data by key. */
public interface FunctionMember extends Member {
    Object userData(Object key);
}
