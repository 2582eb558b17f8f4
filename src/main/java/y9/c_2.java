package y9;

/** Records name lookups made while resolving declarations. */
public interface c_2 {
}
