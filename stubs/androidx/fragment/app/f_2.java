// Stand-in for package-private androidx.fragment internals (R8 name) that the first commit's merged pieces call: only the called members.
package androidx.fragment.app;

/** An animation info whose operation completes its special effect. */
public class f_2 {
    public Operation c;

    public static class Operation {
        public Controller a;
    }

    public static class Controller {
        public void c(f_2 info) {
        }
    }
}
