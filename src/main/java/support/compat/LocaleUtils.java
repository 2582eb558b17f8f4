/*
 * Parses language tags and decides whether two locales match: same language, neither a
 * pseudo-locale, and the same likely script.
 */
package support.compat;

import android.icu.util.ULocale;

import androidx.annotation.NonNull;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocale(String str) {
        return Locale.forLanguageTag(str);
    }

    public static boolean areLocalesEquivalent(@NonNull Locale locale, @NonNull Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        // A pseudo-locale only matches itself, a case the equals check above already handled.
        for (Locale locale3 : PSEUDO_LOCALES) {
            if (locale3.equals(locale)) {
                return false;
            }
        }
        for (Locale locale4 : PSEUDO_LOCALES) {
            if (locale4.equals(locale2)) {
                return false;
            }
        }
        // ICU likely subtags fill in the script. For example, en-US and en-GB both become Latn and
        // match, while zh-CN (Hans) and zh-TW (Hant) do not.
        String script = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
        // With no script to compare, a first locale without a country matches any country.
        if (script.isEmpty()) {
            String country = locale.getCountry();
            return country.isEmpty() || country.equals(locale2.getCountry());
        }
        return script.equals(ULocale.addLikelySubtags(ULocale.forLocale(locale2)).getScript());
    }
}
