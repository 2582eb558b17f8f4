/*
 * Pairs an AnimationOwner with an int kind; both are fixed at construction and never change.
 */
package scheduling;

/** A frame task for one animation owner. */
public class OwnerTask
{
    public final AnimationOwner owner;
    public final int kind;

    public OwnerTask(AnimationOwner owner, int kind)
    {
        this.owner = owner;
        this.kind = kind;
    }
}
