/*
 * Finds the thirteen views of the Miracast screen and exposes them as typed public fields. bind
 * walks a fixed array of ids and collects the views into a parallel array, stopping with an
 * exception at the first id it cannot find. The constructor then casts each slot by position. The
 * order of the ids array and the order of the constructor's indices must therefore stay in step.
 * The inflate overloads only create the tree and delegate to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import screen.mirrorCast.screencast.R;

/**
 * The Miracast screen: title, start/stop card and button, the cast-settings edit card, the hint
 * shown when no wireless display is attached, the floating widget card with its switch and the
 * bottom native ad container; a header with back, add time, guide and internet settings.
 */
public final class FragmentMainMiraBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final MaterialCardView startCard;
    public final TextView startButton;
    public final MaterialCardView editCard;
    public final TextView editButton;
    public final TextView tvClickToEnable;
    public final MaterialCardView floatingWidgetCard;
    public final SwitchCompat floatingSwitch;
    public final ConstraintLayout nativeContainerBottom;
    public final TextView miraBack;
    public final TextView miraAddTime;
    public final TextView miraGuide;
    public final TextView miraInternet;

    /**
     * v must follow the order of the ids array in bind: index 0 is titleText and index 12 is
     * miraInternet. Inserting or reordering an id on only one side shifts every later index,
     * causing a ClassCastException or a wrong field.
     */
    private FragmentMainMiraBinding(ConstraintLayout root, View[] v) {
        this.root = root;
        this.titleText = (TextView) v[0];
        this.startCard = (MaterialCardView) v[1];
        this.startButton = (TextView) v[2];
        this.editCard = (MaterialCardView) v[3];
        this.editButton = (TextView) v[4];
        this.tvClickToEnable = (TextView) v[5];
        this.floatingWidgetCard = (MaterialCardView) v[6];
        this.floatingSwitch = (SwitchCompat) v[7];
        this.nativeContainerBottom = (ConstraintLayout) v[8];
        this.miraBack = (TextView) v[9];
        this.miraAddTime = (TextView) v[10];
        this.miraGuide = (TextView) v[11];
        this.miraInternet = (TextView) v[12];
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent and no attach, the returned root is detached and has no layout params from a
     * container; the caller adds it where needed.
     */
    public static FragmentMainMiraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainMiraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_main_mira, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentMainMiraBinding bind(View rootView) {
        // The position of each id here fixes its slot in the views array, and so the constructor
        // cast applied to it.
        int[] ids = {R.id.titleText, R.id.startCard, R.id.startButton, R.id.editCard, R.id.editButton, R.id.tvClickToEnable,
                R.id.floatingWidgetCard, R.id.floatingSwitch, R.id.nativeContainerBottom,
                R.id.miraBack, R.id.miraAddTime, R.id.miraGuide, R.id.miraInternet};
        View[] views = new View[ids.length];
        // Stops at the first absent view. For example, if editCard at index 3 is missing, indices
        // 0 to 2 were found, but the exception names editCard and no binding is made.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must itself be a ConstraintLayout; the children are cast only inside the
        // constructor.
        return new FragmentMainMiraBinding((ConstraintLayout) rootView, views);
    }
}
