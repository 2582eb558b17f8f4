package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope

/**
 * The Koin scope the app-wide modules are declared in (Koin's root scope).
 */
fun ComponentCallbacks.defaultModuleScope(): Scope = getKoin().scopeRegistry.rootScope
