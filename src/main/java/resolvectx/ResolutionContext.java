package resolvectx;

/** A deserialization context: its components and name resolver. */
public class ResolutionContext {
    public Object components;
    public Object nameResolver;
}
