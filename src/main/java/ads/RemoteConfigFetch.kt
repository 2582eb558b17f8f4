/*
 * Starts a remote config fetch seeded with the current AdConfigValues as defaults. The steps run
 * in order: build the JSON defaults, wrap them in RemoteConfigValues, call fetchAndActivate and
 * attach a completion listener. That listener receives a callback that sets AdsConfig.state to
 * true.
 */
package ads

import com.google.android.gms.tasks.OnCompleteListener
import config.AdConfigValues
import hooks.RemoteCallback
import org.json.JSONObject
import remote.RemoteConfigValues
import remoteconfig.AdsConfig

/**
 * Fetches remote config with the app's own defaults (AdConfigValues' values, under the keys
 * RemoteConfigCompleteListener reads) and copies the result into AdConfigValues; AdsConfig.state
 * then tells the screens.
 */
@Suppress("UNCHECKED_CAST")
fun fetchRemoteConfig() {
    // Defaults are the values AdConfigValues holds at the moment of the call, so a later call can
    // be seeded from values an earlier fetch copied in.
    val defaults = JSONObject(
        mapOf(
            "showLanguageScreen" to AdConfigValues.showLanguageScreen,
            "nativeCTAColor" to AdConfigValues.nativeCTAColor,
            "nativeCTARoundness" to AdConfigValues.nativeCTARoundness.toDouble(),
            "nativeADBGColor" to AdConfigValues.nativeADBGColor,
            "exitScreenNativeVariant" to AdConfigValues.exitScreenNativeVariant,
            "browserNativeVariant" to AdConfigValues.browserNativeVariant,
            "playerNativeVariant" to AdConfigValues.playerNativeVariant,
            "miraNativeVariant" to AdConfigValues.miraNativeVariant,
            "languageNativeVariant" to AdConfigValues.languageNativeVariant,
            "homeNativeCastVariant" to AdConfigValues.homeNativeCastVariant,
            "homeNativeMirrorVariant" to AdConfigValues.homeNativeMirrorVariant,
            "settingNativeVariant" to AdConfigValues.settingNativeVariant,
            "imageViewScreenNativeVariant" to AdConfigValues.imageViewScreenNativeVariant,
            "filePreviewScreenNativeVariant" to AdConfigValues.filePreviewScreenNativeVariant,
            "isExitNativeIsPreloaded" to AdConfigValues.isExitNativeIsPreloaded,
            "bannerADRemoteValue" to AdConfigValues.bannerMode,
            "showAdmobInter" to AdConfigValues.showAdmobInter,
            "adClickThreshold" to AdConfigValues.adClickThreshold,
            "adsShowTimeThreshold" to AdConfigValues.adsShowTimeThreshold,
            "showSpotLight" to AdConfigValues.SPOTLIGHT_ENABLED,
            "shotLightShouldGoToMira" to AdConfigValues.shotLightShouldGoToMira,
        )
    )
    val config = RemoteConfigValues(defaults)
    // Task listeners run whether the fetch succeeded or failed. The cast is unchecked at compile
    // time, so an object that is not an OnCompleteListener throws ClassCastException here.
    config.fetchAndActivate().addOnCompleteListener(
        RemoteConfigCompleteListener(config, object : RemoteCallback {
            override fun invoke() {
                // The listener decides when to call this; the callback itself only sets the state
                // value to true.
                AdsConfig.state.value = true
            }
        }) as OnCompleteListener<Boolean>
    )
}
