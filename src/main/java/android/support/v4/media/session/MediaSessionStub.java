/*
 * A concrete callback that overrides nothing, so it keeps every base-class default.
 */
package android.support.v4.media.session;

public final class MediaSessionStub extends MediaSessionCompat.Callback {}
