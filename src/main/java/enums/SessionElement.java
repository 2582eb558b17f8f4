/*
 * Two untyped public fields that start null until callers assign them.
 */
package enums;

/** An enum's serializer: its constants and the descriptor it was given, if any. */
public class SessionElement {
    public Object cachedDescriptor;
    public Object constants;
}
