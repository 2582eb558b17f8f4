// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

import kotlin.jvm.functions.Function1;

/** How strictly nullability annotations are applied: per annotation, and by default. */
public final class EnhancementState {
    public final Function1<Object, ReportLevel> levelForAnnotation;
    public final ReportLevels levels;

    public EnhancementState(Function1<Object, ReportLevel> levelForAnnotation, ReportLevels levels) {
        this.levelForAnnotation = levelForAnnotation;
        this.levels = levels;
    }
}
