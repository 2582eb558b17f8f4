package app.locking;

/**
 * Settings shared by the components of a settings context; no members are called here.
 */
public interface ComponentSettings {
}
