package protometa;

/** The key annotations of a declaration are loaded by. */
public interface FqNameKey {
}
