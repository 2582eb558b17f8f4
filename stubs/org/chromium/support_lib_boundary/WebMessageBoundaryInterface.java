// Stand-in for Chromium library: WebMessageBoundaryInterface, with only the members the app's copies of its code call.
package org.chromium.support_lib_boundary;

public class WebMessageBoundaryInterface
{

    public InvocationHandler[] getPorts()
    {
        throw new UnsupportedOperationException("WebMessageBoundaryInterface.getPorts is not part of this build");
    }

    public Object getMessagePayload()
    {
        throw new UnsupportedOperationException("WebMessageBoundaryInterface.getMessagePayload is not part of this build");
    }

    public Object getData()
    {
        throw new UnsupportedOperationException("WebMessageBoundaryInterface.getData is not part of this build");
    }

    public static class InvocationHandler
    {
    }
}
