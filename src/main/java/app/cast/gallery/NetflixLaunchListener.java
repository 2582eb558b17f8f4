/*
 * Receives the result of a Netflix launch on the remote device and passes a successful session to
 * the fragment, where the Netflix toggle later closes it. An error only gets a null check; nothing
 * is reset, so the button stays selected.
 */
package app.cast.gallery;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;

public final class NetflixLaunchListener implements Launcher.AppLaunchListener {


    public final MainFragment mainFragment;

    public NetflixLaunchListener(MainFragment mainFragment) {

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
