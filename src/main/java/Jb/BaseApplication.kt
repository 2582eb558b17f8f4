/*
 * At process start, puts a logger on Logger2 and sets its initialized flag. It then starts Koin
 * with four modules bound to this application's context.
 */
package Jb

import android.app.Application
import app.device.Logger2
import discovery.TaggedDispatcher
import app.di2.CoreModule
import app.di2.DataModule
import app.di2.MjpegModule
import appmodule.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's base Application: initializes the XLog logger (Logger2) that the streaming code logs
 * through, and starts Koin with the modules the app declares, so `by inject()` in activities,
 * fragments and services resolves.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The logger is set before startKoin runs, so anything created while Koin starts already
        // finds it.
        Logger2.logger = TaggedDispatcher(null, "XLog", 0)
        Logger2.initialized = true
        startKoin {
            androidContext(this@BaseApplication)
            // Koin can only be started once per process; a second startKoin throws
            // KoinAppAlreadyStartedException.
            modules(CoreModule.module, DataModule.module, MjpegModule.module, AppModule.module)
        }
    }
}
