/*
 * Implementations expose their attributes through a single getter.
 */
package factory;

import app.crashlytics.net.Attributes;

/** A transport channel factory, ordered by its attributes' priority. */
public interface TransportService
{

    Attributes getAttributes();
}
