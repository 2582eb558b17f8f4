package support.compat;

/** A list of locales backed by the platform; implementations compare by their platform list. */
public interface LocaleListCompat {
}
