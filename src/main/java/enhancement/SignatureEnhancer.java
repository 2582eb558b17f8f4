package enhancement;

/** Enhances Java signatures with nullability. */
public interface SignatureEnhancer {
}
