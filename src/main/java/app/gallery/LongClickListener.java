/*
 * Starts multi-select on a long press of a file row, but only when nothing is selected yet;
 * otherwise the press is consumed and nothing changes.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.io.File;

public final class LongClickListener implements View.OnLongClickListener {

    public final FileListAdapter2 owner;
    public final File file;

    public LongClickListener(FileListAdapter2 fileListAdapter2, File file) {
        this.owner = fileListAdapter2;
        this.file = file;
    }

    @Override
    public final boolean onLongClick(View view) {
        FileListAdapter2 fileListAdapter2 = this.owner;
        Intrinsics.checkNotNullParameter(fileListAdapter2, "this$0");
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        if (fileListAdapter2.getSelectedItems().isEmpty()) {
            fileListAdapter2.getSelectedItems().add(file);
            // The whole list is rebound, not only this row, before dispatcher is invoked once.
            fileListAdapter2.notifyDataSetChanged();
            fileListAdapter2.dispatcher.invoke();
        }
        // Returning true on every path consumes the press, so Android does not also deliver a
        // click to the row afterwards.
        return true;
    }
}
