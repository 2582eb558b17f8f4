/*
 * Shows a list of File objects as rows of one layout: an image, the name, a formatted size and two
 * image controls. onCreateViewHolder looks up all child views once and wraps them in a
 * ComponentBundle, held by a FileViewHolder that points back to this adapter. onBindViewHolder
 * then fills those views for the file at each position. It styles the image by the adapter-wide
 * viewType and colours the row matching selectedFile.
 */
package app.gallery;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AppUtilsKt;


import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;


import lambdas.DispatchingLambda;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import listbinding.ComponentBundle;

import model.ViewType;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

public final class FileListAdapter extends RecyclerView.Adapter {

    /**
     * Fixed for the adapter's life, so every row takes the same image branch in onBindViewHolder
     * and recycled rows never switch between Videos and Audios styling.
     */
    public final ViewType viewType;

    /**
     * May be null, and then no row is highlighted; otherwise any row whose File equals it,
     * compared by path, gets the highlight colour.
     */
    public final java.io.File selectedFile;

    /**
     * Read by position in onBindViewHolder, and its size is the item count, so outside changes
     * show only after the adapter is notified.
     */
    public final java.util.List files;

    public final Function1 onItemClick;

    public final Function1 onMenuClick;

    public FileListAdapter(java.util.List list, java.io.File file, ViewType viewType, Function1 itemClickHandler, Function1 dispatchingLambda) {
        // Only the list is null-checked; the selected file, view type and both callbacks are
        // stored unchecked.
        Intrinsics.checkNotNullParameter(list, "filesList");
        this.files = list;
        this.selectedFile = file;
        this.viewType = viewType;
        this.onItemClick = itemClickHandler;
        this.onMenuClick = dispatchingLambda;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.files.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(fileViewHolder, "holder");
        File file = (File) this.files.get(position);
        Intrinsics.checkNotNullParameter(file, "file");
        // The holder's adapter is this adapter, because onCreateViewHolder passes this, so the
        // view type and selection are read through it.
        FileListAdapter fileListAdapter = fileViewHolder.adapter;
        ViewType viewType = fileListAdapter.viewType;
        ViewType viewType2 = ViewType.Videos;
        ComponentBundle componentBundle = fileViewHolder.binding;
        if (viewType == viewType2) {
            ImageView imageView = (ImageView) componentBundle.queueIcon;
            // The file path is loaded as a thumbnail, center-cropped to fill the view and then
            // given 10-pixel rounded corners, the transforms applying in that order.
            Glide.with(componentBundle.getRoot()).load(file.getPath()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                    .into(imageView);
        } else if (viewType == ViewType.Audios) {
            ImageView imageView2 = (ImageView) componentBundle.queueIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "queueIcon");
            Resources resources = componentBundle.getRoot().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Unit 1 is dip, so 40 is scaled by screen density: at density 2.0 the image becomes
            // 80 by 80 pixels, and the cast truncates any fraction.
            imageView2.getLayoutParams().width = (int) TypedValue.applyDimension(1, 40.0f, resources.getDisplayMetrics());
            imageView2.getLayoutParams().height = (int) TypedValue.applyDimension(1, 40.0f, resources.getDisplayMetrics());
            imageView2.setBackground(ResourcesCompat.getDrawable(resources, 2131230878, null));
            imageView2.setImageResource(2131231323);
            // Padding is in raw pixels, not dip, unlike the size above.
            imageView2.setPadding(20, 20, 20, 20);
        }
        ((TextView) componentBundle.titleView).setText(file.getName());
        ((TextView) componentBundle.sizeView).setText(AppUtilsKt.formatFileSize(file.length()));
        ((ImageView) componentBundle.menuView).setOnTouchListener(new PreviewTouchListener(fileListAdapter, fileViewHolder));
        // Listeners are set again on every bind because holders are recycled; each new one
        // captures this position's file, so a reused row never acts on an earlier file.
        ImageView imageView3 = (ImageView) componentBundle.removeView;
        Intrinsics.checkNotNullExpressionValue(imageView3, "queueRemove");
        imageView3.setOnClickListener(new RemoveClickListener(fileListAdapter, file, fileViewHolder, componentBundle));
        componentBundle.getRoot().setOnClickListener(new ActionClickListener(2, fileListAdapter, file));

        // Both branches set a colour so a recycled row that was highlighted loses it; areEqual is
        // false when selectedFile is null.
        if (Intrinsics.areEqual(fileListAdapter.selectedFile, file)) {
            Context context = componentBundle.getRoot().getContext();
            int color = ContextCompat.getColor(context, 2131100464);
            componentBundle.getRoot().setBackgroundColor(color);
        } else {
            Context context2 = componentBundle.getRoot().getContext();
            int color2 = ContextCompat.getColor(context2, 2131099708);
            componentBundle.getRoot().setBackgroundColor(color2);
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The type argument is ignored because every row uses this one layout, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View inflated = LayoutInflater.from(viewGroup.getContext()).inflate(2131558723, viewGroup, false);
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names that first missing child.
        int missingId = 2131362695;
        LinearLayoutCompat findViewById = (LinearLayoutCompat) ViewBindings.findChildViewById(inflated, 2131362695);
        if (findViewById != null) {
            missingId = 2131363157;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, 2131363157);
            if (imageView != null) {
                missingId = 2131363158;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflated, 2131363158);
                if (imageView2 != null) {
                    missingId = 2131363160;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflated, 2131363160);
                    if (imageView3 != null) {
                        missingId = 2131363162;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflated, 2131363162);
                        if (textView != null) {
                            missingId = 2131363163;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflated, 2131363163);
                            if (textView2 != null) {
                                // The inflated root is cast to ConstraintLayout and bundled with
                                // the six children that binding needs.
                                ComponentBundle componentBundle = new ComponentBundle((ConstraintLayout) inflated, findViewById, imageView, imageView2, imageView3, textView, textView2);
                                return new FileViewHolder(this, componentBundle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId tells which view the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }
}
