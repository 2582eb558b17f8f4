/*
 * Acts as a Koin scope component tied to the default global Koin context, creating its own scope
 * on first access.
 */
package info.garbetia.screenstream.mjpeg

import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

class MjpegKoinScope : KoinScopeComponent {

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    override val scope: Scope by lazy(mode = LazyThreadSafetyMode.NONE) { createScope(this) }

}
