/*
 * Holds the views of the dashboard bottom sheet: a content frame, three buttons and a text. bind
 * resolves each id in turn among the root's descendants and throws NullPointerException naming the
 * first one absent, so a returned instance always has all fields set. Field names differ from the
 * layout ids: googleNative is primaryButton, googleNativeLogin is secondaryButton,
 * txtPrivatePoicyText is titleView and btn_gp is tertiaryButton.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/fragment_dashboard_bottom_sheet.xml.
 */
public final class RegistrarState implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout contentContainer;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final MaterialButton tertiaryButton;

    public RegistrarState(ConstraintLayout rootView, FrameLayout contentContainer, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleView, MaterialButton tertiaryButton) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrarState inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. The root is added to parent only on request, and parent must
     * then be non-null.
     */
    public static RegistrarState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is content_container, googleNative, googleNativeLogin, txtPrivatePoicyText,
     * btn_gp. When several are absent, the error names the earliest in that order.
     */
    public static RegistrarState bind(View rootView) {
        int id;
        id = R.id.content_container;
        FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.googleNative;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            return missing(rootView, id);
        }
        id = R.id.googleNativeLogin;
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
            return missing(rootView, id);
        }
        id = R.id.txtPrivatePoicyText;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_gp;
        MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
        if (tertiaryButton == null) {
            return missing(rootView, id);
        }
        // The cast requires the sheet's root to be a ConstraintLayout; otherwise
        // ClassCastException is thrown here, after every lookup has already succeeded.
        return new RegistrarState((ConstraintLayout) rootView, contentContainer, primaryButton, secondaryButton, titleView, tertiaryButton);
    }

    /**
     * Always throws. The return type only lets bind end each failed check with return.
     */
    private static RegistrarState missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
