/*
 * Binds the client row layout, a LinearLayout holding three TextViews, to typed fields. inflate
 * builds the view tree, and bind looks the three children up by id, failing at once if any is
 * missing.
 */
package info.garbetia.screenstream.mjpeg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import screen.mirrorCast.screencast.R;

/**
 * One row of the connected-clients list: the client's id, address and connection status.
 */
public final class ItemMjpegClientBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvClientItemAddress;
    public final TextView tvClientItemId;
    public final TextView tvClientItemStatus;

    private ItemMjpegClientBinding(LinearLayout rootView, TextView tvClientItemAddress, TextView tvClientItemId, TextView tvClientItemStatus) {
        this.rootView = rootView;
        this.tvClientItemAddress = tvClientItemAddress;
        this.tvClientItemId = tvClientItemId;
        this.tvClientItemStatus = tvClientItemStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMjpegClientBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the root's
        // layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the inflater returns the row itself rather than the parent,
     * while the parent still supplies LayoutParams. attachToParent true requires a non-null
     * parent.
     */
    public static ItemMjpegClientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mjpeg_client, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemMjpegClientBinding bind(View rootView) {
        // id always holds the last id looked up, so the exception names the first missing child in
        // the order address, id, status.
        int id = R.id.tv_client_item_address;
        TextView address = ViewBindings.findChildViewById(rootView, id);
        if (address != null) {
            id = R.id.tv_client_item_id;
            TextView clientId = ViewBindings.findChildViewById(rootView, id);
            if (clientId != null) {
                id = R.id.tv_client_item_status;
                TextView status = ViewBindings.findChildViewById(rootView, id);
                if (status != null) {
                    // The root is cast to LinearLayout, so a layout with another root type throws
                    // ClassCastException.
                    return new ItemMjpegClientBinding((LinearLayout) rootView, address, clientId, status);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
