/*
 * Reports Android release levels from Build.VERSION. isAtLeastS accepts a release SDK of 31 or
 * more. On SDK 30 it also accepts a preview build whose codename sorts at or after "S", which
 * isDevelopmentAtLeast decides.
 */
package support.compat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

public abstract class BuildCompat {
    public static final int baseVersion;

    static {
        baseVersion = 0;
        int i = Build.VERSION.SDK_INT;
        SdkVersionRegistry sdkVersionRegistry = SdkVersionRegistry.INSTANCE;
        // Each registration with SdkVersionRegistry runs once at class load, and only on devices
        // reporting SDK 30 or newer.
        if (i >= 30) {
            sdkVersionRegistry.register(30);
        }
        if (i >= 30) {
            sdkVersionRegistry.register(31);
        }
        if (i >= 30) {
            sdkVersionRegistry.register(33);
        }
        if (i >= 30) {
            sdkVersionRegistry.register(1000000);
        }
    }

    public static final boolean isDevelopmentAtLeast(String previousCodename, String codename) {
        // Release builds report "REL", which is never treated as a preview.
        if (Intrinsics.areEqual("REL", codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String upperCase = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperCase2 = previousCodename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Case-insensitive string order: codename "Tiramisu" against "S" gives true, "S" against
        // "S" gives true, and "R" against "S" gives false.
        return upperCase.compareTo(upperCase2) >= 0;
    }

    public static final boolean isAtLeastS() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            return true;
        }
        if (sdkInt >= 30) {
            String codename = Build.VERSION.CODENAME;
            Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
            if (isDevelopmentAtLeast("S", codename)) {
                return true;
            }
        }
        return false;
    }
}
