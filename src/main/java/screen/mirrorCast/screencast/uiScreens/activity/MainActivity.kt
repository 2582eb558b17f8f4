/*
 * Hosts the main screen and ties startup work to its lifecycle. attachBaseContext applies the
 * language saved under "changeLanguage" before any resources load. onCreate keeps or resets the
 * reward state from the stored click time, starts device discovery, hands itself to d_2.h (which
 * must already exist), starts the media file server and asks Play for an immediate update, whose
 * cancellation onActivityResult answers with a dialog. Cast commands come in the
 * "EXTRA_PARCELABLE" extra of the launch intent and of later intents. onStart and onDestroy keep
 * the "isDestroy" and "isRestart" preference flags in step, and onDestroy also stops the server.
 */
package screen.mirrorCast.screencast.uiScreens.activity

import app.cast.pairing.MediaFileServer
import app.device.Logger2
import ads.BillingManager
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import cast.CastCommand
import cast.CastSignalI
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import config.AdConfigValues
import info.garbetia.screenstream.common.AppStateFlowProvider
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.mjpeg.AppSharedPref
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import info.garbetia.screenstream.mjpeg.internal.MjpegState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.UpdateDialogClickListener
import network.HostAddressProvider
import org.koin.android.ext.android.inject
import prefs.AppPreferences
import reward.RewardStatus
import s3.b_2
import s3.d_2
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService
import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha
import screen.mirrorCast.screencast.brushAndCamera.FloatingService
import screen.mirrorCast.screencast.databinding.ActivityMainBinding
import screen.mirrorCast.screencast.serviceAndIntent.ForegroundService
import utils.AdsUtils
import utils.LocaleContextWrapper
import app.ui.util.isServiceRunning
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import kotlin.concurrent.thread

class MainActivity : AppCompatActivity(), b_2 {
    /**
     * Created and started in onCreate, stopped in onDestroy; stays null if the host address lookup
     * or the construction throws.
     */
    var serverConnection: MediaFileServer? = null
    /**
     * Null until onCreate builds it, so onStart and onDestroy reach it through safe calls; it
     * holds the isDestroy and isRestart flags.
     */
    var preferences: AppPreferences? = null
    /**
     * Exposed to Java callers as a plain field; nothing in this class assigns it.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var backupNativeAd: NativeAd? = null
    var streamState: MjpegState? = null
    /**
     * Cleared in onDestroy; nothing in this class sets it to true.
     */
    @JvmField
    var isActive: Boolean = false
    // The browser screen shown in this activity; the screen clears it when it is destroyed.
    var browserFragment: screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment? = null
    /**
     * Resolved by Koin on first access. onCreate reads the reward click time and the remaining
     * streaming time from it.
     */
    val appSharedPref: AppSharedPref by inject()

    /**
     * Lazy without synchronization, so its first read must happen on a single thread, which is the
     * main thread in onCreate.
     */
    val appStateProvider: AppStateFlowProvider by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Fed every focus change by onWindowFocusChanged.
     */
    val focusLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val cancelLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override fun attachBaseContext(newBase: Context) {

        // The stored language falls back to the device's default language when the key is missing.
        val sharedPreferences = newBase.getSharedPreferences("ABCDE", Context.MODE_PRIVATE)
        val language = (if (sharedPreferences != null) {
            sharedPreferences.getString("changeLanguage", Locale.getDefault().language)
        } else {
            Locale.getDefault().language
        })!!
        val resources = newBase.resources
        val configuration = resources.configuration
        // Configuration.locales is read only above API 24; on API 24 and below the deprecated
        // single locale field is read instead.
        var systemLocale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.locales.get(0)
        } else {
            configuration.locale
        }
        // Example: a stored "fr" on a system whose first locale is English sets French as the JVM
        // default and on the configuration, so the context created next loads French resources. A
        // matching language leaves both untouched.
        if (language != "" && systemLocale.language != language) {
            val localeNew = Locale(language)
            Locale.setDefault(localeNew)
            configuration.setLocale(localeNew)
        }
        val context = newBase.createConfigurationContext(configuration)
        // The wrapped context becomes baseContext, which the block below reads, so this call has
        // to come first.
        super.attachBaseContext(LocaleContextWrapper(context))

        // Applies the stored locale again to baseContext's resources, and it does so even when the
        // stored language already matched the system.
        if (language != "") {
            val locale = Locale(language)
            val res = baseContext.resources
            val config = res.configuration
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    override fun b(isConnected: Boolean) {

    }

    /**
     * Starts the flow only when an update is available and the immediate type is allowed; request
     * code 1000 routes its outcome to onActivityResult.
     */
    fun requestInAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1000)
            }
        }
    }

    fun routeIntentAction(intent: Intent?) {
        // API 33 and up use the typed getParcelableExtra; older versions use the deprecated
        // untyped call.
        val serviceIntentAction: CastCommand? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent?.getParcelableExtra("EXTRA_PARCELABLE", CastCommand::class.java)
            else
                @Suppress("DEPRECATION") intent?.getParcelableExtra("EXTRA_PARCELABLE")
        // A null intent, or one without the extra, ends here.
        if (serviceIntentAction == null) return
        Logger2.debug(getLog("routeIntentAction", "ServiceIntentAction: $serviceIntentAction"))
        // Only CastSignalI commands start anything; any other command is only logged.
        if (serviceIntentAction is CastSignalI) {
            CastSignalI.INSTANCE.start(this)
        }
    }


    // Opens the app's privacy policy page in the browser.
    fun openPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-host.example/privacy-policy.html")))
    }

    /**
     * Sends a stop request to each of the three services, but only to those that are already
     * running. Each request goes through startService, which delivers the action to the running
     * service's onStartCommand. FloatingService is sent a lowercase "stop" and the other two get
     * "STOP".
     */
    fun stopRunningServices() {
        if (isServiceRunning(FloatingService::class.java)) {

            val stopIntent = Intent(this, FloatingService::class.java).apply {
                action = "stop"
            }
            startService(stopIntent)
        }
        if (isServiceRunning(FaceCamServiceSha::class.java)) {

            val stopIntent = Intent(this, FaceCamServiceSha::class.java).apply {
                action = "STOP"
            }
            startService(stopIntent)
        }
        if (isServiceRunning(BrushCanvasService::class.java)) {

            val stopIntent = Intent(this, BrushCanvasService::class.java).apply {
                action = "STOP"
            }
            startService(stopIntent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the update flow's request code. Any result other than RESULT_OK shows a dialog
        // that can only be closed with a button; the update button's listener gets 0 and the
        // cancel button's gets 1.
        if (requestCode == 1000 && resultCode != RESULT_OK) {
            MaterialAlertDialogBuilder(this).setTitle(R.string.update_cancel_title).setIcon(R.drawable.cancel_update_dwn)
                .setMessage(R.string.update_cancel_desc).setCancelable(false)
                .setPositiveButton(R.string.update_, UpdateDialogClickListener(this,0)).setNegativeButton(R.string.cancel_, UpdateDialogClickListener(this,1)).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        val rewardedAd = AdsUtils.rewardedAd
        (1..100).random()
        super.onCreate(savedInstanceState)
        BillingManager(this, this)

        // A reward click inside the reward period keeps the reward active
        if (!(appSharedPref.getLong("CLICK_TIME_STAMP", 0) <= System.currentTimeMillis() - AdConfigValues.rewardDuration)
            && appSharedPref.getLong("CLICK_TIME_STAMP", 0) != 0L
        ) {
            Log.i("dlfkjsdlkfdsfdf", "else CLICK_TIME_STAMP: ${appSharedPref.getLong("CLICK_TIME_STAMP", 0)}")
            Log.i(
                "dlfkjsdlkfdsfdf",
                "else isGreaterThanThreeHours: ${
                    appSharedPref.getLong(
                        "CLICK_TIME_STAMP",
                        0
                    ) <= System.currentTimeMillis() - AdConfigValues.rewardDuration
                }"
            )
            // Example: with a reward duration of 5,000 ms, a click stored 1,000 ms ago is later
            // than now minus 5,000, so the reward stays unexpired.
            AdConfigValues.rewardExpired = false
        } else {
            Log.i("dlfkjsdlkfdsfdf", "if CLICK_TIME_STAMP: ${appSharedPref.getLong("CLICK_TIME_STAMP", 0)}")
            Log.i(
                "dlfkjsdlkfdsfdf",
                "if isGreaterThanThreeHours: ${
                    appSharedPref.getLong(
                        "CLICK_TIME_STAMP",
                        0
                    ) <= System.currentTimeMillis() - AdConfigValues.rewardDuration
                }"
            )
            // Reached when the stored time is 0 or the click is at least one full duration old.
            // The reward state, the stored time and the click count are cleared together, so the
            // next check starts from zero.
            RewardStatus.rewardState.value = false
            appSharedPref.setLong("CLICK_TIME_STAMP", 0)
            AdConfigValues.rewardClickCount = 0
            AdConfigValues.rewardExpired = true
        }

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The startup initializer also calls init and start; here too, init has to come before
        // getInstance.
        DiscoveryManager.init(this)
        // Start
        DiscoveryManager.getInstance().start()


        window.statusBarColor = ContextCompat.getColor(this, 2131100518)
        window.navigationBarColor = ContextCompat.getColor(this, 2131100518)
        // d_2.h is filled by DroidNetInitializer at startup; if that has not run, creating this
        // activity fails with this exception.
        if (d_2.h == null) {
            throw IllegalStateException("call init(Context) in your application class before calling getInstance()")
        }
        // Passes this activity, which implements b_2, to the shared instance.
        d_2.h?.a(this)
        preferences = AppPreferences(this)
        // Loads the saved streaming time into a global, using 900000 when nothing was saved.
        ConstantMjpeg.streamTime = appSharedPref.getLong("STREAMING_TIME_LEFT", 900000L)

        thread { }

        CoroutineScope(Dispatchers.Main).launch { }
        AdsUtils.adLiveData.observe(this) { }
        appStateProvider.appStateFlow.onEach { }.launchIn(lifecycleScope)
        Analytics.logEvent("main_activity_on_create")
        // Handles a cast command carried by the launching intent; later intents go through
        // onNewIntent.
        routeIntentAction(intent)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Starts the server again when its socket is closed or its thread has stopped
        if (serverConnection != null) {
            if (serverConnection?.isAlive != true) {
                serverConnection?.start()
            }
        } else {
            // On a fresh activity serverConnection is null, so this branch builds the server on
            // the current host address and starts it. An UnknownHostException or IOException is
            // printed, and the activity continues without a running server.
            try {
                if (serverConnection == null) {
                    serverConnection = MediaFileServer(HostAddressProvider.getHostAddress())
                }
                if (serverConnection != null) {
                    if (serverConnection?.isAlive != true) {
                        serverConnection?.start()
                    }
                }
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val navController = findNavController(2131363071)
        navController.addOnDestinationChangedListener { _, _, _ -> }

        lifecycleScope.launch { }
        // Runs last, after the layout and the server are set up; its result comes back through
        // onActivityResult.
        requestInAppUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("life_tag", "onDestroy")
        isActive = false
        // Errors from stopping the server are swallowed so that the preference updates below still
        // run.
        try {
            serverConnection?.stop()
        } catch (e: Exception) {
        }
        preferences?.put("isDestroy", true)

        // Example: if isRestart is true, both flags end up false. If isRestart is false and
        // ForegroundService is running, isDestroy ends up false and isRestart is left as it was.
        // If neither holds, isDestroy stays true. If onCreate never built preferences, every step
        // here is skipped.
        if (preferences?.get("isRestart") == true || isServiceRunning(ForegroundService::class.java)) {
            if (preferences?.get("isRestart") == true) {
                preferences?.put("isDestroy", false)
                preferences?.put("isRestart", false)
            }else{
                preferences?.put("isDestroy", false)
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent with action_key set to true updates lazyHolder and cancels notification
        // 55; reading lazyHolder.value creates its LiveData on first use.
        if (intent?.getBooleanExtra("action_key", false) == true) {
            lazyHolder.value.value = true
            // Any failure while cancelling is ignored so that the routing below still runs.
            try {
                NotificationManagerCompat.from(this).cancel(55)
            } catch (e: Exception) {
            }
        }


        // Runs for every new intent, whether or not it carried action_key.
        routeIntentAction(intent)
    }

    override fun onStart() {
        super.onStart()
        // Reset on each start so that a restarted activity no longer reads as destroyed.
        preferences?.put("isDestroy", false)
    }

    companion object {
        @JvmField
        val stateLiveData = MutableLiveData<Any>()
        /**
         * The holder is a Lazy; its LiveData is built the first time value is read, which is what
         * onNewIntent does.
         */
        @JvmField
        val lazyHolder = lazy { MutableLiveData<Any>() }
        /**
         * No replay or buffer is configured, so a value emitted while nothing is collecting is not
         * kept.
         */
        val eventFlow = MutableSharedFlow<Any>()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This callback runs on the main thread, so setting value directly is allowed; observers
        // see every gain and loss of focus.
        focusLiveData.value = hasFocus
    }


}
