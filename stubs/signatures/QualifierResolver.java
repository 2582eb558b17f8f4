// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package signatures;

import javamodel.JavaAnnotation;
import jvmqualifiers.AnnotationNames;
import jvmqualifiers.EnhancementState;
import jvmqualifiers.ReportLevel;
import lazyjava.LazyJavaAnnotation;
import qualifiers.Nullability;
import qualifiers.NullabilityStatus;

/** Reads nullability from annotations by their fully qualified names. */
public final class QualifierResolver {
    public final EnhancementState state;

    public QualifierResolver(EnhancementState state) {
        this.state = state;
    }

    public Object fqNameOf(Object annotation) {
        if (annotation instanceof LazyJavaAnnotation) {
            return ((LazyJavaAnnotation) annotation).javaAnnotation.fqName;
        }
        return annotation instanceof JavaAnnotation ? ((JavaAnnotation) annotation).fqName : null;
    }

    /** The nullability a known annotation sets, or null; forceWarning makes it warning-only. */
    public NullabilityStatus nullabilityOf(Object annotation, boolean forceWarning) {
        Object name = fqNameOf(annotation);
        Nullability nullability = AnnotationNames.NULLABLE.contains(name) ? Nullability.NULLABLE
                : AnnotationNames.NOT_NULL.contains(name) ? Nullability.NOT_NULL : null;
        if (nullability == null) {
            return null;
        }
        return new NullabilityStatus(nullability, forceWarning || reportLevelOf(annotation) == ReportLevel.WARN);
    }

    /** The qualifier an annotation is a nickname for, or null. */
    public Object nicknameOf(Object annotation) {
        if (annotation instanceof LazyJavaAnnotation) {
            return ((LazyJavaAnnotation) annotation).javaAnnotation.nickname;
        }
        return annotation instanceof JavaAnnotation ? ((JavaAnnotation) annotation).nickname : null;
    }

    /** The annotation's own report level, or null when it has none. */
    public ReportLevel reportLevelOf(Object annotation) {
        Object name = fqNameOf(annotation);
        return name != null ? state.levelForAnnotation.invoke(name) : null;
    }
}
