/*
 * Two separate setters let each button's state change on its own.
 */
package callbacks;

/**
 * Told by the brush canvas whether a step forward (undo flag) or a step back (redo flag) is
 * possible.
 */
public interface UndoRedoListener {
    void setUndoEnabled(boolean canDo);

    void setRedoEnabled(boolean canDo);
}
