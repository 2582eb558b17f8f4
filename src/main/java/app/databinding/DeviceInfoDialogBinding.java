/*
 * View binding for the connected-device sheet. inflate builds the layout, and bind looks up nine
 * required child views by id. A missing view fails at once with that id's resource name; otherwise
 * each view is cast to its field type in array order. Callers use getRoot as the sheet's content
 * view and fill the typed fields with text, icons and the preview image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the connected-device sheet (layout device_info_dialog).
 */
public final class DeviceInfoDialogBinding {
    public final LinearLayout rootView;
    public final ImageView deviceIcon;
    public final TextView titleText;
    public final TextView primaryAction;
    public final TextView statusIconText;
    public final TextView detailText;
    public final TextView secondaryAction;
    public final TextView infoText;
    public final ImageFilterView previewImage;
    public final ConstraintLayout optionLayout;

    public DeviceInfoDialogBinding(LinearLayout rootView, ImageView deviceIcon, TextView titleText, TextView primaryAction, TextView statusIconText, TextView detailText, TextView secondaryAction, TextView infoText, ImageFilterView previewImage, ConstraintLayout optionLayout) {
        this.rootView = rootView;
        this.deviceIcon = deviceIcon;
        this.titleText = titleText;
        this.primaryAction = primaryAction;
        this.statusIconText = statusIconText;
        this.detailText = detailText;
        this.secondaryAction = secondaryAction;
        this.infoText = infoText;
        this.previewImage = previewImage;
        this.optionLayout = optionLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static DeviceInfoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself only when asked, so both paths end
        // in bind on the same root.
        View root = inflater.inflate(2131558729, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeviceInfoDialogBinding bind(View root) {
        // Order matters: index i here must line up with views[i] in the constructor call below.
        // For example, index 3 is status_icon, which becomes statusIconText.
        int[] ids = {2131362590, 2131363358, 2131363425, screen.mirrorCast.screencast.R.id.status_icon, 2131363459, 2131363471, 2131363555, 2131363556, 2131363683};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Looks among root's children and their descendants, never at root itself, and returns
            // null when root is not a ViewGroup.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing view, so the message names only that one.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view of another class throws ClassCastException here, not the null error above; root
        // must be a LinearLayout.
        return new DeviceInfoDialogBinding((LinearLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (ImageFilterView) views[7], (ConstraintLayout) views[8]);
    }
}
