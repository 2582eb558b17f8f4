/*
 * Lists folder entries in a RecyclerView with one of two row layouts, chosen once by the
 * constructor's viewType. A value of 0 gives a detailed row with name, file-count label, total
 * size and a date; any other value gives a compact name-only row styled by selection state.
 * getItemViewType returns that same value for every position, so onCreateViewHolder and
 * onBindViewHolder always agree on the holder class. Search goes through NameFilter, which reads
 * the full folders list and replaces visibleFolders, and rows are counted and bound from
 * visibleFolders only.
 */
package app.gallery;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import pagerbinding.OnBoardPagerBinding;
import model.ViewType;
import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;

import app.ui.util.AppUtilsKt;

import kotlin.collections.CollectionsKt;
import model.FolderEntry;
import android.support.v4.media.d_2;

public final class FolderAdapter extends RecyclerView.Adapter implements Filterable {

    public final Fragment fragment;
    /**
     * The complete list that the filter searches; nothing in this adapter changes it.
     */
    public final List<FolderEntry> folders;
    public final ViewType sortOrder;
    public final int viewType;
    public final Function2 onFolderClick;
    /**
     * The list on screen; it starts as the same list object as folders and is replaced whole by
     * the filter's results.
     */
    public List<FolderEntry> visibleFolders;
    /**
     * Compared with a holder's adapter position in compact rows; the default 0 means the first row
     * is styled as selected until this changes.
     */
    public int selectedPosition;
    /**
     * When true, every compact row is drawn disabled, whether selected or not, so none of them
     * takes taps in that mode.
     */
    public boolean selectionEnabled;

    public FolderAdapter(Fragment fragment, List<FolderEntry> foldersList, ViewType sortOrder, int viewType, Function2 onFolderClick) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(foldersList, "foldersList");
        this.fragment = fragment;
        this.folders = foldersList;
        this.sortOrder = sortOrder;
        this.viewType = viewType;
        this.onFolderClick = onFolderClick;
        this.visibleFolders = foldersList;
    }

    @Override
    public final Filter getFilter() {
        // Kind 1 sends NameFilter down its folder branch, which matches on FolderEntry names.
        return new NameFilter(this, 1);
    }

    @Override
    public final int getItemCount() {
        return this.visibleFolders.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int layoutType = this.viewType;
        String date = null;
        List<FolderEntry> list = this.visibleFolders;
        if (layoutType == 0) {
            // The cast holds because layoutType is the same value getItemViewType reported when
            // this holder was created.
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            Object obj = list.get(index);
            Intrinsics.checkNotNullParameter(obj, "folder");
            FolderEntry entry = (FolderEntry) obj;
            d_2 binding = folderViewHolder.binding;
            ((TextView) binding.g).setText(entry.name);
            FolderAdapter adapter = folderViewHolder.owner;
            List<File> files = entry.files;
            StringBuilder sb2;
            // the count label depends on the position of the sort order constant
            switch (adapter.sortOrder.ordinal()) {
                // Each ordinal appends a different string resource after the count: 4 files with
                // ordinal 0 give "4 " followed by that string, and any ordinal past 2 throws
                // NoWhenBranchMatchedException.
                case 0:
                    sb2 = new StringBuilder();
                    sb2.append(files.size());
                    sb2.append(" ");
                    sb2.append(binding.c().getContext().getString(2132018243));
                    ((TextView) binding.h).setText(sb2.toString());
                    break;
                case 2:
                    sb2 = new StringBuilder();
                    sb2.append(files.size());
                    sb2.append(" ");
                    sb2.append(binding.c().getContext().getString(2132017521));
                    ((TextView) binding.h).setText(sb2.toString());
                    break;
                case 1:
                    sb2 = new StringBuilder();
                    sb2.append(files.size());
                    sb2.append(" ");
                    sb2.append(binding.c().getContext().getString(2132017234));
                    ((TextView) binding.h).setText(sb2.toString());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            TextView textView = (TextView) binding.f;
            // Total bytes across the folder's files: files of 1,200 and 3,800 bytes give 5,000,
            // which is passed to formatFileSize. File.length() reports 0 for a file that no longer
            // exists.
            long size = 0L;
            for (File file : files) {
                size += file.length();
            }
            textView.setText(AppUtilsKt.formatFileSize(size));
            TextView textView2 = (TextView) binding.c;
            // The date is the modification time of the first file's parent directory; an empty
            // file list or a file with no parent leaves date null, which blanks the text on a
            // recycled row.
            File file2 = (File) CollectionsKt.firstOrNull(files);
            if (file2 != null) {
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    long lastModified = parentFile.lastModified();
                    date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(lastModified));
                    Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                }
            }
            textView2.setText(date);
            // Set on every bind so that a recycled row's click always refers to the entry now
            // shown.
            binding.c().setOnClickListener(new ActionClickListener(1, adapter, entry));
        } else {
            CompactViewHolder compactViewHolder = (CompactViewHolder) holder;
            Object obj2 = list.get(index);
            Intrinsics.checkNotNullParameter(obj2, "folder");
            FolderEntry entry = (FolderEntry) obj2;
            OnBoardPagerBinding binding2 = compactViewHolder.binding;
            ((TextView) binding2.titleView).setText(entry.name);
            View view = binding2.kind != 18 ? (ConstraintLayout) binding2.root : (ConstraintLayout) binding2.root;
            view.setOnClickListener(new MultiClickListener(compactViewHolder, compactViewHolder.owner, entry, 2));
            FolderAdapter adapter2 = compactViewHolder.owner;
            // Four styles follow from two flags. Each branch sets background, tint, text colour
            // and enabled state, because recycled holders keep whatever the previous bind left.
            // Selection is judged by getAdapterPosition at bind time, not by the index argument.
            if (adapter2.selectedPosition != compactViewHolder.getAdapterPosition()) {
                if (adapter2.selectionEnabled) {
                    // The tint is cleared so that a highlight tint from an earlier selected bind
                    // does not carry over onto this neutral background.
                    compactViewHolder.itemView.setBackgroundTintList(null);
                    View view2 = compactViewHolder.itemView;
                    view2.setBackground(ContextCompat.getDrawable(view2.getContext(), 2131231828));
                    ((TextView) binding2.titleView).setTextColor(Color.parseColor("#66333333"));
                    compactViewHolder.itemView.setEnabled(false);
                } else {
                    compactViewHolder.itemView.setBackgroundTintList(null);
                    View view3 = compactViewHolder.itemView;
                    view3.setBackground(ContextCompat.getDrawable(view3.getContext(), 2131231828));
                    ((TextView) binding2.titleView).setTextColor(ContextCompat.getColor(compactViewHolder.itemView.getContext(), 2131100490));
                    compactViewHolder.itemView.setEnabled(true);
                }
            } else if (adapter2.selectionEnabled) {
                View view4 = compactViewHolder.itemView;
                view4.setBackground(ContextCompat.getDrawable(view4.getContext(), 2131230893));
                compactViewHolder.itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#66333333")));
                ((TextView) binding2.titleView).setTextColor(ContextCompat.getColor(compactViewHolder.itemView.getContext(), 2131100518));
                compactViewHolder.itemView.setEnabled(false);
            } else {
                View view5 = compactViewHolder.itemView;
                view5.setBackground(ContextCompat.getDrawable(view5.getContext(), 2131230893));
                View view6 = compactViewHolder.itemView;
                // Outside selection mode the highlighted row takes its tint from a colour
                // resource, not from the parsed colour used in the branch above.
                view6.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view6.getContext(), 2131099717)));
                ((TextView) binding2.titleView).setTextColor(ContextCompat.getColor(compactViewHolder.itemView.getContext(), 2131100518));
                compactViewHolder.itemView.setEnabled(true);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any viewType other than 0 builds the compact row.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558492, viewGroup, false);
            // missingId moves to each ID just before that ID is looked up, so the exception names
            // the first child not found; if the ImageView lookup fails, the message names that
            // second ID.
            int missingId = 2131362366;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362366);
            if (textView != null) {
                missingId = 2131362367;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362367);
                if (imageView != null) {
                    missingId = 2131362368;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362368);
                    if (linearLayout != null) {
                        missingId = 2131362369;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362369);
                        if (textView2 != null) {
                            missingId = 2131362370;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362370);
                            if (textView3 != null) {
                                missingId = 2131362371;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362371);
                                if (textView4 != null) {
                                    missingId = 2131363674;
                                    View findViewById = ViewBindings.findChildViewById(inflate, 2131363674);
                                    if (findViewById != null) {
                                        d_2 itemBinding = new d_2((ConstraintLayout) inflate, textView, imageView, linearLayout, textView2, textView3, textView4, findViewById, 10);
                                        return new FolderViewHolder(this, itemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any failed lookup in the chain above.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558491, viewGroup, false);
            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362365);
            if (textView5 != null) {
                OnBoardPagerBinding onBoardPagerBinding = new OnBoardPagerBinding((ConstraintLayout) inflate2, textView5, 19);
                return new CompactViewHolder(this, onBoardPagerBinding);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131362365)));
            }
        }
    }
}
