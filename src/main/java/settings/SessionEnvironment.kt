package settings

import app.session.SessionSource
import kotlin.coroutines.CoroutineContext

/**
 * The environment a server application runs in: whether its pipeline is in development mode and
 * the coroutine context its jobs are children of.
 */
class SessionEnvironment(val pipelineConfig: Boolean, val parentContext: CoroutineContext) : SessionSource
