/*
 * Holds one shared MultiTypeFactory, made once when the class loads, so every user gets the same
 * instance.
 */
package defaults;

import app.device.MultiTypeFactory;

/**
 * Shared default instances. type is the resetter object pools use when their objects need no
 * clearing: MultiTypeFactory.reset does nothing for every type, and type 1 selects no other
 * behaviour of the factory.
 */
public final class Defaults {
    public static final MultiTypeFactory type = new MultiTypeFactory(1);

    private Defaults() {
    }
}
