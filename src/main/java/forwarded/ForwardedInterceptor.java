/*
 * Runs at the CallSetup hook and parses every Forwarded request header into a list of
 * ForwardedHeaderValue. It stores that list under ForwardedPluginKeys.parsedKey, then passes it,
 * together with the call's mutable origin connection point, to the interceptor function held in
 * the plugin's ForwardedSlot config. A call without a Forwarded header is left untouched. As a
 * coroutine lambda it is instantiated through create, which puts the call in pending before
 * invokeSuspend reads it.
 */
package forwarded;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import io.ktor.server.application.ApplicationCall;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.k0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import io.ktor.http.HttpHeaders;
import io.ktor.http.HeaderValue;
import io.ktor.http.HeaderValueParam;

public final class ForwardedInterceptor extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the call captured by create; invokeSuspend casts it to ApplicationCall.
     */
    public Object pending;
    public final io.ktor.server.application.PluginBuilder pipeline;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so every call gets its own
        // pending value.
        return ((ForwardedInterceptor) create((ApplicationCall) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ForwardedInterceptor(io.ktor.server.application.PluginBuilder pluginBuilder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pipeline = pluginBuilder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ForwardedInterceptor interceptor = new ForwardedInterceptor(this.pipeline, continuation);
        interceptor.pending = obj;
        return interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List values;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body has no suspension point, so it runs
        // straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        ApplicationCall call = (ApplicationCall) pending;
        String[] strArr = HttpHeaders.INSTANCE.getUnsafeHeaders();
        // getAll gives null when the header is absent, which leads to the early return below
        // without setting the attribute.
        Iterable r = call.getRequest().getHeaders().getAll("Forwarded");
        if (r != null) {
            Iterable<String> iterable = r;
            // split every header line into its comma-separated elements
            ArrayList arrayList = new ArrayList();
            for (String header : iterable) {
                // Splitting on commas turns one line such as "for=a, for=b" into two elements, so
                // a proxy chain yields one value per hop.
                CollectionsKt.addAll(arrayList, (Iterable) StringsKt.split((CharSequence) header, new char[]{','}, false, 0));
            }
            // parse each element as parameters of a header value
            ArrayList arrayList2 = new ArrayList();
            for (Object element : arrayList) {
                CollectionsKt.addAll(arrayList2, (Iterable) io.ktor.http.HttpHeaderValueParserKt.parseHeaderValue(";" + (String) element));
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            for (Object headerValue : arrayList2) {
                Object params = ((HeaderValue) headerValue).getParams();
                Iterator it = ((Iterable) params).iterator();
                HashMap hashMap = new HashMap();
                while (it.hasNext()) {
                    Object next = it.next();
                    HeaderValueParam param = (HeaderValueParam) next;
                    // A name repeated within one element keeps its last value, since put
                    // overwrites.
                    hashMap.put(param.getName(), param.getValue());
                }
                // remove both reads and drops each known key, so others ends up holding only the
                // remaining parameters; a missing key gives null.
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
        // The attribute is set before the handler runs, so the handler and later pipeline stages
        // see the same list.
        call.getAttributes().put(ForwardedPluginKeys.parsedKey, values);
        kotlin.jvm.functions.Function2 handler = ((ForwardedSlot) this.pipeline.getPluginConfig()).interceptor;
        io.ktor.util.AttributeKey originKey = io.ktor.server.plugins.OriginConnectionPointKt.getMutableOriginConnectionPointKey();
        handler.invoke(io.ktor.server.plugins.OriginConnectionPointKt.getMutableOriginConnectionPoint(call), values);
        return unit;
    }
}
