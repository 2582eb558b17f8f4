/*
 * Joins two byte strings without copying. Size and indexing go to the left or right piece, and the
 * tree depth is tracked so balance can be checked against Fibonacci length limits.
 */
package bytes

/** The concatenation of two byte strings, kept as a tree instead of a copy. */
class RopeByteString(@JvmField val left: ByteString, @JvmField val right: ByteString) : ByteString() {
    @JvmField
    val totalLength: Int = left.size() + right.size()
    private val leftLength: Int = left.size()
    private val treeDepth: Int = maxOf(depthOf(left), depthOf(right)) + 1

    override fun size(): Int = totalLength

    /**
     * With a left piece of 3 bytes, index 4 reads right.byteAt(1); no bounds are checked here.
     */
    override fun byteAt(index: Int): Byte =
        if (index < leftLength) left.byteAt(index) else right.byteAt(index - leftLength)

    override fun isBalanced(): Boolean = totalLength >= minLengthByDepth[treeDepth]

    companion object {
        /** Fibonacci lengths: a balanced rope of depth n holds at least minLengthByDepth[n] bytes. */
        @JvmField
        val minLengthByDepth: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            // Stops when the sum overflows to a negative Int, leaving 1, 2, 3, 5, 8, and so on, so
            // depth 1 needs 2 bytes and depth 2 needs 3.
            while (b > 0) {
                lengths.add(b)
                val next = a + b
                a = b
                b = next
            }
            // This MAX_VALUE end entry makes any rope deeper than the Fibonacci run count as
            // unbalanced.
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }

        /**
         * Flat pieces count as depth 0, so joining two flat strings gives depth 1.
         */
        private fun depthOf(piece: ByteString): Int = if (piece is RopeByteString) piece.treeDepth else 0
    }
}
