package app.dispatch;

import com.google.android.gms.internal.play_billing.zzhe;

public class ValueHolder
{
    public Object value;
    public boolean flag;

    public Object send(zzhe arg0)
    {
        throw new UnsupportedOperationException("ValueHolder.send is not part of this build");
    }
}
