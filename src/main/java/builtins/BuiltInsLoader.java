package builtins;

import builtinsbase.BuiltInsLoaderBase;

/** Loads the built-in declarations of the JVM. */
public abstract class BuiltInsLoader extends BuiltInsLoaderBase {
}
