// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package javadescriptors;

import descriptors.PropertyGetter;
import descriptors.PropertyMember;

/** A Java field seen as a property; its getter is null for a plain field. */
public interface JavaProperty extends JavaCallable, PropertyMember {
    PropertyGetter getGetter();
}
