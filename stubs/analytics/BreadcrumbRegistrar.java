// Stand-in for Firebase Crashlytics (not served) internals the first commit's merged pieces call: only the called members.
package analytics;

import breadcrumbs.BreadcrumbSink;

/** Takes the sink that analytics events are logged to as crash breadcrumbs. */
public interface BreadcrumbRegistrar {
    void register(BreadcrumbSink sink);
}
