/*
 * Keeps the wrapped data store in a final field set at construction.
 */
package prefstore;

/** A preferences data store over the data store it is given (DataStore's PreferenceDataStore). */
public final class DataStoreHolder {
    public final Object delegate;

    public DataStoreHolder(Object delegate) {
        this.delegate = delegate;
    }
}
