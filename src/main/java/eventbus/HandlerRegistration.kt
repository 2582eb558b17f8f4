package eventbus

import linkedlist.ListNode

/** One subscribed handler, as a node of its event type's list. */
class HandlerRegistration(@JvmField val handler: Any) : ListNode()
