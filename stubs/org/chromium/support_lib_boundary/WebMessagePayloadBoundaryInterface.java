// Stand-in for Chromium library: WebMessagePayloadBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

public class WebMessagePayloadBoundaryInterface
{

    public int getType()
    {
        throw new UnsupportedOperationException("WebMessagePayloadBoundaryInterface.getType is not part of this build");
    }

    public Object getAsArrayBuffer()
    {
        throw new UnsupportedOperationException("WebMessagePayloadBoundaryInterface.getAsArrayBuffer is not part of this build");
    }

    public Object getAsString()
    {
        throw new UnsupportedOperationException("WebMessagePayloadBoundaryInterface.getAsString is not part of this build");
    }
}
