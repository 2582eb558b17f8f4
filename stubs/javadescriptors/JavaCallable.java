// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package javadescriptors;

import descriptors.OverridableMember;

/** A member declared in Java; kind 2 is a fake override. */
public interface JavaCallable extends OverridableMember {
    int getKind();
}
