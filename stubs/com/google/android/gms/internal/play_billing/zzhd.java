// Stand-in for Google library: zzhd, with only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

public class zzhd
{

    public void zzn(zzgu arg0)
    {
        throw new UnsupportedOperationException("zzhd.zzn is not part of this build");
    }

    public void zzl(zzga arg0)
    {
        throw new UnsupportedOperationException("zzhd.zzl is not part of this build");
    }

    public Object zzf()
    {
        throw new UnsupportedOperationException("zzhd.zzf is not part of this build");
    }

    public void zzm(zzge arg0)
    {
        throw new UnsupportedOperationException("zzhd.zzm is not part of this build");
    }
}
