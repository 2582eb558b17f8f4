/*
 * Binds the media list layout into typed fields using one id array and one view array whose
 * positions match. bind looks up every id beneath the root and fails with a NullPointerException
 * on the first absent one. The private constructor then casts each slot to its type by index, and
 * the header slot is rebound through MediaListHeaderBinding.bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import screen.mirrorCast.screencast.R;

/**
 * The media list screen (videos, audio or images): header, folder chips, the list with its
 * progress and empty views, the free-time counter and the mini player bar.
 */
public final class AdvancedSettingsBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, and reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MediaListHeaderBinding cardLayout;
    public final RecyclerView foldersRv;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat emptyLayout;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final Group groupTime;
    public final View timerView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView timerText;
    public final TextView remainingText;
    public final Group groupCastBtn;
    public final TextView startButton;
    public final Group groupPlayer;
    public final ImageView ivThumbnail;
    public final TextView tvMediaTitle;
    public final TextView playerText;
    public final ImageView ivPrevious;
    public final ImageView ivPlayPause;
    public final ImageView ivNext;

    /**
     * Relies on v holding the views in exactly the order of the ids array in bind: index 3 must be
     * the progressBar view and index 20 ivNext. A shifted entry shows up as a ClassCastException
     * or as a field bound to the wrong view.
     */
    private AdvancedSettingsBinding(ConstraintLayout rootView, View[] v) {
        this.rootView = rootView;
        // Slot 0 is the header's root view; MediaListHeaderBinding types its children.
        this.cardLayout = MediaListHeaderBinding.bind(v[0]);
        this.foldersRv = (RecyclerView) v[1];
        this.recyclerView = (RecyclerView) v[2];
        this.progressBar = (ProgressBar) v[3];
        this.emptyLayout = (LinearLayoutCompat) v[4];
        this.emptyIcon = (ImageView) v[5];
        this.emptyText = (TextView) v[6];
        this.groupTime = (Group) v[7];
        // Kept as a plain View, so any view type is accepted in slot 8.
        this.timerView = v[8];
        this.progressIndicator = (CircularProgressIndicator) v[9];
        this.timerText = (TextView) v[10];
        this.remainingText = (TextView) v[11];
        this.groupCastBtn = (Group) v[12];
        this.startButton = (TextView) v[13];
        this.groupPlayer = (Group) v[14];
        this.ivThumbnail = (ImageView) v[15];
        this.tvMediaTitle = (TextView) v[16];
        this.playerText = (TextView) v[17];
        this.ivPrevious = (ImageView) v[18];
        this.ivPlayPause = (ImageView) v[19];
        this.ivNext = (ImageView) v[20];
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdvancedSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdvancedSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand, so the parent only supplies layout params. A true flag with a
        // null parent throws from addView.
        View root = inflater.inflate(R.layout.advanced_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AdvancedSettingsBinding bind(View rootView) {
        // This order is the contract with the constructor. To add a view, append its id here and
        // read the same index there.
        int[] ids = {R.id.cardLayout, R.id.foldersRv, R.id.recyclerView, R.id.progressBar, R.id.emptyLayout, R.id.emptyIcon,
                R.id.emptyText, R.id.groupTime, R.id.timerView, R.id.progressIndicator, R.id.timerText, R.id.remainingText,
                R.id.groupCastBtn, R.id.startButton, R.id.groupPlayer, R.id.ivThumbnail, R.id.tvMediaTitle, R.id.playerText,
                R.id.ivPrevious, R.id.ivPlayPause, R.id.ivNext};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Reports the first absent id in array order; the ids after it are not checked.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root cast happens after all children are found. A root that is not a
        // ConstraintLayout still fails here with ClassCastException, even when every id is
        // present.
        return new AdvancedSettingsBinding((ConstraintLayout) rootView, views);
    }
}
