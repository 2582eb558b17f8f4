/*
 * Handles taps on a video row, and the action number picks the behaviour. Action 0 is the row tap:
 * it either opens the file or toggles it in the adapter's multi-select set. Any other action
 * passes the tapped view, the file and the row position to the adapter's listener. The adapter,
 * file and holder are captured at construction, and the state shared between rows is the adapter's
 * selected-items collection.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import java.io.File;

import kotlin.jvm.functions.Function1;
import app.ui.util.AppUtilsKt;

public final class ClickListener implements View.OnClickListener {

    /**
     * 0 selects the row-tap branch; every other value takes the default branch.
     */
    public final int action;
    public final FileListAdapter2 owner;
    public final File file;
    public final VideoViewHolder holder;

    public ClickListener(FileListAdapter2 fileListAdapter2, File file, VideoViewHolder videoViewHolder, int action) {
        this.action = action;
        this.owner = fileListAdapter2;
        this.file = file;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoViewHolder videoViewHolder = this.holder;
        File file = this.file;
        FileListAdapter2 fileListAdapter2 = this.owner;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fileListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                Intrinsics.checkNotNullParameter(videoViewHolder, "this$1");
                // An empty selection means multi-select is not active, so the tap opens the file
                // instead of toggling it.
                boolean isEmpty = fileListAdapter2.getSelectedItems().isEmpty();
                Function1 callback = fileListAdapter2.scope;
                if (isEmpty) {
                    // currentFile is only updated on this non-selecting path; toggling a selection
                    // leaves it as it was.
                    fileListAdapter2.currentFile = file;
                    callback.invoke(file);
                } else {
                    if (fileListAdapter2.getSelectedItems().contains(file)) {
                        fileListAdapter2.getSelectedItems().remove(file);
                        ImageView imageView = videoViewHolder.binding.ivSelectionTick;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivSelectionTick");
                        AppUtilsKt.hideView(imageView);
                        // Removing the last selected file ends the selection, so dispatcher fires
                        // instead of the per-file callback; with two files selected, deselecting
                        // one still calls scope with that file.
                        if (fileListAdapter2.getSelectedItems().isEmpty()) {
                            fileListAdapter2.dispatcher.invoke();
                        } else {
                            callback.invoke(file);
                        }
                    } else {
                        ImageView imageView2 = videoViewHolder.binding.ivSelectionTick;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "ivSelectionTick");
                        AppUtilsKt.showView(imageView2);
                        fileListAdapter2.getSelectedItems().add(file);
                        callback.invoke(file);
                    }
                    // Rebinds only this row, using the position read at click time so it follows
                    // any moves since the bind; the tick shown or hidden above gives feedback
                    // before that rebind runs.
                    fileListAdapter2.notifyItemChanged(videoViewHolder.getAdapterPosition());
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fileListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                Intrinsics.checkNotNullParameter(videoViewHolder, "this$1");
                // The clicked view is passed on to the listener, so it must not be null here.
                Intrinsics.checkNotNull(view);
                Integer adapterPosition = videoViewHolder.getAdapterPosition();
                fileListAdapter2.getListener().invoke(view, file, adapterPosition);
                return;
        }
    }
}
