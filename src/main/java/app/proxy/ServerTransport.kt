/*
 * Provides an abstract server transport whose accept2 wraps the subclass's acceptImpl, together
 * with a companion of standalone static helpers. Subclasses implement listen, acceptImpl and
 * close, and callers go through accept2, which turns a null transport into an exception. The
 * helpers cover reading and writing byte arrays against a buffer's positions, matching and bounded
 * copying between ByteBuffers, copying one channel into another, starting coroutines and reusing
 * cancellable continuations, resolving classifiers by name, loading service providers, growing
 * capacities and explaining why a view is not visible. The only shared state is the volatile
 * enabled flag, which none of the shown helpers read.
 */
package app.proxy

import A7.v_2
import Z9.n_2
import android.graphics.Typeface
import android.view.View
import io.ktor.utils.io.E_2
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l7.s0_2
import org.apache.thrift.transport.TTransport
import org.apache.thrift.transport.TTransportException

abstract class ServerTransport {

    open fun getHost(): String? {
        return null
    }

    open fun getLabel(): String? {
        return null
    }

    /**
     * Callers of accept2 get either a non-null transport or an exception, because a null from
     * acceptImpl becomes a TTransportException.
     */
    @Throws(IOException::class, TTransportException::class)
    open fun accept2(): TTransport {
        val transport = acceptImpl()
        if (transport == null) {
            throw TTransportException("accept() may not return NULL")
        }
        return transport
    }

    abstract fun close()

    // Thrift's TServerTransport.listen: a transport that can't listen throws TTransportException.
    @Throws(TTransportException::class)
    abstract fun listen()

    open fun onClose() {
    }

    // Only the font-loading subclass is told of typefaces and load failures; transports ignore them.
    open fun onFailure(code: Int) {
    }

    open fun setTypeface(typeface: Typeface, typefaceChinese: Boolean) {
    }

    @Throws(IOException::class, TTransportException::class)
    abstract fun acceptImpl(): TTransport?

    companion object {
        // Marked volatile, so a write made on one thread is seen by later reads on any other
        // thread.
        @Volatile
        @JvmField
        var enabled: Boolean = false

        // Throws EOFException when fewer than length bytes lie between buffer.b and buffer.c. For
        // example, b=10, c=14 and length=5 throws. On success it copies the bytes from index b,
        // then calls buffer.c(length).
        @JvmStatic
        fun readBytes(buffer: h8.b_2, destination: ByteArray, offset: Int, length: Int) {
            val readPosition = buffer.b
            if (buffer.c - readPosition < length) {
                throw EOFException("Not enough bytes to read a byte array of size $length.")
            }
            val memory = buffer.a
            // A read-only heap buffer throws on array(), so that case goes through a duplicate.
            // Positioning the duplicate at b leaves the source buffer's own position unchanged.
            if (memory.hasArray() && !memory.isReadOnly) {
                System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, destination, offset, length)
            } else {
                memory.duplicate().also { it.position(readPosition) }.get(destination, offset, length)
            }
            buffer.c(length)
        }

        @JvmStatic
        fun recordLookup(tracker: y9.c_2, location: y9.d_2?, scopeOwner: r9.F_2, name: P9.f_2) {
            (scopeOwner as u9.I_2).e.b()
            name.e()
        }

        // Resolves a class by its qualified name, falling back to a nested class of the parent
        @JvmStatic
        fun resolveClassByFqName(module: r9.A_2, fqName: P9.c_2): r9.f_2? {
            val location = y9.d_2.FROM_BUILTINS
            // When fqName.d() holds, the lookup returns null, which also stops the recursion
            // below.
            if (fqName.d()) {
                return null
            }
            val parentFqName = fqName.e()
            val packageScope = (module.l0(parentFqName) as u9.A_2).g
            val classifier = packageScope.b(fqName.f(), location)
            val resolved = classifier as? r9.f_2
            if (resolved != null) {
                return resolved
            }
            // When the name is not a class in its parent package, the parent name is resolved as a
            // class instead, and fqName.f() is looked up in that class's scope V(). Each recursive
            // call moves one step up through e().
            val outerClass = resolveClassByFqName(module, fqName.e())
            val nestedClassifier = outerClass?.V()?.b(fqName.f(), location)
            return nestedClassifier as? r9.f_2
        }

        // Compares min(target.remaining, pattern.remaining - offset) bytes, taking target from its
        // position and pattern from its position plus offset. Absolute gets leave both positions
        // unchanged. A match only up to the shorter side counts as true: target "ab" against
        // pattern "xabc" with offset 1 compares 2 bytes and returns true.
        @JvmStatic
        fun startsWithAt(
            targetBuffer: ByteBuffer,
            patternBuffer: ByteBuffer,
            offset: Int
        ): Boolean {
            val compareLength = minOf(targetBuffer.remaining(), patternBuffer.remaining() - offset)
            // Nothing left to compare, for example an offset at or past the pattern's remaining
            // bytes, gives false.
            if (compareLength <= 0) {
                return false
            }

            val targetPosition = targetBuffer.position()
            val patternPosition = patternBuffer.position() + offset
            for (i in 0 until compareLength) {
                if (targetBuffer.get(targetPosition + i) != patternBuffer.get(patternPosition + i)) {
                    return false
                }
            }

            return true
        }

        @JvmStatic
        fun toNetworkAddress(address: SocketAddress): Hb.f_2 {
            val networkAddress: Hb.f_2
            if (address is InetSocketAddress) {
                networkAddress = A7.f_2(address)
            } else {
                // Checks the class by its name rather than with is, so the code holds no direct
                // reference to UnixDomainSocketAddress. Any other address type throws.
                if (address.javaClass.name != "java.net.UnixDomainSocketAddress") {
                    throw IllegalStateException("Unknown socket address type")
                }
                networkAddress = v_2(address)
            }
            return networkAddress
        }

        // Runs block on receiver in the caller's thread until it first suspends. The result is
        // either the block's value or the coroutine-suspended marker, and completion receives the
        // eventual result.
        @JvmStatic
        fun invokeWithReceiver(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            return (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        // Space is buffer.e minus the write position buffer.c, so e=100, c=96 and length=8 throws
        // InsufficientSpaceException. The copy writes at index c, then buffer.a(length) is called.
        @JvmStatic
        fun writeBytes(buffer: h8.b_2, source: ByteArray, offset: Int, length: Int) {
            val writePosition = buffer.c
            val available = buffer.e - writePosition
            if (available < length) {
                throw InsufficientSpaceException("byte array", length, available)
            }
            // slice() makes index 0 of the wrapped buffer the source's offset, so the copy reads
            // from 0.
            val wrapped = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
            e8.c_2.a(wrapped, buffer.a, 0, length, writePosition)
            buffer.a(length)
        }

        // Checks run in a fixed order and return the first failing reason. Null means the view is
        // attached, VISIBLE and has an alpha other than exactly zero, so an alpha of 0.01 still
        // counts as visible.
        @JvmStatic
        fun notVisibleReason(view: View): String? {
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            if (visibility == View.GONE) {
                return "viewGone"
            }
            if (visibility == View.INVISIBLE) {
                return "viewInvisible"
            }
            // Catches visibility values other than the three View constants.
            if (visibility != View.VISIBLE) {
                return "viewNotVisible"
            }
            if (view.alpha == 0.0f) {
                return "viewAlphaZero"
            }
            return null
        }

        // Stops at the first character at or above U+0080 or any letter. "123" and an empty string
        // give false, while "1a" gives true.
        @JvmStatic
        fun hasLetterOrNonAscii(text: String): Boolean {
            var found = false
            for (i in 0 until text.length) {
                val ch = text[i]
                if (ch >= '\u0080' || Character.isLetter(ch)) {
                    found = true
                    break
                }
            }
            return found
        }

        @JvmStatic
        fun closeChannel(channel: io.ktor.utils.io.I_2) {
            (channel as E_2).m(null)
        }

        // A null handler gives null. Otherwise the proxy implements only type and is defined in
        // ServerTransport's class loader, and Proxy rejects a type that is not an interface.
        @JvmStatic
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) {
                return null
            }
            return type.cast(Proxy.newProxyInstance(ServerTransport::class.java.classLoader, arrayOf<Class<*>>(type), handler))
        }

        // The destination is closed only when the copy returns normally. An exception from
        // copyChannel leaves it open.
        @JvmStatic
        suspend fun copyAndClose(source: io.ktor.utils.io.I_2, destination: io.ktor.utils.io.M_2, limit: Long): Long {
            val copied = copyChannel(source, destination, limit)
            destination.close(null)
            return copied
        }

        // Copies at most limit bytes, or up to the end of source when limit is Long.MAX_VALUE
        private fun copyChannel(source: io.ktor.utils.io.I_2, destination: io.ktor.utils.io.M_2, limit: Long): Long {
            // Each read asks for min(8192, limit - copied) bytes, so a limit of 10000 reads 8192
            // then at most 1808. A negative read means end of source. The destination is flushed
            // once, after the loop.
            val chunk = ByteArray(8192)
            var copied = 0L
            while (copied < limit) {
                val read = source.read(chunk, 0, minOf(chunk.size.toLong(), limit - copied).toInt())
                if (read < 0) {
                    break
                }
                destination.write(chunk, 0, read)
                copied += read
            }
            destination.flush()
            return copied
        }

        @JvmStatic
        fun createCoroutine(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<*> {
            val coroutine: Continuation<*>
            // A compiled suspend lambda makes its own coroutine; any other block is wrapped.
            @Suppress("UNCHECKED_CAST")
            coroutine = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
            return coroutine
        }

        @JvmStatic
        fun grownCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity stands for a required size that overflowed Int.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one, so old 10 gives 16. When that is still too small, the next
            // power of two at or above minCapacity is used: 100 gives highestOneBit(99)=64,
            // shifted to 128, and 64 stays 64. A growth result that overflows to negative becomes
            // Int.MAX_VALUE.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        // Returns null as soon as one scope cannot list its names
        @JvmStatic
        fun collectNames(scopes: Iterable<n_2>): HashSet<Any?>? {
            val names = HashSet<Any?>()
            for (scope in scopes) {
                // A scope whose f() is null makes the whole result null. Names shared by several
                // scopes are kept once.
                val scopeNames = scope.f() as Iterable<Any?>? ?: return null
                names.addAll(scopeNames)
            }
            return names
        }

        @JvmStatic
        fun getIntProperty(defaultValue: Int, name: String): Int {
            var property: String? = null
            try {
                property = System.getProperty("io.ktor.utils.io.$name")
            } catch (e: SecurityException) {
            }
            var value = defaultValue
            if (property != null) {
                val parsed = property.toIntOrNull()
                if (parsed != null) {
                    value = parsed
                }
            }
            return value
        }

        // Claims the reusable continuation of a dispatched continuation, or creates a new one
        @JvmStatic
        fun obtainCancellableContinuation(delegate: Continuation<*>): ra.h_2 {
            // A delegate that is not a wa.h_2 has no reusable slot, so a fresh continuation is
            // made with first argument 1.
            if (delegate !is wa.h_2) {
                return ra.h_2(1, delegate)
            }
            var claimed: ra.h_2? = null
            claimLoop@ while (true) {
                val updater = wa.h_2.h
                val state = updater.get(delegate)
                val claimedMarker = wa.a_2.d
                // An empty slot gets the claimed marker and no continuation is reused, which leads
                // to a fresh one with first argument 2 at the end.
                if (state == null) {
                    updater.set(delegate, claimedMarker)
                    break
                }
                if (state is ra.h_2) {
                    // The CAS repeats while the slot still holds the same continuation. If another
                    // thread changes it, the outer loop re-reads the new state.
                    do {
                        if (updater.compareAndSet(delegate, state, claimedMarker)) {
                            claimed = state
                            break@claimLoop
                        }
                    } while (updater.get(delegate) === state)
                    continue
                }
                // A slot holding the marker or a Throwable is read again until it changes. Any
                // other value throws.
                if (state !== claimedMarker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                var reusable: ra.h_2? = null
                val stateUpdater = ra.h_2.g
                val claimedState = stateUpdater.get(claimed)
                // A claimed continuation whose state is an ra.q_2 with a non-null d is not reused:
                // m() is called on it and a fresh continuation is returned. Otherwise its two
                // state fields are reset and it is handed back.
                if (claimedState is ra.q_2 && claimedState.d != null) {
                    claimed.m()
                } else {
                    ra.h_2.f.set(claimed, 536870911)
                    stateUpdater.set(claimed, ra.b_2.a)
                    reusable = claimed
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return ra.h_2(2, delegate)
        }

        @JvmStatic
        fun findTopLevelClassifier(descriptor: r9.k_2): r9.h_2? {
            val container = descriptor.n_3()
            var classifier: r9.h_2? = null
            if (container != null && descriptor !is r9.F_2) {
                if (container.n_3() !is r9.F_2) {
                    classifier = findTopLevelClassifier(container)
                } else if (container is r9.h_2) {
                    classifier = container
                }
            }
            return classifier
        }

        // Returns the index, relative to target's position, of the first full match, or of a
        // partial match cut off by target's limit. Target "xxab" with pattern "abc" gives 2. No
        // match gives -1, positions are not moved, and the pattern must have at least one
        // remaining byte, or the first get throws.
        @JvmStatic
        fun indexOfBuffer(
            target: ByteBuffer,
            pattern: ByteBuffer
        ): Int {
            val patternStart = pattern.position()
            val patternLength = pattern.remaining()
            val firstPatternByte = pattern.get(patternStart)
            val end = target.limit()

            for (index in target.position() until end) {
                if (target.get(index) != firstPatternByte) {
                    continue
                }

                var matchLength = 1
                while (matchLength < patternLength &&
                    index + matchLength != end &&
                    target.get(index + matchLength) == pattern.get(patternStart + matchLength)
                ) {
                    matchLength++
                }

                if (matchLength == patternLength || index + matchLength == end) {
                    return index - target.position()
                }
            }

            return -1
        }

        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<*>): Continuation<*> {
            var result: Continuation<*> = continuation
            // Only a compiled continuation is intercepted; any other comes back as itself.
            result = continuation.intercepted()
            return result
        }

        @JvmStatic
        fun invokeOnCancel(continuation: ra.g_2, handler: ra.f_2) {
            // Only ra.h_2 can register the handler, and any other implementation throws.
            if (continuation !is ra.h_2) {
                throw UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported")
            }
            continuation.u(handler)
        }

        // On Android the given classes are used, elsewhere the ServiceLoader lookup
        @JvmStatic
        fun <T> loadProviders(type: Class<T>, hardcoded: List<Class<*>>, loader: ClassLoader, priorityAccessor: s0_2): List<T> {
            var candidates: Iterable<T>? = null
            try {
                // If the Application class loads, candidates stays null and the hardcoded classes
                // are used. Otherwise ServiceLoader is tried with loader, and when that finds
                // nothing, with the default ServiceLoader.load lookup.
                Class.forName("android.app.Application", false, loader)
            } catch (e: Exception) {
                val serviceLoader = ServiceLoader.load(type, loader)
                candidates = if (!serviceLoader.iterator().hasNext()) ServiceLoader.load(type) else serviceLoader
            }
            if (candidates == null) {
                val instances = ArrayList<T>()
                for (candidate in hardcoded) {
                    var instance: T? = null
                    try {
                        // A class that is not a subtype of type is skipped through the
                        // ClassCastException. Any other construction failure becomes a
                        // ServiceConfigurationError.
                        instance = candidate.asSubclass(type).getConstructor().newInstance()
                    } catch (e: ClassCastException) {
                    } catch (e: Throwable) {
                        throw ServiceConfigurationError(
                            String.format("Provider %s could not be instantiated %s", candidate.name, e), e
                        )
                    }
                    if (instance == null) {
                        continue
                    }
                    instances.add(instance)
                }
                candidates = instances
            }
            val available = ArrayList<T>()
            for (candidate in candidates) {
                // Candidates that priorityAccessor.d rejects are dropped.
                if (!priorityAccessor.d(candidate)) {
                    continue
                }
                available.add(candidate)
            }
            // reverseOrder applies to both keys, so the highest priority from e comes first, and
            // ties are broken by class name in descending order.
            Collections.sort(available, Collections.reverseOrder(compareBy<T>({ priorityAccessor.e(it) }, { it!!.javaClass.name })))
            return Collections.unmodifiableList(available)
        }

        @JvmStatic
        fun copyBounded(
            dst: ByteBuffer,
            src: ByteBuffer,
            limit: Int
        ): Int {
            // Copies min(dst.remaining, src.remaining, limit) bytes and advances both positions.
            // dst 10, src 4 and limit 8 takes the bulk put for 4 bytes, while dst 3 copies 3 bytes
            // one at a time. A limit of zero or below copies nothing, and that limit is returned
            // as is.
            val dstRemaining = dst.remaining()
            var srcRemaining = src.remaining()

            if (srcRemaining <= dstRemaining && srcRemaining <= limit) {
                dst.put(src)
            } else {
                srcRemaining = minOf(dstRemaining, srcRemaining, limit)
                for (i in 1..srcRemaining) {
                    dst.put(src.get())
                }
            }

            return srcRemaining
        }

        // Treats limit as an absolute position in src, so a position of 5 and a limit of 12 copy
        // at most 7 bytes.
        @JvmStatic
        fun copyBoundedAt(
            dst: ByteBuffer,
            src: ByteBuffer,
            limit: Int
        ): Int {
            return copyBounded(dst, src, limit - src.position())
        }

    }
}
