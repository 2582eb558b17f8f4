// Stand-in for Chromium library: WebMessagePortBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

/** A message port handed over with a web message; the app only keeps it. */
public interface WebMessagePortBoundaryInterface
{
}
