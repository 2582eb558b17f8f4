/*
 * Only one constant exists, so code tells states apart as STOP versus null.
 */
package cast

/**
 * Whether the cast service has posted its foreground notice (STOP: posted, ready to be stopped).
 */
enum class StreamState {
    STOP
}
