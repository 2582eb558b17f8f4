/*
 * Shows a list of image strings, each loaded with Glide into the single image view of a row.
 * updateItems replaces the backing list in place and can defer the redraw, while the count and
 * binding read the same lazily created list.
 */
package app.gallery;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

import pagerbinding.OnBoardPagerBinding;

import kotlin.Lazy;
public final class ThumbnailAdapter extends RecyclerView.Adapter {

    /**
     * Its value is cast to ArrayList at each use; the one instance backs the count, binding and
     * updates.
     */
    public final Lazy items = com.mbridge.msdk.click.p_2.h(2);

    /**
     * With notify false the list changes without a redraw, so the caller must notify the adapter
     * before the RecyclerView reads it again, or counts and positions disagree.
     */
    public final void updateItems(List list, boolean notify) {
        Lazy lazyItems = this.items;
        ((ArrayList) lazyItems.getValue()).clear();
        ((ArrayList) lazyItems.getValue()).addAll(list);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.items.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LinearViewHolder linearViewHolder = (LinearViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(linearViewHolder, "holder");
        Object obj = ((ArrayList) this.items.getValue()).get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        OnBoardPagerBinding onBoardPagerBinding = linearViewHolder.binding;
        ImageView imageView = (ImageView) onBoardPagerBinding.image;
        // Glide ties the request to the image view, so loading into a recycled row replaces the
        // earlier request for it.
        com.bumptech.glide.Glide.with(imageView).load(str).into((ImageView) onBoardPagerBinding.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558542, viewGroup, false);
        // missingId names the image view in the exception when the layout lacks it.
        int missingId = 2131362724;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362724);
        if (imageView != null) {
            OnBoardPagerBinding onBoardPagerBinding = new OnBoardPagerBinding((LinearLayout) view, imageView, 22);
            return new LinearViewHolder(onBoardPagerBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
