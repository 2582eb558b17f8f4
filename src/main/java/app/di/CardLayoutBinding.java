/*
 * Binds an inflated layout: bind looks up ten required child views by resource id under a root
 * ConstraintLayout and passes them, with the root, to the constructor, which only stores them in
 * final fields. The lookups run in a fixed chain that stops at the first missing view. A binding
 * therefore exists only when every view was found, and a failure names the id that broke the
 * chain.
 */
package app.di;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding
{
    public final ConstraintLayout rootView;
    public final ImageView filesTopMenu;
    public final ImageView filesTopSearch;
    public final ImageView filesTopBack;
    public final ImageView cardLayout;
    public final EditText filesTopSv;
    public final MaterialCardView filesTopSvCard;
    public final TextView filesTopTitle;
    public final ImageView filesTopWarning;
    public final ImageView ivCastIcon;
    public final TextView tvTitle;
    
    // The files screens' top bar: back, menu, search (with its field and card), title, the
    // battery-optimization warning and the cast icon.
    public CardLayoutBinding(final ConstraintLayout rootView, final ImageView filesTopMenu, final ImageView filesTopSearch, final ImageView filesTopBack, final ImageView cardLayout, final EditText filesTopSv, final MaterialCardView filesTopSvCard, final TextView filesTopTitle, final ImageView filesTopWarning, final ImageView ivCastIcon, final TextView tvTitle) {
        this.rootView = rootView;
        this.filesTopMenu = filesTopMenu;
        this.filesTopSearch = filesTopSearch;
        this.filesTopBack = filesTopBack;
        this.cardLayout = cardLayout;
        this.filesTopSv = filesTopSv;
        this.filesTopSvCard = filesTopSvCard;
        this.filesTopTitle = filesTopTitle;
        this.filesTopWarning = filesTopWarning;
        this.ivCastIcon = ivCastIcon;
        this.tvTitle = tvTitle;
    }
    
    /**
     * Takes the root of the inflated layout. Each required child must be present with the expected
     * type, or the method throws instead of returning.
     */
    public static CardLayoutBinding bind(final View view) {
        // id is set to each lookup's id before that lookup runs, so when the chain breaks it names
        // the view that was missing. For example, if the first two lookups succeed and the third
        // returns null, id is 2131362324 when the exception is built.
        int id = 2131362325;
        // findChildViewById returns null when no view under the root carries this id. The cast
        // throws ClassCastException if a view with the id has another type.
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362325);
        if (imageView != null) {
            id = 2131362326;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362326);
            if (imageView2 != null) {
                id = 2131362324;
                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362324);
                if (imageView3 != null) {
                    id = 2131362333;
                    final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362333);
                    if (imageView4 != null) {
                        id = 2131362334;
                        final EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362334);
                        if (editText != null) {
                            id = 2131362335;
                            final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362335);
                            if (materialCardView != null) {
                                id = 2131362336;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362336);
                                if (textView != null) {
                                    id = 2131362337;
                                    final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131362337);
                                    if (imageView5 != null) {
                                        id = 2131362549;
                                        final ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, 2131362549);
                                        if (imageView6 != null) {
                                            id = 2131363532;
                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363532);
                                            if (textView2 != null) {
                                                // Arguments follow lookup order, so the first view
                                                // found becomes filesTopMenu and the third becomes
                                                // filesTopBack. The root is cast to
                                                // ConstraintLayout, which throws ClassCastException
                                                // for any other root type.
                                                return new CardLayoutBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, editText, materialCardView, textView, imageView5, imageView6, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. The message carries the resource name of
        // that id, so a layout missing one view fails at bind time rather than later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
