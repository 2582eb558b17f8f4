/*
 * Handles the face-camera overlay's buttons for a FaceCamServiceSha: mode 0 stops the service and
 * its foreground notification, and any other mode switches the camera preview on or off.
 */
package app.overlay;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha;

public final class FaceCamClickListener implements View.OnClickListener {
    public final int mode;
    public final FaceCamServiceSha service;

    public FaceCamClickListener(FaceCamServiceSha service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                // Drops the foreground state and removes its notification before the service is
                // stopped.
                service.stopForeground(true);
                service.stopService(new Intent(service, FaceCamServiceSha.class));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                // Does nothing unless camera permission is granted (0 is PERMISSION_GRANTED). The
                // flag is inverted, so a running preview gets startCamera(false) and a stopped one
                // gets startCamera(true).
                if (ContextCompat.checkSelfPermission(service, "android.permission.CAMERA") == 0) {
                    if (service.isPreviewEnabled) {
                        service.startCamera(false);
                    } else {
                        service.startCamera(true);
                    }
                }
                break;
            }
        }
    }
}
