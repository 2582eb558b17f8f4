/*
 * Holds a spotlight tour's settings as public fields with defaults. build turns them into a
 * Spotlight, each time with a new OverlayView.
 */
package overlay;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

/**
 * Collects a tour's targets and looks; build() adds the overlay to container (the activity's
 * decor view unless set).
 */
public final class SpotlightBuilder {
    public final Activity activity;
    public SpotlightTarget[] targets = new SpotlightTarget[0];
    /**
     * ARGB with alpha 0xB3, which is 179 of 255, so black at about 70% opacity.
     */
    public int backgroundColor = 0xB3000000;
    public long duration = 1000L;
    public TimeInterpolator interpolator = new DecelerateInterpolator(2.0f);
    public ViewGroup container;
    public SpotlightListener callback;

    public SpotlightBuilder(Activity activity) {
        this.activity = activity;
    }

    public final void setTargets(List<SpotlightTarget> list) {
        // Copies the list into an array, so later changes to the list don't reach the builder.
        this.targets = list.toArray(new SpotlightTarget[0]);
    }

    public final Spotlight build() {
        // Falls back to the window's top-level decor view when no container is set.
        ViewGroup parent = container != null ? container : (ViewGroup) activity.getWindow().getDecorView();
        OverlayView overlayView = new OverlayView(activity, backgroundColor);
        return new Spotlight(overlayView, targets, duration, interpolator, parent, callback);
    }
}
