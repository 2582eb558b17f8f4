/*
 * Shows a fixed list of Pair entries as header-style rows, with each pair's first value in the
 * subtitle view and its second in the title view. Each row comes from one layout whose three child
 * views are looked up by ID, and a missing child throws at once.
 */
package app.gallery;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.Pair;
import bindings.ViewHeaderBinding;

import java.util.ArrayList;

public final class SimpleListAdapter extends RecyclerView.Adapter {

    /**
     * Each pair's first and second values must be CharSequence, because binding casts them to that
     * type.
     */
    public final ArrayList<Pair> items;

    public SimpleListAdapter(ArrayList<Pair> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Pair entry = (Pair) obj;
        ViewHeaderBinding viewHeaderBinding = bindingViewHolder.binding;
        viewHeaderBinding.subtitleView.setText((CharSequence) entry.getFirst());
        viewHeaderBinding.titleView.setText((CharSequence) entry.getSecond());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558543, viewGroup, false);
        // missingId follows the view being looked up, so the exception names the first absent
        // child; if the ImageView is found but the next TextView is not, the message names that
        // TextView's ID.
        int missingId = 2131362612;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362612);
        if (imageView != null) {
            missingId = 2131363511;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363511);
            if (textView != null) {
                missingId = 2131363519;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363519);
                if (textView2 != null) {
                    ViewHeaderBinding viewHeaderBinding = new ViewHeaderBinding((ConstraintLayout) inflate, imageView, textView, textView2);
                    return new BindingViewHolder(viewHeaderBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
