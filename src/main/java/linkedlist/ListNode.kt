/*
 * Each node starts as a one-node ring with both links pointing at itself, and finishAdd uses the
 * compare-and-set updaters to repair the successor's back link after an insert.
 */
package linkedlist

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node of a circular doubly linked list that threads add to without locks: next and prev are
 * changed with compare-and-set through NEXT and PREV.
 */
open class ListNode {
    @Volatile
    @JvmField
    var nextRef: Any? = this

    @Volatile
    @JvmField
    var prevRef: Any? = this

    val next: Any? get() = nextRef
    val nextNode: ListNode get() = nextRef as ListNode
    val prevNode: ListNode get() = prevRef as ListNode

    /** Completes an add after this node was linked in before next: next now points back to it. */
    fun finishAdd(next: ListNode) {
        while (true) {
            val oldPrev = next.prevRef
            if (nextRef !== next) return
            // A failed compare-and-set means prevRef changed after it was read, so the loop reads
            // it again and retries.
            if (PREV.compareAndSet(next, oldPrev, this)) return
        }
    }

    companion object {
        /**
         * The updaters find the fields by the names "nextRef" and "prevRef", which must stay
         * volatile JVM fields for the updaters to work.
         */
        @JvmField
        val NEXT: AtomicReferenceFieldUpdater<ListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "nextRef")

        @JvmField
        val PREV: AtomicReferenceFieldUpdater<ListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "prevRef")
    }
}
