/*
 * Binds the media list header. bind walks a fixed array of nine ids, collects the views into a
 * parallel array and throws on the first id it cannot find. It then casts each slot by position
 * into the constructor. The ids order and the casts in the final call must therefore stay aligned.
 * inflate only creates the layout and hands it to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import screen.mirrorCast.screencast.R;

/**
 * Header of the media list screen: title, search field, select-all, grid/list switch, filter, cast
 * button and the storage-permission warning.
 */
public final class MediaListHeaderBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final EditText editText;
    public final ImageView filesFilter;
    public final ImageView filesGrid;
    public final ImageView filesTopWarning;
    public final ImageView fourthImage;
    public final ImageView ivCastIcon;
    public final ImageView thirdImage;
    public final TextView titleText;
    public final TextView tvSelectUnselect;

    private MediaListHeaderBinding(ConstraintLayout rootView, EditText editText, ImageView filesFilter, ImageView filesGrid,
                                   ImageView filesTopWarning, ImageView fourthImage, ImageView ivCastIcon, ImageView thirdImage,
                                   TextView titleText, TextView tvSelectUnselect) {
        this.rootView = rootView;
        this.editText = editText;
        this.filesFilter = filesFilter;
        this.filesGrid = filesGrid;
        this.filesTopWarning = filesTopWarning;
        this.fourthImage = fourthImage;
        this.ivCastIcon = ivCastIcon;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.tvSelectUnselect = tvSelectUnselect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MediaListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_list_header, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static MediaListHeaderBinding bind(View rootView) {
        // Position fixes the cast each view gets below: 0 is the EditText, 1 to 6 are ImageViews,
        // and 7 and 8 are TextViews.
        int[] ids = {R.id.editText, R.id.filesFilter, R.id.filesGrid, R.id.filesTopWarning, R.id.fourthImage,
                R.id.ivCastIcon, R.id.thirdImage, R.id.titleText, R.id.tvSelectUnselect};
        View[] views = new View[ids.length];
        // Stops at the first absent view. For example, a missing filesGrid at index 2 throws
        // naming filesGrid, and ids after it are never searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casting by index means that inserting an id in the array without shifting these casts
        // gives a ClassCastException or a view in the wrong field.
        return new MediaListHeaderBinding((ConstraintLayout) rootView, (EditText) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
