/*
 * Returns the node's enhancement field exactly as stored. A null node throws.
 */
package app.io;

import app.typesys.TypeNode;

public class IoUtils
{

    /** Kotlin's getEnhancement: the enhanced type a type carries, or null. */
    public static TypeNode enhancementOf(TypeNode arg0)
    {
        return arg0.enhancement;
    }
}
