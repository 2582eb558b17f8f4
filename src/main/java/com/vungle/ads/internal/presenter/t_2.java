/*
 * A dialog button that dismisses the dialog and opens the system details page for this app, taking
 * the package name from the fragment's context.
 */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

/**
 * "Settings" button of the player screen's permission dialog (kind 2, the microphone permission
 * that can no longer be asked for): opens this app's system settings page so it can be granted
 * there.
 */
public final class t_2 implements DialogInterface.OnClickListener {
    public final MainPlayerFragment fragment;
    public final int kind;

    public t_2(MainPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed before launching, so the dialog is already gone when the user comes back.
        dialog.dismiss();
        // Uri.fromParts builds a package URI from the app's package name, which the details action
        // uses to pick the page; requireContext throws if the fragment is detached.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
