// Stand-in for Connect SDK: launching apps (browser, Netflix) on a device.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * Unlike Connect SDK's Launcher, this one declares only launchBrowser and launchNetflix, not
 * launchApp, closeApp or launchYouTube.
 */
public interface Launcher extends CapabilityMethods {
    String Any = "Launcher.Any";

    String Application = "Launcher.App";
    String Browser = "Launcher.Browser";
    String Browser_Params = "Launcher.Browser.Params";
    String Netflix = "Launcher.Netflix";
    String Netflix_Params = "Launcher.Netflix.Params";
    String YouTube = "Launcher.YouTube";

    String[] Capabilities = {Application, Browser, Browser_Params, Netflix, Netflix_Params, YouTube};

    void launchBrowser(String url, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }
}
