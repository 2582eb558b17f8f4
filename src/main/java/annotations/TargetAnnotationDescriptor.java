/*
 * An immutable holder for one @Target argument. The argument is stored as given, without checks.
 */
package annotations;

import arguments.AnnotationArgument;

/** A Java @Target annotation and its value argument. */
public final class TargetAnnotationDescriptor {
    public final AnnotationArgument argument;

    public TargetAnnotationDescriptor(AnnotationArgument argument) {
        this.argument = argument;
    }
}
