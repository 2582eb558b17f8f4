/*
 * A one-method callback that receives a boolean flag; DiscoveryState implements it.
 */
package discovery;

/** Told a flag posted through ActionTask's kind 1 (the registrar's re-announce, force or not). */
public interface ToggleListener
{
    void onToggled(boolean flag);
}
