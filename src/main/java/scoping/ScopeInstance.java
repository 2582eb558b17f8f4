/*
 * Holds the state of one open scope: id and Container are fixed at construction, while callbacks,
 * source and closed are public and mutable, starting empty, null and false. Container pairs a
 * ScopeLogger with a ScopeTable and is held by reference, so several scopes may share one.
 */
package scoping;

import logging.ScopeLogger;

import registry.ScopeTable;

import java.util.ArrayList;

/** An open scope: its id, the callbacks to tell on close, its source, and its container. */
public final class ScopeInstance {
    public final String id;
    public final Container container;
    public final ArrayList callbacks = new ArrayList();
    public Object source;
    public boolean closed;

    public ScopeInstance(String id, Container container) {
        this.id = id;
        this.container = container;
    }

    /** The container a scope belongs to: its logger and scope table. */
    public static final class Container {
        public final ScopeLogger logger;
        public final ScopeTable scopeTable;

        public Container(ScopeLogger logger, ScopeTable scopeTable) {
            this.logger = logger;
            this.scopeTable = scopeTable;
        }
    }
}
