/*
 * Collects the rows, switches and value texts of the image settings tab under a scrolling root. It
 * uses plain findViewById with no checks, so an id absent from the layout leaves its field null
 * instead of failing the bind. Several field names do not describe the ids they hold. The
 * constructor's ids show what each field is; for example, consentSwitch holds the crop switch.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import screen.mirrorCast.screencast.R;

/**
 * The Image settings tab (layout settings_fragment): crop, resize, grayscale, rotation, JPEG
 * quality, maximum frame rate and VR mode rows, with the switches and value texts they show.
 */
public final class ImageSettingsBinding {
    public final NestedScrollView scrollView;
    public final ConstraintLayout rowLayout1;
    public final SwitchCompat consentSwitch;
    public final ConstraintLayout rowLayout2;
    public final AppCompatTextView badgeText;
    public final ConstraintLayout rowLayout3;
    public final SwitchCompat notifySwitch;
    public final ConstraintLayout rowLayout4;
    public final AppCompatTextView summaryText;
    public final ConstraintLayout rowLayout5;
    public final AppCompatTextView footerText;
    public final ConstraintLayout rowLayout6;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rowLayout7;
    public final SwitchCompat darkModeSwitch;

    private ImageSettingsBinding(View root) {
        // The root view passed in must itself be the NestedScrollView; any other type fails this
        // cast.
        this.scrollView = (NestedScrollView) root;
        this.rowLayout1 = root.findViewById(R.id.mjpeg_image_crop_row);
        // consentSwitch is the crop switch, and rowLayout1 through rowLayout7 follow the order
        // crop, resize, grayscale, rotation, quality, fps, vr.
        this.consentSwitch = root.findViewById(R.id.mjpeg_image_crop_switch);
        this.rowLayout2 = root.findViewById(R.id.mjpeg_image_resize_row);
        // badgeText shows the resize value, and notifySwitch below is the grayscale switch.
        this.badgeText = root.findViewById(R.id.mjpeg_image_resize_value);
        this.rowLayout3 = root.findViewById(R.id.mjpeg_image_grayscale_row);
        this.notifySwitch = root.findViewById(R.id.mjpeg_image_grayscale_switch);
        this.rowLayout4 = root.findViewById(R.id.mjpeg_image_rotation_row);
        // summaryText shows rotation, footerText the JPEG quality and labelText the frame rate
        // value.
        this.summaryText = root.findViewById(R.id.mjpeg_image_rotation_value);
        this.rowLayout5 = root.findViewById(R.id.mjpeg_image_quality_row);
        this.footerText = root.findViewById(R.id.mjpeg_image_quality_value);
        this.rowLayout6 = root.findViewById(R.id.mjpeg_image_fps_row);
        this.labelText = root.findViewById(R.id.mjpeg_image_fps_value);
        this.rowLayout7 = root.findViewById(R.id.mjpeg_image_vr_row);
        // darkModeSwitch is the VR mode switch.
        this.darkModeSwitch = root.findViewById(R.id.mjpeg_image_vr_switch);
    }

    public NestedScrollView getRoot() {
        return scrollView;
    }

    /**
     * No inflate is offered, so callers pass a view already inflated from the settings layout.
     */
    public static ImageSettingsBinding bind(View view) {
        return new ImageSettingsBinding(view);
    }
}
