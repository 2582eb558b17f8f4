/*
 * Holds one ServerState reference, fixed at construction and never reassigned here.
 */
package state;

import app.session.ServerState;

/** Where the store's state comes from: the server state. */
public final class StateSource {
    public final ServerState serverState;

    public StateSource(ServerState serverState) {
        this.serverState = serverState;
    }
}
