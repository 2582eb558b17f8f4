/*
 * Holds a NestedScrollView root, seven switches, nine constraint rows and a CircleView, all set
 * once through its constructor.
 */
package bindings;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import screen.mirrorCast.screencast.uiScreens.customViews.CircleView;

public final class SettingsPanelBinding {
    public final NestedScrollView scrollView;
    public final CircleView circleView;

    public final ConstraintLayout rowEight;
    public final ConstraintLayout rowFive;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowNine;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowSeven;
    public final ConstraintLayout rowSix;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowTwo;
    public final SwitchCompat switchFive;
    public final SwitchCompat switchFour;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchSeven;
    public final SwitchCompat switchSix;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchTwo;


    /**
     * Parameter names run in alphabetical order of the spelled numbers, eight, five, four, nine,
     * one, seven, six, three, two, while fields fill one, two, three by position. So the names
     * disagree: switchNine goes to switchFour and rowTwo to rowNine. The CircleView sits between
     * rowThree and rowTwo in the argument list.
     */
    public SettingsPanelBinding(NestedScrollView scrollView, SwitchCompat switchEight, SwitchCompat switchFive, SwitchCompat switchFour, SwitchCompat switchNine, SwitchCompat switchOne, SwitchCompat switchSeven, SwitchCompat switchSix, ConstraintLayout rowEight, ConstraintLayout rowFive, ConstraintLayout rowFour, ConstraintLayout rowNine, ConstraintLayout rowOne, ConstraintLayout rowSeven, ConstraintLayout rowSix, ConstraintLayout rowThree, CircleView circleView, ConstraintLayout rowTwo) {
        this.scrollView = scrollView;
        this.switchOne = switchEight;
        this.switchTwo = switchFive;
        this.switchThree = switchFour;
        this.switchFour = switchNine;
        this.switchFive = switchOne;
        this.switchSix = switchSeven;
        this.switchSeven = switchSix;
        this.rowOne = rowEight;
        this.rowTwo = rowFive;
        this.rowThree = rowFour;
        this.rowFour = rowNine;
        this.rowFive = rowOne;
        this.rowSix = rowSeven;
        this.rowSeven = rowSix;
        this.rowEight = rowThree;
        this.circleView = circleView;
        this.rowNine = rowTwo;
    }


}
