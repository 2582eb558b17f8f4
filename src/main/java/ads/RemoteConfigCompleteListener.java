/*
 * Copies fetched remote config into AdConfigValues once the fetch task completes, then runs the
 * callback. A failed task returns early, so the statics keep their earlier values and the callback
 * is not called. Most keys go through RemoteConfigValues getters. nativeCTARoundness is read
 * directly from the cache: the remote source first, then the default source, and finally 0 after
 * reporting the key missing.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;

import remote.RemoteConfigValues;

import configstore.ConfigCache;
import configstore.ConfigSource;
import configstore.ConfigValue;

import kotlin.jvm.functions.Function0;

import hooks.RemoteCallback;

import config.AdConfigValues;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final RemoteConfigValues mRemoteConfig;
    public final Function0 callback;

    public RemoteConfigCompleteListener(RemoteConfigValues remoteConfig, RemoteCallback callback) {
        this.mRemoteConfig = remoteConfig;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigValues config = mRemoteConfig;
        // Throws before any value is applied if either constructor argument was null.
        Intrinsics.checkNotNullParameter(config, "$mRemoteConfig");
        Function0 cb = callback;
        Intrinsics.checkNotNullParameter(cb, "$callback");
        Intrinsics.checkNotNullParameter(task, "it");
        if (!task.isSuccessful()) {
            // Case 1: Task failed
            return;
        }
        AdConfigValues.showLanguageScreen = config.getBoolean("showLanguageScreen");
        AdConfigValues.nativeCTAColor = config.getString("nativeCTAColor");
        config.getBoolean("showPremiumScreen");
        config.getNumber("interCapping");
        AdConfigValues.exitScreenNativeVariant = config.getString("exitScreenNativeVariant");
        AdConfigValues.browserNativeVariant = config.getString("browserNativeVariant");
        AdConfigValues.playerNativeVariant = config.getString("playerNativeVariant");
        AdConfigValues.miraNativeVariant = config.getString("miraNativeVariant");
        AdConfigValues.languageNativeVariant = config.getString("languageNativeVariant");
        AdConfigValues.homeNativeCastVariant = config.getString("homeNativeCastVariant");
        AdConfigValues.homeNativeMirrorVariant = config.getString("homeNativeMirrorVariant");
        AdConfigValues.settingNativeVariant = config.getString("settingNativeVariant");
        AdConfigValues.imageViewScreenNativeVariant = config.getString("imageViewScreenNativeVariant");
        AdConfigValues.filePreviewScreenNativeVariant = config.getString("filePreviewScreenNativeVariant");
        // org.json getDouble throws JSONException when the key is absent or not numeric. That is
        // caught, and the lookup moves on to the next source.
        ConfigCache cache = config.cache;
        ConfigSource remoteSrc = cache.remoteSource;
        ConfigValue remoteVal = remoteSrc.fetchValue();
        Double result = null;
        Double remoteResult;
        if (remoteVal != null) {
            try {
                remoteResult = remoteVal.json.getDouble("nativeCTARoundness");
            } catch (JSONException e) {
                remoteResult = null;
            }
        } else {
            remoteResult = null;
        }
        double value;
        if (remoteResult != null) {
            // Only a value taken from the remote source is recorded in the cache; default and zero
            // results are not.
            cache.recordValue(remoteSrc.fetchValue(), "nativeCTARoundness");
            value = remoteResult;
        } else {
            // No fetched value: use the default source, else report it missing and use 0
            ConfigValue defVal = cache.defaultSource.fetchValue();
            if (defVal != null) {
                try {
                    result = defVal.json.getDouble("nativeCTARoundness");
                } catch (JSONException e) {
                }
            }
            if (result != null) {
                value = result;
            } else {
                ConfigCache.reportMissing("nativeCTARoundness", "Double");
                value = 0.0;
            }
        }
        // Narrowed to float, so a remote 12.5 becomes 12.5f. With neither source holding the key,
        // the roundness is 0.
        AdConfigValues.nativeCTARoundness = (float) value;
        AdConfigValues.nativeADBGColor = config.getString("nativeADBGColor");
        config.getBoolean("showMiraCastInter");
        config.getBoolean("showMBrowserInter");
        config.getBoolean("showMediaPlayerInter");
        config.getBoolean("showListImageVideoInter");
        config.getBoolean("showFileViewInter");
        config.getBoolean("showMiraCastInterBack");
        config.getBoolean("showMBrowserInterBack");
        config.getBoolean("showMediaPlayerInterBack");
        config.getBoolean("showListImageVideoInterBack");
        config.getBoolean("showFileViewInterBack");
        AdConfigValues.isExitNativeIsPreloaded = config.getBoolean("isExitNativeIsPreloaded");
        AdConfigValues.bannerMode = (int) config.getNumber("bannerADRemoteValue");
        AdConfigValues.showAdmobInter = config.getBoolean("showAdmobInter");
        config.getBoolean("showAdmobRewarded");
        config.getNumber("showSplashBanner");
        // Both click handlers increase adClickCount and then test it for equality with this value.
        // A threshold already below the current count is never matched by those increments.
        AdConfigValues.adClickThreshold = (int) config.getNumber("adClickThreshold");
        AdConfigValues.adsShowTimeThreshold = config.getNumber("adsShowTimeThreshold");
        AdConfigValues.SPOTLIGHT_ENABLED = config.getBoolean("showSpotLight");
        AdConfigValues.shotLightShouldGoToMira = config.getBoolean("shotLightShouldGoToMira");
        // Runs only after every field above is set, so the callback sees the new values.
        cb.invoke();
    }
}
