/*
 * Holds a single final reference to a CastFragment and has no behaviour of its own.
 */
package app.ui.handlers;

public final class FragmentHolder {

    public final CastFragment host;

    public FragmentHolder(CastFragment host) {
        this.host = host;
    }
}
