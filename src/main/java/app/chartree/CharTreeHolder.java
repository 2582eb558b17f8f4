/*
 * Wraps a char tree's root so the whole tree passes around as one value.
 */
package app.chartree;

/** A char tree of words, from its root node. */
public final class CharTreeHolder {
    public final CharTreeNode root;

    public CharTreeHolder(CharTreeNode root) {
        this.root = root;
    }
}
