/*
 * Handles a pairing prompt button: for action 1 it cancels any open device picker and then toggles
 * the connection; other actions do nothing.
 */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

import app.cast.pairing.PairingController;

/**
 * Button handler of the pairing prompt ("confirm the connection on your TV"). Action 1, the
 * prompt's Cancel, drops the device being paired and reopens the device picker.
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {

    public final PairingController controller;
    public final int action;

    public DialogButtonHandler(PairingController controller, int action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 1) {
            // The picker may not exist, so it is only cancelled when present; the toggle runs
            // either way.
            if (controller.devicePicker != null) {
                controller.devicePicker.cancelPicker();
            }
            controller.toggleConnection();
        }
    }
}
