/*
 * Immutable record of one plugin step: a plugin name, a handler name and an int event code. The
 * constructor checks all three values, and equality compares all three. hashCode mixes them with
 * multiplier 31, and toString renders the event through E0_2.E instead of printing the raw number.
 */
package plugin;

import helpers.ImageLoader;

import validation.CaptureErrors;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.E0_2;

import app.support.IntHashes;

public final class PluginTraceElement {
   public final String pluginName;
   public final String handler;
   public final int event;

   public PluginTraceElement(String pluginName, String handler, int event) {
      super();
      Intrinsics.checkNotNullParameter(pluginName, "pluginName");
      Intrinsics.checkNotNullParameter(handler, "handler");
      // The event goes through CaptureErrors.checkValue under the name "event", since an int
      // cannot get the null check used for the two strings.
      CaptureErrors.checkValue(event, "event");
      this.pluginName = pluginName;
      this.handler = handler;
      this.event = event;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PluginTraceElement)) {
         return false;
      } else {
         PluginTraceElement that = (PluginTraceElement)other;
         if (!Intrinsics.areEqual(this.pluginName, that.pluginName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.handler, that.handler)) {
            return false;
         } else {
            // The event codes are compared as plain ints, so equality needs identical codes as
            // well as equal strings.
            return this.event == that.event;
         }
      }
   }

   public final int hashCode() {
      // The hash starts as the name's hash times 31. combineHash then folds in the handler with
      // the same multiplier, and the event's IntHashes value is added last.
      int result = this.pluginName.hashCode() * 31;
      result = ImageLoader.combineHash(this.handler, result, 31);
      return IntHashes.hash(this.event) + result;
   }

   public final String toString() {
      return "PluginTraceElement(pluginName=" + this.pluginName + ", handler=" + this.handler + ", event=" + E0_2.E(this.event) + ")";
   }
}
