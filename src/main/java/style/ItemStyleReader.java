/*
 * Implementations answer both questions for any item, which is passed as a plain Object.
 */
package style;

/**
 * Reads the weight and italic flag of one font entry, so the closest match to a requested style
 * can be picked.
 */
public interface ItemStyleReader
{
    int getWeight(Object item);

    boolean isItalic(Object item);
}
