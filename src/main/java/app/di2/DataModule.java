/*
 * Builds one Koin Module when the class loads: a fresh Module is passed to ModuleSetupDispatcher
 * with selector 2, then published.
 */
package app.di2;

import app.di.koin.ModuleSetupDispatcher;

import org.koin.core.module.Module;

public abstract class DataModule {
    public static final Module module;

    static {
        ModuleSetupDispatcher setup = new ModuleSetupDispatcher(2);
        Module definitions = new Module(false);
        setup.invoke(definitions);
        module = definitions;
    }
}
