/*
 * Applies changes to the rtsp_port and rtsp_enabled preferences to the RtspServer; other keys are
 * ignored.
 */
package app.streaming;

import android.content.SharedPreferences;

import screen.mirrorCast.screencast.rtsp.RtspServer;

public final class RtspSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RtspServer server;

    public RtspSettingsListener(RtspServer server) {
        this.server = server;
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        if (key.equals("rtsp_port")) {
            // The port is stored as a string and parsed, falling back to the current port; a
            // non-numeric value throws NumberFormatException. Only a port that differs from the
            // current one sets restartRequired.
            int port = Integer.parseInt(
                    prefs.getString(key, String.valueOf(server.port))
            );
            if (port != server.port) {
                server.port = port;
                server.restartRequired = true;
                server.applySettings();
            }
        } else if (key.equals("rtsp_enabled")) {
            server.enabled = prefs.getBoolean(key, server.enabled);
            server.applySettings();
        }
    }
}
