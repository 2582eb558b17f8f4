/*
 * isEmpty compares next with the head by identity (===) and never by equals.
 */
package linkedlist

/** The sentinel of a list: empty when it points to itself. */
class ListHead : ListNode() {
    val isEmpty: Boolean get() = next === this
}
