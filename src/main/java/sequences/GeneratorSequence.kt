/*
 * Keeps the two functions and exposes them as c for the first item and b for the successor of a
 * given item. The iterator built by oa.h_2 from this instance calls these, so the sequence holds
 * no iteration state itself.
 */
package sequences

/**
 * A sequence whose first item comes from the first function and each later item from the second
 * applied to the previous one; it ends at the first null.
 */
class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    fun c(): T? = getInitialValue()

    fun b(previous: T): T? = getNextValue(previous)

    override fun iterator(): Iterator<T> = oa.h_2(this)
}
