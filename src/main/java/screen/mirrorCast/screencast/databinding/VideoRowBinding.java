/*
 * Binds the video_row layout to typed fields for one media row: its texts, images, the time
 * wrapper and the selection tick. inflate creates the tree and passes the root to bind, which
 * resolves every id and builds the binding around the ConstraintLayout root. All nine lookups are
 * required, so bind either returns a binding with no null field or throws before constructing
 * anything. The constructor only stores what it is given and does no lookups, so code that calls
 * it directly must supply matching views itself.
 */
package screen.mirrorCast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of layout video_row.
 */
public final class VideoRowBinding {
    public final ConstraintLayout rootView;
    public final TextView filesRowTitle;
    public final ImageView filesRowIcon;
    public final TextView fileSizeTextView;
    /**
     * A second size text alongside fileSizeTextView. bind requires both, so the layout must
     * declare each id.
     */
    public final TextView filesRowSize;
    public final TextView tvVideoTime;
    /**
     * Typed as LinearLayout. The lookup is generic, so a different widget type under view_time
     * fails with ClassCastException at this assignment in bind.
     */
    public final LinearLayout viewTime;
    public final ImageView filesRowMore;
    /**
     * Bound like the other views, with no visibility set here, so the tick keeps whatever
     * visibility the layout declares until a caller changes it.
     */
    public final ImageView ivSelectionTick;

    public VideoRowBinding(ConstraintLayout rootView, TextView filesRowTitle, ImageView filesRowIcon, TextView fileSizeTextView, TextView filesRowSize, TextView tvVideoTime, LinearLayout viewTime, ImageView filesRowMore, ImageView ivSelectionTick) {
        this.rootView = rootView;
        this.filesRowTitle = filesRowTitle;
        this.filesRowIcon = filesRowIcon;
        this.fileSizeTextView = fileSizeTextView;
        this.filesRowSize = filesRowSize;
        this.tvVideoTime = tvVideoTime;
        this.viewTime = viewTime;
        this.filesRowMore = filesRowMore;
        this.ivSelectionTick = ivSelectionTick;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static VideoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. Attaching happens through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    public static VideoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(screen.mirrorCast.screencast.R.layout.video_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing id, whose resource name goes into
     * the NullPointerException message. Only a complete set reaches the constructor.
     */
    public static VideoRowBinding bind(View root) {
        TextView filesRowTitle = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_title);
        if (filesRowTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_title));
        }
        ImageView filesRowIcon = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_icon);
        if (filesRowIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_icon));
        }
        TextView fileSizeTextView = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.file_size_text_view);
        if (fileSizeTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.file_size_text_view));
        }
        TextView filesRowSize = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_size);
        if (filesRowSize == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_size));
        }
        TextView tvVideoTime = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.tv_video_time);
        if (tvVideoTime == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.tv_video_time));
        }
        LinearLayout viewTime = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.view_time);
        if (viewTime == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.view_time));
        }
        ImageView filesRowMore = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_more);
        if (filesRowMore == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_more));
        }
        ImageView ivSelectionTick = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.iv_selection_tick);
        if (ivSelectionTick == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.iv_selection_tick));
        }
        // The root cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout.
        return new VideoRowBinding((ConstraintLayout) root, filesRowTitle, filesRowIcon, fileSizeTextView, filesRowSize, tvVideoTime, viewTime, filesRowMore, ivSelectionTick);
    }
}
