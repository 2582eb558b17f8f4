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
    public final Object rootView;
    public final Object viewRoot;
    public final Object viewFrame;
    public final Object cardGallery;
    public final Object cardLayout;
    public final Object cardContainer;
    public final Object cardGroup;
    public final Object viewLabel;
    public final Object viewImage;
    public final Object viewTitle;
    public final Object viewItem;
    
    public CardLayoutBinding(final Object rootView, final Object viewRoot, final Object viewFrame, final Object cardGallery, final Object cardLayout, final Object cardContainer, final Object cardGroup, final Object viewLabel, final Object viewImage, final Object viewTitle, final Object viewItem) {
        this.rootView = rootView;
        this.viewRoot = viewRoot;
        this.viewFrame = viewFrame;
        this.cardGallery = cardGallery;
        this.cardLayout = cardLayout;
        this.cardContainer = cardContainer;
        this.cardGroup = cardGroup;
        this.viewLabel = viewLabel;
        this.viewImage = viewImage;
        this.viewTitle = viewTitle;
        this.viewItem = viewItem;
    }
    
    /**
     * Each view lookup runs in sequence, and id always holds the id being looked up. The first
     * lookup that returns null stops the chain, and the error names that view's resource. The root
     * view must be a ConstraintLayout or the cast at the end throws ClassCastException.
     */
    public static CardLayoutBinding bind(final View view) {
        int id = 2131362325;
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
                                                // Argument order must match the constructor: root,
                                                // then four images, the edit text, the card, a text,
                                                // two images, and a text.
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
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
