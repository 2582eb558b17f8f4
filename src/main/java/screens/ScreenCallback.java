/*
 * An empty class with no fields or methods; BasicScreenCallback extends it.
 */
package screens;

public class ScreenCallback
{
}
