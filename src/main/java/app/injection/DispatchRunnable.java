/*
 * Runs one small UI, media or background step against the object in target, picking the step from
 * taskId with a switch. Each case casts target to the type it needs, so a mismatched pair throws
 * ClassCastException. Several cases post follow-up runnables on Handlers, which drives timed
 * updates for a start screen progress bar, a playback clock and a paging carousel. Other cases
 * stop and release a media recorder, settle a side sheet, sync text field popup and icon state, or
 * pass the receiver to a static method of another class. Any taskId without its own case,
 * including 1, hides a host fragment's blur view.
 */
package app.injection;

import config.AdConfigValues;

import runtime.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.vungle.ads.q_2;

import info.garbetia.screenstream.mjpeg.MjpegModuleService;

import onboard.OnBoardPagerBinding;
import onboard.PagerState;

import scheduling.AnimationHelper;
import scheduling.AnimationOwner;
import scheduling.OwnerCallback;
import scheduling.OwnerTask;
import scheduling.Scheduler;

import bindings.PlayerScreenBinding;

import prefs.AppPreferences;

import app.ui.util.AppUtilsKt;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

import tooltip.TooltipHelper;

// Runs one of several small tasks against target, chosen by taskId.
public final class DispatchRunnable implements Runnable {
    /**
     * The object each case works on; its runtime type must match what the case for taskId casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the switch case in run(); values 0 and 2 to 19 have their own case, and every other
     * value falls to the default.
     */
    public final int taskId;

    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Does one step and returns; repetition comes only from the delayed Handler posts in cases 17,
     * 18 and 19.
     */
    @Override
    public final void run() {
        int tid = this.taskId;
        // z stays false throughout and serves as the false branch of the expression in case 5.
        boolean z = false;
        // str stays null, and case 18 sets the start text to it, unless the fragment has an
        // activity to load the start string from.
        String str = null;
        Object receiver = this.target;
        switch (tid) {
            case 0:
                // Wraps the bundle in a SupportRunnable tagged 27 and hands it to the bundle's own
                // dispatcher, so the work runs wherever that dispatcher sends it.
                DependencyBundle bundle = (DependencyBundle) receiver;
                support.SupportRunnable task = new support.SupportRunnable(bundle, 27);
                eventstore.StoreDispatcher dispatcher = (eventstore.StoreDispatcher) bundle.dispatcher;
                dispatcher.dispatch(task);
                return;
            case 2:
                sheet.SettleTracker sheetState = (sheet.SettleTracker) receiver;
                // posted is cleared first, so the flag reads false on every path out of this case.
                sheetState.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) sheetState.behavior;
                drag.DragHelper helper = behavior.i;
                // While the drag helper is still settling, settle is re-run with the same
                // targetState; otherwise r is called with targetState only when h equals 2, and
                // any other value does nothing.
                if (helper != null && helper.isSettling()) {
                    sheetState.settle(sheetState.targetState);
                    return;
                }
                SideSheetBehavior behavior1 = (SideSheetBehavior) sheetState.behavior;
                if (behavior1.h == 2) {
                    behavior1.r(sheetState.targetState);
                    return;
                }
                return;
            case 3:
                textfield.EndIconPresenter presenter = (textfield.EndIconPresenter) receiver;
                presenter.setIconVisible(true);
                return;
            case 4:
                textfield.PopupManager popupManager = (textfield.PopupManager) receiver;
                // Reads popup visibility once and copies the same value into the checked state and
                // wasPopupShowing, so both agree after this runs.
                boolean popupShowing = popupManager.autoComplete.isPopupShowing();
                popupManager.setChecked(popupShowing);
                popupManager.wasPopupShowing = popupShowing;
                return;
            case 5:
                TooltipHelper tooltipHelper = (TooltipHelper) receiver;
                boolean wasActive = tooltipHelper.active;
                // The expression reduces to wasActive && !dismissed: active and not dismissed
                // stays true, active and dismissed turns false, and an inactive helper stays
                // false.
                tooltipHelper.active = (!wasActive || !tooltipHelper.dismissed) && wasActive ? true : z;
                return;
            case 6:
                app.installations.InstallationsClient fisClient = (app.installations.InstallationsClient) receiver;
                fisClient.refresh(false);
                return;
            case 7:
                recording.ScreenRecorder recorder = (recording.ScreenRecorder) receiver;
                String tag = recorder.tag;
                // The outer try also catches a failure from reset or release; the error is then
                // logged, the remaining steps are skipped and mediaRecorder keeps its old
                // reference instead of becoming null.
                try {
                    CoroutineLaunchers.logMessage(tag + "try to stop media recorder...");
                    MediaRecorder rec = recorder.mediaRecorder;
                    if (rec != null) {
                        // Stop, reset, release is the order MediaRecorder requires; each step
                        // rereads the field and skips it when null. A failing stop(), such as on
                        // a recorder that never started, is logged and reset and release still
                        // run.
                        try {
                            rec.stop();
                        } catch (RuntimeException stopError) {
                            CoroutineLaunchers.logError(stopError);
                        }
                    }
                    CoroutineLaunchers.logMessage(tag + "stop done...");
                    MediaRecorder rec2 = recorder.mediaRecorder;
                    if (rec2 != null) {
                        rec2.reset();
                    }
                    CoroutineLaunchers.logMessage(tag + "reset done...");
                    MediaRecorder rec3 = recorder.mediaRecorder;
                    if (rec3 != null) {
                        rec3.release();
                    }
                    CoroutineLaunchers.logMessage(tag + "release done...");
                    // A later run of this case finds null here and skips all three recorder calls,
                    // printing only the progress messages.
                    recorder.mediaRecorder = null;
                    CoroutineLaunchers.logMessage(tag + "all things done...");
                } catch (Exception e) {
                    CoroutineLaunchers.logError(e);
                }
                return;
            case 8:
                // Cases 8, 9, 10 and 13 only cast the receiver and pass it to a static method of
                // another class.
                com.vungle.ads.l_2.b((com.vungle.ads.internal.executor.l_2) receiver);
                return;
            case 9:
                q_2.b((q_2) receiver);
                return;
            case 10:
                com.vungle.ads.internal.load.i_2.a((com.vungle.ads.internal.load.i_2) receiver);
                return;
            case 11:
                deferred.DeferredAction.perform((deferred.DeferredAction) receiver);
                return;
            case 12:
                timed.TimedAction.perform((timed.TimedAction) receiver);
                return;
            case 13:
                com.vungle.ads.internal.util.i_2.a((com.vungle.ads.internal.util.i_2) receiver);
                return;
            case 14:
                ((MjpegModuleService) receiver).startStreamingTimer();
                return;
            case 15:
                AnimationHelper animationHelper = (AnimationHelper) receiver;
                OnBoardPagerBinding pagerBinding = animationHelper.binding;
                // Cancels the pager binding only when its state is neither completed nor
                // cancelled, so a finished or already cancelled run is left alone; pendingFrame is
                // cleared in every case, including a null binding.
                if (pagerBinding != null) {
                    PagerState state = (PagerState) pagerBinding.state;
                    if (!state.completed && !state.cancelled) {
                        pagerBinding.cancel();
                    }
                }
                animationHelper.pendingFrame = null;
                return;
            case 16:
                AnimationOwner service = ((OwnerCallback) receiver).owner;
                Scheduler scheduler = service.scheduler;
                // Builds a task tagged 13 for the owner and schedules it; the owner's scheduler
                // must be an AnimationHelper at runtime or the cast throws ClassCastException.
                OwnerTask ownerTask = new OwnerTask(service, 13);
                AnimationHelper frameHelper = (AnimationHelper) scheduler;
                frameHelper.schedule(ownerTask);
                return;
            case 17:
                PremiumFragmentOne fragment = (PremiumFragmentOne) receiver;
                // The checkNotNullParameter calls throw NullPointerException when the fragment is
                // null, before any binding is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Page 3 wraps back to page 0 without animation, and any other page advances
                    // by one with animation: page 1 slides to 2, page 3 jumps to 0.
                    if (fragment.getBinding().viewPager.getCurrentItem() == 3) {
                        fragment.getBinding().viewPager.setCurrentItem(0, false);
                    } else {
                        ViewPager2 pager = fragment.getBinding().viewPager;
                        int nextItem = fragment.getBinding().viewPager.getCurrentItem() + 1;
                        pager.setCurrentItem(nextItem, true);
                    }
                    // hideRunnable is posted 2000 ms after each page change; an exception anywhere
                    // in the try returns without posting it.
                    Handler handler = (Handler) fragment.handler2.getValue();
                    Runnable runnable = fragment.hideRunnable;
                    handler.postDelayed(runnable, 2000L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 18:
                StartFragment fragment2 = (StartFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Each tick raises the bar by one before checking whether it has reached
                // progressMax.
                int newVal = fragment2.getBinding().progressBar.getProgress() + 1;
                fragment2.getBinding().progressBar.setProgress(newVal);
                // At progressMax with IS_FIRST_START true, or unset since it defaults to true, the
                // bar is swapped for the start text, the privacy policy is shown, the loading-ad
                // label is hidden and the text animation starts; no further tick is posted.
                if (fragment2.getBinding().progressBar.getProgress() >= fragment2.progressMax) {
                    AppPreferences ap = fragment2.appPreferences;
                    Intrinsics.checkNotNull(ap);
                    if (((SharedPreferences) ap.preferences).getBoolean("IS_FIRST_START", true)) {
                        TextView startText = fragment2.getBinding().start;
                        Intrinsics.checkNotNullExpressionValue(startText, "start");
                        AppUtilsKt.showView(startText);
                        View pb = fragment2.getBinding().progressBar;
                        Intrinsics.checkNotNullExpressionValue(pb, "progressBar");
                        // Visibility 4 is View.INVISIBLE, so the bar keeps its layout space while
                        // hidden.
                        pb.setVisibility(4);
                        TextView startText2 = fragment2.getBinding().start;
                        Context appCtx = fragment2.getActivity();
                        if (appCtx != null) {
                            str = appCtx.getString(R.string.start_with_ad);
                        }
                        startText2.setText(str);
                        TextView privacyPolicyText = fragment2.getBinding().tvPrivacyPolicy;
                        Intrinsics.checkNotNullExpressionValue(privacyPolicyText, "tvPrivacyPolicy");
                        AppUtilsKt.showView(privacyPolicyText);
                        View tvLoadingAd = fragment2.getBinding().tvLoadingAd;
                        Intrinsics.checkNotNullExpressionValue(tvLoadingAd, "tvLoadingAd");
                        tvLoadingAd.setVisibility(4);
                        fragment2.startTextAnimation();
                        return;
                    }
                }
                // Repeats the same screen switch when IS_FIRST_START is stored as false, so
                // reaching progressMax ends the same way on later starts; its early return for
                // true is reached only if the flag changed between the two reads.
                if (fragment2.getBinding().progressBar.getProgress() >= fragment2.progressMax) {
                    AppPreferences ap2 = fragment2.appPreferences;
                    Intrinsics.checkNotNull(ap2);
                    if (((SharedPreferences) ap2.preferences).getBoolean("IS_FIRST_START", true)) {
                        return;
                    }
                    TextView startText3 = fragment2.getBinding().start;
                    Intrinsics.checkNotNullExpressionValue(startText3, "start");
                    AppUtilsKt.showView(startText3);
                    View pb2 = fragment2.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(pb2, "progressBar");
                    pb2.setVisibility(4);
                    TextView startText4 = fragment2.getBinding().start;
                    Context appCtx2 = fragment2.getActivity();
                    if (appCtx2 != null) {
                        str = appCtx2.getString(R.string.start_with_ad);
                    }
                    startText4.setText(str);
                    TextView privacyPolicyText2 = fragment2.getBinding().tvPrivacyPolicy;
                    Intrinsics.checkNotNullExpressionValue(privacyPolicyText2, "tvPrivacyPolicy");
                    AppUtilsKt.showView(privacyPolicyText2);
                    View tvLoadingAd2 = fragment2.getBinding().tvLoadingAd;
                    Intrinsics.checkNotNullExpressionValue(tvLoadingAd2, "tvLoadingAd");
                    tvLoadingAd2.setVisibility(4);
                    fragment2.startTextAnimation();
                    return;
                } else if (AdConfigValues.skipAds || !AdConfigValues.adsEnabled) {
                    fragment2.getBinding().progressBar.setProgress(fragment2.progressMax + 1);
                    Runnable progressRunnable = fragment2.progressRunnable;
                    fragment2.handler3.postDelayed(progressRunnable, 10L);
                    return;
                } else {
                    // With ads on, the jump past progressMax happens only once an ad is loaded or
                    // loading is done and pendingCount is 1 or 2; otherwise only the single
                    // increment above applies. Example: progressMax 100, no ad yet, progress 40
                    // becomes 41 and progressRunnable is posted again after 10 ms.
                    if (AdConfigValues.loadedAd != null || AdConfigValues.adLoadDone) {
                        if (fragment2.pendingCount == 2 || fragment2.pendingCount == 1) {
                            fragment2.getBinding().progressBar.setProgress(fragment2.progressMax + 1);
                        }
                    }
                    Runnable progressRunnable2 = fragment2.progressRunnable;
                    fragment2.handler3.postDelayed(progressRunnable2, 10L);
                    return;
                }
            case 19:
                FilesPreviewFragment fragment3 = (FilesPreviewFragment) receiver;
                int ignoredState = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                try {
                    MediaPlayer mediaPlayer = fragment3.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    // Updates run only while playing; when the player is paused or stopped nothing
                    // is reposted, so the once-a-second updates stop until something posts
                    // runnable again.
                    if (mediaPlayer.isPlaying()) {
                        try {
                            PlayerScreenBinding playerScreenBinding = fragment3.binding;
                            if (playerScreenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An IllegalStateException from reading the position only skips the
                            // seek bar update; the time label below still reads the position.
                            ProgressBar progressBar = playerScreenBinding.brightnessSeekBar;
                            MediaPlayer player = fragment3.mediaPlayer;
                            Intrinsics.checkNotNull(player);
                            int position = player.getCurrentPosition();
                            progressBar.setProgress(position);
                        } catch (IllegalStateException stateError) {
                        }
                        PlayerScreenBinding playerScreenBinding2 = fragment3.binding;
                        if (playerScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView tvCurrentTimeLarge = playerScreenBinding2.labelTwo;
                        MediaPlayer player2 = fragment3.mediaPlayer;
                        Intrinsics.checkNotNull(player2);
                        int position2 = player2.getCurrentPosition();
                        // The label shows the position in milliseconds as formatted by
                        // formatMillisAsClock.
                        tvCurrentTimeLarge.setText(FilesPreviewFragment.formatMillisAsClock(position2));
                        Handler handler2 = fragment3.handlerAudio;
                        if (handler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerAudio");
                            throw null;
                        }
                        DispatchRunnable runnable2 = fragment3.runnable;
                        if (runnable2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnable");
                            throw null;
                        }
                        // Reposting runnable after 1000 ms keeps the bar and label in step with
                        // playback about once a second while it plays.
                        handler2.postDelayed(runnable2, (long) 1000);
                        return;
                    }
                    return;
                } catch (Exception playbackError) {
                    Handler handler4 = fragment3.handlerAudio;
                    if (handler4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handlerAudio");
                        throw null;
                    }
                    DispatchRunnable runnable3 = fragment3.runnable;
                    if (runnable3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                    handler4.removeCallbacks(runnable3);
                    return;
                }
            default:
                // Reached by taskId 1 and any value above 19 or below 0; visibility 8 is
                // View.GONE, so the blur view takes no layout space.
                HostFragment fragment4 = (HostFragment) receiver;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.getBinding().blurView.setVisibility(8);
                return;
        }
    }
}
