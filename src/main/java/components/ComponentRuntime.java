package components;

/**
 * The container that owns every component instance; a restricted view of it is handed to each
 * component.
 */
public abstract class ComponentRuntime implements ComponentContainer {
}
