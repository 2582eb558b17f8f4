package app.session;

/** One call's state on the app's server, as the server-state store and the status handlers see it. */
public class ServerState {
}
