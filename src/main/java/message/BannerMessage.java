/*
 * An in-app message subtype that adds one untyped action field.
 */
package message;

public class BannerMessage extends message.InAppMessage
{
    public Object action;
}
