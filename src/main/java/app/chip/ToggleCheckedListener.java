/*
 * Handles checked changes for several screens through one listener type, with kind choosing both
 * the target's type and the behavior. Kind 0 forwards to a chip's internal listener, 1 saves and
 * applies the dark-theme choice, and 2 drives an image slideshow switch. Kinds 3, 4 and the
 * default case run a floating-window switch on browser, mira and player screens. Those three share
 * a flow: log an event, force the bound switch off when code turned it off, start the floating
 * service if overlay permission exists or else show a permission dialog, and on switch-off send
 * stop intents to three overlay services.
 */
package app.chip;

import bindings.DashboardBinding;

import bindings.FragmentMainMiraBinding;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.concurrent.ArrayBlockingQueue;

import analytics.Analytics;

import lambdas.DispatchingLambda;

import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService;
import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha;
import screen.mirrorCast.screencast.brushAndCamera.FloatingService;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

// Shared checked-change listener; kind selects which target handles the event.
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Values 0 to 4 select a case and any other value falls to the player handling; target must be
     * of the type that case casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public ToggleCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                // Forwards to the chip's own listener when one is set; with none, the event is
                // dropped.
                // The chip keeps its own listener in a private field, read here by reflection.
                CompoundButton.OnCheckedChangeListener mListener = null;
                try {
                    // getDeclaredField sees only fields declared on Chip itself, and the lookup
                    // runs on every event; if the field is missing or cannot be read, the caught
                    // exception leaves the listener null.
                    java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
                    field.setAccessible(true);
                    mListener = (CompoundButton.OnCheckedChangeListener) field.get(chip);
                } catch (ReflectiveOperationException e) {
                    mListener = null;
                }
                if (mListener != null) {
                    mListener.onCheckedChanged(buttonView, isChecked);
                }
                break;

            case 1:
                AppSettingsFragment appSettingsFragment = (AppSettingsFragment) target;

                int defaultMode = AppSettingsFragment.DEFAULT_MODE;
                // A null target fails here before any preference or mode change.
                Intrinsics.checkNotNullParameter(appSettingsFragment, "this$0");
                // The boolean is written before the mode changes; with no preferences object the
                // write is skipped but the mode still switches, 2 being night mode on and 1 off.
                if (isChecked) {
                    AppPreferences appPreferences = appSettingsFragment.preferences;
                    if (appPreferences != null) {
                        appPreferences.putBoolean("theme", true);
                    }
                    AppCompatDelegate.setDefaultNightMode(2);
                } else {
                    AppPreferences appPreferences = appSettingsFragment.preferences;
                    if (appPreferences != null) {
                        appPreferences.putBoolean("theme", false);
                    }
                    AppCompatDelegate.setDefaultNightMode(1);
                }
                break;

            case 2:
                ImageCastFragment imageCastFragment = (ImageCastFragment) target;

                int defaultIndex = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                // Logged for every change, user or programmatic, for example a check yields
                // img_cst_swtch_slid_shw_true.
                Analytics.logEvent("img_cst_swtch_slid_shw_" + isChecked);
                // Only a pressed switch counts as a user action, so programmatic changes update
                // neither the controls nor the saved flag. Turning it off clears all pending
                // callbacks and messages from the handler, since a null token matches everything.
                if (buttonView.isPressed()) {
                    imageCastFragment.updatePlayControls();
                    imageCastFragment.getAppPrefs().setBoolean("SLIDE_SHOW_ENABLE", isChecked);
                    if (!isChecked) {
                        imageCastFragment.getHandler().removeCallbacksAndMessages(null);
                    }
                }
                break;

            case 3:
                MainBrowserFragment browserFragment = (MainBrowserFragment) target;

                int placeholder = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(browserFragment, "this$0");
                Analytics.logEvent("browser_frag_floating_switch_" + isChecked);
                // A change made by code that turns the switch off re-applies off to the bound
                // switch; a null binding throws before that.
                if (!buttonView.isPressed() && !isChecked) {
                    Rb.DashboardBinding mainBrowserBinding = browserFragment.binding;
                    if (mainBrowserBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBrowserBinding.switchView.setChecked(false);
                }
                // Without an attached activity no service intent is sent, though logging and the
                // re-uncheck above have already run.
                Context safeContext = browserFragment.getActivity();
                if (safeContext != null) {
                    if (isChecked) {
                        // Without overlay permission a dialog is shown instead, given a
                        // DispatchingLambda of kind 16 holding the context and fragment.
                        if (Settings.canDrawOverlays(browserFragment.requireContext())) {
                            Intent startIntent = new Intent(safeContext, FloatingService.class);
                            startIntent.setAction("start");
                            safeContext.startService(startIntent);
                        } else {
                            browserFragment.showPermissionDialog(3, new DispatchingLambda(16, safeContext, browserFragment));
                        }
                    } else {
                        // Stopping sends three intents through startService; the floating service
                        // gets the lowercase action "stop", the face-cam and brush services the
                        // uppercase "STOP".
                        Intent stopIntent = new Intent(safeContext, FloatingService.class);
                        stopIntent.setAction("stop");
                        safeContext.startService(stopIntent);

                        Intent stopFaceCam = new Intent(safeContext, FaceCamServiceSha.class);
                        stopFaceCam.setAction("STOP");
                        safeContext.startService(stopFaceCam);

                        Intent stopBrush = new Intent(safeContext, BrushCanvasService.class);
                        stopBrush.setAction("STOP");
                        safeContext.startService(stopBrush);
                    }
                }
                break;

            case 4:
                MainMiraFragment mainMiraFragment = (MainMiraFragment) target;
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // Unlike case 3 and the default case, the event name is fixed and does not record
                // the checked state.
                Analytics.logEvent("mira_cast_home_btn_floating_click");
                Context miraContext = mainMiraFragment.getActivity();
                if (miraContext != null) {
                    // Here the re-uncheck, like everything else, runs only when an activity is
                    // attached, and checkNotNull throws on a null binding.
                    if (!buttonView.isPressed() && !isChecked) {
                        FragmentMainMiraBinding fragmentMainMiraBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(fragmentMainMiraBinding);
                        fragmentMainMiraBinding.floatingSwitch.setChecked(false);
                    }
                    if (isChecked) {
                        // A check made by code does not start the service in this case, while an
                        // uncheck stops it whether pressed or not.
                        if (buttonView.isPressed()) {
                            if (Settings.canDrawOverlays(mainMiraFragment.requireContext())) {
                                Intent startIntent = new Intent(miraContext, FloatingService.class);
                                startIntent.setAction("start");
                                miraContext.startService(startIntent);
                            } else {
                                mainMiraFragment.showModeDialog(3, new DispatchingLambda(18, miraContext, mainMiraFragment));
                            }
                        }
                    } else {
                        Intent stopIntentx = new Intent(miraContext, FloatingService.class);
                        stopIntentx.setAction("stop");
                        miraContext.startService(stopIntentx);
                        Intent stopFaceCam = new Intent(miraContext, FaceCamServiceSha.class);
                        stopFaceCam.setAction("STOP");
                        miraContext.startService(stopFaceCam);
                        Intent stopBrush = new Intent(miraContext, BrushCanvasService.class);
                        stopBrush.setAction("STOP");
                        miraContext.startService(stopBrush);
                    }
                }
                break;

            default:
                MainPlayerFragment playerFragment = (MainPlayerFragment) target;

                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                Analytics.logEvent("player_frag_floating_switch_" + isChecked);
                Context playerContext = playerFragment.getActivity();
                // As in case 4, a detached fragment skips both the re-uncheck and all service
                // intents.
                if (playerContext != null) {
                    if (!buttonView.isPressed() && !isChecked) {
                        DashboardBinding mainCastBinding = playerFragment.binding;
                        Intrinsics.checkNotNull(mainCastBinding);
                        mainCastBinding.switchView.setChecked(false);
                    }
                    // Unlike case 4, any check, pressed or programmatic, starts the service or
                    // shows the dialog, whose lambda here has kind 20.
                    if (isChecked) {
                        if (Settings.canDrawOverlays(playerFragment.requireContext())) {
                            Intent startIntent = new Intent(playerContext, FloatingService.class);
                            startIntent.setAction("start");
                            playerContext.startService(startIntent);
                        } else {
                            playerFragment.showPermissionDialog(3, new DispatchingLambda(20, playerContext, playerFragment));
                        }
                    } else {
                        Intent stopIntent = new Intent(playerContext, FloatingService.class);
                        stopIntent.setAction("stop");
                        playerContext.startService(stopIntent);
                        Intent stopFaceCam = new Intent(playerContext, FaceCamServiceSha.class);
                        stopFaceCam.setAction("STOP");
                        playerContext.startService(stopFaceCam);
                        Intent stopBrush = new Intent(playerContext, BrushCanvasService.class);
                        stopBrush.setAction("STOP");
                        playerContext.startService(stopBrush);
                    }
                }
                break;
        }
    }
}
