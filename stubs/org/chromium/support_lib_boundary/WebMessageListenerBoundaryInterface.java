// Stand-in for Chromium library: WebMessageListenerBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

/**
 * Declares nothing here; the library's interface has onPostMessage.
 */
public interface WebMessageListenerBoundaryInterface
{
}
