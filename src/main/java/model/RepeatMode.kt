package model

/**
 * How the cast playlist repeats; stored as REPEAT_VIDEO_MODE by ordinal (0 single, 1 all, 2 one);
 * Shuffle is the all-mode with SHUFFLE_MODE_ENABLE on.
 */
enum class RepeatMode {
    Single,
    RepeatAll,
    RepeatOne,
    Shuffle
}
