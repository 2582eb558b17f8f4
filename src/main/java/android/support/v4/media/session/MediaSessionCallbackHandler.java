/*
 * Runs a pending media play/pause action on the session's callback thread when message 1 arrives.
 * Under the callback's lock it reads the session, the callback and the callback handler together.
 * It goes on only while this callback is still the one the session has registered and a handler is
 * set. The sender's RemoteUserInfo is set as the current controller for the duration of the
 * handling, then cleared.
 */
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media.MediaSessionManager.RemoteUserInfo;

public final class MediaSessionCallbackHandler extends Handler {
  public final MediaSessionCompat.Callback session;
  
  public MediaSessionCallbackHandler(final MediaSessionCompat.Callback session, final Looper looper) {
    super(looper);
    this.session = session;
  }
  
  @Override
  public final void handleMessage(final Message message) {
    if (message.what != 1) {
      return;
    }
    final MediaSessionCompat.MediaSessionImpl sessionSource;
    final MediaSessionCompat.Callback session;
    final Handler mCallbackHandler;
    synchronized (this.session.mLock) {
      sessionSource = this.session.mSessionImpl.get();
      session = this.session;
      mCallbackHandler = session.mCallbackHandler;
    }
    // Stops if the session is gone, another callback has replaced this one, or the handler has
    // been cleared.
    if (sessionSource == null || session != sessionSource.getCallback() || mCallbackHandler == null) {
      return;
    }
    sessionSource.setCurrentControllerInfo((RemoteUserInfo) message.obj);
    this.session.handleMediaPlayPauseIfPendingOnHandler(sessionSource, mCallbackHandler);
    // Clears the controller info so it does not stay set after this message.
    sessionSource.setCurrentControllerInfo(null);
  }
}
