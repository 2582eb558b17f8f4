/*
 * Subclasses decide how the module that holds built-in declarations is obtained.
 */
package builtinsbase;

import impl.DeserializedModule;

/** Built-in declarations: the module that holds them. */
public abstract class BuiltInsLoaderBase {
    public abstract DeserializedModule getBuiltInsModule();
}
