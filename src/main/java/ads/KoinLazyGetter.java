/*
 * Serves as the initializer of Kotlin lazy values: invoke resolves a dependency from Koin on first
 * access. The lookup uses the component's own scope when it is a MjpegKoinScope, and the global
 * root scope otherwise. Types 0 through 5 resolve AppSharedPref, and any other type resolves
 * AppSettings, with no qualifier and no parameters.
 */
package ads;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import info.garbetia.screenstream.mjpeg.AppSharedPref;
import info.garbetia.screenstream.mjpeg.MjpegKoinScope;

import info.garbetia.screenstream.common.settings.AppSettings;

import org.koin.core.component.KoinComponent;

public final class KoinLazyGetter extends Lambda implements Function0 {
    public final int type;
    public final KoinComponent koinScope;

    public KoinLazyGetter(KoinComponent scope, int type) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.type = type;
        this.koinScope = scope;
    }

    @Override
    public Object invoke() {
        // For example, BillingManager passes 3 and ActivityKoinHolder passes 0, and both get
        // AppSharedPref from the root scope. A type of 6 or more, or a negative one, gets
        // AppSettings.
        switch (type) {
            case 0:
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSharedPref.class), null, null);
            case 1:
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSharedPref.class), null, null);
            case 2:
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSharedPref.class), null, null);
            case 3:
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSharedPref.class), null, null);
            case 4:
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSharedPref.class), null, null);
            case 5:
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSharedPref.class), null, null);
            default:
                // Reached only for types outside 0 to 5. A caller that casts the result to
                // AppSharedPref would throw ClassCastException here.
                return (koinScope instanceof MjpegKoinScope
                    ? ((MjpegKoinScope) koinScope).getScope()
                    : koinScope.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
        }
    }
}
