/*
 * Receives the result of a browser launch on the remote device and passes a successful session to
 * the fragment, which keeps it so the browser toggle can close it later. An error only gets a null
 * check and is then dropped, so nothing is reset and the browser button stays selected.
 */
package app.cast.gallery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;

public final class BrowserLaunchListener implements Launcher.AppLaunchListener {


    public final MainFragment mainFragment;

    public BrowserLaunchListener(MainFragment mainFragment) {

        this.mainFragment = mainFragment;
    }

    @Override
    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onSuccess(LaunchSession object) {
        LaunchSession session = (LaunchSession) object;
        Intrinsics.checkNotNullParameter(session, "session");
        mainFragment.setLaunchSession(session);
    }
}
