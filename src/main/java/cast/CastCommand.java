/*
 * Base for parcelable commands that are sent to ForegroundService by putting the command itself
 * into an intent extra. start builds that intent through createIntent and launches the service. On
 * API 29 and above it uses startForegroundService, and below that it uses plain startService. A
 * launch error is caught, wrapped as a Kotlin Result failure, and logged to Logcat and to Logger2,
 * so the error does not reach the caller. Subclasses only supply their Parcelable writing, and
 * toString reports the runtime class's simple name.
 */
package cast;

import app.device.Logger2;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import info.garbetia.screenstream.common.UtilsKt;

import kotlin.Result;
import kotlin.ResultKt;


import screen.mirrorCast.screencast.serviceAndIntent.ForegroundService;

public abstract class CastCommand implements Parcelable {
    /**
     * A launch error is logged and the method returns normally. A null context still fails the
     * Kotlin null check before anything is built.
     */
    public final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // API 29 is the threshold: at or above it the service is started through
        // ContextCompat.startForegroundService, and below it through Context.startService.
        if (Build.VERSION.SDK_INT >= 29) {
            // touches ForegroundService's companion before building the intent
            ForegroundService.Companion config = ForegroundService.Companion;
            Intent createIntent = createIntent(context);
            Object result;
            try {
                ContextCompat.startForegroundService(context, createIntent);
                result = Log.i("fsdjfwerewrewrwr", "startForeground");
            } catch (Throwable e) {
                // Any Throwable becomes a Result.Failure so the shared check below can pull the
                // exception out. On success, result holds the boxed int returned by Log.i, which
                // is not a Failure.
                result = ResultKt.createFailure(e);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                Log.i("fsdjfwerewrewrwr", "startForeground Exception : " + error.getMessage());
                // The log entry is built from the ForegroundService companion with the
                // "startForeground" label, and the throwable is attached.
                Logger2.errorWithThrowable(UtilsKt.getLog(ForegroundService.Companion, "startForeground", "Failed to start Foreground Service"), error);
                return;
            }
            return;
        }
        ForegroundService.Companion config = ForegroundService.Companion;
        Intent createIntent2 = createIntent(context);
        Object result2;
        try {
            context.startService(createIntent2);
            result2 = Log.i("fsdjfwerewrewrwr", "startService");
        } catch (Throwable e2) {
            // The same wrapping as the API 29 branch, so the failure check below works the same
            // way for startService.
            result2 = ResultKt.createFailure(e2);
        }
        Throwable error2 = result2 instanceof Result.Failure ? ((Result.Failure) result2).exception : null;
        if (error2 != null) {
            Log.i("fsdjfwerewrewrwr", "startService Exception : " + error2.getMessage());
            // The log entry uses the "startService" label. Nothing follows, so the method simply
            // ends after logging.
            Logger2.errorWithThrowable(UtilsKt.getLog(ForegroundService.Companion, "startService", "Failed to start Service"), error2);
        }
    }

    public final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ForegroundService.Companion config = ForegroundService.Companion;
        // The command is attached under the "EXTRA_PARCELABLE" key. When the intent is parcelled,
        // the command is written with the subclass's writeToParcel and must be rebuilt by that
        // subclass's CREATOR.
        Intent putExtra = new Intent(context, ForegroundService.class).putExtra("EXTRA_PARCELABLE", this);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }

    /**
     * Payload-free subclasses print as their bare class name, for example "CastSignalD".
     * CastIntent overrides this to include its wrapped intent.
     */
    public String toString() {
        return getClass().getSimpleName();
    }
}
