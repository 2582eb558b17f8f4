package handlers;

import app.lambdas.CorruptionHandler;

/** A corruption handler that replaces a corrupt file's data (DataStore's ReplaceFileCorruptionHandler). */
public interface FileCorruptionHandler extends CorruptionHandler {
}
