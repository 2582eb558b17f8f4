package model

/**
 * How the cast playlist repeats; stored as REPEAT_VIDEO_MODE by ordinal (0 single, 1 all, 2 one).
 */
enum class RepeatMode {
    Single,
    RepeatAll,
    RepeatOne
}
