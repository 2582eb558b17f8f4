/*
 * A single callback that takes the scroll fraction and the page position.
 */
package paging;

/**
 * Told how far a pager has scrolled: the offset into the page at position.
 */
public interface PageScrollCallback {
    void onScrolled(float positionOffset, int position);
}
