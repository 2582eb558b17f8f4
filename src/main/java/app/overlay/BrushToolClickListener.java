/*
 * Handles taps on the drawing overlay's toolbar buttons, and the tool code passed at construction
 * chooses what a tap does. Each branch reaches into the shared BrushCanvasService for its canvas
 * view, panels, buttons and seek bars. It reads saved settings through PreferencesProvider, so the
 * canvas starts each tool with the values that SeekBarListener and ColorPickCallback last stored.
 * The clear, step-back and step-forward branches keep BrushCanvasView.currentIndex within
 * 0..paths.size(). They report the result through the static serviceCallback, so the service can
 * enable or disable its buttons.
 */
package app.overlay;

import imaging.ImageLoader;
import callbacks.UndoRedoListener;
import prefs.PreferencesProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;

import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService;
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushCanvasView;

public final class BrushToolClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction: 0 clears the canvas, 1 to 3 toggle the shape, pen and
     * eraser panels, 4 to 7 pick a shape, 8 steps currentIndex back, and any other value steps it
     * forward.
     */
    public final int tool;
    /**
     * Service whose views and canvas every branch reads; none of its fields are cached here, so
     * each tap sees their current values, including null for views not yet created.
     */
    public final BrushCanvasService service;

    public BrushToolClickListener(BrushCanvasService service, int tool) {
        this.tool = tool;
        this.service = service;
    }

    @Override
    public final void onClick(View v) {
        // Fallback stroke width, used when preferences are unavailable or no width was saved for
        // the tool.
        int PAINT_MAX = 50;
        // Fallback opacity, used when preferences are unavailable or no opacity was saved for the
        // tool.
        int SHAPE_OPACITY_MAX = 255;
        // Fallback color int for the canvas stroke and the pen icon tint when no color was saved.
        int PAINT_COLOR_DEFAULT = -16777216;
        switch (tool) {
            case 0: {
                // checkNotNullParameter throws at once if service is null, so the branch stops
                // before any field access.
                Intrinsics.checkNotNullParameter(service, "this$0");
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    // Resetting currentIndex along with clearing the lists keeps it within
                    // 0..paths.size(); an index left at its old value would point past the now
                    // empty list.
                    brushCanvasView.currentIndex = 0;
                    brushCanvasView.paths.clear();
                    brushCanvasView.paints.clear();
                    // Both button states go through the static serviceCallback, and a null
                    // callback just skips the update. The cast assumes the registered listener is
                    // a BrushCanvasService.
                    UndoRedoListener redoCallback = BrushCanvasView.serviceCallback;
                    if (redoCallback != null) {
                        ((BrushCanvasService) redoCallback).setRedoEnabled(Boolean.FALSE);
                    }
                    UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                    if (undoCallback != null) {
                        ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.FALSE);
                    }
                    // Requests a redraw so the emptied canvas shows at once.
                    brushCanvasView.invalidate();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                // Clears the earlier button tints before this tool's state is applied.
                service.resetIconTints();
                // Default shape used when PreferencesProvider's preferences field is null or
                // nothing was saved.
                String shapeSelected = "RECTANGLE";
                SharedPreferences preferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                if (preferences != null) {
                    shapeSelected = preferences.getString("shapeSelected", "RECTANGLE");
                }
                // Throws if the string read is null, so selectShape never receives null.
                Intrinsics.checkNotNullExpressionValue(shapeSelected, "getShapeSelected(...)");
                // The saved shape is applied on every tap, even when the tap ends up hiding the
                // toolbar.
                service.selectShape(shapeSelected);
                View view = service.topToolbar;
                // Toggle: a visible toolbar is hidden (8 is View.GONE) and nothing else changes.
                // Otherwise the toolbar is shown (0 is View.VISIBLE) and the color and size panels
                // are hidden, so only one panel is open.
                if (view != null && view.isShown()) {
                    View toolbar = service.topToolbar;
                    if (toolbar != null) {
                        toolbar.setVisibility(8);
                    }
                } else {
                    View toolbar = service.topToolbar;
                    if (toolbar != null) {
                        toolbar.setVisibility(0);
                    }
                    View colorPanel = service.colorPanelLayout;
                    if (colorPanel != null) {
                        colorPanel.setVisibility(8);
                    }
                    View sizePanel = service.sizePanelLayout;
                    if (sizePanel != null) {
                        sizePanel.setVisibility(8);
                    }
                    // Shape settings come from the shape* keys and fall back to the constants
                    // above. With nothing saved, the canvas gets width 50, opacity 255 and the
                    // default color.
                    float shapeSize = PAINT_MAX;
                    SharedPreferences sizePreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    if (sizePreferences != null) {
                        shapeSize = sizePreferences.getFloat("shapeSize", PAINT_MAX);
                    }
                    int shapeOpacity = SHAPE_OPACITY_MAX;
                    SharedPreferences opacityPreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    if (opacityPreferences != null) {
                        shapeOpacity = opacityPreferences.getInt("shapeOpacity", SHAPE_OPACITY_MAX);
                    }
                    int shapeColor = PAINT_COLOR_DEFAULT;
                    SharedPreferences colorPreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    if (colorPreferences != null) {
                        shapeColor = colorPreferences.getInt("shapeColor", PAINT_COLOR_DEFAULT);
                    }
                    // The values are pushed to the canvas each time the toolbar opens, so
                    // switching back from pen or eraser restores the shape's own width, opacity
                    // and color.
                    BrushCanvasView sizeCanvas = service.canvasView;
                    if (sizeCanvas != null) {
                        sizeCanvas.setPaintStrokeWidth(shapeSize);
                    }
                    BrushCanvasView opacityCanvas = service.canvasView;
                    if (opacityCanvas != null) {
                        opacityCanvas.setOpacity(shapeOpacity);
                    }
                    BrushCanvasView colorCanvas = service.canvasView;
                    if (colorCanvas != null) {
                        colorCanvas.setPaintStrokeColor(shapeColor);
                    }
                    // Tints the shape button through ImageLoader.tint, the same call the eraser
                    // branch makes for its button.
                    ImageView shapeButton = service.shapeButton;
                    if (shapeButton != null) {
                        ImageLoader.tint(service, 2131100455, shapeButton);
                    }
                    ProgressBar opacitySeekBar = service.opacitySeekBar;
                    if (opacitySeekBar != null) {
                        // Seek bar progress is set from the loaded values; the (int) cast drops
                        // the fraction, so a saved size of 12.7 shows as 12.
                        opacitySeekBar.setProgress((int) shapeSize);
                    }
                    ProgressBar sizeSeekBar = service.sizeSeekBar;
                    if (sizeSeekBar != null) {
                        sizeSeekBar.setProgress(shapeOpacity);
                    }
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                // Pen mode is set with the PEN paint style; the eraser branch uses the same mode
                // with a different style.
                service.resetIconTints();
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    brushCanvasView.setMode("PEN");
                    brushCanvasView.setPaintStyle("PEN");
                }
                ImageView penButton = service.penButton;
                if (penButton != null) {
                    // Tints the pen icon with the saved paintColor, or the default when
                    // preferences are missing, matching the tint ColorPickCallback applies when
                    // the color changes.
                    SharedPreferences colorPreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    penButton.setImageTintList(ColorStateList.valueOf(colorPreferences != null ? colorPreferences.getInt("paintColor", PAINT_COLOR_DEFAULT) : PAINT_COLOR_DEFAULT));
                }
                View view = service.colorPanelLayout;
                // Toggle on the color panel: if it is shown it is hidden; otherwise it opens and
                // the top toolbar and size panel are hidden.
                if (view != null && view.isShown()) {
                    View colorPanel = service.colorPanelLayout;
                    if (colorPanel != null) {
                        colorPanel.setVisibility(8);
                    }
                } else {
                    View colorPanel = service.colorPanelLayout;
                    if (colorPanel != null) {
                        colorPanel.setVisibility(0);
                    }
                    View toolbar = service.topToolbar;
                    if (toolbar != null) {
                        toolbar.setVisibility(8);
                    }
                    View sizePanel = service.sizePanelLayout;
                    if (sizePanel != null) {
                        sizePanel.setVisibility(8);
                    }
                    // Pen settings use the paint* keys, separate from shape*, so pen and shape
                    // each keep their own width, opacity and color. For example, with paintSize 20
                    // saved, the canvas gets width 20 and the seek bar gets progress 20.
                    float paintSize = PAINT_MAX;
                    SharedPreferences sizePreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    if (sizePreferences != null) {
                        paintSize = sizePreferences.getFloat("paintSize", PAINT_MAX);
                    }
                    int paintOpacity = SHAPE_OPACITY_MAX;
                    SharedPreferences opacityPreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    if (opacityPreferences != null) {
                        paintOpacity = opacityPreferences.getInt("paintOpacity", SHAPE_OPACITY_MAX);
                    }
                    BrushCanvasView sizeCanvas = service.canvasView;
                    if (sizeCanvas != null) {
                        sizeCanvas.setPaintStrokeWidth(paintSize);
                    }
                    BrushCanvasView opacityCanvas = service.canvasView;
                    if (opacityCanvas != null) {
                        opacityCanvas.setOpacity(paintOpacity);
                    }
                    BrushCanvasView colorCanvas = service.canvasView;
                    if (colorCanvas != null) {
                        // Preferences are fetched again here rather than reused, giving the same
                        // saved paintColor used for the icon tint above.
                        SharedPreferences colorPreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                        colorCanvas.setPaintStrokeColor(colorPreferences != null ? colorPreferences.getInt("paintColor", PAINT_COLOR_DEFAULT) : PAINT_COLOR_DEFAULT);
                    }
                    // Progress comes from the loaded width and opacity; (int) drops any fraction
                    // of the float width.
                    ProgressBar blurSeekBar = service.blurSeekBar;
                    if (blurSeekBar != null) {
                        blurSeekBar.setProgress((int) paintSize);
                    }
                    ProgressBar strokeSeekBar = service.strokeSeekBar;
                    if (strokeSeekBar != null) {
                        strokeSeekBar.setProgress(paintOpacity);
                    }
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                service.resetIconTints();
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    // Erasing keeps mode PEN and changes only the paint style to ERASER.
                    brushCanvasView.setMode("PEN");
                    brushCanvasView.setPaintStyle("ERASER");
                }
                ImageView eraserButton = service.eraserButton;
                if (eraserButton != null) {
                    ImageLoader.tint(service, 2131100455, eraserButton);
                }
                View view = service.sizePanelLayout;
                // Toggle on the size panel. The eraser has only a width setting, so the opacity
                // and color stay as the previous tool left them.
                if (view != null && view.isShown()) {
                    View sizePanel = service.sizePanelLayout;
                    if (sizePanel != null) {
                        sizePanel.setVisibility(8);
                    }
                } else {
                    View colorPanel = service.colorPanelLayout;
                    if (colorPanel != null) {
                        colorPanel.setVisibility(8);
                    }
                    View toolbar = service.topToolbar;
                    if (toolbar != null) {
                        toolbar.setVisibility(8);
                    }
                    View sizePanel = service.sizePanelLayout;
                    if (sizePanel != null) {
                        sizePanel.setVisibility(0);
                    }
                    // Width comes from the eraserSize key, which SeekBarListener's default mode
                    // writes, falling back to 50.
                    float eraserSize = PAINT_MAX;
                    SharedPreferences sizePreferences = (SharedPreferences) PreferencesProvider.getInstance(service).preferences;
                    if (sizePreferences != null) {
                        eraserSize = sizePreferences.getFloat("eraserSize", PAINT_MAX);
                    }
                    BrushCanvasView sizeCanvas = service.canvasView;
                    if (sizeCanvas != null) {
                        sizeCanvas.setPaintStrokeWidth(eraserSize);
                    }
                    ProgressBar zoomSeekBar = service.zoomSeekBar;
                    if (zoomSeekBar != null) {
                        zoomSeekBar.setProgress((int) eraserSize);
                    }
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                // Cases 4 to 7 only choose a shape by name; they neither toggle panels nor read
                // preferences.
                service.selectShape("RECTANGLE");
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                service.selectShape("CIRCLE");
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                service.selectShape("LINE");
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                service.selectShape("ELLIPSE");
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    // Steps currentIndex back by one, never below 0, and leaves paths untouched so
                    // the forward branch can step over them again. For example, with 3 paths and
                    // index 3, taps give 2, 1, 0, and reaching 0 sends setRedoEnabled(FALSE).
                    int index = brushCanvasView.currentIndex;
                    ArrayList paths = brushCanvasView.paths;
                    if (index > 0) {
                        int newIndex = index - 1;
                        brushCanvasView.currentIndex = newIndex;
                        if (newIndex == 0) {
                            UndoRedoListener redoCallback = BrushCanvasView.serviceCallback;
                            if (redoCallback != null) {
                                ((BrushCanvasService) redoCallback).setRedoEnabled(Boolean.FALSE);
                            }
                        }
                        // The value sent to setUndoEnabled depends only on whether any paths
                        // exist, not on the new index.
                        if (paths.size() > 0) {
                            UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                            if (undoCallback != null) {
                                ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.TRUE);
                            }
                        } else {
                            UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                            if (undoCallback != null) {
                                ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.FALSE);
                            }
                        }
                        brushCanvasView.invalidate();
                    } else {
                        // Already at 0: nothing moves and nothing is redrawn, but the button
                        // states are sent again so they agree with the list.
                        UndoRedoListener redoCallback = BrushCanvasView.serviceCallback;
                        if (redoCallback != null) {
                            ((BrushCanvasService) redoCallback).setRedoEnabled(Boolean.FALSE);
                        }
                        if (paths.size() > 0) {
                            UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                            if (undoCallback != null) {
                                ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.TRUE);
                            }
                        } else {
                            UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                            if (undoCallback != null) {
                                ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.FALSE);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(service, "this$0");
                BrushCanvasView brushCanvasView = service.canvasView;
                if (brushCanvasView != null) {
                    // Steps currentIndex forward, never past paths.size(). For example, with 3
                    // paths and index 0, taps give 1, 2, 3; each sends setRedoEnabled(TRUE), and
                    // reaching 3 sends setUndoEnabled(FALSE).
                    int index = brushCanvasView.currentIndex;
                    ArrayList paths = brushCanvasView.paths;
                    if (index < paths.size()) {
                        brushCanvasView.currentIndex++;
                        UndoRedoListener redoCallback = BrushCanvasView.serviceCallback;
                        if (redoCallback != null) {
                            ((BrushCanvasService) redoCallback).setRedoEnabled(Boolean.TRUE);
                        }
                        if (brushCanvasView.currentIndex == paths.size()) {
                            UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                            if (undoCallback != null) {
                                ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.FALSE);
                            }
                        }
                        brushCanvasView.invalidate();
                    } else {
                        // Already at the end: there is no step and no redraw.
                        // setUndoEnabled(FALSE) is sent, and setRedoEnabled(TRUE) is also sent
                        // when at least one path exists.
                        UndoRedoListener undoCallback = BrushCanvasView.serviceCallback;
                        if (undoCallback != null) {
                            ((BrushCanvasService) undoCallback).setUndoEnabled(Boolean.FALSE);
                        }
                        if (brushCanvasView.currentIndex > 0) {
                            UndoRedoListener redoCallback = BrushCanvasView.serviceCallback;
                            if (redoCallback != null) {
                                ((BrushCanvasService) redoCallback).setRedoEnabled(Boolean.TRUE);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
