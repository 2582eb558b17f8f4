package camera;

/** Marks a surface that feeds a video encoder. */
public final class VideoOutput {
}
