// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Fully qualified names of the annotations that set mutability or nullability. */
public final class AnnotationNames {
    public static final Set<Object> READ_ONLY = new HashSet<>(Arrays.asList(
            "org.jetbrains.annotations.ReadOnly", "kotlin.annotations.jvm.ReadOnly"));
    public static final Set<Object> MUTABLE = new HashSet<>(Arrays.asList(
            "org.jetbrains.annotations.Mutable", "kotlin.annotations.jvm.Mutable"));
    /**
     * Kotlin's own nullable list is longer and also covers Checker Framework and FindBugs
     * annotations.
     */
    public static final Set<Object> NULLABLE = new HashSet<>(Arrays.asList(
            "org.jetbrains.annotations.Nullable", "androidx.annotation.Nullable",
            "android.annotation.Nullable", "javax.annotation.Nullable", "org.jspecify.annotations.Nullable"));
    public static final Set<Object> NOT_NULL = new HashSet<>(Arrays.asList(
            "org.jetbrains.annotations.NotNull", "androidx.annotation.NonNull",
            "android.annotation.NonNull", "javax.annotation.Nonnull", "org.jspecify.annotations.NonNull"));

    private AnnotationNames() {
    }
}
