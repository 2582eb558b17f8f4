/*
 * Looks up, once per class load, the android.graphics.Insets class, Drawable's getOpticalInsets
 * method and the four public edge fields of Insets. When any lookup fails, the static members stay
 * null and available stays false, so callers must check available before reflecting through the
 * members.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static boolean available;
    public static Field bottomField;
    public static Field leftField;
    public static Method opticalInsetsMethod;
    public static Field rightField;
    public static Field topField;

    // All members are set only when every lookup succeeds.
    static {
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        boolean found;
        // Only the three lookup exceptions are caught. Any other error here, such as a
        // SecurityException, escapes the initializer and fails class loading.
        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            left = insetsClass.getField("left");
            top = insetsClass.getField("top");
            right = insetsClass.getField("right");
            bottom = insetsClass.getField("bottom");
            found = true;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
            found = false;
        }
        if (found) {
            opticalInsetsMethod = method;
            leftField = left;
            topField = top;
            rightField = right;
            bottomField = bottom;
            available = true;
        } else {
            opticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            available = false;
        }
    }
}
