// Stand-in for package-private androidx.fragment internals (R8 name) that the first commit's merged pieces call: only the called members.
package androidx.fragment.app;

public final class r0_2 {
    public static final w0_2 a = new w0_2();

    private r0_2() {
    }
}
