/*
 * Keeps the last tap time and a pending flag as plain mutable properties, while each subclass
 * supplies refresh.
 */
package app.touch

/**
 * Follows taps for DispatchingTouchListener: pending stays true when a tap comes within 300 ms of
 * the previous one, and refresh is called on every tap before pending is set again.
 */
abstract class TapTracker {
    var lastTapTime: Long = 0
    var pending = false

    abstract fun refresh()
}
