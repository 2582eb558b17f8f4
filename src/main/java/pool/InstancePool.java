/*
 * Keeps up to capacity spare instances in a deque. borrow takes the most recently recycled
 * instance, or calls produceInstance outside the lock when the deque is empty. recycle runs
 * validateInstance first, then pushes the instance to the front only while fewer than capacity are
 * held; otherwise it drops the instance.
 */
package pool;

import java.util.ArrayDeque;

/**
 * A bounded pool of reusable instances: borrow hands out a pooled instance or a new one from
 * produceInstance; recycle checks the instance with validateInstance and keeps it while fewer
 * than capacity are pooled.
 */
public abstract class InstancePool
{
    private final int capacity;
    private final ArrayDeque<Object> instances;

    public InstancePool(final int capacity)
    {
        this.capacity = capacity;
        this.instances = new ArrayDeque<>(capacity);
    }

    public abstract Object produceInstance();

    /** Throws when the instance may not go back into the pool. */
    public void validateInstance(final Object instance)
    {
    }

    public final Object borrow()
    {
        synchronized (instances) {
            final Object pooled = instances.pollFirst();
            if (pooled != null) {
                return pooled;
            }
        }
        // Creating the instance outside the lock keeps a slow produceInstance from blocking other
        // threads.
        return produceInstance();
    }

    public final void recycle(final Object instance)
    {
        // Validation runs before the lock is taken. If it throws, the instance never enters the
        // pool.
        validateInstance(instance);
        synchronized (instances) {
            if (instances.size() < capacity) {
                // Adding at the front makes reuse last-in first-out. With capacity 2 and two
                // instances held, a third recycled instance is dropped. ArrayDeque rejects null.
                instances.addFirst(instance);
            }
        }
    }
}
