/*
 * Each pipeline gets its own attributes object, made once at construction; environment is only a
 * constructor parameter and is not stored.
 */
package app.session

import W7.c_2

/**
 * A call pipeline: created in [environment], in development mode or not, with the attributes its
 * plugins are registered in.
 */
open class SessionBase(val developmentMode: Boolean, environment: SessionSource) {
    val attributes = c_2()
}
