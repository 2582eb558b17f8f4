package proto;

import com.google.protobuf.U2_2;

public class MetricKind
{
    public static U2_2 METRIC_KIND_UNSPECIFIED;
    public static U2_2 GAUGE;
    public static U2_2 DELTA;
    public static U2_2 CUMULATIVE;

    public static class U2_2
    {
    }
}
