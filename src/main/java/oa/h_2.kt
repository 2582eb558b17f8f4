/*
 * Adapts a GeneratorSequence into a lazy Iterator: the first item comes from c.c(), each later one
 * from c.b with the previous item, and a null result ends the run.
 */
package oa

import sequences.GeneratorSequence

class h_2<T : Any>(val c: GeneratorSequence<T>) : Iterator<T> {
    var a: T? = null

    // -2: not started, -1: item handed out, 0: no more items, 1: item ready
    var b: Int = -2

    fun b() {
        val next = if (b == -2) c.c() else c.b(a!!)
        a = next
        b = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (b < 0) b()
        return b == 1
    }

    override fun next(): T {
        if (b < 0) b()
        if (b == 0) throw NoSuchElementException()
        val result = a as T
        b = -1
        return result
    }
}
