/*
 * target is final, so a handler serves exactly one ProxyTarget for its whole life.
 */
package app.util2;

import app.compat.ProxyTarget;

/** The handler ProxyTarget creates for a destination: it holds the target it serves. */
public class DeepLinkHandler extends app.util2.DeepLinkEntry
{
    public final ProxyTarget target;

    public DeepLinkHandler(ProxyTarget arg0)
    {
        target = arg0;
    }
}
