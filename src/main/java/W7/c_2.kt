/*
 * Stores values keyed by Ktor AttributeKey in a ConcurrentHashMap. Reads cast to the key's type,
 * and computeIfAbsent stores a computed value for a missing key.
 */
package W7

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

/**
 * A thread-safe map of attributes: b() is the backing map, c(key) the value under a key or null.
 */
class c_2 {
    private val map = ConcurrentHashMap<AttributeKey<*>, Any>()

    /**
     * This is the live map, not a copy, so entries put through it are what c returns.
     */
    fun b(): MutableMap<AttributeKey<*>, Any> = map

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> c(key: AttributeKey<T>): T? = map[key] as T?

    fun <T : Any> getOrNull(key: AttributeKey<T>): T? = c(key)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T =
        map.getOrPut(key) { block() } as T
}
