/*
 * A modal variant of InAppMessage carrying a single untyped action.
 */
package message;

public class ModalMessage extends message.InAppMessage
{
    public Object action;
}
