/*
 * Enumerates two layout size modes, MATCH_PARENT and WRAP_CONTENT, with no extra data.
 */
package dialog.ui;

public enum LayoutSize {
    MATCH_PARENT,
    WRAP_CONTENT
}
