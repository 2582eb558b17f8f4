/*
 * Marker subtype of ItemList that adds no members of its own.
 */
package app.collect;

public interface KindListView extends ItemList {
}
