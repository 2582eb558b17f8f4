/*
 * Forwards moveTo and lineTo calls to one Path, which callers read from the path field.
 */
package shapes;

import android.graphics.Path;

/** Builds a path from straight segments. */
public final class PathBuilder {
    public final Path path = new Path();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
