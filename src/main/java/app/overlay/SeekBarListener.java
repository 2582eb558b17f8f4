/*
 * Routes seek bar changes in the drawing overlay to the BrushCanvasService's canvas and saves them
 * to preferences, with the mode code given at construction choosing which setting a bar controls.
 * Widths update live: modes 2 and 3 and any other value apply each progress change as a stroke
 * width and save it as shapeSize, paintSize or eraserSize. Opacity updates only on release: modes
 * 0 and 1 read the final progress in onStopTrackingTouch and save shapeOpacity or paintOpacity.
 * These keys are the ones BrushToolClickListener reads when a tool panel opens.
 */
package app.overlay;

import prefs.PreferencesProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService;
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushCanvasView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 is shape opacity, 1 is pen opacity, 2 is shape width, 3 is pen width, and any other value
     * is eraser width.
     */
    public final int mode;
    public final BrushCanvasService service;

    public SeekBarListener(BrushCanvasService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            // Opacity modes ignore live changes; their value is applied in onStopTrackingTouch.
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Progress converts to float without loss, so 35 becomes width 35.0. fromUser is
                // not checked, so a setProgress call from code also reaches the canvas and
                // preferences.
                float size = progress;
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setPaintStrokeWidth(size);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    // Each change is saved, so the shape toolbar reads back the last value set
                    // here when it next opens.
                    preferences.edit().putFloat("shapeSize", size).apply();
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                float size = progress;
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setPaintStrokeWidth(size);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    // Saved under paintSize, the key the pen panel reads when it opens.
                    preferences.edit().putFloat("paintSize", size).apply();
                }
                break;
            }
            // Any mode other than 0 to 3 is the eraser width, saved under eraserSize.
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                float size = progress;
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setPaintStrokeWidth(size);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    preferences.edit().putFloat("eraserSize", size).apply();
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No mode does anything here beyond the null check.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The bar's progress at release is the opacity: releasing at 128 gives the canvas
                // opacity 128 and saves shapeOpacity 128.
                int opacity = seekBar.getProgress();
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setOpacity(opacity);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    preferences.edit().putInt("shapeOpacity", opacity).apply();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Same as mode 0 but saved under paintOpacity, the key the pen panel reads.
                int opacity = seekBar.getProgress();
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setOpacity(opacity);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    preferences.edit().putInt("paintOpacity", opacity).apply();
                }
                break;
            }
            case 2: {
                // Width modes have already done their work in onProgressChanged.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            }
        }
    }
}
