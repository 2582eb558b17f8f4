/*
 * Holds one public, mutable string key and no other state.
 */
package definitions;

/** A Koin bean definition's key. */
public class DefinitionEntry {
    public String key;
}
