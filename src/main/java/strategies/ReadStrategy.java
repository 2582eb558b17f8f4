package strategies;

/**
 * Builds a value back from what a ValueView or ValueReader reads.
 */
public interface ReadStrategy {
}
