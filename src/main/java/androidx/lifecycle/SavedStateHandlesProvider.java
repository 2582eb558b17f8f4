/*
 * Keeps the saved state of all saved-state handles for one view-model owner under a single
 * registry entry. performRestore merges the bundle taken from the registry into restoredState.
 * consumeRestoredStateForKey hands out one handle's sub-bundle and removes it. saveState writes
 * back the leftovers no handle has claimed, plus each live handle's current state. The restored
 * flag limits the registry read to once between saves.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandlesProvider implements SavedStateProvider {
   public final SavedStateRegistry savedStateRegistry;
   /**
    * Set by performRestore and cleared by saveState, so a restore after a save reads the registry
    * again.
    */
   public boolean restored;
   /**
    * Sub-bundles keyed by handle key that no handle has claimed yet; null once all have been
    * taken.
    */
   public Bundle restoredState;
   public final Lazy viewModel;

   public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
      Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
      Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
      this.savedStateRegistry = savedStateRegistry;
      // Index 0 makes the lambda call SavedStateHandleSupport.getSavedStateHandlesVM with the
      // owner, and only on the first getValue.
      this.viewModel = LazyKt.lazy(new k0_2(viewModelStoreOwner, 0));
   }

   @Override
   public final Bundle saveState() {
      Bundle bundle = new Bundle();
      // Unclaimed restored entries are copied first, so a handle that has not been recreated yet
      // keeps its state; a live handle with the same key then overwrites it.
      Bundle state = this.restoredState;
      if (state != null) {
         bundle.putAll(state);
      }

      for (Map.Entry entry : (Set<Map.Entry>)(Set)((SavedStateHandlesVM)this.viewModel.getValue()).getHandles().entrySet()) {
         String key = (String)entry.getKey();
         Bundle handleState = ((SavedStateHandle)entry.getValue()).savedStateProvider().saveState();
         // A handle that reports Bundle.EMPTY has nothing to save and gets no entry.
         if (!Intrinsics.areEqual(handleState, Bundle.EMPTY)) {
            bundle.putBundle(key, handleState);
         }
      }

      this.restored = false;
      return bundle;
   }

   public final void performRestore() {
      if (!this.restored) {
         Bundle consumed = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
         Bundle merged = new Bundle();
         Bundle previous = this.restoredState;
         if (previous != null) {
            merged.putAll(previous);
         }

         if (consumed != null) {
            // Added after the older entries, so a key present in both takes the registry's bundle.
            merged.putAll(consumed);
         }

         this.restoredState = merged;
         this.restored = true;
         // Forces the lazily created view model into existence
         SavedStateHandlesVM viewModel = (SavedStateHandlesVM)this.viewModel.getValue();
      }

   }

   /**
    * Called by the library's createSavedStateHandle, which resolves to this class: takes the
    * restored bundle for one handle key out of the merged state.
    */
   public final Bundle consumeRestoredStateForKey(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Restores first, so the first call loads state even if performRestore was never called
      // directly.
      this.performRestore();
      Bundle state = this.restoredState;
      Bundle result = state != null ? state.getBundle(key) : null;
      if (state != null) {
         // Removing the key makes a second call with the same key return null. Example: with state
         // {a, b}, consuming a returns a's bundle and leaves {b}; consuming b leaves it empty, so
         // it becomes null.
         state.remove(key);
      }
      if (state != null && state.isEmpty()) {
         this.restoredState = null;
      }
      return result;
   }
}
