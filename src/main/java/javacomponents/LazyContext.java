/*
 * Holds one DeepLinkBuilder in a mutable field.
 */
package javacomponents;

import app.discovery.DeepLinkBuilder;

/** Something resolved lazily in a Java resolver context. */
public class LazyContext {
    public DeepLinkBuilder context;
}
