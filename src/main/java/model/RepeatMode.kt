/*
 * The ordinal order matters: RepeatAll is 0, RepeatOne 1, Shuffle 2 and Single 3, so inserting or
 * reordering constants changes what ordinal readers see.
 */
package model

/**
 * How the cast playlist goes on when a file finishes, in the order the play state listener reads
 * by ordinal: the next file, the same file, a random file, or stop (Single: play once). Stored as
 * REPEAT_VIDEO_MODE (0 single, 1 all, 2 one); Shuffle is the all-mode with SHUFFLE_MODE_ENABLE on.
 */
enum class RepeatMode {
    RepeatAll,
    RepeatOne,
    Shuffle,
    Single
}
