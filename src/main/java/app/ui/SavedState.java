/*
 * Saves a position and an expanded flag on top of the superclass state. The Parcel constructor
 * reads them in the order writeToParcel writes them: superclass data first, then position, then
 * the flag as an int.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends androidx.customview.view.AbsSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(0);
   public boolean expanded;
   public int position;

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.position = parcel.readInt();
      boolean expanded;
      // Any non-zero int reads back as true, and 1 is what gets written for true.
      if (parcel.readInt() != 0) {
         expanded = true;
      } else {
         expanded = false;
      }

      this.expanded = expanded;
   }

   /**
    * Wraps an existing super state; position and expanded keep their defaults (0 and false) until
    * they are set.
    */
   public SavedState(Parcelable parcelable) {
      super(parcelable);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(this.position);
      int expandedValue;
      if (this.expanded) {
         expandedValue = 1;
      } else {
         expandedValue = 0;
      }

      out.writeInt(expandedValue);
   }
}
