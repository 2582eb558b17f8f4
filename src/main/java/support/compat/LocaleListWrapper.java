/*
 * Wraps a platform LocaleList and forwards equality, hashing and text to it, so wrappers of equal
 * lists compare equal.
 */
package support.compat;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleListCompat {
    public final LocaleList platformLocales;

    public LocaleListWrapper(Object obj) {
        this.platformLocales = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // The argument must be a LocaleListWrapper; any other type fails the cast.
        return this.platformLocales.equals(((LocaleListWrapper) ((LocaleListCompat) obj)).platformLocales);
    }

    @Override
    public final int hashCode() {
        return this.platformLocales.hashCode();
    }

    @Override
    public final String toString() {
        return this.platformLocales.toString();
    }
}
