package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import remote.RemoteControllerInfo;

public final class MediaSessionCallbackHandler extends Handler {
  public final DeepLinkEntry session;
  
  public MediaSessionCallbackHandler(final DeepLinkEntry session, final Looper looper) {
    super(looper);
    this.session = session;
  }
  
  @Override
  public final void handleMessage(final Message message) {
    // Only message 1 is handled; every other message is dropped.
    if (message.what != 1) {
      return;
    }
    final SessionSource sessionSource;
    final DeepLinkEntry session;
    final MediaSessionCallbackHandler mCallbackHandler;
    // Fields are snapshotted under the lock and used outside it.
    synchronized (this.session.mLock) {
      sessionSource = this.session.mSessionImpl.get();
      session = this.session;
      mCallbackHandler = session.mCallbackHandler;
    }
    // Skips if the session is gone, its callback was replaced, or the handler was cleared.
    if (sessionSource == null || session != sessionSource.getCallback() || mCallbackHandler == null) {
      return;
    }
    // Controller info is set only for the duration of this call, then cleared.
    sessionSource.setCurrentControllerInfo((RemoteControllerInfo) message.obj);
    this.session.handleMediaPlayPauseIfPendingOnHandler(sessionSource, mCallbackHandler);
    sessionSource.setCurrentControllerInfo(null);
  }
}
