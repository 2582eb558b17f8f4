/*
 * Marker subtype of KindSource that declares no members of its own.
 */
package app.collect;

public interface FirstKindList extends KindSource {
}
