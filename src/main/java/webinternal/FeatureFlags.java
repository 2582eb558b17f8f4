/*
 * Decides feature support by looking up a name in one shared set. Each Feature carries only its
 * name and queries that set on every call, so a name added later counts from the next call.
 */
package webinternal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * WebView features the app asks about. A feature counts as supported only once the WebView side
 * has reported it in supportedByWebView; nothing reports here, so the plain-data paths are taken.
 */
public class FeatureFlags
{
    /**
     * The Collections.synchronizedSet wrapper makes each single add or contains call atomic across
     * threads.
     */
    public static final Set<String> supportedByWebView = Collections.synchronizedSet(new HashSet<>());
    public static final Feature MESSAGE_PAYLOAD = new Feature("WEB_MESSAGE_GET_MESSAGE_PAYLOAD");

    public static final class Feature
    {
        public final String name;

        Feature(String name)
        {
            this.name = name;
        }

        public boolean isSupported()
        {
            return supportedByWebView.contains(name);
        }
    }
}
