package app.preferences;

import androidx.datastore.preferences.protobuf.A_2;
import androidx.datastore.preferences.protobuf.C_2;

public final class PreferencesProtoRegistry extends A_2 {
   /**
    * Adds no state; the message goes straight to the base.
    */
   public PreferencesProtoRegistry(C_2 message) {
      super(message);
   }
}
