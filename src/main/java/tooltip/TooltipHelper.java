/*
 * Two public mutable flags, active and dismissed, with no logic attached.
 */
package tooltip;

public class TooltipHelper
{
    public boolean active;
    public boolean dismissed;
}
