package Jb

import android.app.Application
import app.di2.CoreModule
import app.di2.DataModule
import app.di2.MjpegModule
import appmodule.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's base Application: starts Koin with the modules the app declares, so `by inject()` in
 * activities, fragments and services resolves.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
            modules(CoreModule.module, DataModule.module, MjpegModule.module, AppModule.module)
        }
    }
}
