/*
 * Interface exposing only the options object that a provider is ranked by.
 */
package app.crashlytics.net;

/** A transport provider as compared by its options' priority. */
public interface TransportFeature
{

    Attributes getOptions();
}
