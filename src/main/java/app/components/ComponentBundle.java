/*
 * Holds one set whose add, remove and contains calls are synchronized, so servers on several
 * threads can register. Iterating it still needs a lock on the set itself.
 */
package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Platform-wide components: the servers created so far (each WPServer adds itself).
 */
public class ComponentBundle {

    public final Set servers = Collections.synchronizedSet(new HashSet());
}
