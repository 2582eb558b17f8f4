/*
 * Ignores both the success result and the error of a device command, so passing it discards the
 * command's outcome.
 */
package app.cast.gallery;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class NoOpResponseListener implements ResponseListener {
    @Override
    public void onError(ServiceCommandError serviceCommandError) {
    }

    @Override
    public void onSuccess(Object obj) {
    }
}
