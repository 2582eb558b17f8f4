/*
 * Serves click handling for many screens through one class: kind picks a branch in onClick, and
 * owner, holder and argument carry that branch's objects, cast to the types it expects. The
 * branches cover image card selection, file cards, folder and language rows, cast discovery
 * settings, a help sheet, VR mode and rotation sheets, and a step-by-step spotlight guide. Objects
 * of the wrong types for a kind fail with a ClassCastException at click time, and the Kotlin null
 * checks throw if a required object is null.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.CastService;

import app.browser.settings.ImageSettingsFragment;
import app.browser.settings.RotationSetter;
import app.browser.settings.VrModeSwitch;

import app.cast.pairing.PairingController;

import app.ui.handlers.CastFragment;
import app.ui.handlers.DeviceConnectCallback;

import app.ui.util.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import cast.ui.MirrorHomeFragment;

import config.AdConfigValues;

import kotlin.Pair;

import viewbinding.AppGuideBinding;

import kotlin.jvm.internal.Ref;

import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import bindings.MainScreenBinding;
import bindings.RadioOptionsBinding;
import bindings.VrModeDialogBinding;

import model.FolderEntry;
import model.LanguageItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MultiClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the onClick branch: 0 to 7 as listed in the switch, any other value the spotlight
     * guide branch.
     */
    public final int kind;

    public final Object owner;

    public final Object holder;

    public final Object argument;

    /**
     * The kind comes last, after the three objects, whose roles depend on it.
     */
    public MultiClickListener(Object owner, Object holder, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        java.lang.Integer integer;

        switch (kind) {
            case 0:
                // Kind 0: owner is the ImageSelectionAdapter, holder the card holder, argument the
                // item path string.
                ImageSelectionAdapter imageSelectionAdapter = (ImageSelectionAdapter) owner;
                Intrinsics.checkNotNullParameter(imageSelectionAdapter, "this$0");
                ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) holder;
                Intrinsics.checkNotNullParameter(imageCardViewHolder, "this$1");
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(str, "$item");
                // The selection is stored before the callbacks run, so they and the redraw see the
                // tapped position.
                imageSelectionAdapter.selectedPosition = imageCardViewHolder.getAdapterPosition();
                java.io.File file = new java.io.File(str);
                // The item string is used as a file path for the preview callback; the picked
                // callback gets the position boxed as Integer.
                imageSelectionAdapter.onPreview.invoke(file);
                imageSelectionAdapter.onItemPicked.invoke(Integer.valueOf(imageCardViewHolder.getAdapterPosition()));
                imageSelectionAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Kind 1: the file is in holder and the card holder in argument, the reverse of
                // kind 0's layout.
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) owner;
                Intrinsics.checkNotNullParameter(fileListAdapter2, "this$0");
                java.io.File file2 = (java.io.File) holder;
                Intrinsics.checkNotNullParameter(file2, "$file");
                CardViewHolder cardViewHolder = (CardViewHolder) argument;
                Intrinsics.checkNotNullParameter(cardViewHolder, "this$1");
                int cardViewType = CardViewHolder.viewType;
                Intrinsics.checkNotNull(view);
                // The adapter's listener is cast to a three-argument function and called with the
                // clicked view, the file and the current position.
                integer = cardViewHolder.getAdapterPosition();
                ((kotlin.jvm.functions.Function3) fileListAdapter2.getListener()).invoke(view, file2, integer);
                break;
            case 2:
                // Kind 2: owner is the row holder, holder the FolderAdapter, argument the
                // FolderEntry.
                final CompactViewHolder compactViewHolder = (CompactViewHolder) owner;
                int compactViewType = CompactViewHolder.viewType;
                Intrinsics.checkNotNullParameter(compactViewHolder, "this$0");
                final FolderAdapter folderAdapter = (FolderAdapter) holder;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$1");
                final FolderEntry folderEntry = (FolderEntry) argument;
                Intrinsics.checkNotNullParameter(folderEntry, "$folder");
                // Row 0 passes the fixed key getAll instead of a folder name, or navigates when
                // row 0 was already selected.
                if (compactViewHolder.getAdapterPosition() == 0) {
                    if (folderAdapter.fragment instanceof FoldersFragment) {
                        // Both fragment checks log the same event name; a fragment matching
                        // neither logs nothing.
                        Analytics.logEvent("media_show_all_folder_clk");
                    }
                    if (folderAdapter.fragment instanceof MainVideosFragment) {
                        Analytics.logEvent("media_show_all_folder_clk");
                    }
                    // selectedPosition still holds the previous selection here, since it is
                    // updated only after this block. Example: with row 2 selected, tapping row 0
                    // calls onFolderClick with getAll; tapping row 0 again navigates.
                    if (folderAdapter.selectedPosition == 0) {
                        Bundle bundle = new Bundle();
                        // The sort order goes to the destination under the key viewType, and
                        // navigation is skipped when no controller is returned.
                        bundle.putSerializable("viewType", folderAdapter.sortOrder);
                        NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(folderAdapter.fragment);
                        if (glideRequestManager != null) {
                            glideRequestManager.navigate(2131361921, bundle, null);
                        }
                    } else {
                        folderAdapter.onFolderClick.invoke("getAll", folderEntry.files);
                    }
                } else {
                    folderAdapter.onFolderClick.invoke(folderEntry.name, folderEntry.files);
                }
                // Runs after every branch above, so the tapped row becomes selected and all rows
                // redraw.
                folderAdapter.selectedPosition = compactViewHolder.getAdapterPosition();
                folderAdapter.notifyDataSetChanged();
                break;
            case 3:
                LanguageAdapter languageAdapter = (LanguageAdapter) owner;
                LanguageItem languageEntry = (LanguageItem) holder;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(languageEntry, "$language");
                LayoutViewHolder layoutViewHolder = (LayoutViewHolder) argument;
                Intrinsics.checkNotNullParameter(layoutViewHolder, "this$1");
                int layoutViewType = LayoutViewHolder.viewType;
                String str2 = languageEntry.getCode();
                // The callback runs before the adapter's selected name and code change, so during
                // it those fields still hold the previous language.
                languageAdapter.onLanguagePicked.invoke(str2);
                languageAdapter.selectedPosition = layoutViewHolder.getAdapterPosition();
                java.lang.String displayName = languageEntry.getName();
                Intrinsics.checkNotNullParameter(displayName, "<set-?>");
                languageAdapter.selectedLanguageName = displayName;
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                languageAdapter.selectedLanguageCode = str2;
                languageAdapter.notifyDataSetChanged();
                break;
            case 4:
                // Kind 4: owner is the sheet, holder its binding, argument the PairingController.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) owner;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                MainScreenBinding mainScreenBinding = (MainScreenBinding) holder;
                Intrinsics.checkNotNullParameter(mainScreenBinding, "$this_with");
                PairingController pairingController = (PairingController) argument;
                Intrinsics.checkNotNullParameter(pairingController, "this$0");
                bottomSheetDialog.dismiss();
                // eighthRowView decides the Cast service and enableCheck the AirPlay service.
                boolean castChecked = ((android.widget.CheckBox) mainScreenBinding.eighthRowView).isChecked();
                ((android.widget.CheckBox) mainScreenBinding.secondCheck).isChecked();
                ((android.widget.CheckBox) mainScreenBinding.thirdCheck).isChecked();
                ((android.widget.CheckBox) mainScreenBinding.ninthRowView).isChecked();
                boolean airPlayChecked = ((android.widget.CheckBox) mainScreenBinding.enableCheck).isChecked();
                ((android.widget.CheckBox) mainScreenBinding.fourthCheck).isChecked();
                ((android.widget.CheckBox) mainScreenBinding.fifthRowBackground).isChecked();
                ((android.widget.CheckBox) mainScreenBinding.sixthRowDivider).isChecked();
                // Both services are unregistered before any is registered, so an unchecked box
                // removes its service and a checked one is never registered twice; each call is
                // skipped while discoveryManager is null.
                DiscoveryManager discoveryManager = pairingController.discoveryManager;
                if (discoveryManager != null) {
                    discoveryManager.unregisterDeviceService(CastService.class, CastDiscoveryProvider.class);
                }
                DiscoveryManager discoveryManager2 = pairingController.discoveryManager;
                if (discoveryManager2 != null) {
                    discoveryManager2.unregisterDeviceService(AirPlayService.class, ZeroconfDiscoveryProvider.class);
                }
                if (castChecked && (discoveryManager2 = pairingController.discoveryManager) != null) {
                    discoveryManager2.registerDeviceService(CastService.class, CastDiscoveryProvider.class);
                }
                if (airPlayChecked && (discoveryManager2 = pairingController.discoveryManager) != null) {
                    discoveryManager2.registerDeviceService(AirPlayService.class, ZeroconfDiscoveryProvider.class);
                }
                // Runs after the service set is rebuilt, whether or not any box was checked.
                pairingController.showPairingDialogs();
                break;
            case 5:
                // Kind 5: owner is the sheet, holder the CastFragment, argument the device-connect
                // function.
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) owner;
                CastFragment castFragment = (CastFragment) holder;
                Function1 invoker1 = (Function1) argument;
                CountDownTimer timer = CastFragment.rewardTimer;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                Intrinsics.checkNotNullParameter(castFragment, "this$0");
                Intrinsics.checkNotNullParameter(invoker1, "$deviceConnect");
                Analytics.logEvent("help_sheet_back_clk");
                bottomSheetDialog2.dismiss();
                // Discovery restarts with a callback wrapping the stored device-connect function;
                // the first argument is null.
                castFragment.startDeviceDiscovery(null, new DeviceConnectCallback(1, invoker1));
                break;
            case 6:
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) owner;
                ImageSettingsFragment imageSettingsFragment = (ImageSettingsFragment) holder;
                int settingsState = ImageSettingsFragment.ZERO;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                Intrinsics.checkNotNullParameter(imageSettingsFragment, "this$0");
                VrModeDialogBinding sheetBinding = (VrModeDialogBinding) argument;
                Intrinsics.checkNotNullParameter(sheetBinding, "$this_with");
                // The sheet closes before the coroutine starts, so it is gone while the VR mode
                // change runs.
                bottomSheetDialog3.dismiss();
                LifecycleOwner viewLifecycleOwner = imageSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Launched in the view lifecycle scope, so the work is cancelled if the fragment's
                // view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VrModeSwitch(sheetBinding, imageSettingsFragment).apply((Continuation) continuation));
                break;
            case 7:
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) owner;
                RadioOptionsBinding radioOptionsBinding = (RadioOptionsBinding) holder;
                ImageSettingsFragment imageSettingsFragment2 = (ImageSettingsFragment) argument;
                bottomSheetDialog4.dismiss();
                // Each radio button maps to one rotation entry, index 0 to 3, and that Pair's
                // second value is the rotation passed on; getRotations needs an entry at the
                // chosen index.
                int checkedRadioButtonId = radioOptionsBinding.optionGroup.getCheckedRadioButtonId();
                int intValue;
                if (checkedRadioButtonId == radioOptionsBinding.firstOption.getId()) {
                    intValue = ((Number) ((Pair) imageSettingsFragment2.getRotations().get(0)).getSecond()).intValue();
                } else if (checkedRadioButtonId == radioOptionsBinding.secondOption.getId()) {
                    intValue = ((Number) ((Pair) imageSettingsFragment2.getRotations().get(1)).getSecond()).intValue();
                } else if (checkedRadioButtonId == radioOptionsBinding.thirdOption.getId()) {
                    intValue = ((Number) ((Pair) imageSettingsFragment2.getRotations().get(2)).getSecond()).intValue();
                } else {
                    // With no button checked, where the group reports -1, or an unknown one, this
                    // throws after the dialog is dismissed and before any coroutine starts.
                    if (checkedRadioButtonId != radioOptionsBinding.fourthOption.getId()) {
                        throw new IllegalArgumentException("Unknown rotation index");
                    }
                    intValue = ((Number) ((Pair) imageSettingsFragment2.getRotations().get(3)).getSecond()).intValue();
                }
                LifecycleOwner viewLifecycleOwner2 = imageSettingsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                // The chosen rotation is captured by the lambda and handed to RotationSetter in
                // the view lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RotationSetter(imageSettingsFragment2, intValue).apply((Continuation) continuation));
                break;
            default:
                // castStep is a shared mutable counter: every listener built with the same IntRef
                // sees each increment, so consecutive clicks advance one guide.
                Ref.IntRef castStep = (Ref.IntRef) owner;
                int homeState = MirrorHomeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(castStep, "$click");
                MirrorHomeFragment mirrorHomeFragment = (MirrorHomeFragment) holder;
                Intrinsics.checkNotNullParameter(mirrorHomeFragment, "this$0");
                AppGuideBinding appGuideBinding = (AppGuideBinding) argument;
                Intrinsics.checkNotNullParameter(appGuideBinding, "$overlayView");
                // The event name carries the step before it is advanced.
                Analytics.logEvent("mirror_spot_clk_" + castStep.element);
                if (AdConfigValues.SPOTLIGHT_ENABLED) {
                    int step = castStep.element;
                    // Steps up to 3 are shown one per click. Example: with element 2, this click
                    // shows step 2 and sets 3; the next shows 3 and sets 4; after that each click
                    // forwards to tvBtnNext.
                    if (step <= 3) {
                        mirrorHomeFragment.getSpotlight().showStep(step);
                        castStep.element++;
                    } else {
                        appGuideBinding.tvBtnNext.performClick();
                    }
                } else {
                    // With the spotlight flag off, the first click hides the guide and sets the
                    // fragment's flag, leaving the counter unchanged.
                    mirrorHomeFragment.spotlightEnabled = true;
                    mirrorHomeFragment.getSpotlight().fadeOut();
                }
                break;

        }
    }
}
