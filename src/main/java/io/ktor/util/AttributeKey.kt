package io.ktor.util

/**
 * The typed key of a value kept in an attributes map; keys are told apart by identity, the name is
 * for reading.
 */
class AttributeKey<T : Any>(val name: String) {
    override fun toString(): String = "AttributeKey: $name"
}
