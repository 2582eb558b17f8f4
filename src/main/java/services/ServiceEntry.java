/*
 * A mutable holder with one untyped public field, value.
 */
package services;

public class ServiceEntry
{
    public Object value;
}
