/*
 * Inflates or wraps the settings screen layout and resolves each required child view into a final
 * field in one pass. Both inflate overloads end in bind, which looks up every ID in a fixed order
 * and throws on the first one it cannot find, so a built binding always holds non-null views. The
 * included toolbar is wrapped in its own nested binding, and getRoot hands back the layout's root
 * for the caller to place on screen.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import screen.mirrorCast.screencast.R;
import toolbar.ToolbarBinding;

/**
 * Binds the views of layout/app_settings.xml.
 */
public final class AppSettingsBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout nativeAdFrame;
    public final MaterialCardView cardNative;
    public final TextView labelText;
    public final LinearLayout itemLanguage;
    public final LinearLayout itemRateUs;
    public final LinearLayout itemGuide;
    public final LinearLayout itemMore;
    public final LinearLayout itemTrash;
    public final LinearLayout itemShare;
    public final ImageView arrowIcon;
    public final ImageView languageIcon;
    public final ImageView themeIcon;
    public final ImageFilterView btnMenu;
    /**
     * A nested binding for the included layout found under the header_bar ID, not a view itself.
     */
    public final ToolbarBinding toolbarLayout;
    public final ImageView premiumIcon;
    public final ConstraintLayout premiumCard;
    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together
     * rather than holding them as children.
     */
    public final Group premiumCardGroup;
    public final TextView languageLabel;
    public final TextView txtLanguage;
    public final ShimmerFrameLayout shimmerContainerNative;
    public final SwitchCompat theme;
    public final TextView themeLabel;
    public final TextView versionText;

    /**
     * Takes views already found by bind, in the same order as the fields; it checks none of them,
     * so calling it directly skips bind's null checks.
     */
    public AppSettingsBinding(ConstraintLayout rootView, FrameLayout nativeAdFrame, MaterialCardView cardNative, TextView labelText, LinearLayout itemLanguage, LinearLayout itemRateUs, LinearLayout itemGuide, LinearLayout itemMore, LinearLayout itemTrash, LinearLayout itemShare, ImageView arrowIcon, ImageView languageIcon, ImageView themeIcon, ImageFilterView btnMenu, ToolbarBinding toolbarLayout, ImageView premiumIcon, ConstraintLayout premiumCard, Group premiumCardGroup, TextView languageLabel, TextView txtLanguage, ShimmerFrameLayout shimmerContainerNative, SwitchCompat theme, TextView themeLabel, TextView versionText) {
        this.rootView = rootView;
        this.nativeAdFrame = nativeAdFrame;
        this.cardNative = cardNative;
        this.labelText = labelText;
        this.itemLanguage = itemLanguage;
        this.itemRateUs = itemRateUs;
        this.itemGuide = itemGuide;
        this.itemMore = itemMore;
        this.itemTrash = itemTrash;
        this.itemShare = itemShare;
        this.arrowIcon = arrowIcon;
        this.languageIcon = languageIcon;
        this.themeIcon = themeIcon;
        this.btnMenu = btnMenu;
        this.toolbarLayout = toolbarLayout;
        this.premiumIcon = premiumIcon;
        this.premiumCard = premiumCard;
        this.premiumCardGroup = premiumCardGroup;
        this.languageLabel = languageLabel;
        this.txtLanguage = txtLanguage;
        this.shimmerContainerNative = shimmerContainerNative;
        this.theme = theme;
        this.themeLabel = themeLabel;
        this.versionText = versionText;
    }

    /**
     * Part of the ViewBinding contract; returns the same root on every call, typed as
     * ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    public static AppSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards, so bind
        // receives the layout's own root rather than the parent, which inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.app_settings, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppSettingsBinding bind(View rootView) {
        // One variable is reused for every lookup, so the missing call after each check reports
        // exactly the ID that failed.
        int id;
        id = R.id.native_ad_frame;
        // ViewBindings.findChildViewById searches the views under rootView and returns null when
        // the ID is absent, which each check below turns into an exception.
        FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdFrame == null) {
            // Returning missing's result only satisfies the return type; missing always throws, so
            // bind stops at the first absent view and later IDs are never checked.
            return missing(rootView, id);
        }
        // The order of these checks decides which ID is named when several views are absent: with
        // both card_native and version_text missing, only card_native is reported.
        id = R.id.card_native;
        MaterialCardView cardNative = ViewBindings.findChildViewById(rootView, id);
        if (cardNative == null) {
            return missing(rootView, id);
        }
        id = R.id.label_text;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            return missing(rootView, id);
        }
        id = R.id.item_language;
        LinearLayout itemLanguage = ViewBindings.findChildViewById(rootView, id);
        if (itemLanguage == null) {
            return missing(rootView, id);
        }
        id = R.id.item_rate_us;
        LinearLayout itemRateUs = ViewBindings.findChildViewById(rootView, id);
        if (itemRateUs == null) {
            return missing(rootView, id);
        }
        id = R.id.item_guide;
        LinearLayout itemGuide = ViewBindings.findChildViewById(rootView, id);
        if (itemGuide == null) {
            return missing(rootView, id);
        }
        id = R.id.item_more;
        LinearLayout itemMore = ViewBindings.findChildViewById(rootView, id);
        if (itemMore == null) {
            return missing(rootView, id);
        }
        id = R.id.item_trash;
        LinearLayout itemTrash = ViewBindings.findChildViewById(rootView, id);
        if (itemTrash == null) {
            return missing(rootView, id);
        }
        id = R.id.item_share;
        LinearLayout itemShare = ViewBindings.findChildViewById(rootView, id);
        if (itemShare == null) {
            return missing(rootView, id);
        }
        id = R.id.arrow_icon;
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.language_icon;
        ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
        if (languageIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.theme_icon;
        ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
        if (themeIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_menu;
        ImageFilterView btnMenu = ViewBindings.findChildViewById(rootView, id);
        if (btnMenu == null) {
            return missing(rootView, id);
        }
        id = R.id.header_bar;
        // The include is looked up as a plain View first, so a missing include gets the same error
        // as any other view before it is bound.
        View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayoutView == null) {
            return missing(rootView, id);
        }
        // Binding the included layout's own children is left to ToolbarBinding.bind.
        ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
        id = R.id.premium_icon;
        ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
        if (premiumIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.premium_card;
        ConstraintLayout premiumCard = ViewBindings.findChildViewById(rootView, id);
        if (premiumCard == null) {
            return missing(rootView, id);
        }
        id = R.id.premium_card_group;
        Group premiumCardGroup = ViewBindings.findChildViewById(rootView, id);
        if (premiumCardGroup == null) {
            return missing(rootView, id);
        }
        id = R.id.language_label;
        TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
        if (languageLabel == null) {
            return missing(rootView, id);
        }
        id = R.id.txt_language;
        TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
        if (txtLanguage == null) {
            return missing(rootView, id);
        }
        id = R.id.shimmer_container_native;
        ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
        if (shimmerContainerNative == null) {
            return missing(rootView, id);
        }
        id = R.id.theme;
        SwitchCompat theme = ViewBindings.findChildViewById(rootView, id);
        if (theme == null) {
            return missing(rootView, id);
        }
        id = R.id.theme_label;
        TextView themeLabel = ViewBindings.findChildViewById(rootView, id);
        if (themeLabel == null) {
            return missing(rootView, id);
        }
        id = R.id.version_text;
        TextView versionText = ViewBindings.findChildViewById(rootView, id);
        if (versionText == null) {
            return missing(rootView, id);
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
        // ClassCastException here, after every lookup has passed.
        return new AppSettingsBinding((ConstraintLayout) rootView, nativeAdFrame, cardNative, labelText, itemLanguage, itemRateUs, itemGuide, itemMore, itemTrash, itemShare, arrowIcon, languageIcon, themeIcon, btnMenu, toolbarLayout, premiumIcon, premiumCard, premiumCardGroup, languageLabel, txtLanguage, shimmerContainerNative, theme, themeLabel, versionText);
    }

    private static AppSettingsBinding missing(View rootView, int id) {
        // getResourceName gives the full name in package:type/entry form, so a missing item_trash
        // view is reported as the package name followed by :id/item_trash.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
