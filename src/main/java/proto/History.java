package proto;

import com.google.protobuf.U2_2;

public class History
{
    public static U2_2 HISTORY_UNSPECIFIED;
    public static U2_2 ORIGINALLY_SINGLE_PATTERN;
    public static U2_2 FUTURE_MULTI_PATTERN;

    public static class U2_2
    {
    }
}
