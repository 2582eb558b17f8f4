package app.draggable;

/**
 * A view whose taps DragTapListener receives.
 */
public interface TapHandler {
}
