/*
 * Contract that ConnectivityHelper calls when an internet-capable network appears or is lost.
 */
package com.connectsdk;

public interface ConnectivityListener {
    void onNetworkAvailable();
    void onNetworkUnavailable();
}
