/*
 * Adapts the platform MediaController.TransportControls to the compat TransportControls API.
 * pause, play and stop each forward straight to the wrapped platform object held in controls.
 */
package android.support.v4.media.session;

import android.media.session.MediaController;

public abstract class TransportControlsWrapper extends MediaControllerCompat.TransportControls {
  public final MediaController.TransportControls controls;
  
  public TransportControlsWrapper(final MediaController.TransportControls controls) {
    this.controls = controls;
  }
  
  @Override
  public final void pause() {
    this.controls.pause();
  }
  
  @Override
  public final void play() {
    this.controls.play();
  }
  
  @Override
  public final void stop() {
    this.controls.stop();
  }
}
