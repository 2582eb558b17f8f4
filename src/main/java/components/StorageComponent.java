/*
 * The constructor wraps the given hash services provider in a nested Storage. Storage's
 * constructor is package-private, so only code in this package creates one.
 */
package components;

import storage.HashServicesProvider;

/** The storage part of the platform: where the hash services table lives. */
public final class StorageComponent {
    public final Storage storage;

    public StorageComponent(HashServicesProvider hashServicesProvider) {
        this.storage = new Storage(hashServicesProvider);
    }

    public static final class Storage {
        public final HashServicesProvider hashServicesProvider;

        Storage(HashServicesProvider hashServicesProvider) {
            this.hashServicesProvider = hashServicesProvider;
        }
    }
}
