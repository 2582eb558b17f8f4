/*
 * Wraps the radio_options layout's root, two texts, four radio buttons and their RadioGroup. bind
 * fills them by id, and both inflate methods end in bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import screen.mirrorCast.screencast.R;

/**
 * The rotation dialog (layout radio_options): four angle options in optionGroup, descriptionView
 * confirms, headerLabel cancels.
 */
public final class RadioOptionsBinding {
    public final ConstraintLayout root;
    public final MaterialRadioButton firstOption;
    public final TextView headerLabel;
    public final RadioGroup optionGroup;
    public final TextView descriptionView;
    public final MaterialRadioButton fourthOption;
    public final MaterialRadioButton secondOption;
    public final MaterialRadioButton thirdOption;

    /**
     * Stores each argument unchanged; the four radio buttons map to firstOption through
     * fourthOption in argument order.
     */
    public RadioOptionsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, MaterialRadioButton materialRadioButton4, RadioGroup radioGroup) {
        this.root = constraintLayout;
        this.headerLabel = textView;
        this.descriptionView = textView2;
        this.firstOption = materialRadioButton;
        this.secondOption = materialRadioButton2;
        this.thirdOption = materialRadioButton3;
        this.fourthOption = materialRadioButton4;
        this.optionGroup = radioGroup;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Plain findViewById without null checks, so absent ids give null fields. The ids go cancel,
     * ok, one, two, three, four, options, matching the constructor's slots from headerLabel to
     * optionGroup.
     */
    public static RadioOptionsBinding bind(View view) {
        return new RadioOptionsBinding((ConstraintLayout) view, view.findViewById(R.id.mjpeg2_rotation_cancel), view.findViewById(R.id.mjpeg2_rotation_ok), view.findViewById(R.id.mjpeg2_rotation_one), view.findViewById(R.id.mjpeg2_rotation_two), view.findViewById(R.id.mjpeg2_rotation_three), view.findViewById(R.id.mjpeg2_rotation_four), view.findViewById(R.id.mjpeg2_rotation_options));
    }

    /**
     * Inflates with no parent and returns the binding detached.
     */
    public static RadioOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadioOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.radio_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
