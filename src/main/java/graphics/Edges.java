/*
 * Holds four public edge fields: top, left and right are ints, and bottom is untyped.
 */
package graphics;

public class Edges
{
    public int top;
    public int left;
    public int right;
    public Object bottom;
}
