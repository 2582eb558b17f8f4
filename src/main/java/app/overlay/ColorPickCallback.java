/*
 * Receives colors from a ColorChangeListener source, applies each one to the BrushCanvasService's
 * canvas at once and saves it so the tool buttons can restore it later. The mode given at
 * construction picks the target: 0 stores shapeColor, and any other value stores paintColor and
 * also retints the pen button to match.
 */
package app.overlay;

import prefs.PreferencesProvider;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import brush.ColorChangeListener;

import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService;
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushCanvasView;

public final class ColorPickCallback implements ColorChangeListener {
    /**
     * 0 targets the shape color; any other value targets the pen color.
     */
    public final int mode;
    public final BrushCanvasService service;

    public ColorPickCallback(BrushCanvasService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onColorChanged(int color) {
        switch (mode) {
            case 0: {
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setPaintStrokeColor(color);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read through the same instance already sees this
                    // color.
                    preferences.edit().putInt("shapeColor", color).apply();
                }
                break;
            }
            default: {
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setPaintStrokeColor(color);
                }
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    preferences.edit().putInt("paintColor", color).apply();
                }
                ImageView imageView = service.penButton;
                if (imageView != null) {
                    // Keeps the pen icon tint equal to the color just saved, the same tint the pen
                    // tool applies when it is tapped.
                    imageView.setImageTintList(ColorStateList.valueOf(color));
                }
                break;
            }
        }
    }
}
