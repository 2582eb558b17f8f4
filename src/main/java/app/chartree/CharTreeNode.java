/*
 * Node of a char tree whose fields cannot be reassigned. The lists are stored exactly as passed,
 * so anyone else holding them can still change their contents.
 */
package app.chartree;

import java.util.List;

/** A node of a char tree: its char, the words ending at it, and the nodes of the next char. */
public final class CharTreeNode {
    public final char ch;
    public final List<?> exact;
    public final List<CharTreeNode> children;

    public CharTreeNode(char ch, List<?> exact, List<CharTreeNode> children) {
        this.ch = ch;
        this.exact = exact;
        this.children = children;
    }
}
