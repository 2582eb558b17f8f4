/*
 * Base type with no members; MapElement extends it.
 */
package elements;

public class Element
{
}
