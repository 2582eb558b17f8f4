/*
 * Watches every network that has internet capability and forwards each gain or loss to a
 * ConnectivityListener. The constructor registers the callback at once, so events can arrive as
 * soon as the object exists. The callback is stored only in this object, so unregister must be
 * called on this same instance to stop the events.
 */
package com.connectsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

public class ConnectivityHelper {
    private ConnectivityManager connectivityManager;
    private ConnectivityListener connectivityListener;
    private ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityHelper(Context context, ConnectivityListener listener) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectivityListener = listener;

        Log.i("fdjkfhewgfyrtgfg", "ConnectivityHelper: ");

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.i("fdjkfhewgfyrtgfg", "onAvailable: ");
                super.onAvailable(network);
                if (connectivityListener != null) {
                    connectivityListener.onNetworkAvailable();
                }
            }

            @Override
            public void onLost(Network network) {
                Log.i("fdjkfhewgfyrtgfg", "onLost: ");
                super.onLost(network);
                if (connectivityListener != null) {
                    connectivityListener.onNetworkUnavailable();
                }
            }
        };

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    public void unregister() {
        Log.i("fdjkfhewgfyrtgfg", "unregister: ");
        // Passes the same callback object that the constructor registered, which is what the
        // platform needs in order to find and drop the registration.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
}
