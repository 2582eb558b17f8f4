/*
 * A single static, raw-typed map shared by the whole process; it is null until assigned.
 */
package player;

public class PlayerRegistry
{
    public static java.util.Map devices;
}
