package backend;

import datatransport.Priority;

public class BackendRequest
{

    public BackendRequest(String arg0, byte[] arg1, Priority arg2)
    {
        throw new UnsupportedOperationException("BackendRequest(String, byte[], Priority) is not part of this build");
    }
}
