/*
 * A singly linked node holding a fixed value and a volatile link to the next node.
 */
package futures;

/** A node of a pending future's listener list. */
public final class Listener {
    public volatile Listener next;
    public final Object value;

    public Listener(Object value) {
        this.value = value;
    }
}
