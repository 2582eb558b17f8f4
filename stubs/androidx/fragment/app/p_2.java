// Stand-in for package-private androidx.fragment internals (R8 name) that the first commit's merged pieces call: only the called members.
package androidx.fragment.app;

import collection.ElementMap;

public class p_2 {
    public boolean o;
    public ElementMap n;
    public y0_2 f;
    public Object q;
}
