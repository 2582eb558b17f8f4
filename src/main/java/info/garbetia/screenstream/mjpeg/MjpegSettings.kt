/*
 * Declares each browser-stream setting as a typed DataStore preferences key, a default constant of
 * the same name, and a flow with a suspending setter. Key and Default line up one to one, so a new
 * setting needs an entry in all three places.
 */
package info.garbetia.screenstream.mjpeg

import android.graphics.Color
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * Every setting of the browser stream, each as a flow and a suspending setter. The server and the
 * frame pipeline read the flows; the settings screens write them.
 */
interface MjpegSettings {

    /**
     * Each key's string equals its constant name and is what DataStore stores under, so renaming a
     * string loses saved values, and changing a key's type leaves an old value of the other type
     * under the same name.
     */
    object Key {
        val KEEP_AWAKE = booleanPreferencesKey("KEEP_AWAKE")
        val STOP_ON_SLEEP = booleanPreferencesKey("STOP_ON_SLEEP")
        val NOTIFY_SLOW_CONNECTIONS = booleanPreferencesKey("NOTIFY_SLOW_CONNECTIONS")
        val START_ON_BOOT = booleanPreferencesKey("START_ON_BOOT")
        val AUTO_START = booleanPreferencesKey("AUTO_START")
        val HTML_ENABLE_BUTTONS = booleanPreferencesKey("HTML_ENABLE_BUTTONS")
        val HTML_SHOW_PRESS_START = booleanPreferencesKey("HTML_SHOW_PRESS_START")
        /**
         * HTML_BACK_COLOR and VR_MODE are int keys; VR_MODE's default is one of the three VR_MODE_
         * constants in Default, 0 to 2.
         */
        val HTML_BACK_COLOR = intPreferencesKey("HTML_BACK_COLOR")
        val VR_MODE = intPreferencesKey("VR_MODE")
        /**
         * The crop group is one boolean and four ints, all off or 0 by default.
         */
        val IMAGE_CROP = booleanPreferencesKey("IMAGE_CROP")
        val IMAGE_CROP_TOP = intPreferencesKey("IMAGE_CROP_TOP")
        val IMAGE_CROP_BOTTOM = intPreferencesKey("IMAGE_CROP_BOTTOM")
        val IMAGE_CROP_LEFT = intPreferencesKey("IMAGE_CROP_LEFT")
        val IMAGE_CROP_RIGHT = intPreferencesKey("IMAGE_CROP_RIGHT")
        val IMAGE_GRAYSCALE = booleanPreferencesKey("IMAGE_GRAYSCALE")
        /**
         * JPEG_QUALITY, RESIZE_FACTOR, ROTATION and MAX_FPS are ints, by default 80, 50, 0 and 30.
         */
        val JPEG_QUALITY = intPreferencesKey("JPEG_QUALITY")
        val RESIZE_FACTOR = intPreferencesKey("RESIZE_FACTOR")
        val ROTATION = intPreferencesKey("ROTATION")
        val MAX_FPS = intPreferencesKey("MAX_FPS")
        /**
         * The pin group: four booleans plus PIN, the only string key here.
         */
        val ENABLE_PIN = booleanPreferencesKey("ENABLE_PIN")
        val HIDE_PIN_ON_START = booleanPreferencesKey("HIDE_PIN_ON_START")
        val NEW_PIN_ON_APP_START = booleanPreferencesKey("NEW_PIN_ON_APP_START")
        val AUTO_CHANGE_PIN = booleanPreferencesKey("AUTO_CHANGE_PIN")
        val PIN = stringPreferencesKey("PIN")
        /**
         * Network keys: five booleans and the int SERVER_PORT, whose default is 8080.
         */
        val BLOCK_ADDRESS = booleanPreferencesKey("BLOCK_ADDRESS")
        val USE_WIFI_ONLY = booleanPreferencesKey("USE_WIFI_ONLY")
        val ENABLE_IPV6 = booleanPreferencesKey("ENABLE_IPV6")
        val ENABLE_LOCAL_HOST = booleanPreferencesKey("ENABLE_LOCAL_HOST")
        val LOCAL_HOST_ONLY = booleanPreferencesKey("LOCAL_HOST_ONLY")
        val SERVER_PORT = intPreferencesKey("SERVER_PORT")
    }

    /**
     * Compile-time constants are inlined where used, so a change here reaches callers only when
     * they are recompiled.
     */
    object Default {
        const val KEEP_AWAKE = true
        const val STOP_ON_SLEEP = false
        const val NOTIFY_SLOW_CONNECTIONS = false
        const val START_ON_BOOT = false
        const val AUTO_START = false
        const val HTML_ENABLE_BUTTONS = false
        const val HTML_SHOW_PRESS_START = true
        /**
         * Color.BLACK is an ARGB int, matching the int key.
         */
        const val HTML_BACK_COLOR = Color.BLACK
        /**
         * The three VR mode values run 0 to 2, and the default below is 0.
         */
        const val VR_MODE_DISABLE = 0
        const val VR_MODE_LEFT = 1
        const val VR_MODE_RIGHT = 2
        const val VR_MODE = VR_MODE_DISABLE
        const val IMAGE_CROP = false
        const val IMAGE_CROP_TOP = 0
        const val IMAGE_CROP_BOTTOM = 0
        const val IMAGE_CROP_LEFT = 0
        const val IMAGE_CROP_RIGHT = 0
        const val IMAGE_GRAYSCALE = false
        const val JPEG_QUALITY = 80
        const val RESIZE_FACTOR = 50
        const val ROTATION = 0
        const val MAX_FPS = 30
        const val ENABLE_PIN = false
        const val HIDE_PIN_ON_START = true
        const val NEW_PIN_ON_APP_START = true
        const val AUTO_CHANGE_PIN = false
        const val PIN = "0000"
        const val BLOCK_ADDRESS = true
        const val USE_WIFI_ONLY = true
        const val ENABLE_IPV6 = false
        const val ENABLE_LOCAL_HOST = false
        const val LOCAL_HOST_ONLY = false
        const val SERVER_PORT = 8080
    }

    /**
     * Every flow pairs with the setter below it and carries its key's value type; setters suspend,
     * so they must be called from a coroutine.
     */
    val keepAwakeFlow: Flow<Boolean>
    suspend fun setKeepAwake(value: Boolean)

    val stopOnSleepFlow: Flow<Boolean>
    suspend fun setStopOnSleep(value: Boolean)

    val notifySlowConnectionsFlow: Flow<Boolean>
    suspend fun setNotifySlowConnections(value: Boolean)

    val startOnBootFlow: Flow<Boolean>
    suspend fun setStartOnBoot(value: Boolean)

    val autoStartFlow: Flow<Boolean>
    suspend fun setAutoStart(value: Boolean)

    val htmlEnableButtonsFlow: Flow<Boolean>
    suspend fun setHtmlEnableButtons(value: Boolean)

    val htmlShowPressStartFlow: Flow<Boolean>
    suspend fun setHtmlShowPressStart(value: Boolean)

    val htmlBackColorFlow: Flow<Int>
    suspend fun setHtmlBackColor(value: Int)

    val vrModeFlow: Flow<Int>
    suspend fun setVrMode(value: Int)

    val imageCropFlow: Flow<Boolean>
    suspend fun setImageCrop(value: Boolean)

    val imageCropTopFlow: Flow<Int>
    suspend fun setImageCropTop(value: Int)

    val imageCropBottomFlow: Flow<Int>
    suspend fun setImageCropBottom(value: Int)

    val imageCropLeftFlow: Flow<Int>
    suspend fun setImageCropLeft(value: Int)

    val imageCropRightFlow: Flow<Int>
    suspend fun setImageCropRight(value: Int)

    val imageGrayscaleFlow: Flow<Boolean>
    suspend fun setImageGrayscale(value: Boolean)

    val jpegQualityFlow: Flow<Int>
    suspend fun setJpegQuality(value: Int)

    val resizeFactorFlow: Flow<Int>
    suspend fun setResizeFactor(value: Int)

    val rotationFlow: Flow<Int>
    suspend fun setRotation(value: Int)

    val maxFPSFlow: Flow<Int>
    suspend fun setMaxFPS(value: Int)

    val enablePinFlow: Flow<Boolean>
    suspend fun setEnablePin(value: Boolean)

    val hidePinOnStartFlow: Flow<Boolean>
    suspend fun setHidePinOnStart(value: Boolean)

    val newPinOnAppStartFlow: Flow<Boolean>
    suspend fun setNewPinOnAppStart(value: Boolean)

    val autoChangePinFlow: Flow<Boolean>
    suspend fun setAutoChangePin(value: Boolean)

    /**
     * pinFlow is the only String flow, matching the string PIN key.
     */
    val pinFlow: Flow<String>
    suspend fun setPin(value: String)

    val blockAddressFlow: Flow<Boolean>
    suspend fun setBlockAddress(value: Boolean)

    val useWiFiOnlyFlow: Flow<Boolean>
    suspend fun setUseWiFiOnly(value: Boolean)

    val enableIPv6Flow: Flow<Boolean>
    suspend fun setEnableIPv6(value: Boolean)

    val enableLocalHostFlow: Flow<Boolean>
    suspend fun setEnableLocalHost(value: Boolean)

    val localHostOnlyFlow: Flow<Boolean>
    suspend fun setLocalHostOnly(value: Boolean)

    val serverPortFlow: Flow<Int>
    suspend fun setServerPort(value: Int)
}
