// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package resolve;

import descriptors.ClassDescription;
import descriptors.Member;

public final class Descriptors {
    private Descriptors() {
    }

    /** The class that declares the member, or null if it is not declared in a class. */
    public static ClassDescription containingClass(Member member) {
        Object declaration = member.containingDeclaration();
        // Checks only the direct container; Kotlin's getContainingClass keeps walking outward.
        return declaration instanceof ClassDescription ? (ClassDescription) declaration : null;
    }
}
