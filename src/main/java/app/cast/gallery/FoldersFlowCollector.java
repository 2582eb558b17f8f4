/*
 * Forwards each FileListState emitted by a flow to FoldersFragment.bindFolders, passing the
 * state's files list along with the fragment given at construction. Every classId value takes the
 * same path, so the id has no effect on behavior.
 */
package app.cast.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;
import model.FileListState;

public final class FoldersFlowCollector implements FlowCollector
{
    public final int classId;
    public final FoldersFragment fragment;

    public FoldersFlowCollector(FoldersFragment foldersFragment, int classId) {
        this.classId = classId;
        this.fragment = foldersFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                updateFolders((FileListState) value);
                return unit;
            case 1:
                updateFolders((FileListState) value);
                return unit;
            default:
                updateFolders((FileListState) value);
                return unit;
        }
    }

    /**
     * Reads fileListState.files directly, so a null state throws NullPointerException before
     * bindFolders is reached.
     */
    public final Unit updateFolders(FileListState fileListState) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        FoldersFragment foldersFragment = this.fragment;
        switch (i) {
            case 0:
                FoldersFragment.bindFolders(foldersFragment, fileListState.files);
                return unit;
            case 1:
                FoldersFragment.bindFolders(foldersFragment, fileListState.files);
                return unit;
            default:
                FoldersFragment.bindFolders(foldersFragment, fileListState.files);
                return unit;
        }
    }
}
