/*
 * Gives typed access to the search bar's views. inflate creates the layout and can attach it to a
 * parent. bind then finds the four required child views by id and fails at once if any is missing.
 * After that, callers use the public fields instead of looking views up again.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import screen.mirrorCast.screencast.R;

/**
 * Binds layout/search_bar.xml: a title with a search button that turn into a search field with a
 * clear icon at its end.
 */
public final class SearchBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView filesTopTitle;
    public final ImageView filesTopSearch;
    public final FrameLayout filesTopSvCard;
    public final EditText filesTopSv;

    private SearchBarBinding(FrameLayout rootView, TextView filesTopTitle, ImageView filesTopSearch, FrameLayout filesTopSvCard, EditText filesTopSv) {
        this.rootView = rootView;
        this.filesTopTitle = filesTopTitle;
        this.filesTopSearch = filesTopSearch;
        this.filesTopSvCard = filesTopSvCard;
        this.filesTopSv = filesTopSv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with false, so the attach branch never runs and the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand. Attaching during inflation would return
        // the parent instead of the layout root, and bind would then look up ids in the wrong
        // view.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBarBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.filesTopTitle);
        ImageView search = rootView.findViewById(R.id.filesTopSearch);
        FrameLayout card = rootView.findViewById(R.id.filesTopSvCard);
        EditText field = rootView.findViewById(R.id.filesTopSv);
        // All four views are checked together, so a layout missing any one id fails here at bind
        // and not later when the view is used.
        if (title == null || search == null || card == null || field == null) {
            throw new NullPointerException("Missing required view in search_bar layout");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new SearchBarBinding((FrameLayout) rootView, title, search, card, field);
    }
}
