package storage;

/** A store's open connection to its storage; closed when the store's scope completes. */
public interface StorageConnection {
    void close();
}
