/*
 * Shows a list of image path strings as cards and tracks one selected index. Each string is loaded
 * with Glide, and only the card whose position equals selectedPosition gets the outline and raised
 * elevation. A tap, handled by MultiClickListener kind 0, updates the index, fires both callbacks
 * and redraws every card, while selectItem and setItems change the index or list from outside.
 */
package app.gallery;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AppUtilsKt;


import kotlin.jvm.functions.Function1;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import cardbinding.ToolbarBinding;

import kotlin.Lazy;
public final class ImageSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Starts at 0, so the first card looks selected until something changes it; it becomes -1 when
     * selectItem gets an absent item, and then no card is selected.
     */
    public int selectedPosition;

    public final Lazy items = com.mbridge.msdk.click.p_2.h(1);
    public final Function1 onItemPicked;
    public final Function1 onPreview;

    public ImageSelectionAdapter(Function1 invoker1, Function1 invoker12) {
        this.onItemPicked = invoker1;
        this.onPreview = invoker12;
    }

    /**
     * Casts the lazily created backing list to ArrayList; every read and edit in this adapter goes
     * through it.
     */
    public final ArrayList getItems() {
        return (ArrayList) this.items.getValue();
    }

    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageCardViewHolder, "holder");
        Object category = getItems().get(position);
        Intrinsics.checkNotNullExpressionValue(category, "get(...)");
        String str = (String) category;
        ToolbarBinding toolbarBinding = imageCardViewHolder.binding;
        ImageView imageView = (ImageView) toolbarBinding.imageView;
        com.bumptech.glide.Glide.with(imageView).load(str).into((ImageView) toolbarBinding.imageView);
        ImageSelectionAdapter imageSelectionAdapter = imageCardViewHolder.adapter;
        // Both branches set outline and elevation, so a recycled card never keeps an earlier
        // selection look.
        if (imageSelectionAdapter.selectedPosition == imageCardViewHolder.getAdapterPosition()) {
            ImageView imageView2 = (ImageView) toolbarBinding.outlineView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivOutline");
            AppUtilsKt.showView(imageView2);
            ((MaterialCardView) toolbarBinding.cardView).setCardElevation(12.0f);
        } else {
            ImageView imageView3 = (ImageView) toolbarBinding.outlineView;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivOutline");
            AppUtilsKt.hideView(imageView3);
            ((MaterialCardView) toolbarBinding.cardView).setCardElevation(0.0f);
        }
        imageCardViewHolder.itemView.setOnClickListener(new MultiClickListener(imageSelectionAdapter, imageCardViewHolder, str, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        Context context = viewGroup.getContext();

        View view = LayoutInflater.from(context).inflate(2131558538, viewGroup, false);
        int missingId = 2131362588;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362588);
        if (imageView != null) {
            missingId = 2131362617;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362617);
            if (imageView2 != null) {
                // The inflated root is the MaterialCardView itself, passed both as root and as the
                // card whose elevation changes.
                ToolbarBinding toolbarBinding = new ToolbarBinding((MaterialCardView) view, (MaterialCardView) view, imageView, imageView2);
                return new ImageCardViewHolder(this, toolbarBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void selectItem(String str, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(str, "item");
        // indexOf matches with equals and takes the first hit; an absent item gives -1.
        this.selectedPosition = getItems().indexOf(str);
        try {
            // Any exception from scrolling is ignored so the redraw below still happens.
            recyclerView.scrollToPosition(this.selectedPosition);
        } catch (Exception unused) {
        }
        notifyDataSetChanged();
    }

    /**
     * The contents are replaced in place, but selectedPosition is kept, so the same index stays
     * highlighted in the new list.
     */
    public final void setItems(List list) {
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }
}
