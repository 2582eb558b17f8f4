// Stand-in for Google library: zzhd, the builder of the billing log record zzhe, with only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

public class zzhd
{
    private final zzhe record = new zzhe();

    /** Sets the log context. */
    public void zzn(zzgu arg0)
    {
        record.context = arg0;
    }

    /** Sets the billing event. */
    public void zzl(zzga arg0)
    {
        record.event = arg0;
    }

    /** The record built. */
    public Object zzf()
    {
        return record;
    }

    /** Sets the billing detail. */
    public void zzm(zzge arg0)
    {
        record.detail = arg0;
    }
}
