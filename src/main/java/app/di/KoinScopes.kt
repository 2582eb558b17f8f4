package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * The Koin scope the app-wide modules are declared in (Koin's root scope).
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.defaultModuleScope(): Scope = getKoin().scopeRegistry.rootScope
