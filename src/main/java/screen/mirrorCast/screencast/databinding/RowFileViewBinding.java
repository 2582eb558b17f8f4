/*
 * Binds the row_file_view layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the title, size text, icon and more-button by id and wraps them together
 * with the card root. Every lookup is required, so a layout missing one of these ids fails at bind
 * time rather than later when a field is read. The fields are final and set once in the
 * constructor, so a binding always reflects the single view tree it was built from.
 */
package screen.mirrorCast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of layout row_file_view.
 */
public final class RowFileViewBinding {
    public final MaterialCardView rootView;
    public final TextView filesRowTitle;
    public final TextView fileSizeTextView;
    public final ImageView filesRowIcon;
    public final ImageView filesRowMore;

    public RowFileViewBinding(MaterialCardView rootView, TextView filesRowTitle, TextView fileSizeTextView, ImageView filesRowIcon, ImageView filesRowMore) {
        this.rootView = rootView;
        this.filesRowTitle = filesRowTitle;
        this.fileSizeTextView = fileSizeTextView;
        this.filesRowIcon = filesRowIcon;
        this.filesRowMore = filesRowMore;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until a caller
     * adds it somewhere.
     */
    public static RowFileViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only to supply layout params, and attaching is done here by
     * addView, so attachToParent true with a null parent fails at that call.
     */
    public static RowFileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(screen.mirrorCast.screencast.R.layout.row_file_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the root's descendants. A missing id throws NullPointerException with
     * the resource name, so the message tells which view the layout lacks.
     */
    public static RowFileViewBinding bind(View root) {
        TextView filesRowTitle = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_title);
        if (filesRowTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_title));
        }
        TextView fileSizeTextView = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.file_size_text_view);
        if (fileSizeTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.file_size_text_view));
        }
        ImageView filesRowIcon = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_icon);
        if (filesRowIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_icon));
        }
        ImageView filesRowMore = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.files_row_more);
        if (filesRowMore == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.files_row_more));
        }
        // The cast throws ClassCastException when the layout's top element is not a
        // MaterialCardView.
        return new RowFileViewBinding((MaterialCardView) root, filesRowTitle, fileSizeTextView, filesRowIcon, filesRowMore);
    }
}
