// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package lazyjava;

import context.LazyContext;
import javamodel.JavaAnnotation;

/** A Java annotation resolved in a context. */
public final class LazyJavaAnnotation {
    public final LazyContext context;
    public final JavaAnnotation javaAnnotation;
    public final boolean isFreshlySupportedTypeUseAnnotation;

    public LazyJavaAnnotation(LazyContext context, JavaAnnotation javaAnnotation, boolean isFreshlySupportedTypeUseAnnotation) {
        this.context = context;
        this.javaAnnotation = javaAnnotation;
        this.isFreshlySupportedTypeUseAnnotation = isFreshlySupportedTypeUseAnnotation;
    }
}
