/*
 * AppPreferences keeps one untyped target, and the constructor used decides its runtime type: a
 * SharedPreferences, an IntArray, a Stack of ByteString, a CopyOnWriteMap, a CountDownLatch or any
 * object supplied directly. Each method casts target to the one type it needs, so a method only
 * works on an instance built for it and fails with a ClassCastException otherwise. The preference
 * methods share one preferences file, subscribe and raise share one map of circular handler lists,
 * and the three task listeners share one latch. The companion's byte helpers are static and never
 * touch target.
 */
package app.util

import analytics.MessageListener
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import bytes.ByteString
import bytes.RopeByteString
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import common.Logging
import common.TimerCallback
import concurrent.CopyOnWriteMap
import connection.Endpoint
import curve.FieldElement
import curveimpl.LimbFieldElement
import display.MessageDisplaySession
import eventbus.EventType
import eventbus.HandlerRegistration
import events.EventsReceiver
import inapp.DismissType
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import linkedlist.ListHead
import linkedlist.ListNode
import naming.EnumNames
import network.PortProvider
import org.json.JSONObject
import reactive.Mapper
import settings.SettingsProvider
import support.EnumOrdinals
import text.TextUtil
import validation.Checks
import viewstate.ViewStates
import viewtree.ChildViewProcessor
import viewtree.ViewProcessor
import zip.ZipSource

class AppPreferences : TimerCallback, MessageListener, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, ViewProcessor, PortProvider, Mapper<Any?, Any?> {
    @JvmField
    var target: Any? = null

    // The kind selects which backing object this instance works on
    constructor(kind: Int) {
        // Kind 4 builds the two-element array for getState, 6 the map for subscribe and raise, 8
        // the stack for rebalance, and 9 leaves target null. Any other kind builds a one-count
        // latch that the task listeners release.
        if (kind != 4) {
            if (kind != 6) {
                if (kind != 8) {
                    if (kind != 9) {
                        target = CountDownLatch(1)
                        return
                    }
                    return
                }
                target = Stack<ByteString>()
                return
            }
            target = CopyOnWriteMap<Any?, Any?>()
            return
        }
        target = IntArray(2)
    }

    companion object {
        /** Fully reduces the ten-limb element and packs it into 32 little-endian bytes. */
        @JvmStatic
        fun toBytes(element: FieldElement): ByteArray {
            // Only LimbFieldElement is accepted; any other FieldElement implementation fails this
            // cast.
            val limbs = (element as LimbFieldElement).limbs
            val h0 = limbs[0]
            val h1 = limbs[1]
            val h2 = limbs[2]
            val h3 = limbs[3]
            val h4 = limbs[4]
            val h5 = limbs[5]
            val h6 = limbs[6]
            val h7 = limbs[7]
            val h8 = limbs[8]
            val h9 = limbs[9]
            // The nested expression ripples a carry from h0 up to h9 with shifts that alternate 26
            // and 25 bits. It starts from h9 times 19, and the carry that finally leaves h9 is
            // multiplied by 19 and added to h0, so t0 already includes that correction before the
            // exact carry pass below.
            val t0 = ((h9 + ((h8 + ((h7 + ((h6 + ((h5 + ((h4 + ((h3 + ((h2 + ((h1 + ((h0 + ((h9 * 19 + 16777216) shr 25)) shr 26)) shr 25)) shr 26)) shr 25)) shr 26)) shr 25)) shr 26)) shr 25)) shr 26)) shr 25) * 19 + h0
            // Each step keeps the low 26 or 25 bits in r and moves the excess into the next limb.
            // For example, t0 = 2^26 + 5 gives c0 = 1, r0 = 5 and t1 = h1 + 1. The carry out of t9
            // is dropped by cutting r9 to 25 bits.
            val c0 = t0 shr 26
            val t1 = h1 + c0
            val r0 = t0 - (c0 shl 26)
            val c1 = t1 shr 25
            val t2 = h2 + c1
            val r1 = t1 - (c1 shl 25)
            val c2 = t2 shr 26
            val t3 = h3 + c2
            val r2 = t2 - (c2 shl 26)
            val c3 = t3 shr 25
            val t4 = h4 + c3
            val r3 = t3 - (c3 shl 25)
            val c4 = t4 shr 26
            val t5 = h5 + c4
            val r4 = t4 - (c4 shl 26)
            val c5 = t5 shr 25
            val t6 = h6 + c5
            val r5 = t5 - (c5 shl 25)
            val c6 = t6 shr 26
            val t7 = h7 + c6
            val r6 = t6 - (c6 shl 26)
            val c7 = t7 shr 25
            val t8 = h8 + c7
            val r7 = t7 - (c7 shl 25)
            val c8 = t8 shr 26
            val t9 = h9 + c8
            val r8 = t8 - (c8 shl 26)
            val r9 = t9 - ((t9 shr 25) shl 25)
            // The limbs begin at bits 0, 26, 51, 77, 102, 128, 153, 179, 204 and 230 of the
            // output. Where a limb ends partway through a byte, that byte ORs the top of one limb
            // with the start of the next; byte 3 is bits 24 and 25 of r0 joined with r1 shifted
            // left by 2. toByte keeps only the low 8 bits of each value.
            return byteArrayOf(
                r0.toByte(), (r0 shr 8).toByte(), (r0 shr 16).toByte(), ((r0 shr 24) or (r1 shl 2)).toByte(),
                (r1 shr 6).toByte(), (r1 shr 14).toByte(), ((r1 shr 22) or (r2 shl 3)).toByte(), (r2 shr 5).toByte(),
                (r2 shr 13).toByte(), ((r2 shr 21) or (r3 shl 5)).toByte(), (r3 shr 3).toByte(), (r3 shr 11).toByte(),
                ((r3 shr 19) or (r4 shl 6)).toByte(), (r4 shr 2).toByte(), (r4 shr 10).toByte(), (r4 shr 18).toByte(), r5.toByte(),
                (r5 shr 8).toByte(), (r5 shr 16).toByte(), ((r5 shr 24) or (r6 shl 1)).toByte(), (r6 shr 7).toByte(),
                (r6 shr 15).toByte(), ((r6 shr 23) or (r7 shl 3)).toByte(), (r7 shr 5).toByte(), (r7 shr 13).toByte(),
                ((r7 shr 21) or (r8 shl 4)).toByte(), (r8 shr 4).toByte(), (r8 shr 12).toByte(), ((r8 shr 20) or (r9 shl 6)).toByte(),
                (r9 shr 2).toByte(), (r9 shr 10).toByte(), (r9 shr 18).toByte()
            )
        }

        /** Reads three bytes at the offset as a little-endian value. */
        @JvmStatic
        fun load3(offset: Int, bytes: ByteArray): Int {
            // Masking with 0xff undoes sign extension, so bytes 01 02 03 yield 0x030201. Offset +
            // 2 must lie inside the array.
            val low = bytes[offset].toInt() and 0xff
            val middle = ((bytes[offset + 1].toInt() and 0xff) shl 8) or low
            return ((bytes[offset + 2].toInt() and 0xff) shl 16) or middle
        }

        /** Reads four bytes at the offset as an unsigned little-endian value. */
        @JvmStatic
        fun load4(offset: Int, bytes: ByteArray): Long {
            val low = bytes[offset].toInt() and 0xff
            val lower = ((bytes[offset + 1].toInt() and 0xff) shl 8) or low or ((bytes[offset + 2].toInt() and 0xff) shl 16)
            // The top byte needs no mask because shl 24 pushes its sign bits out of the Int. The
            // final mask removes the Int-to-Long sign extension, so bytes FF FF FF FF give
            // 4294967295 instead of -1.
            return ((bytes[offset + 3].toInt() shl 24) or lower).toLong() and 0xffffffffL
        }
    }

    /**
     * A null view gives a state of all zeros. Otherwise the shared two-element target array
     * receives the on-screen x and y, so each call overwrites the previous location.
     */
    override fun getState(view: View?): JSONObject {
        if (view == null) {
            return ViewStates.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(target as IntArray)
        val location = target as IntArray
        return ViewStates.create(location[0], location[1], width, height)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // The single value is wrapped in a one-element array for the zipper, and the result is
        // checked for null before it is returned.
        val result = ((target as ZipSource).zipper as Mapper<Any?, Any?>).apply(arrayOf<Any?>(value))
        Checks.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    override fun onMessage(id: Int, extras: Bundle?) {
        // Only message id 2 is handled: the "events" string from its extras goes to the receiver.
        // Every other id is ignored.
        if (id == 2) {
            (target as EventsReceiver).onEvents(extras!!.getString("events"))
        }
    }

    override fun defaultPort(): Int {
        val scheme = (target as Endpoint).scheme
        // Ordinal 0 maps to 443 and ordinal 1 to 80. Any other scheme raises an AssertionError
        // that names it.
        val ordinal = EnumOrdinals.ordinalOf(scheme)
        val port: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw AssertionError(EnumNames.schemeName(scheme) + " not handled")
            }
            port = 80
        } else {
            port = 443
        }
        return port
    }

    /** Pushes the piece onto the stack, merging smaller pieces so the resulting rope stays balanced. */
    @Suppress("UNCHECKED_CAST")
    fun rebalance(piece: ByteString) {
        // Balanced pieces are pushed, merging with the stack when needed. Unbalanced ropes are
        // split and each half is processed in turn, so only balanced pieces reach the stack. An
        // unbalanced piece that is not a rope is rejected.
        if (piece.isBalanced()) {
            val size = piece.size()
            val minLengths = RopeByteString.minLengthByDepth
            // On a miss, binarySearch returns -(insertion point) - 1, and the two lines below turn
            // that into insertion point - 1. If size falls between minLengths[2] and
            // minLengths[3], the search returns -4 and depth becomes 2.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // If the top entry is shorter than the minimum for the next depth, it has to be merged
            // with the piece; otherwise the piece is simply pushed.
            val limit = minLengths[depth + 1]
            if (!(target as Stack<ByteString>).isEmpty() && (target as Stack<ByteString>).peek().size() < limit) {
                val lowerLimit = minLengths[depth]
                var merged: ByteString = (target as Stack<ByteString>).pop()
                // The stack top is the rightmost piece, so each popped entry is joined on the
                // left. This gathers every top entry shorter than minLengths[depth] into one rope
                // while keeping byte order.
                while (!(target as Stack<ByteString>).isEmpty() && (target as Stack<ByteString>).peek().size() < lowerLimit) {
                    val left = (target as Stack<ByteString>).pop()
                    merged = RopeByteString(left, merged)
                }
                // The piece goes on the right. The rope then keeps absorbing entries from below
                // while each is shorter than the minimum one depth above the rope's own. It stops
                // at the first entry that is long enough, and the result is pushed.
                var rope = RopeByteString(merged, piece)
                while (!(target as Stack<ByteString>).isEmpty()) {
                    val lengths = RopeByteString.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val nextLimit = lengths[ropeDepth]
                    if ((target as Stack<ByteString>).peek().size() >= nextLimit) {
                        break
                    }
                    val left = (target as Stack<ByteString>).pop()
                    rope = RopeByteString(left, rope)
                }
                (target as Stack<ByteString>).push(rope)
                return
            }
            (target as Stack<ByteString>).push(piece)
        } else {
            if (piece !is RopeByteString) {
                // The message names the concrete class that was found.
                val typeName = piece.javaClass.toString()
                val capacity = typeName.length + 49
                val message = TextUtil.join(StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName)
                throw IllegalArgumentException(message)
            }
            val rope = piece
            // The left half goes first so the stack keeps the pieces in byte order.
            rebalance(rope.left)
            rebalance(rope.right)
        }
    }

    override fun iterateChildren(view: View?, state: JSONObject?, processor: ChildViewProcessor?, zOrdered: Boolean) {
        // A view that is not a ViewGroup has no children, so nothing is processed.
        if (view !is ViewGroup) {
            return
        }
        val group = view
        var index = 0
        if (zOrdered) {
            // Children are visited grouped by ascending z value
            val byZ = HashMap<Float, ArrayList<View>>()
            while (index < group.childCount) {
                val child = group.getChildAt(index)
                var list = byZ[child.z]
                if (list == null) {
                    list = ArrayList()
                    byZ[child.z] = list
                }
                list.add(child)
                index++
            }
            val keys = ArrayList(byZ.keys)
            Collections.sort(keys)
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                for (child in byZ[iterator.next()]!!) {
                    processor!!.processChild(child, this, state)
                }
            }
        } else {
            // Without z ordering, children are visited by index. The processor must be non-null
            // whenever there is at least one child.
            while (index < group.childCount) {
                val child = group.getChildAt(index)
                processor!!.processChild(child, this, state)
                index++
            }
        }
    }

    /**
     * A missing key reads as false. The result type is nullable, but this call always yields a
     * value.
     */
    fun getBoolean(key: String?): Boolean? {
        return (target as SharedPreferences).getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean? {
        return (target as SharedPreferences).getBoolean(key, defaultValue)
    }

    /**
     * Reads the same "SLIDE_SHOW_TIME" key that putSlideShowTime writes, and returns defaultTime
     * when nothing is stored.
     */
    fun getSlideShowTime(defaultTime: Long): Long? {
        return (target as SharedPreferences).getLong("SLIDE_SHOW_TIME", defaultTime)
    }

    /**
     * Holding the controller's monitor makes concurrent crashes on this controller run one at a
     * time. The timestamp is taken before the callable is submitted to the background worker. This
     * thread then blocks in TaskAwaiter.await, and a timeout or any other exception is logged, not
     * rethrown, so the method always returns normally. The debug line is written only when the tag
     * is loggable at DEBUG level (3).
     */
    fun handleUncaughtException(settings: SettingsProvider?, thread: Thread, throwable: Throwable?) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(
                UncaughtExceptionCallable(controller, currentTimeMillis, throwable, thread, settings)
            )
            try {
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /** Calls every handler registered for the definition; failures are collected and rethrown at the end. */
    @Suppress("UNCHECKED_CAST")
    fun raise(definition: EventType?, value: Any?) {
        // A definition with no list has no handlers, so nothing runs. Otherwise the circular list
        // is walked from head.next back to head, skipping nodes that are not registrations. Every
        // handler runs even after a failure: the first throwable is kept and later ones are added
        // to it as suppressed. If A throws X, B succeeds and C throws Y, then B still runs and X
        // is thrown with Y suppressed.
        val head: ListNode? = (target as CopyOnWriteMap<Any?, Any?>).get(definition) as ListHead?
        var exception: Throwable? = null
        if (head != null) {
            var node = head.next as ListNode
            while (node != head) {
                if (node is HandlerRegistration) {
                    try {
                        val handler = node.handler as (Any?) -> Unit
                        handler.invoke(value)
                    } catch (e: Throwable) {
                        exception?.addSuppressed(e) ?: run { exception = e }
                    }
                }
                node = node.nextNode
            }
        }
        exception?.let { throw it }
    }

    /**
     * apply() updates the in-memory value at once and writes it to disk asynchronously, with no
     * result reported.
     */
    fun writeBoolean(key: String?, value: Boolean) {
        (target as SharedPreferences).edit().putBoolean(key, value).apply()
    }

    /**
     * Stores the mode under "REPEAT_VIDEO_MODE" in the shared preferences file.
     */
    fun setRepeatVideoMode(mode: Int) {
        val editor = (target as SharedPreferences).edit()
        editor.putInt("REPEAT_VIDEO_MODE", mode)
        editor.apply()
    }

    /**
     * onCanceled, onFailure and onSuccess all count down the same one-count latch, so any outcome
     * releases a waiter. Calls after the first have no effect because the count is already zero.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * The AUTO dismissal is reported only if a message is showing and callbacks are set. The
     * display is always removed and both fields are cleared, so a second finish reports nothing.
     */
    override fun onFinish() {
        val messageDisplay = (target as MessageDisplaySession).display
        if (messageDisplay.currentMessage != null) {
            val callbacks = messageDisplay.callbacks
            if (callbacks != null) {
                val dismissType = DismissType.AUTO
                callbacks.messageDismissed(dismissType)
            }
        }
        val session = target as MessageDisplaySession
        val sessionDisplay = session.display
        val activity = session.activity
        Logging.logDebug("Dismissing fiam")
        sessionDisplay.removeDisplay(activity)
        sessionDisplay.currentMessage = null
        sessionDisplay.callbacks = null
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * This writes false rather than removing the key, so the key stays present in the file.
     */
    fun resetBoolean(key: String?) {
        val editor = (target as SharedPreferences).edit()
        editor.putBoolean(key, false)
        editor.apply()
    }

    /**
     * Writes the key that getSlideShowTime reads.
     */
    fun putSlideShowTime(interval: Long) {
        val editor = (target as SharedPreferences).edit()
        editor.putLong("SLIDE_SHOW_TIME", interval)
        editor.apply()
    }

    /**
     * In SharedPreferences, putting a null string is the same as removing the key.
     */
    fun putString(key: String?, value: String?) {
        val editor = (target as SharedPreferences).edit()
        editor.putString(key, value)
        editor.apply()
    }

    /** Appends a registration for the handler to the definition's lock-free list. */
    @Suppress("UNCHECKED_CAST")
    fun subscribe(definition: EventType?, handler: (Any?) -> Unit) {
        // getOrCreate guarantees a list head for the definition. The tail is read from
        // head.prevNode, and the new node is pointed back at the tail and forward at head. A
        // compare-and-set then swings the tail's next from head to the node, and finishAdd
        // completes the back link. If the tail's next still points at head, the compare-and-set is
        // retried; if another append changed it, the loop starts again from the new tail.
        val registration: ListNode = HandlerRegistration(handler)
        val head: ListNode = (target as CopyOnWriteMap<Any?, Any?>).getOrCreate(definition) as ListHead
        while (true) {
            val previous = head.prevNode
            ListNode.PREV.set(registration, previous)
            val next = ListNode.NEXT
            next.set(registration, head)
            do {
                if (next.compareAndSet(previous, head, registration)) {
                    registration.finishAdd(head)
                    return
                }
            } while (next.get(previous) === head)
        }
    }

    /**
     * The caller picks target's type, and it must match whichever methods are then called.
     */
    constructor(target: Any?) {
        this.target = target
    }

    constructor(context: Context) {
        // Opens the preferences file named "my_preferences" in private mode (0), which all the
        // preference methods of this instance share.
        target = context.getSharedPreferences("my_preferences", 0)
    }
}
