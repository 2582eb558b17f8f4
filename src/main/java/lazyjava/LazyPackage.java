/*
 * Pairs a DeepLinkBuilder context with the ReceiverBundle fragment it covers, both fixed at
 * construction.
 */
package lazyjava;

import app.discovery.DeepLinkBuilder;
import javatree.ReceiverBundle;
import reflectapi.PropertyRef;

/** The lazy package of a Java package fragment. */
public class LazyPackage {
    /**
     * One shared zero-length array, so this class lists no delegated properties.
     */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public final DeepLinkBuilder context;
    public final ReceiverBundle fragment;

    public LazyPackage(DeepLinkBuilder context, ReceiverBundle fragment) {
        this.context = context;
        this.fragment = fragment;
    }
}
