/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package alloc;

public class Allocator
{
}
