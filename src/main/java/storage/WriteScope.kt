/*
 * One suspending write call, which callers make from a coroutine.
 */
package storage

/** Where a store's write step writes its new value. */
interface WriteScope {
    suspend fun writeData(value: Any?)
}
