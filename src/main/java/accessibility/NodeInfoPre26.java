/*
 * Keeps a ProxyTarget beside a platform AccessibilityNodeProvider that overrides no methods, so
 * each provider query returns the inherited default.
 */
package accessibility;

import app.compat.ProxyTarget;

/**
 * The platform node provider behind an AccessibilityNodeProviderCompat. That compat provides no
 * virtual nodes, so the platform's answers (no node info, no action performed) stand.
 */
public class NodeInfoPre26 extends android.view.accessibility.AccessibilityNodeProvider
{
    public final ProxyTarget compat;

    public NodeInfoPre26(ProxyTarget arg0)
    {
        this.compat = arg0;
    }
}
