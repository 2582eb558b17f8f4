/*
 * A single creator class rebuilds a dozen-plus saved-state types from a Parcel, with the type
 * index choosing which one. The two createFromParcel overloads and newArray switch on the same
 * index, so each index yields instances and arrays of one matching class. The loader-less overload
 * passes null wherever the other passes the caller's class loader. Index 0 is the one used by
 * SavedState.CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

// One creator class serves several saved-state types, picked by the type index.
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
   /**
    * Indices 0 to 11 map to named classes; any other value, negative ones included, produces
    * Jb.f_2.
    */
   public final int type;

   public ParcelableCreator(int type) {
      this.type = type;
   }

   /**
    * Array factory used by newArray for the default index.
    */
   public static Jb.f_2[] createArray(int size) {
      return new Jb.f_2[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.type) {
         case 0:
            return new SavedState(parcel, null);
         case 1:
            return new b0.f_2(parcel, null);
         case 2:
            // Index 2 accepts only a null nested state and returns the shared EMPTY_STATE
            // instance; a non-null one throws IllegalStateException, so this index restores
            // nothing else.
            Parcelable superState = parcel.readParcelable(null);
            if (superState == null) {
               return androidx.customview.view.AbsSavedState.EMPTY_STATE;
            } else {
               throw new IllegalStateException("superState must be null");
            }
         case 3:
            return new androidx.recyclerview.widget.u0_2(parcel, null);
         case 4:
            return new androidx.viewpager.widget.i_2(parcel, null);
         case 5:
            // After the constructor has read its part, three more fields follow in a fixed order:
            // int a, int b, then parcelable c. The writing side must put them in the Parcel in
            // that same order.
            r1.o_2 state = new r1.o_2(parcel, null);
            state.a = parcel.readInt();
            state.b = parcel.readInt();
            state.c = parcel.readParcelable(null);
            return state;
         case 6:
            return new U3.c_2(parcel, null);
         case 7:
            return new Y3.c_2(parcel, null);
         case 8:
            return new Z3.b_2(parcel, null);
         case 9:
            return new g4.a_2(parcel, null);
         case 10:
            return new m4.c_2(parcel, null);
         case 11:
            return new app.touch.A_2(parcel, null);
         default:
            // The default path fails fast on a null parcel before building Jb.f_2.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
            return new Jb.f_2(parcel, null);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // The cases mirror createFromParcel one for one; index 2 builds AbsSavedState arrays because
      // that branch returns EMPTY_STATE.
      switch (this.type) {
         case 0:
            return new SavedState[size];
         case 1:
            return new b0.f_2[size];
         case 2:
            return new androidx.customview.view.AbsSavedState[size];
         case 3:
            return new androidx.recyclerview.widget.u0_2[size];
         case 4:
            return new androidx.viewpager.widget.i_2[size];
         case 5:
            return new r1.o_2[size];
         case 6:
            return new U3.c_2[size];
         case 7:
            return new Y3.c_2[size];
         case 8:
            return new Z3.b_2[size];
         case 9:
            return new g4.a_2[size];
         case 10:
            return new m4.c_2[size];
         case 11:
            return new app.touch.A_2[size];
         default:
            return createArray(size);
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch (this.type) {
         case 0:
            return new SavedState(parcel, loader);
         case 1:
            return new b0.f_2(parcel, loader);
         case 2:
            Parcelable superState = parcel.readParcelable(loader);
            if (superState == null) {
               return androidx.customview.view.AbsSavedState.EMPTY_STATE;
            } else {
               throw new IllegalStateException("superState must be null");
            }
         case 3:
            return new androidx.recyclerview.widget.u0_2(parcel, loader);
         case 4:
            return new androidx.viewpager.widget.i_2(parcel, loader);
         case 5:
            r1.o_2 state = new r1.o_2(parcel, loader);
            state.a = parcel.readInt();
            state.b = parcel.readInt();
            state.c = parcel.readParcelable(loader);
            return state;
         case 6:
            return new U3.c_2(parcel, loader);
         case 7:
            return new Y3.c_2(parcel, loader);
         case 8:
            return new Z3.b_2(parcel, loader);
         case 9:
            return new g4.a_2(parcel, loader);
         case 10:
            return new m4.c_2(parcel, loader);
         case 11:
            return new app.touch.A_2(parcel, loader);
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "source");
            // Only the default path also rejects a null loader.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "loader");
            return new Jb.f_2(parcel, loader);
      }
   }
}
