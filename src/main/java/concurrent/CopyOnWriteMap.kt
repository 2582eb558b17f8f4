/*
 * Writers replace the whole map while holding the object's lock; readers take the current
 * reference without locking.
 */
package concurrent

import linkedlist.ListHead

/**
 * A map copied on every write, so reads never lock. Event handler lists live in it: getOrCreate
 * adds an empty list head for a new key.
 */
class CopyOnWriteMap<K, V> {
    @Volatile
    private var current: Map<K, V> = emptyMap()

    fun get(key: K): V? = current[key]

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrCreate(key: K): V {
        // This check runs under the lock, so two racing callers for one key get the same ListHead,
        // not two.
        current[key]?.let { return it }
        val created = ListHead() as V
        current = HashMap(current).apply { put(key, created) }
        return created
    }

    @Synchronized
    fun remove(key: K): V? {
        // An absent key returns null without copying the map.
        val old = current[key] ?: return null
        current = HashMap(current).apply { remove(key) }
        return old
    }
}
