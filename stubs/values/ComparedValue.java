// Stand-in for a merged library (its role is not named by the callers) internals the first commit's merged pieces call: only the called members.
package values;

/** A value that a holder compares others against. */
public class ComparedValue {
}
