/*
 * Holds a callback object in a public mutable field.
 */
package proxy;

public class ProxyTarget
{
    public Object callback;
}
