/*
 * Runs a store's migrations as an init task. collect makes exactly one updateData call, in which
 * the migrations are folded over the data in list order, and it records a cleanUp for each
 * migration that applied. Those cleanUps run only after updateData has returned. Every cleanUp
 * runs even when an earlier one fails.
 */
package app.lambdas

import androidx.datastore.core.DataMigration

/**
 * Runs a data store's migrations (DataStoreHolder.EMPTY_STORE is the shared runner): in one update,
 * each migration that asks to migrate the data transforms it in turn; then every applied
 * migration's cleanUp runs, and the first cleanUp failure is thrown once all ran, later ones
 * suppressed in it. IteratorContinuation holds collect's locals.
 */
class StoreCollector {
    /** What a store lends its init tasks: one update of its data (DataStore's InitializerApi). */
    interface Api {
        suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
    }

    companion object {
        @JvmStatic
        suspend fun collect(collector: StoreCollector, migrations: List<DataMigration<Any?>>, api: Api): Any? {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            // Example: with migrations A and B where only B applies, the fold passes the starting
            // data through A unchanged, B's migrate result becomes the new data, and cleanUps
            // holds only B's cleanUp.
            api.updateData { startingData ->
                migrations.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        // A cleanUp is queued only when shouldMigrate was true, and cleanUps keep
                        // the order of the migrations.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val first = cleanUpFailure
                    // The first failure is kept and later ones attach to it. If both A and B fail,
                    // A's exception is thrown, carrying B's as suppressed.
                    if (first == null) cleanUpFailure = exception else first.addSuppressed(exception)
                }
            }
            cleanUpFailure?.let { throw it }
            return Unit
        }
    }
}
