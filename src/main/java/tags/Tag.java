package tags;

/** One tag a ConfigBase subclass passes in. */
public final class Tag {
}
