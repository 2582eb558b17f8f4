// Stand-in for androidx.emoji2 font-loading internals that the first commit's merged pieces call (emoji2 is not on the class path): only the called members.
package helpers;

import android.content.Context;
import android.content.pm.ProviderInfo;
import fonts.EmojiConfig;
import fonts.FontMetadataLoader;

public final class FontProviders {
    private FontProviders() {
    }

    /** A config only when a downloadable-fonts provider is installed, else null. */
    public static EmojiConfig createConfig(Context context) {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider("com.google.android.gms.fonts", 0);
        return provider == null ? null : new EmojiConfig(new FontMetadataLoader());
    }
}
