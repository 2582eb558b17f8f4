/*
 * An immutable record of one crashed thread. The importance may be null, and the frame list is
 * stored as given, not copied.
 */
package report;

import java.util.List;

/** A thread in a crash report: its name, importance and stack frames. */
public class ThreadInfo
{
    public final String name;
    public final Integer importance;
    public final List frames;

    public ThreadInfo(String name, Integer importance, List frames)
    {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
