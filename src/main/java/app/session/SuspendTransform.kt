/*
 * A suspend stage handler that holds two behaviours in one class, chosen by the kind code its
 * constructors set. Kind 0 runs the wrapped block only for routed calls, when a value computed
 * from the call's route and the stored selector equals the label. Kind 1 builds a plugin hook from
 * the owner's key, its configuration, the label and the two functions, then runs it. When tracing
 * is on, the hook runs in a context tagged with the plugin name.
 */
package app.session

import io.ktor.util.AttributeKey
import pipeline.StageContext
import plugin.PluginName
import routing.RoutedCall
import tracing.PluginTracing
import tracing.TracedBlock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The fields are untyped so both kinds share one layout. For kind 0, target holds the selector and
 * owner is null; for kind 1, target holds the hook function.
 */
class SuspendTransform private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val label: Any?,
    private val target: Any?,
    private val block: Any
) : suspend (StageContext, Any?) -> Unit {

    constructor(selector: RouteSelector, label: Any?, block: suspend (StageContext, Any?) -> Unit) :
        this(0, null, label, selector, block)

    constructor(plugin: PluginHandle, label: String, target: Function4<*, *, *, *, *>, block: Function2<*, *, *>) :
        this(1, plugin, label, target, block)

    override suspend fun invoke(context: StageContext, subject: Any?) {
        when (kind) {
            0 -> {
                val call = context.call
                // Calls that are not routed, or whose computed value differs from the label, skip
                // the block and nothing else runs.
                if (call is RoutedCall && com.bumptech.glide.e_2.r0(call.route, target as RouteSelector) == label) {
                    @Suppress("UNCHECKED_CAST")
                    (block as suspend (StageContext, Any?) -> Unit).invoke(context, subject)
                }
            }

            else -> {
                // Any kind other than 0 is handled as a plugin hook, so owner must be a
                // PluginHandle and label a String, or these casts throw.
                val plugin = owner as PluginHandle
                val key: AttributeKey<*> = plugin.key
                val config = plugin.pluginConfig()
                val name = key.name
                val hook = PluginHookBlock(
                    key,
                    label as String,
                    target as Function4<*, *, *, *, *>,
                    block as Function2<*, *, *>,
                    config,
                    context,
                    null
                )
                // Runs the hook directly, or inside a plugin-named context when tracing is enabled.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    if (!PluginTracing.enabled.value) {
                        // If the hook finishes without suspending, its result is returned at once;
                        // otherwise the continuation is resumed later.
                        hook.invoke(continuation)
                    } else {
                        U4.a0_2.r0(
                            continuation,
                            continuation.context.plus(PluginName(name)),
                            TracedBlock(hook, null)
                        )
                    }
                }
            }
        }
    }
}
