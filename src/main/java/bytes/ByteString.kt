/*
 * Base for byte strings: subclasses give the size and indexed access, and may report imbalance.
 */
package bytes

/** An immutable run of bytes; ropes of them are kept balanced when concatenated. */
abstract class ByteString {
    abstract fun size(): Int

    /** Flat strings are balanced; a rope is when its depth fits its length. */
    open fun isBalanced(): Boolean = true

    abstract fun byteAt(index: Int): Byte
}
