// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

/** The report level used for annotations that have none of their own. */
public final class ReportLevels {
    public final ReportLevel defaultLevel;

    public ReportLevels(ReportLevel defaultLevel) {
        this.defaultLevel = defaultLevel;
    }
}
