// Stand-in for the Open Measurement SDK (not served) internals the first commit's merged pieces call: only the called members.
package processors;

/** Visits the children a processor hands it. */
public interface ChildCallback {
}
