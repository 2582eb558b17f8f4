/*
 * Handles a click on a crash-screen button, and finishAffinity runs whatever the code is, so the
 * crash activity is always finished.
 */
package listeners

import android.content.Intent
import android.view.View
import screen.mirrorCast.screencast.uiScreens.activity.CrashActivity
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity

/**
 * The crash screen's actions: code 0 starts the app again, any other code closes it.
 */
class CrashClickListener(private val activity: CrashActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (code == 0) {
            // NEW_TASK together with CLEAR_TASK starts the main screen in a fresh task and clears
            // the activities that were in it.
            activity.startActivity(
                Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        activity.finishAffinity()
    }
}
