/*
 * Abstract base that stores one Slot and a fixed set of Tag values, passed by position through a
 * thirteen-argument constructor. They are kept in public final fields and cannot change after
 * construction. Most parameters share the Tag type, so swapping two arguments still compiles and
 * silently misassigns fields.
 */
package config;

import tags.Slot;
import tags.Tag;

public abstract class ConfigBase {
   /**
    * This is the only non-Tag value, and it is always the first constructor argument.
    */
   public final Slot entry;
   public final Tag header;
   public final Tag body;
   public final Tag footer;
   public final Tag error;
   public final Tag fallback;
   public final Tag modifier;
   public final Tag containment;
   public final Tag separator;
   public final Tag sortMode;
   public final Tag targetKey;
   public final Tag resultMode;
   public final Tag toStringDisabled;
   public final Tag skipPackageStrip;
   public final Tag marker;
   public final Tag terminator;

   // the second argument is accepted but not stored
   public ConfigBase(Slot entry,
       Tag reserved,
       Tag header,
       Tag body,
       Tag footer,
       Tag error,
       Tag modifier,
       Tag containment,
       Tag resultMode,
       Tag toStringDisabled,
       Tag skipPackageStrip,
       Tag marker,
       Tag terminator) {

      this.entry = entry;
      this.header = header;
      this.body = body;
      this.footer = footer;
      // fallback has no matching constructor parameter and is always null. The same holds for
      // separator, sortMode and targetKey below, so readers of these four fields must allow null.
      this.fallback = null;
      this.error = error;
      this.modifier = modifier;
      this.containment = containment;
      this.separator = null;
      this.sortMode = null;
      this.targetKey = null;
      this.resultMode = resultMode;
      this.toStringDisabled = toStringDisabled;
      this.skipPackageStrip = skipPackageStrip;
      this.marker = marker;
      this.terminator = terminator;
   }
}
