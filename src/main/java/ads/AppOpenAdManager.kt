/*
 * Shows an app-open ad when the process comes back to the foreground on MainActivity after more
 * than ten seconds away, and starts a load when no fresh ad is cached. The constructor registers
 * this instance for per-activity callbacks and for process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the app's own foreground activity, and onStart uses
 * it to decide whether to show. A cached ad counts as fresh for four hours from loadedTime, and
 * loading and showing are handed to AppOpenLoadCallback and AppOpenContentCallback, which both
 * receive this manager.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

import config.AdConfigValues

import info.garbetia.screenstream.mjpeg.AppSharedPref

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity

import state.ActivityState

class AppOpenAdManager(val app: App) :
    KoinComponent,
    LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    @JvmField
    var appOpenAd: AppOpenAd? = null
    /**
     * Replaced with a new callback on every load attempt that gets past the freshness check in
     * loadAd.
     */
    var loadCallback: AppOpenLoadCallback? = null
    /**
     * Epoch milliseconds, compared against Date().time for the four-hour freshness window in both
     * loadAd and onStart.
     */
    @JvmField
    var loadedTime = 0L
    @JvmField
    var currentActivity: Activity? = null
    @JvmField
    var isShowingAd = false
    @JvmField
    var adView: View? = null


    @JvmField
    var lastActivity: Activity? = null

    val appPref: AppSharedPref by inject()


    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        // The load is skipped only when an ad is cached, is younger than 4 * 60 * 60 * 1000 =
        // 14,400,000 ms, and ads are enabled; with ads disabled, even a fresh cached ad does not
        // stop a new load.
        if (appOpenAd != null && Date().time - loadedTime < 4 * 60 * 60 * 1000 && AdConfigValues.adsEnabled) {
            return
        }
        Log.i("AppOpen_ad_log", "app open ad called ID: ${app.getString(R.string.admobAppOpenId)}")
        loadCallback = AppOpenLoadCallback(this)
        // Any exception thrown while building the request or starting the load is swallowed,
        // leaving loadCallback set but no request started.
        try {
            val adRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                app,
                app.getString(R.string.admobAppOpenId),
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback as AppOpenAd.AppOpenAdLoadCallback
            )
        } catch (e: Exception) {
            // Do nothing.
        }
    }

    /**
     * Fires when the whole process moves to the foreground, not once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Every gate must pass: no ad already showing, not premium, no other full-screen ad and no
        // splash pending, ads enabled, and MainActivity as the current activity.
        if (!isShowingAd && !AdConfigValues.isPremium && !AdConfigValues.isAdShowing && currentActivity is MainActivity && !AdConfigValues.splashPending && !adShowing && AdConfigValues.adsEnabled) {
            val currentTime = Calendar.getInstance().timeInMillis
            // Example: if appBackgroundTime is 25,000 ms before now, bgTime is 25 and passes the
            // check below, while exactly 10 seconds does not; while appBackgroundTime is still 0,
            // the gap is the whole epoch time and always passes.
            val bgTime = TimeUnit.MILLISECONDS.toSeconds(currentTime - appBackgroundTime)
                .toInt()
            val allowBackgroundTime = 10 // seconds

            if (!isShowingAd && bgTime > allowBackgroundTime) {
                // A missing or stale ad triggers loadAd instead of a show, so this start shows
                // nothing and a later start can use the newly loaded ad.
                if (appOpenAd != null && Date().time - loadedTime < 4 * 60 * 60 * 1000) {
                    val fullScreenContentCallback = AppOpenContentCallback(this)
                    // The content callback is attached before show so that the show's events reach
                    // AppOpenContentCallback.
                    appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                    currentActivity?.let { appOpenAd?.show(it) }
                } else {
                    Log.i("AppOpen_ad_log", "Can not show ad.")
                    loadAd()
                }
            }
        }
        Log.i("AppOpen_ad_log", "onStart")
    }

    override fun onActivityStarted(activity: Activity) {
        val className = activity.localClassName
        // The ad SDK's own activity is excluded so that a showing ad does not replace the app
        // activity used for the next show.
        if (className != "com.google.android.gms.ads.AdActivity") {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.localClassName != "com.google.android.gms.ads.AdActivity") {
            currentActivity = activity
            ActivityState.isPaused = false
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears on any destroy, even when the destroyed activity is not the current one.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity.localClassName != "com.google.android.gms.ads.AdActivity") {
            // A paused activity still counts as current; ActivityState.isPaused follows the pause
            // and resume of the last non-ad activity.
            currentActivity = activity
            ActivityState.isPaused = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Process-wide flags shared outside this instance; onStart reads appBackgroundTime as epoch
     * milliseconds.
     */
    companion object {
        @JvmField
        var adShowing = false

        @JvmField
        var appBackgroundTime: Long = 0
    }
}
