/*
 * One method hands a bundle of event parameters to the implementation.
 */
package events;

import android.os.Bundle;

/**
 * Logs crash-reporter events to analytics; the unavailable logger only says it skipped them.
 */
public interface EventSink
{
    void logEvent(Bundle params);
}
