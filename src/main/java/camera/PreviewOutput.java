package camera;

/** Marks a surface that shows the camera preview. */
public final class PreviewOutput {
}
