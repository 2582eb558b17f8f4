/*
 * Holds one mutable ManagedChannel reference, null until assigned.
 */
package channel;

public class LbHelper
{
    public ManagedChannel channel;
}
