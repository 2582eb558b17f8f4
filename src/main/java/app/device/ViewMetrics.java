package app.device;

public class ViewMetrics
{

    public static int dpToPx(Object arg0, int arg1)
    {
        throw new UnsupportedOperationException("ViewMetrics.dpToPx is not part of this build");
    }
}
