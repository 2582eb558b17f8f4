// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package android.support.v4.media.session;

/** Holds a LiveData (b) and a Result-wrapped value (c). */
public class n_2 {
    public Object b;
    public Object c;
}
