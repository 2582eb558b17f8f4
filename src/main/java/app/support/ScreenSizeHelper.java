/*
 * Computes a landscape size for the device through a single lazily created instance. It takes the
 * real size of a display chosen by findLargestDisplay and puts the longer side first as width. If
 * the area is larger than 1920x1080, it uses 1920x1080 instead. When a size provider is registered
 * and gives a larger area, that size is used. getSize keeps the first result for later calls.
 */
package app.support;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import camera.SizeProvider;
import app.compat.ProxyTarget;

public final class ScreenSizeHelper {
    public static volatile ScreenSizeHelper instance;
    public static final Size maxSize = new Size(1920, 1080);
    public final DisplayManager displayManager;
    public static final Object lock = new Object();

    /**
     * Set on the first getSize call and never cleared. Display changes after that are not
     * reflected.
     */
    public volatile Size cachedSize = null;
    /**
     * computeSize asks for a provider size only when this holder's target is non-null.
     */
    public final ProxyTarget sizeCache = new ProxyTarget(6);

    public ScreenSizeHelper(Context context) {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public static ScreenSizeHelper getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing first callers from creating two instances. Only the call that
        // creates the instance uses its context.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ScreenSizeHelper(context);
                }
            }
        }
        return instance;
    }

    public final Size getSize() {
        if (cachedSize != null) {
            return cachedSize;
        }
        cachedSize = computeSize();
        return cachedSize;
    }

    public final Size computeSize() {
        Point point = new Point();
        Display display = findLargestDisplay();
        display.getRealSize(point);

        // The longer side becomes the width. A real size of 1080x2400 becomes Size(2400, 1080).
        Size displaySize = (point.x > point.y) ?
                new Size(point.x, point.y) :
                new Size(point.y, point.x);

        // Compared by area, so 2400x1080, with an area of 2,592,000, is above 2,073,600 and is
        // replaced by 1920x1080.
        if (displaySize.getWidth() * displaySize.getHeight() >
                maxSize.getWidth() * maxSize.getHeight()) {
            displaySize = maxSize;
        }

        SizeProvider sizeProvider = (SizeProvider) sizeCache.target;
        if (sizeProvider != null) {
            Size sizeFromProvider = SizeProvider.lookupSize(1);
            // Only a provider size with a strictly larger area replaces the result, so it can lift
            // the result above the 1920x1080 limit.
            if (sizeFromProvider != null) {
                if (sizeFromProvider.getWidth() * sizeFromProvider.getHeight() >
                        displaySize.getWidth() * displaySize.getHeight()) {
                    displaySize = sizeFromProvider;
                }
            }
        }
        return displaySize;
    }

    public final Display findLargestDisplay() {
        Display[] displays = displayManager.getDisplays();
        // With exactly one display, it is returned whatever its state.
        if (displays.length == 1) {
            return displays[0];
        }

        Display biggestDisplay = null;
        Display secondBiggestDisplay = null;
        int biggestArea = -1;
        int secondBiggestArea = -1;

        // Picks the largest-area display that is not STATE_OFF. A later display with an equal area
        // does not replace an earlier one.
        for (Display display : displays) {
            if (display.getState() != Display.STATE_OFF) {
                Point point = new Point();
                display.getRealSize(point);
                int displayArea = point.x * point.y;
                if (displayArea > secondBiggestArea) {
                    secondBiggestDisplay = display;
                    secondBiggestArea = displayArea;
                }
            }
        }
        // Used only when every display is off. It then takes the largest display regardless of
        // state. An empty array finds nothing in either loop and reaches the exception.
        if (secondBiggestDisplay == null) {
            for (Display display : displays) {
                Point point = new Point();
                display.getRealSize(point);
                int displayArea = point.x * point.y;
                if (displayArea > biggestArea) {
                    biggestDisplay = display;
                    biggestArea = displayArea;
                }
            }
            if (biggestDisplay == null) {
                throw new IllegalArgumentException(
                        "No display can be found from the input display manager!");
            }
            return biggestDisplay;
        } else {
            return secondBiggestDisplay;
        }
    }
}
