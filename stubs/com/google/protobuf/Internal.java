// Stand-in for Google library: Internal, with only the members the app's copies of its code call.
package com.google.protobuf;

public interface Internal
{

    public static class EnumLite
    {
    }

    public static class EnumLiteMap
    {
    }
}
