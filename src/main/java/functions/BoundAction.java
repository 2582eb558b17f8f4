/*
 * When run, locks the store object and detaches the editor. It cannot overlap other code that
 * synchronizes on the same store. The kind argument is accepted but not stored.
 */
package functions;

import discovery.StateHolder;
import store.FileStore;

/** On a write failure: detaches the editor from its entry, under the store's lock. */
public class BoundAction implements Runnable
{
    public final FileStore store;
    public final StateHolder editor;

    public BoundAction(int kind, FileStore store, StateHolder editor)
    {
        this.store = store;
        this.editor = editor;
    }

    @Override
    public void run()
    {
        synchronized (store) {
            editor.detach();
        }
    }
}
