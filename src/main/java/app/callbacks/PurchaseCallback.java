/*
 * Routes onboarding activity results by kind. For the player step's capture consent, an approved
 * result starts media projection in the fragment's lifecycle scope. Every other kind only logs
 * that the TV settings screen was closed. The owner is cast to PlayerFragment only in the consent
 * branch, so other kinds may pass any object.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.Analytics;
import app.onboarding.MediaProjectionStarter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

/**
 * Activity results of the onboarding steps; kind tells which launcher it serves. 28: the
 * screen-capture consent of the player step, 29: the TV step's cast settings screen.
 */
public final class PurchaseCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Must be a PlayerFragment when kind is 28, or the cast in onActivityResult throws.
     */
    public final Object owner;
    public final int kind;

    public PurchaseCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any kind other than 28 takes the default branch, so a new launcher kind would also log
        // the TV settings event.
        switch (kind) {
            case 28: {
                PlayerFragment fragment = (PlayerFragment) owner;
                Intent data = result.getData();
                // A declined prompt gives no data and starts nothing.
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    // Tied to the fragment's lifecycle scope, so the projection start is cancelled
                    // if the fragment is destroyed first. The result code passed on here is always
                    // RESULT_OK.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new MediaProjectionStarter(fragment, result.getResultCode(), data, null));
                }
                return;
            }
            default:
                Analytics.logEvent("step3_tv_settings_closed");
        }
    }
}
