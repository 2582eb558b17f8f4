package app.di2;

import app.di.koin.ModuleSetupDispatcher;

import modules.DefinitionModule;

public abstract class DataModule {
    public static final DefinitionModule module;

    static {
        // Runs once, the first time DataModule.module is read.
        ModuleSetupDispatcher setup = new ModuleSetupDispatcher(2);
        DefinitionModule definitions = new DefinitionModule(false);
        setup.invoke(definitions);
        // Assigned only after setup has filled the definitions, so readers never see a partly
        // built module.
        module = definitions;
    }
}
