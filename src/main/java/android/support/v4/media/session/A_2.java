package android.support.v4.media.session;

/** Type implemented by the session's abstract bases; it declares no members of its own. */
public interface A_2 {
}
