package strategies;

/**
 * Turns a value into what an ObjectWriter or ValueWriter writes.
 */
public interface WriteStrategy {
}
