/*
 * Turns one TypeEntry into child entries for its type's arguments, keeping the arguments' order.
 */
package app.discovery;

import app.ipc.PlayerDeviceClient;
import app.nullability.TypeEntry;
import app.traversal.ChildSelector;
import java.util.ArrayList;

/** The children of a type entry in the type walk: one entry per type argument, same qualifiers. */
public class CaseFunction
{
    public final int kind;
    public final PlayerDeviceClient owner;
    public final ChildSelector selector;

    public CaseFunction(int arg0, PlayerDeviceClient arg1, ChildSelector arg2)
    {
        kind = arg0;
        owner = arg1;
        selector = arg2;
    }

    public Object invoke(Object arg0)
    {
        TypeEntry entry = (TypeEntry) arg0;
        if (entry.type == null || entry.type.arguments == null) {
            // A missing type or argument list gives null, not an empty list, so callers must
            // handle both. A type with two arguments gives two children.
            return null;
        }
        ArrayList children = new ArrayList();
        for (Object argument : entry.type.arguments) {
            // Each argument is cast to TypeRef, so an argument of any other class throws. Every
            // child gets the parent's qualifiers and null as its third value.
            children.add(new TypeEntry((app.collect.TypeRef) argument, entry.qualifiers, null));
        }
        return children;
    }
}
