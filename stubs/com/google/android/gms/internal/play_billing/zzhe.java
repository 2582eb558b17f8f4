// Stand-in for Google library: zzhe, with only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

public class zzhe
{

    public Object zzc()
    {
        throw new UnsupportedOperationException("zzhe.zzc is not part of this build");
    }

    public static zzhd zzy()
    {
        throw new UnsupportedOperationException("zzhe.zzy is not part of this build");
    }
}
