/*
 * Holds shared, mutable default width and height, both starting at 1000.
 */
package app.draggable;

public abstract class Limits {

    public static int defaultWidth = 1000;
    public static int defaultHeight = 1000;

}
