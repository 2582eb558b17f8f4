/*
 * Pairs the storage settings with the deserialized class that a member scope is made for; both are
 * fixed at construction.
 */
package builtins;

import app.locking.ComponentSettings;
import impl.DeserializedClass;

/** The member scope of a class made in place: its storage and the class. */
public final class ClassFactory {
    public final ComponentSettings storage;
    public final DeserializedClass owner;

    public ClassFactory(ComponentSettings storage, DeserializedClass owner) {
        this.storage = storage;
        this.owner = owner;
    }
}
