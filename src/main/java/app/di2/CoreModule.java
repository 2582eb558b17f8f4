package app.di2;

import app.di.koin.ModuleSetupDispatcher;

import modules.DefinitionModule;

public abstract class CoreModule {
    public static final DefinitionModule module;

    static {
        // Runs once, when the class is first loaded.
        ModuleSetupDispatcher setup = new ModuleSetupDispatcher(1);
        DefinitionModule definitions = new DefinitionModule(false);
        setup.invoke(definitions);
        // Assigned only after setup has filled the definitions, so readers never see a partly
        // built module.
        module = definitions;
    }
}
