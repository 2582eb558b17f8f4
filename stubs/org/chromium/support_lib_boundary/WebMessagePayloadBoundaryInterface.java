// Stand-in for Chromium library: WebMessagePayloadBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

/** A message payload: type 0 is a string, type 1 an array buffer. */
public interface WebMessagePayloadBoundaryInterface
{
    int getType();

    byte[] getAsArrayBuffer();

    String getAsString();
}
