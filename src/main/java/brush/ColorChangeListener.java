/*
 * Gives one listener each new colour value that a colour bar picks.
 */
package brush;

/**
 * Told the colour picked on a colour bar.
 */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
