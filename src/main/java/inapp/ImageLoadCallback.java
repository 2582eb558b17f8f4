/*
 * Glide target for a message image: when the image arrives it goes into imageView, if one is set,
 * and the message's root view is attached to the activity.
 */
package inapp;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import binding.MessageBinding;

/** Puts a downloaded message image into its view, then shows the message. */
public class ImageLoadCallback extends CustomTarget<Drawable>
{
    public final MessageDisplay messageDisplay;
    public final MessageBinding binding;
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Set after construction; while it is null a finished load still shows the message but sets no
     * image.
     */
    public ImageView imageView;

    public ImageLoadCallback(MessageDisplay arg0, MessageBinding arg1, Activity arg2, ViewTreeObserver.OnGlobalLayoutListener arg3)
    {
        this.messageDisplay = arg0;
        this.binding = arg1;
        this.activity = arg2;
        this.layoutListener = arg3;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
    {
        if (imageView != null) {
            imageView.setImageDrawable(resource);
        }
        display();
    }

    @Override
    public void onLoadCleared(Drawable placeholder)
    {
        if (imageView != null) {
            // Glide calls this when the load is cleared; putting the placeholder in drops the
            // view's reference to the old drawable.
            imageView.setImageDrawable(placeholder);
        }
    }

    /** Shows the message's views over the activity's content, on its UI thread. */
    public void display()
    {
        android.view.View root = binding.getImageView().getRootView();
        activity.runOnUiThread(() -> {
            // Adding a view that already has a parent throws, so a repeated display adds nothing.
            if (root.getParent() == null) {
                // -1 is MATCH_PARENT, so the message covers the content in both directions.
                activity.addContentView(root, new android.view.ViewGroup.LayoutParams(-1, -1));
            }
        });
    }

}
