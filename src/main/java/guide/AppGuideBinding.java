/*
 * Inflates or wraps the app guide layout and looks up each required child view by ID, returning
 * one object with typed references to all of them. inflate builds the view tree and passes its
 * root to bind. bind fails fast with a NullPointerException naming the first ID it cannot find, so
 * a binding is never built with missing views. The root must be a LinearLayoutCompat, and the
 * header bar is bound as a nested ToolbarBinding.
 */
package guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;
import toolbar.ToolbarBinding;

/**
 * Binds the views of layout/app_guide.xml.
 */
public final class AppGuideBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ToolbarBinding toolbarLayout;
    public final ImageView noWifiIcon;
    public final ImageView wifiWithoutIpIcon;
    public final TextView noWifiTitle;
    public final TextView noWifiDescription;
    public final TextView wifiWithoutIpTitle;
    public final TextView wifiWithoutIpDescription;
    public final ConstraintLayout guideNoWifi;
    public final ConstraintLayout guideWifiWithoutIp;

    public AppGuideBinding(LinearLayoutCompat rootView, ToolbarBinding toolbarLayout, ImageView noWifiIcon, ImageView wifiWithoutIpIcon, TextView noWifiTitle, TextView noWifiDescription, TextView wifiWithoutIpTitle, TextView wifiWithoutIpDescription, ConstraintLayout guideNoWifi, ConstraintLayout guideWifiWithoutIp) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.noWifiIcon = noWifiIcon;
        this.wifiWithoutIpIcon = wifiWithoutIpIcon;
        this.noWifiTitle = noWifiTitle;
        this.noWifiDescription = noWifiDescription;
        this.wifiWithoutIpTitle = wifiWithoutIpTitle;
        this.wifiWithoutIpDescription = wifiWithoutIpDescription;
        this.guideNoWifi = guideNoWifi;
        this.guideWifiWithoutIp = guideWifiWithoutIp;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static AppGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below, so bind
        // receives the inflated layout itself rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.app_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppGuideBinding bind(View rootView) {
        // id holds the ID currently being looked up so that missing can name it in the error.
        int id;
        id = R.id.header_bar;
        View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayoutView == null) {
            return missing(rootView, id);
        }
        // The header bar view is wrapped in its own ToolbarBinding, so toolbarLayout reaches that
        // view's children.
        ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
        id = R.id.no_wifi_icon;
        ImageView noWifiIcon = ViewBindings.findChildViewById(rootView, id);
        if (noWifiIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.device_info_icon;
        ImageView wifiWithoutIpIcon = ViewBindings.findChildViewById(rootView, id);
        if (wifiWithoutIpIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.no_wifi_title;
        TextView noWifiTitle = ViewBindings.findChildViewById(rootView, id);
        if (noWifiTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.device_info_address;
        TextView noWifiDescription = ViewBindings.findChildViewById(rootView, id);
        if (noWifiDescription == null) {
            return missing(rootView, id);
        }
        id = R.id.wifi_without_ip_title;
        TextView wifiWithoutIpTitle = ViewBindings.findChildViewById(rootView, id);
        if (wifiWithoutIpTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.device_info_text;
        TextView wifiWithoutIpDescription = ViewBindings.findChildViewById(rootView, id);
        if (wifiWithoutIpDescription == null) {
            return missing(rootView, id);
        }
        id = R.id.guide_no_wifi;
        ConstraintLayout guideNoWifi = ViewBindings.findChildViewById(rootView, id);
        if (guideNoWifi == null) {
            return missing(rootView, id);
        }
        id = R.id.device_info_options;
        ConstraintLayout guideWifiWithoutIp = ViewBindings.findChildViewById(rootView, id);
        if (guideWifiWithoutIp == null) {
            return missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
        return new AppGuideBinding((LinearLayoutCompat) rootView, toolbarLayout, noWifiIcon, wifiWithoutIpIcon, noWifiTitle, noWifiDescription, wifiWithoutIpTitle, wifiWithoutIpDescription, guideNoWifi, guideWifiWithoutIp);
    }

    private static AppGuideBinding missing(View rootView, int id) {
        // Always throws, so the return in bind never yields a value; getResourceName turns the int
        // ID into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
