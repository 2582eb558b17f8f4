// Stand-in for Firebase In-App Messaging's ImpressionStorageClient (not served): the impressions store over its storage file.
package domain;

import java.io.File;

public final class Token {
    public final File storage;

    public Token(File storage) {
        this.storage = storage;
    }
}
