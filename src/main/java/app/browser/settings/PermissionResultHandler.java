/*
 * Receives activity results for permission requests from two cast screens, with the handler chosen
 * by kind. Kind 1 reads the result as a map from permission to grant flag and opens one dialog or
 * another. Any other kind reads the result as a single Boolean and only logs it.
 */
package app.browser.settings;

import androidx.activity.result.ActivityResultCallback;

import info.garbetia.screenstream.common.UtilsKt;

import java.util.Map;

import cast.ui.HomeCastFragment;
import app.ui.handlers.CastFragment;
import kotlin.jvm.internal.Intrinsics;
import C2.Logger2;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;
import app.ui.util.AppUtilsKt;

public final class PermissionResultHandler implements ActivityResultCallback {
    /**
     * 1 selects the HomeCastFragment path; every other value selects the HostFragment path.
     */
    public final int kind;
    public final CastFragment target;

    public PermissionResultHandler(CastFragment castFragment, int i) {
        this.kind = i;
        this.target = castFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            default:
                // The target must really be a HostFragment here, or the cast throws
                // ClassCastException.
                HostFragment hostFragment = (HostFragment) target;
                Boolean isGranted = (Boolean) result;
                int state = HostFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Logger2.d(UtilsKt.getLog(hostFragment, "requestPermissionLauncher", "registerForActivityResult: " + isGranted));
                return;
            case 1:
                HomeCastFragment homeCastFragment = (HomeCastFragment) target;
                // Result of a multiple-permission request: each value says whether that permission
                // was granted.
                Map<String, Boolean> map = (Map) result;
                int i = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                // Starts true, so an empty map counts as all granted; {a=true, b=false} ends
                // false.
                boolean all = true;
                for (Boolean value : map.values()) {
                    boolean allowed = value;
                    all = all && allowed;
                }
                // Only a full grant opens the permission dialog; any refusal routes to the main
                // activity dialog.
                if (all) {
                    homeCastFragment.showPermissionDialog();
                    return;
                } else {
                    AppUtilsKt.showMainActivityDialog(homeCastFragment);
                    return;
                }
        }
    }
}
