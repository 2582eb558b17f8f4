package bindings;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Only the child views are kept; the ConstraintLayout argument is dropped.
 */
public final class RadioOptionsBinding {
    public final MaterialRadioButton firstOption;
    public final TextView headerLabel;
    public final RadioGroup optionGroup;
    public final TextView descriptionView;
    public final MaterialRadioButton fourthOption;
    public final MaterialRadioButton secondOption;
    public final MaterialRadioButton thirdOption;

    /**
     * The four radio buttons come in first to fourth order; the RadioGroup comes last even though
     * it holds them on screen.
     */
    public RadioOptionsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, MaterialRadioButton materialRadioButton4, RadioGroup radioGroup) {
        this.headerLabel = textView;
        this.descriptionView = textView2;
        this.firstOption = materialRadioButton;
        this.secondOption = materialRadioButton2;
        this.thirdOption = materialRadioButton3;
        this.fourthOption = materialRadioButton4;
        this.optionGroup = radioGroup;
    }
}
