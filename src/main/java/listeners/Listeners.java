package listeners;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered with a metadata bundle; safe to iterate while others register.
 */
public final class Listeners extends CopyOnWriteArrayList<Object> {
}
