/*
 * Gives a session a child coroutine job under the environment's parent job and, on cleanup,
 * cancels that job and tears down the registry's stored values. Coroutines launched from this
 * scope run in the parent context plus this job, so cancelling the job stops them.
 */
package app.session

import W7.c_2
import io.ktor.util.AttributeKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import settings.SessionEnvironment
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class SessionCleanupPlugin(val environment: SessionSource) :
    SessionBase((environment as SessionEnvironment).pipelineConfig, environment), CoroutineScope {
    val job = Job((environment as SessionEnvironment).parentContext[Job])
    override val coroutineContext: CoroutineContext = (environment as SessionEnvironment).parentContext + job

    // Closes and removes every value held in the registered attributes.
    fun closeAttributes() {
        // The job is cancelled before the attributes are closed.
        job.cancel(null)
        // The keys are copied to a list because entries are removed from the same map inside the
        // loop.
        for (key in (SessionAttributes.registry(this) as c_2).b().keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            val attributeKey = key as AttributeKey<Any>
            // The registry is re-read for each key. If it is missing, or a key has no value, that
            // key is skipped. Only Closeable values are closed, but every value found is removed.
            val registry = (attributes.getOrNull(SessionAttributes.registryKey) ?: continue) as c_2
            val c = registry.c(attributeKey) ?: continue
            if (c is Closeable) {
                c.close()
            }
            registry.b().remove(attributeKey)
        }
    }
}
