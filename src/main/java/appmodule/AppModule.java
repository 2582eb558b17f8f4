/*
 * The static block runs once, when the class is first loaded. It calls selectors 7 through 15
 * inclusive, nine in ascending order, on one shared Module, and module is set only after all nine
 * have run.
 */
package appmodule;

import app.di.koin.ModuleSetupDispatcher;

import org.koin.core.module.Module;

/**
 * The app's own definitions (config, devices, media scanner, connection view model, shared
 * preferences, analytics): ModuleSetupDispatcher's selectors 7 to 15 each declare one of them.
 */
public abstract class AppModule {
    public static final Module module;

    static {
        Module definitions = new Module(false);
        for (int selector = 7; selector <= 15; selector++) {
            new ModuleSetupDispatcher(selector).invoke(definitions);
        }
        module = definitions;
    }
}
