package app.installations;

/** Where an installation's id and auth token are fetched from. */
public interface InstallationIdContinuationState {
}
