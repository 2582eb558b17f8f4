/*
 * Runs one of many small callbacks chosen by an integer code, so a single object can serve as a
 * completion handler, filter, mapper or configurator. [invoke] is the entry point. The completion
 * kinds forward to [onCompletion], which casts [target] to the type that kind closes, cancels or
 * resumes. Kinds 20 and 23 go through [matches]. Every other kind computes its result inline from
 * [target] and the argument. Because every cast follows from the kind, a kind paired with the
 * wrong [target] or argument fails with ClassCastException.
 */
package app.lambdas

import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import annotationmap.AnnotationMapper
import builtins.ClassMap
import cleanup.Cleanup
import com.afollestad.materialdialogs.color.view.PreviewFrameView
import descriptors.CallableMember
import descriptors.ClassDescriptor
import descriptors.Module
import descriptorutils.DescriptorNames
import engine.EngineCall
import engine.EngineChannelImpl
import hooks.ShutdownHook
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.jvm.javaio.BlockingAdapter
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.LinkedHashMap
import javamodel.AnnotationModel
import javamodel.ClassModel
import javamodel.ClassifierTypeModel
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.Job
import lazyjava.LazyClass
import lazyjava.LazyMemberScope
import lazyjava.LazyTypeParameter
import lazyjava.MemberIndex
import lazyresolve.LazyAnnotations
import lazyresolve.ResolverComponents
import lazyresolve.TypeParameterResolver
import loading.AnnotationStates
import loading.KnownNames
import names.QualifiedName
import naming.QualifiedNames
import reflection.ClassReference
import reflectmodel.ReflectClassModel
import reflectmodel.ReflectClassifierType
import reflectmodel.ReflectMethod
import reflectmodel.ReflectTypeParameter
import reflectmodel.ReflectValueParameter
import resolution.ResolverContext
import routing.RouteEntry
import server.ServerConnection
import server.ServerSettings
import session.Session
import session.SessionHolder
import shared.SharedUtils
import signatures.FunctionBuilder
import signatures.PredefinedQualifiers
import sockets.AcceptorSocketOptions
import sockets.SocketImpl
import storage.StorageConnection
import streams.StreamImpl
import types.TypeDeclaration
import util.Helpers
import websockets.WebSocketsLog
import websockets.WebSocketsPlugin

/**
 * One callback object shared by many call sites: [kind] selects the
 * behaviour and [target] is the value that behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class CallbackLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 20 checks the member against the mutable-to-read-only map. Every other kind, in
     * practice 23, ignores the member and only checks whether the fully qualified name of [target]
     * is a key of KnownNames.byName.
     */
    fun matches(descriptor: CallableMember): Boolean = when (kind) {
        // Only members whose getKind() is 1 are checked. Any other kind of member gives false
        // without reading its container.
        20 -> if (descriptor.getKind() == 1) {
            val container = descriptor.containingDeclaration() as ClassDescriptor
            ClassMap.mutableToReadOnly.containsKey(DescriptorNames.fqNameOf(container))
        } else {
            false
        }
        else -> KnownNames.byName.containsKey(Helpers.fqNameOf(target as TypeDeclaration))
    }

    /** Completion handler: [cause] is the failure of the finished job, or null. */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            0 -> {
                // A failure is recorded as a FailedState before the connection is closed. The
                // connection is closed whether or not the job failed.
                if (cause != null) {
                    (target as Store).cache.tryUpdate(FailedState(cause))
                }
                val store = target as Store
                // Reading value only after isInitialized() means a connection that was never
                // created is not created here just to be closed.
                if (store.connection.isInitialized()) {
                    (store.connection.value as StorageConnection).close()
                }
            }
            // The current session is cancelled only on failure. Normal completion leaves it
            // running.
            3 -> if (cause != null) {
                ((target as SessionHolder).session.current() as Session).cancel()
            }
            4 -> (target as SocketImpl).checkClosed()
            5 -> {
                val connection = target as ServerConnection
                // The output side is closed before the input side is released.
                SharedUtils.close(connection.output)
                Cleanup.release(connection.input)
            }
            6 -> (target as EngineCall).complete()
            7 -> (target as StreamImpl).close()
            9 -> (target as SocketImpl).dispose()
            10 -> (target as EngineChannelImpl).release()
            // The cause is passed through as is, so it is null when the job finished normally.
            15 -> (target as ByteChannel).close(cause)
            // The adapter's end continuation is resumed only with a failure. Normal completion
            // does not resume it here.
            16 -> if (cause != null) {
                (target as BlockingAdapter).end.resumeWith(Result.failure(cause))
            }
            else -> (target as Job).cancel(null)
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // These kinds accept a null argument and always return Unit. Kind 17 has no branch of its
        // own in onCompletion, so it falls to the Job cancel there.
        0, 3, 4, 5, 6, 7, 9, 10, 15, 16, 17 -> {
            onCompletion(p1 as Throwable?)
            Unit
        }
        1 -> {
            val entry = p1 as Map.Entry<*, *>
            val names = target as Collection<Any?> as Iterable<Any?>
            val value = entry.value as View
            // Used as a filter on map entries. It returns true when the transition name of the
            // entry's View is in the target collection.
            names.contains(ViewCompat.getTransitionName(value))
        }
        2 -> {
            val it = p1 as String
            // Text shorter than four characters is ignored. For "FF0000", "#FF0000" is parsed.
            if (it.length >= 4) {
                val color = try {
                    Color.parseColor("#$it")
                } catch (e: Exception) {
                    // Text that parseColor rejects yields null, so nothing is updated.
                    null
                }
                if (color != null) {
                    val view = target as PreviewFrameView
                    // The colour is applied only when onHexChanged returns true.
                    if (view.onHexChanged(color)) {
                        view.setColor(color)
                    }
                }
            }
            Unit
        }
        8 -> {
            val options = p1 as AcceptorSocketOptions
            options.reuseAddress = (target as ServerSettings).reuseAddress
            Unit
        }
        11 -> {
            try {
                // removeShutdownHook throws IllegalStateException once the VM is already shutting
                // down, so that case is swallowed.
                Runtime.getRuntime().removeShutdownHook(target as ShutdownHook)
            } catch (ignored: IllegalStateException) {
            }
            Unit
        }
        12 -> {
            val route = p1 as RouteEntry
            route.handlers.add(target as Function3<Any?, Any?, Any?, Any?>)
            // This drops any pipeline cached from the handler list as it was before the handler
            // was added.
            route.cachedPipeline = null
            Unit
        }
        13 -> {
            WebSocketsLog.LOGGER.trace("Shutdown WebSockets due to application stop")
            (target as WebSocketsPlugin).context.cancel()
            Unit
        }
        14 -> {
            // The absolute get does not move the position, and it throws if the position equals
            // the limit.
            val buffer = p1 as ByteBuffer
            // Step over a line feed at the current position and record that one was seen.
            if (buffer.get(buffer.position()).toInt() == 10) {
                (buffer as Buffer).position(buffer.position() + 1)
                (target as Ref.BooleanRef).element = true
            }
            Unit
        }
        // The "(this Collection)" text stops a collection that contains itself from recursing
        // forever while its elements are turned into text. A null element gives "null".
        18 -> if (p1 === target) "(this Collection)" else p1.toString()
        19 -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection. Otherwise IN with type text T gives "in T",
            // OUT gives "out T" and INVARIANT gives just T.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        20, 23 -> matches(p1 as CallableMember)
        21 -> {
            val module = p1 as Module
            module.builtIns().findClass((target as ClassReference).classId())
        }
        22 -> {
            val method = p1 as Method
            // Synthetic methods are always rejected. For an enum, values() with no parameters and
            // valueOf(String) are rejected. values(int) and valueOf(int) are kept, as is every
            // method of a non-enum class.
            var result = false
            if (!method.isSynthetic) {
                if ((target as ReflectClassModel).klass.isEnum) {
                    val name = method.name
                    if (name == "values") {
                        if (method.parameterTypes.size != 0) {
                            result = true
                        }
                    } else if (name != "valueOf" ||
                        !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    ) {
                        result = true
                    }
                } else {
                    result = true
                }
            }
            result
        }
        24 -> {
            val name = p1 as QualifiedName
            val values = (target as AnnotationStates).states as Map<*, *>
            // Keep the entries whose key is the name itself or its parent.
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in values.entries) {
                val key = entry.key as QualifiedName
                // A key matches when it equals the name or the name's parent. A root name has no
                // parent, so only an exact key matches it.
                if (name != key && (if (name.isRoot()) null else name.parent()) != key) {
                    continue
                }
                matching.put(entry.key, entry.value)
            }
            // With no matching key the result is null.
            val candidates = if (matching.isEmpty()) null else matching
            // The closest match leaves the shortest remainder of the name.
            candidates?.entries
                ?.minByOrNull { QualifiedNames.tail(it.key as QualifiedName, name).asString().length }
                ?.value
        }
        25 -> {
            val annotation = p1 as AnnotationModel
            val annotations = target as LazyAnnotations
            AnnotationMapper.map(annotations.context, annotation, annotations.fromJava)
        }
        26 -> {
            val typeParameter = p1 as ReflectTypeParameter
            val resolver = target as TypeParameterResolver
            // A type parameter missing from the resolver's index map is not its own, so null is
            // returned.
            val index = resolver.indices.get(typeParameter) as Int?
            if (index != null) {
                val context = resolver.context
                val components = context.components as ResolverComponents
                val qualifiers = context.qualifiers as Lazy<*>
                // The child context reuses the parent's components and qualifiers but resolves
                // type parameters through this resolver.
                val childContext = ResolverContext(components, resolver, qualifiers)
                val owner = resolver.owner
                LazyTypeParameter(
                    SharedUtils.withAnnotations(childContext, owner.annotations()),
                    typeParameter,
                    resolver.offset + index,
                    owner,
                )
            } else {
                null
            }
        }
        27 -> {
            val member = p1 as ReflectMethod
            var result = false
            // Members rejected by the index's own filter give false before any Object-method
            // check.
            if ((target as MemberIndex).memberFilter.invoke(member) as Boolean) {
                val declaringClass = (member.member() as Method).declaringClass
                // Interfaces re-declaring the Object methods are left out.
                val isObjectMethod = declaringClass.isInterface && when (member.name().asString()) {
                    "equals" -> {
                        // equals counts as the Object method only with exactly one parameter whose
                        // classifier is java.lang.Object. So equals(String) on an interface is
                        // kept, while equals(Object) is left out.
                        val type = (member.valueParameters().singleOrNull() as ReflectValueParameter?)?.type
                        val classifierType = type as? ClassifierTypeModel
                        if (classifierType == null) {
                            false
                        } else {
                            val classifier = (classifierType as ReflectClassifierType).classifier
                            classifier is ClassModel &&
                                (classifier as ReflectClassModel).fqName().asString() == "java.lang.Object"
                        }
                    }
                    "hashCode" -> member.valueParameters().isEmpty()
                    "toString" -> member.valueParameters().isEmpty()
                    else -> false
                }
                if (!isObjectMethod) {
                    result = true
                }
            }
            result
        }
        28 -> {
            val lazyClass = target as LazyClass
            LazyMemberScope(
                lazyClass.context,
                lazyClass,
                lazyClass.jClass,
                lazyClass.additionalSupertypeClass != null,
                lazyClass.memberScope,
            )
        }
        else -> {
            // Every kind not listed above ends here. So an unexpected kind casts its argument to
            // FunctionBuilder and fails there if it is anything else.
            val visitor = p1 as FunctionBuilder
            visitor.returns(
                "java/util/" + "Spliterator",
                PredefinedQualifiers.NOT_PLATFORM,
                PredefinedQualifiers.NOT_PLATFORM,
            )
            Unit
        }
    }
}
