/*
 * A provider whose get returns the held object, typed as Object.
 */
package engine;

/** A decoded drawable resource (Glide's Resource of a Drawable). */
public interface DrawableHolder
{

    Object get();
}
