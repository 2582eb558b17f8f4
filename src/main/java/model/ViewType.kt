/*
 * Adding a constant at the end keeps the existing ordinals, while inserting one shifts every later
 * kind.
 */
package model

/**
 * The kind of media a cast screen lists. Screens receive it as the "viewType" argument; the order
 * is relied on (0 videos, 1 audio, 2 images).
 */
enum class ViewType {
    Videos,
    Audios,
    Images
}
