// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

public enum ReportLevel {
    IGNORE,
    WARN,
    STRICT
}
