package app.lambdas

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import storage.WriteScope

/** Write step: takes the next version, writes [value] and, if asked, refreshes the owner's cache. */
class CounterSuspendLambda(
    @JvmField val counter: Ref.IntRef,
    @JvmField val owner: Store,
    @JvmField val value: Any?,
    @JvmField val notifyOwner: Boolean,
) : suspend (WriteScope) -> Unit {
    override suspend fun invoke(receiver_: WriteScope) {
        // The version is bumped before the write, so each write gets a distinct, increasing
        // version, even when the write fails.
        val newVersion = (owner.coordinator().version.delegate as AtomicInteger).incrementAndGet()
        counter.element = newVersion
        receiver_.writeData(value)
        // A null value is stored with hash 0. The cache gets the version just taken by this write.
        if (notifyOwner) owner.cache.tryUpdate(DataState(value?.hashCode() ?: 0, counter.element, value))
    }
}
