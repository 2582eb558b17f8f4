/*
 * The companion field is implicitly static and final, so every user shares one instance.
 */
package http;

import headers.NamedValues;

/** Header values. */
public interface HeaderValues extends NamedValues {
    StringValuesEntry companion = new StringValuesEntry();
}
