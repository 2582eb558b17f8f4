/*
 * Each level is a distinct power of two, so levels can be OR-ed into one int. For example, LOCAL
 * and PUBLIC together give 12.
 */
package discovery;

import rpc.ValueEnum;

/** Who may reach a service, as bit flags. */
public enum AccessLevel implements ValueEnum {
    HIDDEN(1),
    PROTECTED(2),
    LOCAL(4),
    PUBLIC(8);

    private final int value;

    AccessLevel(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
