/*
 * An immutable record of one frame. Every field is a boxed type, so any of them may be null.
 */
package data;

/**
 * One frame of a StackTrace: program counter, symbol, optional file, offset and importance.
 */
public final class StackFrame {

    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    /**
     * No ranges are checked here; every value is stored exactly as given.
     */
    public final Integer importance;

    public StackFrame(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
