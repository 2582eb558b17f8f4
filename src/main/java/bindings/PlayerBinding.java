/*
 * Holds typed references to every view of the player layout so callers skip repeated lookups.
 * inflate builds the layout and hands its root to bind. bind looks up each child id in a fixed
 * order and binds the nested header through ViewHeaderBinding. It throws on the first id that is
 * absent, and calls the constructor only when every view has been found.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/player.xml.
 */
public final class PlayerBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the root it is given to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * Binding of the included header found under the remote_header id, built by
     * ViewHeaderBinding.bind over that subview.
     */
    public final ViewHeaderBinding header;
    public final ConstraintLayout fragPlayerIpCard;
    public final TextView urlText;
    public final ConstraintLayout statusBackground;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final MaterialButton actionButton;
    public final ImageView infoIcon;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public PlayerBinding(ConstraintLayout rootView, ViewHeaderBinding header, ConstraintLayout fragPlayerIpCard, TextView urlText, ConstraintLayout statusBackground, ImageView statusIcon, TextView statusText, MaterialButton actionButton, ImageView infoIcon, MaterialButton firstButton, MaterialButton secondButton) {
        this.rootView = rootView;
        this.header = header;
        this.fragPlayerIpCard = fragPlayerIpCard;
        this.urlText = urlText;
        this.statusBackground = statusBackground;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.infoIcon = infoIcon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get its layout params and never lets the inflater attach.
     * The root is added by hand only when attachToParent is true, and then parent must be non-null
     * or addView throws NullPointerException.
     */
    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * One id variable is reused so each failure reports the id just looked up. findChildViewById
     * searches the root's descendants, not the root itself. Checks run in field order, so with
     * both url_text and status_icon absent the error names url_text.
     */
    public static PlayerBinding bind(View rootView) {
        int id;
        id = R.id.remote_header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            return missing(rootView, id);
        }
        // The header's own views are resolved here, before any later id of this layout is checked.
        ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);
        id = R.id.frag_player_ip_card;
        ConstraintLayout fragPlayerIpCard = ViewBindings.findChildViewById(rootView, id);
        if (fragPlayerIpCard == null) {
            return missing(rootView, id);
        }
        id = R.id.url_text;
        TextView urlText = ViewBindings.findChildViewById(rootView, id);
        if (urlText == null) {
            return missing(rootView, id);
        }
        id = R.id.status_background;
        ConstraintLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
        if (statusBackground == null) {
            return missing(rootView, id);
        }
        id = R.id.status_icon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            return missing(rootView, id);
        }
        id = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            return missing(rootView, id);
        }
        id = R.id.info_icon;
        ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
        if (infoIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.first_button;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton == null) {
            return missing(rootView, id);
        }
        id = R.id.second_button;
        MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
        if (secondButton == null) {
            return missing(rootView, id);
        }
        // Reached only after all ten lookups succeeded, so no field of the result is null.
        return new PlayerBinding((ConstraintLayout) rootView, header, fragPlayerIpCard, urlText, statusBackground, statusIcon, statusText, actionButton, infoIcon, firstButton, secondButton);
    }

    /**
     * Declared to return PlayerBinding so bind can end a failed check with return missing(...),
     * but it always throws. The message carries the full name from getResourceName, in
     * package:id/name form.
     */
    private static PlayerBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
