/*
 * Declares an empty class with no members or state.
 */
package view;

public class ViewHandler
{
}
