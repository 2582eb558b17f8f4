package reflection;

/** How a property is found on the JVM. */
public abstract class PropertySignature {
}
