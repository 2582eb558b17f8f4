/*
 * Filters either a file list or a folder list by a case-insensitive substring of the name,
 * depending on the kind given at construction. performFiltering builds a new list from the
 * adapter's full source list, or returns that source list when the query is null or empty.
 * publishResults then stores the list as the adapter's visible list and refreshes every row. The
 * adapter passed in must be the type its kind expects, since both methods cast it.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.FolderEntry;
public final class NameFilter extends Filter {

    /**
     * 0 filters a FileListAdapter2 by file name; any other value filters a FolderAdapter by folder
     * name.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public NameFilter(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * Android runs this on the Filter's worker thread, so it only reads the source lists and
     * returns its answer inside FilterResults.
     */
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        List list;
        int kind = this.kind;
        String query = null;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                // A null query leaves query null and an empty one has length 0; both fall through
                // to the full list below.
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = text.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        query = lowerCase;
                    }
                }
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) adapter;
                // Both sides are lower-cased in the default locale before the substring test: the
                // query "Cli" becomes "cli", which keeps "my_clip.mp4" and drops "video.mp4".
                if (query != null && query.length() != 0) {
                    Iterable iterable = (Iterable) fileListAdapter2.items;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        String name = ((File) obj).getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                        String lowerCase2 = name.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (kotlin.text.StringsKt.contains((CharSequence) lowerCase2, (CharSequence) query, false)) {
                            arrayList.add(obj);
                        }
                    }
                    list = arrayList;
                } else {
                    // With no query, the adapter's own list object is returned, not a copy.
                    list = fileListAdapter2.items;
                }
                // The adapter field is written only by publishResults, on the main thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                return filterResults;
            default:
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        Locale locale3 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                        String lowerCase3 = text.toLowerCase(locale3);
                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                        query = lowerCase3;
                    }
                }
                FolderAdapter folderAdapter = (FolderAdapter) adapter;
                // Same rule for folders: "cam" keeps "Camera" and "My Cam" but not "Photos".
                if (query != null && query.length() != 0) {
                    Iterable iterable2 = (Iterable) folderAdapter.folders;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        String folderName = ((FolderEntry) obj2).name;
                        Locale locale4 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                        String lowerCase4 = folderName.toLowerCase(locale4);
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        if (kotlin.text.StringsKt.contains((CharSequence) lowerCase4, (CharSequence) query, false)) {
                            arrayList2.add(obj2);
                        }
                    }
                    list = arrayList2;
                } else {
                    list = folderAdapter.folders;
                }
                FilterResults filterResults2 = new FilterResults();
                filterResults2.values = list;
                return filterResults2;
        }
    }

    /**
     * Runs on the main thread and replaces the visible list in one assignment, then refreshes
     * every row, since items may have been removed or added anywhere.
     */
    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        List list;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        int kind = this.kind;
        List list2 = null;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) adapter;
                // Anything that is not a List, null results included, is shown as an empty list;
                // the old items are not kept.
                Object obj = filterResults != null ? filterResults.values : null;
                if (obj instanceof List) {
                    list2 = (List) obj;
                }
                if (list2 == null) {
                    list2 = emptyList;
                }
                fileListAdapter2.filteredItems = list2;
                fileListAdapter2.notifyDataSetChanged();
                return;
            default:
                FolderAdapter folderAdapter = (FolderAdapter) adapter;
                Object obj2 = filterResults != null ? filterResults.values : null;
                if (obj2 instanceof List) {
                    list = (List) obj2;
                } else {
                    list = null;
                }
                if (list != null) {
                    emptyList = list;
                }
                folderAdapter.visibleFolders = emptyList;
                folderAdapter.notifyDataSetChanged();
                return;
        }
    }
}
