/*
 * Holds the browser dashboard's views as final fields set once in the constructor. Each parameter
 * is stored under its own name. Seven more fields are second names for views already passed in, so
 * a change through either name reaches the same widget. getRoot returns the top layout.
 */
package Rb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import screen.mirrorCast.screencast.uiScreens.customViews.ExpansionHeader;
import screen.mirrorCast.screencast.uiScreens.customViews.TrafficGraph;

/**
 * The browser screen's views (layout mjpeg_dashboard): start button and status, time left, PIN,
 * clients, traffic graph, address rows and the floating widget switch. Filled by position in the
 * order the browser screen looks the views up.
 */
public final class DashboardBinding {
    /**
     * The top ConstraintLayout; rootView and getRoot refer to this same object.
     */
    public final ConstraintLayout root;
    /**
     * Also reachable as frameContainer.
     */
    public final FrameLayout flBanner;
    public final ExpansionHeader expansionHeader;
    public final MaterialCardView cardClients;
    /**
     * A ConstraintLayout Group holds no views of its own; changing its visibility changes every
     * view it references in the layout.
     */
    public final Group groupFloatingWidget;
    public final Group groupTime;
    public final ImageView ivArrowRight;
    public final ImageView ivEdit;
    public final ImageView ivEye;
    public final ImageView ivFloatingWidget;
    /**
     * Same object as filterOne.
     */
    public final ImageFilterView btnMode;
    public final AppCompatImageView ivHeader;
    public final ImageView ivPin;
    /**
     * Same object as filterTwo.
     */
    public final ImageFilterView btnTime;
    public final ImageView ivTraffic;
    public final ImageFilterView ivClients;
    public final LinearLayout llIpContainer;
    public final LinearLayout llStatus;
    /**
     * Container the bottom native ad is shown in.
     */
    public final ConstraintLayout nativeContainerBottom;
    public final CircularProgressIndicator progressTime;
    public final View viewStatusBadge;
    /**
     * Same object as switchView, so toggling or listening through either name acts on one switch.
     */
    public final SwitchCompat switchFloatingWidget;
    // The same switch, under the name the browser screen's listeners and coroutines use.
    public final SwitchCompat switchView;
    public final View viewStatusBottom;
    public final View viewStatusMiddle;
    public final TrafficGraph trafficGraph;
    public final TextView btnCast;
    public final TextView tvClientCount;
    public final TextView tvError;
    public final TextView tvPin;
    /**
     * Same object as labelSeven.
     */
    public final TextView tvStartNow;
    /**
     * Same object as labelEight.
     */
    public final TextView tvStatusTime;
    public final TextView tvTimeLeft;
    public final TextView tvTimer;
    public final TextView tvTraffic;
    public final TextView viewStatusTop;
    public final TextView viewTimer;
    /**
     * Same object as labelOne.
     */
    public final AppCompatTextView tvClientsTitle;
    public final TextView tvEmptyClients;
    // The same views under the names the app state collector, its permission callback and the
    // stop coroutine use: the start/stop button, the hint under it, its title, the status frame
    // and the two streaming-tinted buttons.
    public final TextView labelEight;
    public final TextView labelSeven;
    public final TextView labelOne;
    public final FrameLayout frameContainer;
    public final ImageFilterView filterOne;
    public final ImageFilterView filterTwo;
    public final ConstraintLayout rootView;

    /**
     * Views are stored exactly as passed, with no null check and no lookup. Several parameters
     * share a type, such as the many TextViews, so swapping two of them still compiles but binds
     * each field to the other widget.
     */
    public DashboardBinding(ConstraintLayout root, FrameLayout flBanner, ExpansionHeader expansionHeader, MaterialCardView cardClients,
                            Group groupFloatingWidget, Group groupTime, ImageView ivArrowRight, ImageView ivEdit, ImageView ivEye,
                            ImageView ivFloatingWidget, ImageFilterView btnMode, AppCompatImageView ivHeader, ImageView ivPin,
                            ImageFilterView btnTime, ImageView ivTraffic, ImageFilterView ivClients, LinearLayout llIpContainer,
                            LinearLayout llStatus, ConstraintLayout nativeContainerBottom, CircularProgressIndicator progressTime,
                            View viewStatusBadge, SwitchCompat switchFloatingWidget, View viewStatusBottom, View viewStatusMiddle,
                            TrafficGraph trafficGraph, TextView btnCast, TextView tvClientCount, TextView tvError, TextView tvPin,
                            TextView tvStartNow, TextView tvStatusTime, TextView tvTimeLeft, TextView tvTimer, TextView tvTraffic,
                            TextView viewStatusTop, TextView viewTimer, AppCompatTextView tvClientsTitle, TextView tvEmptyClients) {
        this.root = root;
        this.flBanner = flBanner;
        this.expansionHeader = expansionHeader;
        this.cardClients = cardClients;
        this.groupFloatingWidget = groupFloatingWidget;
        this.groupTime = groupTime;
        this.ivArrowRight = ivArrowRight;
        this.ivEdit = ivEdit;
        this.ivEye = ivEye;
        this.ivFloatingWidget = ivFloatingWidget;
        this.btnMode = btnMode;
        this.ivHeader = ivHeader;
        this.ivPin = ivPin;
        this.btnTime = btnTime;
        this.ivTraffic = ivTraffic;
        this.ivClients = ivClients;
        this.llIpContainer = llIpContainer;
        this.llStatus = llStatus;
        this.nativeContainerBottom = nativeContainerBottom;
        this.progressTime = progressTime;
        this.viewStatusBadge = viewStatusBadge;
        this.switchFloatingWidget = switchFloatingWidget;
        // switchView gets the very object passed as switchFloatingWidget, so the two fields can
        // never differ.
        this.switchView = switchFloatingWidget;
        this.viewStatusBottom = viewStatusBottom;
        this.viewStatusMiddle = viewStatusMiddle;
        this.trafficGraph = trafficGraph;
        this.btnCast = btnCast;
        this.tvClientCount = tvClientCount;
        this.tvError = tvError;
        this.tvPin = tvPin;
        this.tvStartNow = tvStartNow;
        this.tvStatusTime = tvStatusTime;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTimer = tvTimer;
        this.tvTraffic = tvTraffic;
        this.viewStatusTop = viewStatusTop;
        this.viewTimer = viewTimer;
        this.tvClientsTitle = tvClientsTitle;
        this.tvEmptyClients = tvEmptyClients;
        // labelEight, labelSeven and labelOne reuse tvStatusTime, tvStartNow and tvClientsTitle.
        // Setting text or visibility through an alias changes what the original field shows.
        this.labelEight = tvStatusTime;
        this.labelSeven = tvStartNow;
        this.labelOne = tvClientsTitle;
        // frameContainer reuses flBanner, filterOne btnMode and filterTwo btnTime, so tinting
        // filterOne tints btnMode.
        this.frameContainer = flBanner;
        this.filterOne = btnMode;
        this.filterTwo = btnTime;
        // rootView reuses root, the first constructor argument.
        this.rootView = root;
    }

    /**
     * Returns the layout given as the constructor's first argument, the view to install as the
     * screen's content.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
