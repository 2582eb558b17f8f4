/*
 * Holds the Scheduler of one animation owner; public, mutable and null until assigned.
 */
package scheduling;

public class AnimationOwner
{
    public Scheduler scheduler;
}
