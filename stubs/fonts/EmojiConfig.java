// Stand-in for androidx.emoji2 font-loading internals that the first commit's merged pieces call (emoji2 is not on the class path): only the called members.
package fonts;

public class EmojiConfig {
    public final FontMetadataLoader loader;

    public EmojiConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
