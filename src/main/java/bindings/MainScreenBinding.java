/*
 * Holds one set of fields shared by two constructors that put unrelated view types under the same
 * names. The first takes checkboxes, rows and dividers; the second takes frames, image buttons and
 * layouts, and is the only one that sets overlayContainer. Fields a constructor leaves unset, and
 * the three button fields assigned from outside, start out null. Code reading a field must know
 * which constructor built the object before casting it.
 */
package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class MainScreenBinding {
    /**
     * Typed View because the first constructor gives it a CheckBox and the second a FrameLayout.
     */
    public final View enableCheck;
    public final ImageView iconView;

    /**
     * Only the second constructor sets overlayContainer; after the first it stays null.
     */
    public FrameLayout overlayContainer;

    public final LinearLayoutCompat firstRow;
    /**
     * firstRowDivider, thirdRowDivider, seventhRowDivider, eighthRowDivider, ninthRowDivider and
     * footerView must be non-final because the second constructor never assigns them; after that
     * constructor they are null.
     */
    public View firstRowDivider;
    /**
     * secondCheck holds a CheckBox from the first constructor and a FrameLayout from the second.
     */
    public final View secondCheck;
    public final LinearLayoutCompat secondRow;
    public final View secondRowDivider;
    /**
     * thirdCheck and fourthCheck get CheckBoxes from the first constructor and ImageButtons from
     * the second.
     */
    public final View thirdCheck;
    public final LinearLayoutCompat thirdRow;
    public View thirdRowDivider;
    public final View fourthCheck;
    public final LinearLayoutCompat fourthRow;
    public final View fourthRowDivider;
    /**
     * Gets a CheckBox from the first constructor and a ConstraintLayout from the second, like
     * sixthRowDivider.
     */
    public final View fifthRowBackground;
    public final LinearLayoutCompat sixthRow;
    public final View sixthRowDivider;
    public final LinearLayoutCompat seventhRow;
    public View seventhRowDivider;
    public View eighthRowDivider;
    public final View eighthRowView;

    public View ninthRowDivider;
    public final View ninthRowView;
    public final ImageView helpIcon;
    /**
     * footerDivider holds a LinearLayoutCompat from the first constructor and an ImageButton from
     * the second.
     */
    public final View footerDivider;
    public View footerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;
    /**
     * The home hub's cast state button and its TV app launch buttons (MainFragment); only the hub
     * sets them, after construction, so they are null in bindings of the other layouts.
     */
    public ImageButton castButton;
    public View netflixButton;
    public View browserButton;


    /**
     * Assigns by position, and parameter names do not predict the field: cbIntent becomes
     * fifthRowBackground, cbPseudocode sixthRowDivider and ll_SyncData footerDivider.
     */
    public MainScreenBinding(
        ConstraintLayout constraintLayout,
        CheckBox cbEntrance,
        ImageView imageView,
        LinearLayoutCompat ll_Partition,
        View viewtranslucent1,
        CheckBox cbInterface,
        LinearLayoutCompat linearLayoutCompat2,
        View view2,
        CheckBox cbExport1,
        LinearLayoutCompat ll_PartitionOld,
        View translucent1,
        MaterialButton btSyncData,
        ImageView btAttention,
        CheckBox cbExport,
        LinearLayoutCompat linearLayoutCompat3,
        View view3,
        CheckBox cbIntent,
        LinearLayoutCompat ll_Merge,
        CheckBox cbPseudocode,
        LinearLayoutCompat ll_extr,
        View view5,
        View view7,
        CheckBox cbInter,
        View view8,
        CheckBox cbViewNodr,
        ImageView ivDelate,
        LinearLayoutCompat ll_SyncData,
        View view6,
        TextView tvmain,
        TextView textView,
        TextView btShuffleLayout
    ) {
        this.enableCheck = cbEntrance;
        this.iconView = imageView;
        this.firstRow = ll_Partition;
        // This constructor is the only writer of firstRowDivider, thirdRowDivider,
        // seventhRowDivider, eighthRowDivider, ninthRowDivider and footerView.
        this.firstRowDivider = viewtranslucent1;
        this.secondCheck = cbInterface;
        this.secondRow = linearLayoutCompat2;
        this.secondRowDivider = view2;
        this.thirdCheck = cbExport1;
        this.thirdRow = ll_PartitionOld;
        this.thirdRowDivider = translucent1;
        this.fourthCheck = cbExport;
        this.fourthRow = linearLayoutCompat3;
        this.fourthRowDivider = view3;
        this.fifthRowBackground = cbIntent;
        this.sixthRow = ll_Merge;
        this.sixthRowDivider = cbPseudocode;
        this.seventhRow = ll_extr;
        this.seventhRowDivider = view5;
        this.eighthRowDivider = view7;
        this.eighthRowView = cbInter;
        this.ninthRowDivider = view8;
        this.ninthRowView = cbViewNodr;
        this.helpIcon = ivDelate;
        this.footerDivider = ll_SyncData;
        this.footerView = view6;
        this.titleView = tvmain;
        this.subtitleView = textView;
        this.statusView = btShuffleLayout;
    }

    /**
     * Maps by position with an order unrelated to the fields: tvmain fills titleView, headerView
     * enableCheck, secondView fifthRowBackground, and ll_disassem seventhRow.
     */
    public MainScreenBinding(
        ConstraintLayout constraintLayout,
        TextView tvmain,
        FrameLayout headerView,
        FrameLayout contentBody,
        ImageView tvmain2,
        TextView tvmain3,
        LinearLayoutCompat parent,
        ImageButton tvmain4,
        ImageButton btButton,
        LinearLayoutCompat transparentBgView,
        ConstraintLayout secondView,
        ConstraintLayout contentView,
        LinearLayoutCompat loaderBg,
        ConstraintLayout barView,
        ConstraintLayout mixedView,
        LinearLayoutCompat forwardView,
        FrameLayout loaderView,
        ImageView tvmain5,
        ImageButton linearLayoutCompat5,
        TextView textView,
        TextView linearLayoutCompat,
        ConstraintLayout linearLayoutCompat4,
        ImageView ivDelate,
        LinearLayoutCompat ll_hide,
        TextView exportPolicy,
        LinearLayoutCompat ll_disassem
    ) {
        this.titleView = tvmain;
        this.enableCheck = headerView;
        this.secondCheck = contentBody;
        this.iconView = tvmain2;
        this.subtitleView = tvmain3;
        this.firstRow = parent;
        this.thirdCheck = tvmain4;
        this.fourthCheck = btButton;
        this.secondRow = transparentBgView;
        this.fifthRowBackground = secondView;
        this.sixthRowDivider = contentView;
        this.thirdRow = loaderBg;
        this.eighthRowView = barView;
        this.ninthRowView = mixedView;
        this.fourthRow = forwardView;
        // The only assignment of overlayContainer in either constructor.
        this.overlayContainer = loaderView;
        this.footerDivider = linearLayoutCompat5;
        this.statusView = textView;
        this.secondRowDivider = linearLayoutCompat;
        this.fourthRowDivider = linearLayoutCompat4;
        this.helpIcon = ivDelate;
        this.sixthRow = ll_hide;
        this.seventhRow = ll_disassem;
    }
}
