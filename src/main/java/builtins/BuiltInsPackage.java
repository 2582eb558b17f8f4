/*
 * Bundles a module, its storage and a function that yields Settings. Nothing is cached, so each
 * getSettings call runs the computation again and may return a new object.
 */
package builtins;

import app.locking.ComponentSettings;
import decl.ModuleRef;
import impl.DeserializedModule;
import kotlin.jvm.functions.Function0;
import reflectapi.PropertyRef;

/**
 * The JVM's additions to the built-ins of a module (kotlin-reflect's JvmBuiltInsCustomizer): the
 * settings come from the settings computation, on each ask.
 */
public class BuiltInsPackage {
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public final DeserializedModule module;
    public final ComponentSettings storage;
    public final Function0 settingsComputation;

    public BuiltInsPackage(DeserializedModule module, ComponentSettings storage, Function0 settingsComputation) {
        this.module = module;
        this.storage = storage;
        this.settingsComputation = settingsComputation;
    }

    public Settings getSettings() {
        // The computation must return a Settings; anything else fails this cast when the settings
        // are asked for, not when the function is stored.
        return (Settings) settingsComputation.invoke();
    }

    /** The module that owns the built-ins. */
    public static class Settings {
        public ModuleRef module;
    }
}
