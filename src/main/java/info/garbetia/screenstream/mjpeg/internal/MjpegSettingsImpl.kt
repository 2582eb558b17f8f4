/*
 * Backs each MjpegSettings value with one key in a Preferences DataStore. Every property is a flow
 * of that key, defaulted and deduplicated, and every setter writes just that key. Reads and writes
 * go through the same store, so a setter's change reaches the matching flow once the edit
 * completes.
 */
package info.garbetia.screenstream.mjpeg.internal

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import info.garbetia.screenstream.mjpeg.MjpegSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * MjpegSettings on the "mjpeg_settings" DataStore; a missing key reads as its default.
 */
class MjpegSettingsImpl(provider: PreferenceDataStoreProvider) : MjpegSettings {

    private val dataStore = provider.dataStore

    private fun <T> valueFlow(key: Preferences.Key<T>, default: T): Flow<T> =
        dataStore.data.map { it[key] ?: default }.distinctUntilChanged()

    private suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        // edit is a suspending read-modify-write transaction that returns after the value is
        // written, and it leaves other keys as they are.
        dataStore.edit { it[key] = value }
    }

    /**
     * Flows are cold: each collector reads the store itself, and no property caches a value.
     */
    override val keepAwakeFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.KEEP_AWAKE, MjpegSettings.Default.KEEP_AWAKE)
    override suspend fun setKeepAwake(value: Boolean) = setValue(MjpegSettings.Key.KEEP_AWAKE, value)

    override val stopOnSleepFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.STOP_ON_SLEEP, MjpegSettings.Default.STOP_ON_SLEEP)
    override suspend fun setStopOnSleep(value: Boolean) = setValue(MjpegSettings.Key.STOP_ON_SLEEP, value)

    override val notifySlowConnectionsFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.NOTIFY_SLOW_CONNECTIONS, MjpegSettings.Default.NOTIFY_SLOW_CONNECTIONS)
    override suspend fun setNotifySlowConnections(value: Boolean) = setValue(MjpegSettings.Key.NOTIFY_SLOW_CONNECTIONS, value)

    override val startOnBootFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.START_ON_BOOT, MjpegSettings.Default.START_ON_BOOT)
    override suspend fun setStartOnBoot(value: Boolean) = setValue(MjpegSettings.Key.START_ON_BOOT, value)

    override val autoStartFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.AUTO_START, MjpegSettings.Default.AUTO_START)
    override suspend fun setAutoStart(value: Boolean) = setValue(MjpegSettings.Key.AUTO_START, value)

    /**
     * HttpServer adds Reload and Full screen buttons to its page when its flag of this name is
     * set.
     */
    override val htmlEnableButtonsFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.HTML_ENABLE_BUTTONS, MjpegSettings.Default.HTML_ENABLE_BUTTONS)
    override suspend fun setHtmlEnableButtons(value: Boolean) = setValue(MjpegSettings.Key.HTML_ENABLE_BUTTONS, value)

    /**
     * HttpServer shows the press-start line only on a page served while isStreaming is false.
     */
    override val htmlShowPressStartFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.HTML_SHOW_PRESS_START, MjpegSettings.Default.HTML_SHOW_PRESS_START)
    override suspend fun setHtmlShowPressStart(value: Boolean) = setValue(MjpegSettings.Key.HTML_SHOW_PRESS_START, value)

    /**
     * HttpServer renders a back color from its low 24 bits only, so 0x80FF0000 shows as #FF0000.
     */
    override val htmlBackColorFlow: Flow<Int> = valueFlow(MjpegSettings.Key.HTML_BACK_COLOR, MjpegSettings.Default.HTML_BACK_COLOR)
    override suspend fun setHtmlBackColor(value: Int) = setValue(MjpegSettings.Key.HTML_BACK_COLOR, value)

    /**
     * BitmapCapture.transform halves the frame only for VR_MODE_LEFT or VR_MODE_RIGHT. Any other
     * value keeps the full width.
     */
    override val vrModeFlow: Flow<Int> = valueFlow(MjpegSettings.Key.VR_MODE, MjpegSettings.Default.VR_MODE)
    override suspend fun setVrMode(value: Int) = setValue(MjpegSettings.Key.VR_MODE, value)

    /**
     * BitmapCapture applies the four margins below only while its crop flag is true. It also
     * requires a positive width and height to remain and non-negative left and top margins.
     */
    override val imageCropFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.IMAGE_CROP, MjpegSettings.Default.IMAGE_CROP)
    override suspend fun setImageCrop(value: Boolean) = setValue(MjpegSettings.Key.IMAGE_CROP, value)

    override val imageCropTopFlow: Flow<Int> = valueFlow(MjpegSettings.Key.IMAGE_CROP_TOP, MjpegSettings.Default.IMAGE_CROP_TOP)
    override suspend fun setImageCropTop(value: Int) = setValue(MjpegSettings.Key.IMAGE_CROP_TOP, value)

    override val imageCropBottomFlow: Flow<Int> = valueFlow(MjpegSettings.Key.IMAGE_CROP_BOTTOM, MjpegSettings.Default.IMAGE_CROP_BOTTOM)
    override suspend fun setImageCropBottom(value: Int) = setValue(MjpegSettings.Key.IMAGE_CROP_BOTTOM, value)

    override val imageCropLeftFlow: Flow<Int> = valueFlow(MjpegSettings.Key.IMAGE_CROP_LEFT, MjpegSettings.Default.IMAGE_CROP_LEFT)
    override suspend fun setImageCropLeft(value: Int) = setValue(MjpegSettings.Key.IMAGE_CROP_LEFT, value)

    override val imageCropRightFlow: Flow<Int> = valueFlow(MjpegSettings.Key.IMAGE_CROP_RIGHT, MjpegSettings.Default.IMAGE_CROP_RIGHT)
    override suspend fun setImageCropRight(value: Int) = setValue(MjpegSettings.Key.IMAGE_CROP_RIGHT, value)

    override val imageGrayscaleFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.IMAGE_GRAYSCALE, MjpegSettings.Default.IMAGE_GRAYSCALE)
    override suspend fun setImageGrayscale(value: Boolean) = setValue(MjpegSettings.Key.IMAGE_GRAYSCALE, value)

    /**
     * Quality is held to 1..100 at compression, so 0 is stored as given but compresses as 1.
     */
    override val jpegQualityFlow: Flow<Int> = valueFlow(MjpegSettings.Key.JPEG_QUALITY, MjpegSettings.Default.JPEG_QUALITY)
    override suspend fun setJpegQuality(value: Int) = setValue(MjpegSettings.Key.JPEG_QUALITY, value)

    /**
     * A percentage held to 10..150 when applied: 100 keeps the size and 50 halves it.
     */
    override val resizeFactorFlow: Flow<Int> = valueFlow(MjpegSettings.Key.RESIZE_FACTOR, MjpegSettings.Default.RESIZE_FACTOR)
    override suspend fun setResizeFactor(value: Int) = setValue(MjpegSettings.Key.RESIZE_FACTOR, value)

    /**
     * Used as degrees of rotation by BitmapCapture, and 0 with factor 100 skips the matrix step.
     */
    override val rotationFlow: Flow<Int> = valueFlow(MjpegSettings.Key.ROTATION, MjpegSettings.Default.ROTATION)
    override suspend fun setRotation(value: Int) = setValue(MjpegSettings.Key.ROTATION, value)

    /**
     * A value of 30 spaces frames at least 33 ms apart (1000/30 in integer math). A value of 0 or
     * below disables throttling, so a zero is never divided by.
     */
    override val maxFPSFlow: Flow<Int> = valueFlow(MjpegSettings.Key.MAX_FPS, MjpegSettings.Default.MAX_FPS)
    override suspend fun setMaxFPS(value: Int) = setValue(MjpegSettings.Key.MAX_FPS, value)

    override val enablePinFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.ENABLE_PIN, MjpegSettings.Default.ENABLE_PIN)
    override suspend fun setEnablePin(value: Boolean) = setValue(MjpegSettings.Key.ENABLE_PIN, value)

    override val hidePinOnStartFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.HIDE_PIN_ON_START, MjpegSettings.Default.HIDE_PIN_ON_START)
    override suspend fun setHidePinOnStart(value: Boolean) = setValue(MjpegSettings.Key.HIDE_PIN_ON_START, value)

    override val newPinOnAppStartFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.NEW_PIN_ON_APP_START, MjpegSettings.Default.NEW_PIN_ON_APP_START)
    override suspend fun setNewPinOnAppStart(value: Boolean) = setValue(MjpegSettings.Key.NEW_PIN_ON_APP_START, value)

    override val autoChangePinFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.AUTO_CHANGE_PIN, MjpegSettings.Default.AUTO_CHANGE_PIN)
    override suspend fun setAutoChangePin(value: Boolean) = setValue(MjpegSettings.Key.AUTO_CHANGE_PIN, value)

    /**
     * HttpServer compares the query pin with its pin as exact strings, so "0042" and "42" differ.
     */
    override val pinFlow: Flow<String> = valueFlow(MjpegSettings.Key.PIN, MjpegSettings.Default.PIN)
    override suspend fun setPin(value: String) = setValue(MjpegSettings.Key.PIN, value)

    /**
     * With blocking on, HttpServer blocks an address on its fifth wrong PIN. With it off, wrong
     * PINs only show the form again.
     */
    override val blockAddressFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.BLOCK_ADDRESS, MjpegSettings.Default.BLOCK_ADDRESS)
    override suspend fun setBlockAddress(value: Boolean) = setValue(MjpegSettings.Key.BLOCK_ADDRESS, value)

    override val useWiFiOnlyFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.USE_WIFI_ONLY, MjpegSettings.Default.USE_WIFI_ONLY)
    override suspend fun setUseWiFiOnly(value: Boolean) = setValue(MjpegSettings.Key.USE_WIFI_ONLY, value)

    override val enableIPv6Flow: Flow<Boolean> = valueFlow(MjpegSettings.Key.ENABLE_IPV6, MjpegSettings.Default.ENABLE_IPV6)
    override suspend fun setEnableIPv6(value: Boolean) = setValue(MjpegSettings.Key.ENABLE_IPV6, value)

    override val enableLocalHostFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.ENABLE_LOCAL_HOST, MjpegSettings.Default.ENABLE_LOCAL_HOST)
    override suspend fun setEnableLocalHost(value: Boolean) = setValue(MjpegSettings.Key.ENABLE_LOCAL_HOST, value)

    override val localHostOnlyFlow: Flow<Boolean> = valueFlow(MjpegSettings.Key.LOCAL_HOST_ONLY, MjpegSettings.Default.LOCAL_HOST_ONLY)
    override suspend fun setLocalHostOnly(value: Boolean) = setValue(MjpegSettings.Key.LOCAL_HOST_ONLY, value)

    /**
     * Stored as given, with no range check made here.
     */
    override val serverPortFlow: Flow<Int> = valueFlow(MjpegSettings.Key.SERVER_PORT, MjpegSettings.Default.SERVER_PORT)
    override suspend fun setServerPort(value: Int) = setValue(MjpegSettings.Key.SERVER_PORT, value)
}
