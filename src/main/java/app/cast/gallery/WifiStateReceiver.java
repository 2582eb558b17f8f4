package app.cast.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.network.NetworkAddressUtils;
import app.ui.handlers.CastFragment;
import app.ui.util.AppUtilsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import bindings.DashboardBinding;
import bindings.PlayerBinding;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Held as a CastFragment but cast to a concrete fragment by kind, so kind must match the
     * fragment passed in or a ClassCastException follows.
     */
    public final CastFragment fragment;
    /**
     * Consulted only when the broadcast is not an enabled hotspot, to decide whether Wi-Fi mode
     * applies.
     */
    public final WifiManager wifiManager;

    public WifiStateReceiver(CastFragment castFragment, WifiManager wifiManager, int kind) {
        this.kind = kind;
        this.fragment = castFragment;
        this.wifiManager = wifiManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Stays null when Wi-Fi mode is chosen but the fragment has no activity, in which case
        // setText receives null.
        String str = null;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Any state other than 13, including the default used when the extra is missing,
                // falls through to the Wi-Fi check.
                int intExtra = intent.getIntExtra("wifi_state", -66);

                // 13 is the "enabled" state of the hotspot broadcast
                if (Intrinsics.areEqual("android.net.wifi.WIFI_AP_STATE_CHANGED", intent.getAction()) && intExtra == 13) {

                    ((MainPlayerFragment) this.fragment).networkMode = 1;
                } else if (this.wifiManager.isWifiEnabled()) {

                    ((MainPlayerFragment) this.fragment).networkMode = 0;
                }

                // If neither condition held, networkMode keeps its previous value and the URL
                // follows that value.
                MainPlayerFragment mainPlayerFragment = (MainPlayerFragment) this.fragment;
                if (mainPlayerFragment.networkMode == 0) {
                    FragmentActivity activity = mainPlayerFragment.getActivity();
                    if (activity != null) {
                        str = "rtsp://" + NetworkAddressUtils.getWifiIpAddress(activity) + ":" + mainPlayerFragment.serverPort;
                    }
                } else {
                    str = "rtsp://" + NetworkAddressUtils.getHotspotIpAddress() + ":" + mainPlayerFragment.serverPort;
                }
                DashboardBinding dashboardBinding = mainPlayerFragment.binding;
                Intrinsics.checkNotNull(dashboardBinding);
                dashboardBinding.labelSix.setText(str);
                DashboardBinding dashboardBinding2 = mainPlayerFragment.binding;
                Intrinsics.checkNotNull(dashboardBinding2);
                dashboardBinding2.labelSix.setPaintFlags(8);
                try {
                    // A RuntimeException from applyStreamingStyle is caught and dropped, so the
                    // streaming-state refresh below still runs.
                    MainPlayerFragment.applyStreamingStyle(mainPlayerFragment, AppUtilsKt.isNetworkAvailable());
                } catch (RuntimeException e) {
                }
                // Streaming state comes from whether RtspServer is running as a service, not from
                // networkMode.
                mainPlayerFragment.updateStreamingState(AppUtilsKt.isServiceRunning(mainPlayerFragment, RtspServer.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                int intExtra = intent.getIntExtra("wifi_state", -66);
                // Uses the same mode rules as kind 0: an enabled hotspot sets 1, otherwise Wi-Fi
                // on sets 0, and otherwise the old mode stays.
                if (Intrinsics.areEqual("android.net.wifi.WIFI_AP_STATE_CHANGED", intent.getAction()) && intExtra == 13) {
                    ((PlayerFragment) this.fragment).networkMode = 1;
                } else if (this.wifiManager.isWifiEnabled()) {
                    ((PlayerFragment) this.fragment).networkMode = 0;
                }
                PlayerFragment playerFragment = (PlayerFragment) this.fragment;
                PlayerBinding playerBinding = playerFragment.binding;
                // The binding is checked before the URL is shown, so an unset binding throws after
                // networkMode has already changed.
                if (playerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int mode = playerFragment.networkMode;
                int port = playerFragment.rtspPort;
                String url;
                if (mode == 0) {
                    FragmentActivity activity = playerFragment.getActivity();
                    // In Wi-Fi mode without an activity, the URL is null and urlText is given
                    // null.
                    url = activity != null ? "rtsp://" + NetworkAddressUtils.getWifiIpAddress(activity) + ":" + port : null;
                } else {
                    url = "rtsp://" + NetworkAddressUtils.getHotspotIpAddress() + ":" + port;
                }
                playerBinding.urlText.setText(url);
                PlayerBinding playerBinding2 = playerFragment.binding;
                if (playerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context fragmentContext = playerFragment.getContext();
                // With no context, the status view is left as it was, though the URL has already
                // been updated.
                if (fragmentContext != null) {
                    boolean running = playerFragment.isServerRunning();
                    TextView statusText = playerBinding2.statusText;
                    // There are three outcomes: a running server gets one colour and the first
                    // label; otherwise the sharing state picks between two colours, and both of
                    // those share the second label.
                    if (running) {
                        PlayerBinding playerBinding3 = playerFragment.binding;
                        if (playerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int color = ContextCompat.getColor(fragmentContext, 2131099771);
                        playerBinding3.statusText.setBackgroundColor(color);
                        statusText.setText(2132018079);
                    } else {
                        // Sharing only matters while the server is not running, and it changes the
                        // background colour, not the text.
                        if (playerFragment.getSharing()) {
                            PlayerBinding playerBinding3 = playerFragment.binding;
                            if (playerBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int color = ContextCompat.getColor(fragmentContext, 2131099789);
                            playerBinding3.statusText.setBackgroundColor(color);
                        } else {
                            PlayerBinding playerBinding3 = playerFragment.binding;
                            if (playerBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int color = ContextCompat.getColor(fragmentContext, 2131099773);
                            playerBinding3.statusText.setBackgroundColor(color);
                        }
                        statusText.setText(2132018065);
                    }
                }
                return;
            }
        }
    }
}
