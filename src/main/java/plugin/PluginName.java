/*
 * Value object that names a plugin, built on PluginBase with one shared static PluginSerializer.
 * Two instances are equal exactly when their name strings are equal, and hashCode uses only the
 * name so it stays consistent with equals.
 */
package plugin;

import helpers.ImageLoader;

import serial.PluginSerializer;

import pluginbase.PluginBase;

import kotlin.jvm.internal.Intrinsics;

public final class PluginName extends PluginBase {
   public final String pluginName;
   /**
    * Created once when the class loads and passed to every PluginName through the superclass
    * constructor.
    */
   public static final PluginSerializer serializer = new PluginSerializer();

   public PluginName(String pluginName) {
      super(serializer);
      // The name is checked for null before it is stored.
      Intrinsics.checkNotNullParameter(pluginName, "pluginName");
      this.pluginName = pluginName;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PluginName)) {
         return false;
      } else {
         PluginName that = (PluginName)other;
         // The constructor's check means neither name is null here, so this is a plain string
         // comparison.
         if (!Intrinsics.areEqual(this.pluginName, that.pluginName)) {
            return false;
         }
         return true;
      }
   }

   public final int hashCode() {
      // Uses the same single field as equals, so equal names always give equal hashes.
      return this.pluginName.hashCode();
   }

   public final String toString() {
      return ImageLoader.appendAndClose(new StringBuilder("PluginName("), this.pluginName, ')');
   }
}
