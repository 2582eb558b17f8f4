/*
 * An in-app message subtype whose only addition is one untyped action.
 */
package message;

public class ImageOnlyMessage extends message.InAppMessage
{
    public Object action;
}
