// Stand-in for Chromium library: WebMessageBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** A message from the page as WebView hands it over: its text, its ports and its payload. */
public interface WebMessageBoundaryInterface
{
    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();

    String getData();
}
