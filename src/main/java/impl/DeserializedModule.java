package impl;

/** A module of deserialized declarations. */
public interface DeserializedModule {
}
