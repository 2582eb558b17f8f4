/*
 * An empty subclass of ScreenCallback that adds no members or behavior.
 */
package screens;

public class BasicScreenCallback extends screens.ScreenCallback
{
}
