/*
 * Holds one mutable Executor reference, which is null until assigned.
 */
package discovery;

public class CallbackData
{
    public java.util.concurrent.Executor executor;
}
