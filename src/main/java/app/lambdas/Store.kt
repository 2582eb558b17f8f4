/*
 * The Kotlin side of the data store: an abstract store that owns one StateCache, while subclasses
 * supply the coordinator and the message handling. The Coordinator wraps a VersionCounter whose
 * AtomicInteger starts at 0. StateCache keeps the latest DecorToolbar state in an AtomicReference.
 */
package app.lambdas

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** A value state of the store (hash, version, value): ValueState under the Kotlin pieces' name. */
typealias DataState = ValueState

/**
 * A data store as its Kotlin pieces see it (DataStore 1.1's DataStoreImpl): its in-memory cache of
 * states, its version coordinator, and the handling of update messages, which each store gives
 * (OwnerSuspendLambda hands messages to it).
 */
abstract class Store {
    @JvmField val cache = StateCache()

    abstract fun coordinator(): Coordinator

    abstract suspend fun handleUpdate(message: UpdateMessage)
}

/** A message the store handles one at a time (a read or an update). */
abstract class UpdateMessage

/** Hands out the store's data versions. */
class Coordinator {
    @JvmField val version = VersionCounter()
}

/** The version counter the coordinator keeps. */
class VersionCounter {
    @JvmField val delegate = AtomicInteger(0)
}

/**
 * The store's last known state. A new state replaces a missing or failed read, and a value only a
 * newer value (a higher version); a final failure stays.
 */
class StateCache {
    private val current = AtomicReference<DecorToolbar?>(null)

    /**
     * updateAndGet may rerun the lambda under contention, so it has no side effects; the call
     * returns whatever state is now cached, which is never null. A cached ValueState yields to any
     * state, of any kind, with a strictly higher version. Example: with a value cached at version
     * 3, a new state at 3 or 2 leaves it, and one at 4 replaces it.
     */
    fun tryUpdate(newState: DecorToolbar): DecorToolbar = current.updateAndGet { cached ->
        when (cached) {
            null, is ReadFailureState -> newState
            is ValueState -> if (newState.version > cached.version) newState else cached
            else -> cached
        }
    }!!
}
