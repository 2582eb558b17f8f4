/*
 * A Builder subclass that only forwards the given message to GeneratedMessageLite.Builder's
 * constructor, adding no members.
 */
package app.preferences;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder;

public final class PreferencesProtoRegistry extends Builder {
   public PreferencesProtoRegistry(GeneratedMessageLite message) {
      super(message);
   }
}
