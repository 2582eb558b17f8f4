/*
 * Holds a mutable reference to one AnimationOwner, null until assigned.
 */
package scheduling;

public class OwnerCallback
{
    public AnimationOwner owner;
}
