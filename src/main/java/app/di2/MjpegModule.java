package app.di2;

import app.di.koin.ModuleSetupDispatcher;

import modules.DefinitionModule;

public abstract class MjpegModule {
    public static final DefinitionModule module;

    static {
        // Runs once, the first time MjpegModule.module is read.
        ModuleSetupDispatcher setup = new ModuleSetupDispatcher(3);
        DefinitionModule definitions = new DefinitionModule(false);
        setup.invoke(definitions);
        // Assigned only after setup has filled the definitions, so readers never see a partly
        // built module.
        module = definitions;
    }
}
