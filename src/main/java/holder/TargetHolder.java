/*
 * An empty class that declares no fields or methods.
 */
package holder;

public class TargetHolder
{
}
