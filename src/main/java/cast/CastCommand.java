package cast;

import app.device.Logger2;

import service.CastConfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import info.garbetia.screenstream.common.UtilsKt;

import delegates.DelegatesKt;

import core.ResultUtils;

import screen.mirrorCast.screencast.serviceAndIntent.ForegroundService;

/**
 * Command sent to ForegroundService as a Parcelable intent extra; subclasses must be parcelable.
 */
public abstract class CastCommand implements Parcelable {
    public final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // From API 29 the service is started as a foreground service; older versions use
        // startService.
        if (Build.VERSION.SDK_INT >= 29) {
            // touches ForegroundService's companion before building the intent
            CastConfig config = ForegroundService.defaultConfig;
            Intent createIntent = createIntent(context);
            Object result;
            // Any failure to start is caught and logged, never rethrown to the caller.
            try {
                ContextCompat.startForegroundService(context, createIntent);
                result = Log.i("fsdjfwerewrewrwr", "startForeground");
            } catch (Throwable e) {
                // The failure is wrapped as a result value so it can be unpacked below.
                result = DelegatesKt.failure(e);
            }
            // Non-null only when the start call threw.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                Log.i("fsdjfwerewrewrwr", "startForeground Exception : " + error.getMessage());
                Logger2.log(UtilsKt.getLog(ForegroundService.defaultConfig, "startForeground", "Failed to start Foreground Service"), error);
                // Returns after logging, so a start failure does not reach the caller.
                return;
            }
            return;
        }
        CastConfig config = ForegroundService.defaultConfig;
        Intent createIntent2 = createIntent(context);
        Object result2;
        try {
            // Below API 29 a plain background start is used.
            context.startService(createIntent2);
            result2 = Log.i("fsdjfwerewrewrwr", "startService");
        } catch (Throwable e2) {
            result2 = DelegatesKt.failure(e2);
        }
        Throwable error2 = ResultUtils.exceptionOrNull(result2);
        if (error2 != null) {
            Log.i("fsdjfwerewrewrwr", "startService Exception : " + error2.getMessage());
            Logger2.log(UtilsKt.getLog(ForegroundService.defaultConfig, "startService", "Failed to start Service"), error2);
        }
    }

    public final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CastConfig config = ForegroundService.defaultConfig;
        // The command itself travels under the key "EXTRA_PARCELABLE"; the service must read that
        // key.
        Intent putExtra = new Intent(context, ForegroundService.class).putExtra("EXTRA_PARCELABLE", this);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }

    public String toString() {
        // Subclasses without their own toString print only their simple class name.
        return getClass().getSimpleName();
    }
}
