package tags;

/** The entry slot a ConfigBase subclass passes in. */
public final class Slot {
}
