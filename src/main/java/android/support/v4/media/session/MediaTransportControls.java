/*
 * An abstract subclass that only passes the platform transport controls up to
 * TransportControlsWrapper and adds no behaviour.
 */
package android.support.v4.media.session;

import android.media.session.MediaController;

public abstract class MediaTransportControls extends TransportControlsWrapper {
  public MediaTransportControls(final MediaController.TransportControls transportControls) {
    super(transportControls);
  }
}
