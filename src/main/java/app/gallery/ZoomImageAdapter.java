/*
 * Shows a list of image files as zoomable pages, each bound to a SubsamplingScaleImageView through
 * a file URI. submitList fills the lazily created list that the count and binding both read.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;

import pagerbinding.OnBoardPagerBinding;

import kotlin.Lazy;
public final class ZoomImageAdapter extends RecyclerView.Adapter {

    public final Lazy items = com.mbridge.msdk.click.p_2.h(3);

    // Replaces the pages with the given files and redraws them.
    public final void submitList(java.util.List list) {
        ArrayList pages = (ArrayList) this.items.getValue();
        pages.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            pages.addAll(list);
        }
        // Redraws every page even when the list is unchanged, since no diff is made.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.items.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ZoomImageViewHolder zoomImageViewHolder = (ZoomImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(zoomImageViewHolder, "holder");
        Object obj = ((ArrayList) this.items.getValue()).get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Each File becomes a file URI, from which the zoom view loads the image for this page.
        File file = (File) obj;
        ((SubsamplingScaleImageView) zoomImageViewHolder.binding.image).setImage(ImageSource.uri(Uri.fromFile(file)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558537, viewGroup, false);
        if (inflate != null) {
            // The inflated root is itself the zoom view, passed both as root and as image, and the
            // holder uses it as the item view.
            OnBoardPagerBinding onBoardPagerBinding = new OnBoardPagerBinding((SubsamplingScaleImageView) inflate, (SubsamplingScaleImageView) inflate, 21);
            return new ZoomImageViewHolder(onBoardPagerBinding);
        }
        throw new NullPointerException("rootView");
    }
}
