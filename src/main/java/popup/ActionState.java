/*
 * Holds the pending action in a public mutable field.
 */
package popup;

/**
 * A file-options popup and the action its items act on; pendingAction is null until an item
 * target is chosen.
 */
public class ActionState
{
    public Object pendingAction;
}
