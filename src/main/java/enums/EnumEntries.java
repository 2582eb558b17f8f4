/*
 * List of enum entries that also carries the MappedMarker type.
 */
package enums;

import markers.MappedMarker;

import java.util.List;

public interface EnumEntries extends List, MappedMarker {
}
