// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

import annotated.Annotated;

public interface ValueParameter extends Annotated {
}
