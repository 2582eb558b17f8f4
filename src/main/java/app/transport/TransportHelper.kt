/*
 * A helper that acts as several unrelated adapters, with the integer kind choosing the branch in
 * each method. The branches cover enum lookup by number, executor creation and shutdown,
 * wire-reader queries, byte reading or skipping, byte matching and error logging. A caller picks
 * the behaviour by the kind it constructs with. The same kind must be used for creating and for
 * shutting down an executor so that the cast matches. fetchInstallationId ignores kind. The
 * companion builds a character prefix tree from a list of words by grouping them recursively, one
 * character index at a time.
 */
package app.transport

import android.util.Log
import app.callback.ErrorCallback
import app.chartree.CharTreeHolder
import app.chartree.CharTreeNode
import app.delivery.TransportCallback
import app.installationid.InstallationIdResult
import app.installations.InstallationIdContinuationState
import app.installations.InstallationsClient
import app.proto.ClientErrorReason
import app.proto.FlLogSource
import app.proto.ReasonLookup
import app.rpc.ByteSink
import app.rpc.GrpcThreadFactory
import app.rpc.ProtoCodec
import app.rpc.ProtoHandler
import app.rpc.ProtoMapper
import app.wire.ProtoSizeReader
import app.wire.ProtoWireReader
import app.wire.ProtoWireSource
import com.google.protobuf.Internal
import com.nimbusds.srp6.XRoutine
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class TransportHelper(@JvmField var kind: Int)
    : Internal.EnumLiteMap<Internal.EnumLite>, ErrorCallback, TransportCallback, XRoutine, ProtoWireSource, ProtoMapper, ProtoCodec, ProtoHandler {

    /**
     * 21 matches no explicit case below, so every method takes its else branch.
     */
    constructor() : this(21)

    // Kinds outside the supported set fall back to 4.
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            // None of the kinds this constructor can produce, including the fallback 4, matches a
            // case in the methods below, so such instances always take the else branches.
            5, 6, 7, 17, 18, 26, 27, 28, 29 -> kind
            else -> 4
        }
    )

    /**
     * Failures are only printed and are not rethrown.
     */
    override fun onFailure(e: java.lang.Exception) { e.printStackTrace() }

    override fun shutdownExecutor(executor: Any) {
        when (kind) {
            // Kind 24 creates a scheduled executor, so this cast holds only if the executor came
            // from an instance of the same kind.
            24 -> (executor as ScheduledExecutorService).shutdown()
            else -> (executor as ExecutorService).shutdown()
        }
    }

    override fun createExecutor(): Any {
        return when (kind) {
            24 -> {
                val timer = Executors.newScheduledThreadPool(
                    /* corePoolSize = */ 1,
                    GrpcThreadFactory.create("grpc-timer-%d")
                )
                try {
                    // The policy is set by reflection. Once it is set, cancelled timer tasks leave
                    // the queue right away instead of staying there until their delay runs out.
                    timer.javaClass.getMethod(
                        "setRemoveOnCancelPolicy",
                        Boolean::class.java
                    ).invoke(timer, java.lang.Boolean.TRUE)
                } catch (e: NoSuchMethodException) {
                    // The setter is optional; the default cancel policy is kept when it is absent.
                } catch (e: RuntimeException) {
                    // Runtime exceptions pass through unchanged, and checked reflection failures
                    // are wrapped.
                    throw e
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                // The wrapper hides the pool's configuration methods, so callers cannot change the
                // policy afterwards.
                Executors.unconfigurableScheduledExecutorService(timer)
            }

            else -> Executors.newCachedThreadPool(
                GrpcThreadFactory.create("grpc-okhttp-%d")
            )
        }
    }

    override fun isComplete(source: Any): Boolean = when (kind) {
        // Kind 20 expects a ProtoWireReader and other kinds a ProtoSizeReader. A source of the
        // wrong type throws ClassCastException.
        20 -> (source as ProtoWireReader).isComplete()
        else -> (source as ProtoSizeReader).isComplete()
    }

    override fun getCount(source: Any): Int = when (kind) {
        20 -> (source as ProtoWireReader).getCount()
        else -> (source as ProtoSizeReader).getCount()
    }

    @Throws(IOException::class)
    override fun readOrSkip(buf: ByteSink, maxSize: Int, content: Any?, bytesRead: Int): Int {
        // Kind 22 discards maxSize bytes, while other kinds copy them into content, which must be
        // an OutputStream. Both paths return 0.
        when (kind) {
            22 -> buf.skipBytes(maxSize)
            else -> buf.readBytes(content as OutputStream, maxSize)
        }
        return 0
    }

    /**
     * Kind 1 delegates to ReasonLookup, kind 2 maps 0 and 1 to client error reasons, and any other
     * kind maps them to log sources. Other numbers give null.
     */
    override fun findValueByNumber(number: Int): Internal.EnumLite? = when(kind) {
        1 -> ReasonLookup.forNumber(number)
        2 -> when(number) {
            0 -> ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN
            1 -> ClientErrorReason.GENERIC_CLIENT_ERROR
            else -> null
        }
        else -> when(number) {
            0 -> FlLogSource.SOURCE_UNKNOWN
            1 -> FlLogSource.FL_LEGACY_V1
            else -> null
        }
    }

    /**
     * Returns the Firebase Installation ID and the corresponding authentication token for the
     * installation.
     */
    suspend fun fetchInstallationId(
        client: InstallationIdContinuationState
    ): InstallationIdResult {
        // The two fetches are separate, so a failed token fetch leaves authToken at its initial
        // value but the id is still fetched. Failures are logged, not thrown.
        var id = ""
        var authToken = ""
        try {
            authToken = (client as InstallationsClient).fetchToken().await().token
        } catch (e: Exception) {
            Log.w(/* tag = */ "InstallationId", /* msg = */ "Error getting authentication token.", /* tr = */ e)
        }
        try {
            id = (client as InstallationsClient).fetchId().await()
        } catch (e: Exception) {
            Log.w(
                /* tag = */ "InstallationId",
                /* msg = */ "Error getting Firebase installation id .",
                /* tr = */ e
            )
        }
        return InstallationIdResult(id, authToken)
    }

    fun matchesByte(b: Byte): Boolean {
        // Kinds 13 and 14 each test one fixed byte, and any other kind tests a third.
        return when (kind) {
            13 -> b == (-8).toByte()
            14 -> b == (-6).toByte()
            else -> b == (-9).toByte()
        }
    }

    override fun toString(): String {
        return when(kind) {
            // Only kind 16 overrides the text. Every other kind uses the default object string.
            16 -> "H(s | H(I | \":\" | P))"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: TransportHelper? = null

        @JvmStatic
        fun <T> buildCharTree(
            words: List<T>,
            sizeExtractor: (T) -> Int,
            charExtractor: (T, Int) -> Char
        ): CharTreeHolder {
            // An empty list throws here, before any node is built.
            val size = (words.maxByOrNull { sizeExtractor(it) }
                ?: throw NoSuchElementException("Unable to build char tree from an empty list"))
                .let { sizeExtractor(it) }

            // Each word reaching buildCharNode must have a character at the current index, and the
            // root level reads index 0.
            require(words.all { sizeExtractor(it) != 0 }) { "There should be no empty entries" }

            val rootNodes: ArrayList<CharTreeNode> = ArrayList<CharTreeNode>()
            buildCharNode(rootNodes, words, size, 0, sizeExtractor, charExtractor)
            rootNodes.trimToSize()
            return CharTreeHolder(
                CharTreeNode(
                    '\u0000',
                    emptyList<T>(),
                    rootNodes
                )
            )
        }

        @JvmStatic
        fun <T> buildCharNode(
            cNodes: ArrayList<CharTreeNode>,
            words: List<T>,
            maxSize: Int,
            currentCharIdx: Int,
            sizeExtractor: (T) -> Int,
            charExtractor: (T, Int) -> Char
        ) {
            // The linked map keeps the order in which each character first appears, so child nodes
            // follow input order.
            words
                .groupByTo(linkedMapOf()) { charExtractor(it, currentCharIdx) }
                .forEach { (char: Char, words: List<T>) ->
                    val nextIdx = currentCharIdx + 1
                    val childNodes: ArrayList<CharTreeNode> =  ArrayList()

                    buildCharNode(
                        childNodes,
                        words.filter { sizeExtractor(it) > nextIdx },
                        maxSize,
                        nextIdx,
                        sizeExtractor,
                        charExtractor
                    )

                    childNodes.trimToSize()

                    cNodes.add(
                        CharTreeNode(
                            char,
                            words.filter { sizeExtractor(it) == nextIdx },
                            childNodes
                        )
                    )
                }
        }
    }
}
