/*
 * PluginBase subclass that holds a mutable list of plugin entries, starting empty. Equality and
 * hashCode delegate to the list, so two traces are equal when their lists hold equal elements in
 * the same order.
 */
package plugin;

import helpers.ImageLoader;

import serial.PluginSerializer;

import collections.CollectionUtils2;

import pluginbase.PluginBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PluginsTrace extends PluginBase {
   public final List plugins;
   public static final PluginSerializer serializer = new PluginSerializer();

   public PluginsTrace() {
      super(serializer);
      // Each trace gets its own ArrayList, and the public field lets callers add to it directly.
      // Because hashCode follows the list's contents, changing a trace while it is a key in a hash
      // set or map changes its hash.
      this.plugins = new ArrayList();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PluginsTrace)) {
         return false;
      } else {
         PluginsTrace that = (PluginsTrace)other;
         return Intrinsics.areEqual(this.plugins, that.plugins);
      }
   }

   public final int hashCode() {
      return this.plugins.hashCode();
   }

   public final String toString() {
      // The elements are joined through CollectionUtils2.joinToString with null passed for its
      // four option arguments.
      return ImageLoader.appendAndClose(new StringBuilder("PluginsTrace("), CollectionUtils2.joinToString((Iterable)this.plugins, null, null, null, null, 63), ')');
   }
}
