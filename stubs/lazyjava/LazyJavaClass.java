// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package lazyjava;

import java.util.List;

import descriptors.ClassDescription;
import javamodel.JavaAnnotation;
import kotlin.Lazy;

/** A Java class whose annotations are read when first needed. */
public class LazyJavaClass extends ClassDescription {
    public final Lazy<List<JavaAnnotation>> classAnnotations;

    public LazyJavaClass(String fqName, String internalName, Lazy<List<JavaAnnotation>> classAnnotations) {
        super(fqName, internalName);
        this.classAnnotations = classAnnotations;
    }
}
