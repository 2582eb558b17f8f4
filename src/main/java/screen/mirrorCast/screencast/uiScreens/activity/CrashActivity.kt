/*
 * Shows the crash screen edge to edge with transparent system bars. Clicks on its button and its
 * text view both go to CrashClickListener, told apart by the codes 0 and 1.
 */
package screen.mirrorCast.screencast.uiScreens.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import bindings.ActionState
import listeners.CrashClickListener

class CrashActivity : AppCompatActivity() {
    lateinit var binding: ActionState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActionState.inflate(layoutInflater)
        setContentView(binding.root)
        val window: Window? = this.window
        if (window != null) {
            // The translucent flags are cleared and bar-background drawing is enabled so that the
            // transparent colors set below are applied to the bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            // Lays content out behind the status bar while keeping insets stable, so the layout
            // does not jump when the bars show or hide.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        binding.button.setOnClickListener(CrashClickListener(this,0))
        binding.textView.setOnClickListener(CrashClickListener(this,1))
    }

    companion object{
        const val zeroValue=0
    }
}
