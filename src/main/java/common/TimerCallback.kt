/*
 * A single-method callback run with no arguments when a timer completes.
 */
package common

/** Told when a display timer runs out. */
interface TimerCallback {
    fun onFinish()
}
