package android.support.v4.media.session;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import discovery.RegistrarService;
import discovery.ServiceChangeCallback;
import discovery.ServiceEntry;
import java.util.Set;
import transport.ResultCallback;

public class v_2 implements transport.ResultCallback
{
    public java.util.List b;
    public Object c;
    public Object d;

    /** Endpoint store: c guards the devices, d the records; both are plain locks. */
    public v_2()
    {
        this.c = new Object();
        this.d = new Object();
    }

    public java.util.ArrayList N(discovery.DiscoverableService arg0, java.util.ArrayList arg1)
    {
        throw new UnsupportedOperationException("v_2.N is not part of this build");
    }

    public void g(CallbackInfo arg0, Object arg1, Class arg2)
    {
        throw new UnsupportedOperationException("v_2.g is not part of this build");
    }

    public java.util.ArrayList t(String arg0)
    {
        throw new UnsupportedOperationException("v_2.t is not part of this build");
    }

    public discovery.CallbackData r(CallbackInfo arg0)
    {
        throw new UnsupportedOperationException("v_2.r is not part of this build");
    }

    public java.util.ArrayList S()
    {
        throw new UnsupportedOperationException("v_2.S is not part of this build");
    }

    public static app.device.ServiceSummary m(discovery.TransportEntry arg0)
    {
        throw new UnsupportedOperationException("v_2.m is not part of this build");
    }

    public v_2(RegistrarService arg0, DeviceInfo arg1, ServiceEntry arg2, int arg3)
    {
        throw new UnsupportedOperationException("v_2(RegistrarService, DeviceInfo, ServiceEntry, int) is not part of this build");
    }

    public void W(String arg0)
    {
        throw new UnsupportedOperationException("v_2.W is not part of this build");
    }

    public void k()
    {
        throw new UnsupportedOperationException("v_2.k is not part of this build");
    }

    public Set s()
    {
        throw new UnsupportedOperationException("v_2.s is not part of this build");
    }

    public void L(CallbackInfo arg0, ResultCallback arg1)
    {
        throw new UnsupportedOperationException("v_2.L is not part of this build");
    }

    public void L(CallbackInfo arg0, ServiceChangeCallback arg1)
    {
        throw new UnsupportedOperationException("v_2.L is not part of this build");
    }

    public Object V(CallbackInfo arg0)
    {
        throw new UnsupportedOperationException("v_2.V is not part of this build");
    }

    public void setTimeout(int ms)
    {
        throw new UnsupportedOperationException("v_2.setTimeout is not part of this build");
    }

    public void send(Object result)
    {
        throw new UnsupportedOperationException("v_2.send is not part of this build");
    }
}
