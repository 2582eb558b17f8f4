/*
 * An immutable holder of one stack. frames is the caller's own list, not a copy, so later changes
 * to that list show through here.
 */
package data;

import java.util.List;

/**
 * One captured stack: its exception type and reason, its frames (StackFrame), an optional mapping
 * and the number of frames left out.
 */
public final class StackTrace {

    public final String type;
    public final String reason;
    /**
     * frames is a raw List: the element type is not checked, and StackFrame elements rest on the
     * caller.
     */
    public final List frames;
    public final Mapping mapping;
    public final Integer overflowCount;

    public StackTrace(String type, String reason, List frames, Mapping mapping, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.mapping = mapping;
        this.overflowCount = overflowCount;
    }
}
