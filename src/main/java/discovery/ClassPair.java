/*
 * Two mutable boolean flags, both false until set.
 */
package discovery;

public class ClassPair
{
    public boolean fromClass;
    public boolean toClass;
}
