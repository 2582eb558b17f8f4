// Stand-in for Google library: zzhe, the billing log record (context, event or detail), with only the members the app's copies of its code call.
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

public class zzhe
{
    public zzgu context;
    public zzga event;
    public zzge detail;

    /**
     * The record's bytes, proto style: each part set is written as its field (1 context, 2 event,
     * 3 detail) holding an empty message, as the parts' stand-ins carry no fields.
     */
    public Object zzc()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Object[] parts = {context, event, detail};
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null) {
                out.write(((i + 1) << 3) | 2);
                out.write(0);
            }
        }
        return out.toByteArray();
    }

    /** A new builder. */
    public static zzhd zzy()
    {
        return new zzhd();
    }
}
