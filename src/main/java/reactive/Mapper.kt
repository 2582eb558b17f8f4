/*
 * A Kotlin fun interface, so a lambda can be passed wherever a Mapper is expected.
 */
package reactive

/** Maps one value to another. */
fun interface Mapper<T, R> {
    fun apply(value: T): R
}
