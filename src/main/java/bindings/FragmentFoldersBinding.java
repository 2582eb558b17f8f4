/*
 * Builds the folders screen either by inflating its layout or by binding an existing view. It
 * checks that the header and the recycler view exist and wraps the header in its own
 * FoldersHeaderBinding. inflate always hands the new tree to bind, and bind throws with the
 * resource name of the first missing child.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import screen.mirrorCast.screencast.R;

/**
 * The folders screen: its header and the grid of folders.
 */
public final class FragmentFoldersBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FoldersHeaderBinding header;
    public final RecyclerView recyclerView;

    private FragmentFoldersBinding(ConstraintLayout rootView, FoldersHeaderBinding header, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFoldersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand below, so the layout params still
        // come from parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_folders, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentFoldersBinding bind(View rootView) {
        int id = R.id.header;
        // The header include is fetched as a plain View here and typed later by
        // FoldersHeaderBinding.bind.
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The header's own children are checked only after both lookups here succeed. A
                // header lacking castIcon therefore fails inside FoldersHeaderBinding.bind, not in
                // this method.
                return new FragmentFoldersBinding((ConstraintLayout) rootView, FoldersHeaderBinding.bind(header), recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
