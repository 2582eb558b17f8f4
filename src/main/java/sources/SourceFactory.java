package sources;

/** Makes source elements of Java declarations. */
public interface SourceFactory {
}
