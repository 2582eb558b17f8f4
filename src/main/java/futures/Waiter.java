/*
 * A singly linked node: a fixed value and a volatile link to the next waiter.
 */
package futures;

/** A node of a pending future's waiter list. */
public final class Waiter {
    public volatile Waiter next;
    public final Object value;

    public Waiter(Object value) {
        this.value = value;
    }
}
