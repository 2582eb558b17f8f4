// Stand-in for package-private androidx.fragment internals (R8 name) that the first commit's merged pieces call: only the called members.
package androidx.fragment.app;

public class w0_2 {
}
