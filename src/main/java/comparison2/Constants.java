/*
 * Holds the shared default SortOrder instance as a single static constant.
 */
package comparison2;

import ordering.SortOrder;

public abstract class Constants {
    public static final SortOrder DEFAULT = new SortOrder();
}
