/*
 * Holds the view references of either of two layouts that share a ConstraintLayout root. Which
 * constructor ran decides which group of fields is set, and the other group stays null, so callers
 * must use only the fields of the layout they inflated.
 */
package components;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import toolbar.ToolbarBinding;

/**
 * Binding of two layouts that share a ConstraintLayout root: the browser settings screen
 * (toolbar, title, tabs, pager, ad frame) and the set-PIN dialog (title, PIN input, cancel and
 * confirm buttons, icon). Each constructor fills the fields of its own layout only.
 */
public final class ComponentBundle {
    /**
     * The only field both constructors set, so getRoot works for either layout.
     */
    public ConstraintLayout root;
    /**
     * Settings screen fields, null when the bundle was built for the PIN dialog.
     */
    public FrameLayout fragSettingsAd;
    public TabLayout fragSettingsTab;
    public ToolbarBinding fragSettingsToolbar;
    public TextView fragSettingsTitle;
    public ConstraintLayout fragSettingsContent;
    public ViewPager2 fragSettingsPager;
    /**
     * PIN dialog fields, null when the bundle was built for the settings screen.
     */
    public TextView pinTitle;
    public EditText pinInput;
    public TextView pinCancel;
    public TextView pinConfirm;
    public ImageView pinIcon;
    public View pinBottom;

    /**
     * Arguments come in the order root, ad frame, tabs, toolbar, title, content, pager; the
     * parameter types keep this constructor apart from the PIN one.
     */
    public ComponentBundle(ConstraintLayout root, FrameLayout adFrame, TabLayout tabLayout, ToolbarBinding toolbar, TextView title,
                           ConstraintLayout content, ViewPager2 pager) {
        this.root = root;
        this.fragSettingsAd = adFrame;
        this.fragSettingsTab = tabLayout;
        this.fragSettingsToolbar = toolbar;
        this.fragSettingsTitle = title;
        this.fragSettingsContent = content;
        this.fragSettingsPager = pager;
    }

    /**
     * Picked by its EditText second argument; fields are filled one for one in argument order.
     */
    public ComponentBundle(ConstraintLayout root, TextView title, EditText input, TextView cancel, TextView confirm, ImageView icon,
                           View bottom) {
        this.root = root;
        this.pinTitle = title;
        this.pinInput = input;
        this.pinCancel = cancel;
        this.pinConfirm = confirm;
        this.pinIcon = icon;
        this.pinBottom = bottom;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
