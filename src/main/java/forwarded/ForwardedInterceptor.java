package forwarded;

import kotlin.Unit;

import P8.o_2;
import P8.q_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.k0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pa.t_2;

import v7.D_2;
import v7.v_2;
import v7.w_2;

/**
 * Collects every Forwarded header of a call into ForwardedHeaderValue entries. It stores the list
 * under parsedKey and then passes it to the slot's interceptor.
 */
public final class ForwardedInterceptor extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object pending;
    public final C7.A_2 pipeline;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardedInterceptor) create((C7.b_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ForwardedInterceptor(C7.A_2 pluginBuilder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pipeline = pluginBuilder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ForwardedInterceptor interceptor = new ForwardedInterceptor(this.pipeline, continuation);
        // The new instance keeps the call in pending until invokeSuspend reads it.
        interceptor.pending = obj;
        return interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List values;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        C7.b_2 call = (C7.b_2) pending;
        String[] strArr = D_2.a;
        Iterable r = call.c().a().c("Forwarded");
        // With no Forwarded header, nothing is stored and the handler is not called.
        if (r != null) {
            Iterable<String> iterable = r;
            // split every header line into its comma-separated elements
            ArrayList arrayList = new ArrayList();
            for (String header : iterable) {
                // Multiple header lines are concatenated in order. For example, lines "for=a,
                // for=b" and "for=c" give three elements.
                q_2.s0((Iterable) t_2.B1((CharSequence) header, new char[]{','}), arrayList);
            }
            // parse each element as parameters of a header value
            ArrayList arrayList2 = new ArrayList();
            for (Object element : arrayList) {
                q_2.s0((Iterable) P2.a_2.n(";" + (String) element), arrayList2);
            }
            // The results line up one-to-one with the parsed values, in the same order.
            ArrayList arrayList3 = new ArrayList(o_2.o0(arrayList2, 10));
            for (Object headerValue : arrayList2) {
                Object params = ((v_2) headerValue).b;
                Iterator it = ((Iterable) params).iterator();
                HashMap hashMap = new HashMap();
                while (it.hasNext()) {
                    Object next = it.next();
                    w_2 param = (w_2) next;
                    // When a parameter name repeats within one element, the last value wins.
                    hashMap.put(param.a, param.b);
                }
                // The four known keys are removed, so others keeps only the remaining parameters.
                // A missing key gives null.
                arrayList3.add(new ForwardedHeaderValue((String) hashMap.remove("host"), (String) hashMap.remove("by"), (String) hashMap.remove("for"), (String) hashMap.remove("proto"), hashMap));
            }
            values = arrayList3;
        } else {
            values = null;
        }
        Unit unit = Unit.INSTANCE;
        if (values == null) {
            return unit;
        }
        ((W7.c_2) call.f()).d(ForwardedPluginKeys.parsedKey, values);
        kotlin.jvm.functions.Function2 handler = ((ForwardedSlot) this.pipeline.b()).interceptor;
        W7.a_2 originKey = N7.d_2.a;
        handler.invoke((N7.b_2) ((W7.h_2) call.f()).e(N7.d_2.a, new k0_2(call, 9)), values);
        return unit;
    }
}
