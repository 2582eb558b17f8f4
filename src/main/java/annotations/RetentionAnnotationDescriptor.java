/*
 * An immutable holder for one @Retention argument. The argument is stored as given, without
 * checks.
 */
package annotations;

import arguments.AnnotationArgument;

/** A Java @Retention annotation and its value argument. */
public final class RetentionAnnotationDescriptor {
    public final AnnotationArgument argument;

    public RetentionAnnotationDescriptor(AnnotationArgument argument) {
        this.argument = argument;
    }
}
