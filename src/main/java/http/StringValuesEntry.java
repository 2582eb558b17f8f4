package http;

/** The shared holder of header values' constants. */
public final class StringValuesEntry {
}
