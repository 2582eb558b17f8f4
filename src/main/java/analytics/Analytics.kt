package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import screen.mirrorCast.screencast.App

/**
 * The app's analytics wrapper: every screen and button reports its event name here, and it goes
 * to Firebase Analytics of the running app.
 */
object Analytics {

    /**
     * getInstance runs on the first event, not at startup, so App.instance must be set before
     * anything is logged.
     */
    private val firebase: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(App.instance) }

    /** Logs a plain event (a button click, an ad outcome) under its name. */
    @JvmStatic
    fun logEvent(name: String) {
        // Null parameters send the event with its name alone.
        firebase.logEvent(name, null)
    }

    /** Logs a screen being shown, as Firebase's screen_view event with the screen's name. */
    @JvmStatic
    fun logScreen(screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        // The same text fills both parameters, so "Home" gives screen_name=Home and
        // screen_class=Home.
        params.putString("screen_class", screenName)
        firebase.logEvent("screen_view", params)
    }

    /** Same as [logEvent]; kept for the callers that track actions under this name. */
    @JvmStatic
    fun trackEvent(name: String) {
        // Behaves exactly like logEvent with the same name.
        logEvent(name)
    }
}
