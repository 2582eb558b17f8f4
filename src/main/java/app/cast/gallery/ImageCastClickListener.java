/*
 * Single click handler shared by the buttons of the image cast screen; the action number chooses
 * previous, next, play/pause, stop cast, shuffle, queue, loop, back, a panel dialog or a
 * cast-device confirmation, and any other value opens the add-time dialog. Previous and next share
 * the static AdState.currentIndex with DelayedAutoAdvanceRunnable. Play/pause uses the fragment's
 * Handler4, which MediaLaunchCallback also schedules on. Every branch first logs an analytics
 * event, and every branch that reads the view binding throws UninitializedPropertyAccessException
 * when it is unset.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import app.gallery.ActionClickListener;
import app.gallery.ThumbnailAdapter;
import app.ui.handlers.CastFragment;
import app.ui.handlers.DialogDismissClickListener;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;
import bindings.CastSetupBinding;
import bindings.PanelSelectorBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import model.ViewType;
import androidx.navigation.NavController;
import evvetix.EvveTix;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;
import analytics.Analytics;
import viewmodel.ConnectionViewModel;

public final class ImageCastClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 9 each select a branch, and any other value opens the add-time
     * dialog.
     */
    public final int action;
    public final ImageCastFragment fragment;

    public ImageCastClickListener(ImageCastFragment imageCastFragment, int n) {
        this.action = n;
        this.fragment = imageCastFragment;
    }

    @Override
    public final void onClick(View view) {
        Object object;
        int n;
        switch (this.action) {
            // Although written first, default matches only action values outside 0 to 9.
            default: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cast_frag_add_time_clk");
                ((ImageCastFragment)object).showAddTimeDialog();
                return;
            }
            case 9: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_top_cast_clk");
                // Nothing happens without a connected device or a context; the confirm dialog gets
                // an ImageCastInitializer with action 2 as its callback.
                if (((ImageCastFragment)object).getCastViewModel().connectedDevice != null) {
                    Context context = ((ImageCastFragment)object).getContext();
                    if (context != null) {
                        ConnectableDevice device = ((ImageCastFragment)object).getCastViewModel().connectedDevice;
                        AppUtilsKt.showConfirmDialog(context, String.valueOf((Object)(device != null ? device.getFriendlyName() : null)), new ImageCastInitializer((ImageCastFragment)object, 2));
                    }
                }
                return;
            }
            case 8: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_btry_optm_clk");
                FragmentActivity activity = ((ImageCastFragment)object).getActivity();
                // A detached fragment has no activity, so the click is ignored.
                if (activity != null) {
                    // Builds a themed dialog around an inflated panel; its value view only
                    // dismisses the dialog, while its label view gets an ActionClickListener with
                    // action 7 bound to this dialog and fragment.
                    PanelSelectorBinding panelSelectorBinding = PanelSelectorBinding.inflateMain(LayoutInflater.from(activity));
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, 2132082983);
                    alertDialogBuilder.setView(panelSelectorBinding.rootView);
                    AlertDialog dialog = alertDialogBuilder.create();
                    dialog.show();
                    panelSelectorBinding.valueView.setOnClickListener(new DialogDismissClickListener(dialog, 1));
                    panelSelectorBinding.labelView.setOnClickListener(new ActionClickListener(7, dialog, (ImageCastFragment)object));
                }
                return;
            }
            case 7: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_back_clk");
                NavController navigationController = AppUtilsKt.getGlideRequestManager((ImageCastFragment)object);
                // A null NavController ignores the click; otherwise navigation goes up one level.
                if (navigationController != null) {
                    navigationController.navigateUp();
                }
                return;
            }
            case 6: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_loop_clk");
                ((ImageCastFragment)object).isImageLoopCast = ((ImageCastFragment)object).isImageLoopCast ^ true;
                ((ImageCastFragment)object).getAppPrefs().setBoolean("IS_IMAGE_LOOP_CAST", ((ImageCastFragment)object).getAppPrefs().getBoolean("IS_IMAGE_LOOP_CAST", true) ^ true);
                // Loop on recolours the previous and play icons and enables play; loop off only
                // greys the previous icon and leaves play as it was.
                if (((ImageCastFragment)object).isImageLoopCast) {
                    CastSetupBinding binding = ((ImageCastFragment)object).binding;
                    if (binding != null) {
                        binding.lblPrev.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), 2131099717)));
                        binding.lblPlay.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), 2131100490)));
                        binding.lblPlay.setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    CastSetupBinding binding = ((ImageCastFragment)object).binding;
                    if (binding != null) {
                        binding.lblPrev.setImageTintList(ColorStateList.valueOf(Color.parseColor("#66333333")));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_queue_clk");
                ConnectionViewModel viewModel = ((ImageCastFragment)object).getCastViewModel();
                // currentFile must be set before this button is used, since a null file throws
                // NullPointerException from checkNotNull.
                File currentFile = ((ImageCastFragment)object).currentFile;
                Intrinsics.checkNotNull(currentFile);
                // The queue is shown with ViewType.Videos and gets an ImageCastCallback with
                // action 6 for its result.
                EvveTix.showQueue((ImageCastFragment)object, viewModel, currentFile, ViewType.Videos, new ImageCastCallback((ImageCastFragment)object, 6));
                return;
            }
            case 4: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_shuffle_clk");
                ((ImageCastFragment)object).useAccentTint = ((ImageCastFragment)object).useAccentTint ^ true;
                // useAccentTint also tracks shuffle: true means the page loader holds the shuffled
                // fileList.
                if (((ImageCastFragment)object).useAccentTint) {
                    CastSetupBinding binding = ((ImageCastFragment)object).binding;
                    if (binding != null) {
                        binding.llStop.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), 2131099717)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Iterable imageFiles = (Iterable)((ImageCastFragment)object).getImageFiles();
                    // The initial capacity is the file collection's size, or 10 when it is not a
                    // Collection.
                    ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageFiles, 10));
                    for (File file : (Iterable<File>)imageFiles) {
                        paths.add(file.getAbsolutePath());
                    }
                    List shuffled = CollectionsKt.toMutableList(paths);
                    Collections.shuffle(shuffled);
                    ((ImageCastFragment)object).fileList = new ArrayList(shuffled);
                    ThumbnailAdapter pageLoader = ((ImageCastFragment)object).getPageLoader();
                    ArrayList fileList = ((ImageCastFragment)object).fileList;
                    Intrinsics.checkNotNull(fileList);
                    pageLoader.updateItems(fileList, false);
                } else {
                    // Turning shuffle off empties and drops fileList, then rebuilds the path list
                    // from getImageFiles in its own order.
                    ArrayList fileList = ((ImageCastFragment)object).fileList;
                    if (fileList != null) {
                        fileList.clear();
                    }
                    ((ImageCastFragment)object).fileList = null;
                    CastSetupBinding binding = ((ImageCastFragment)object).binding;
                    if (binding != null) {
                        binding.llStop.setImageTintList(ColorStateList.valueOf(Color.parseColor("#66333333")));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ThumbnailAdapter pageLoader = ((ImageCastFragment)object).getPageLoader();
                    Iterable imageFiles = (Iterable)((ImageCastFragment)object).getImageFiles();
                    ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageFiles, 10));
                    for (File file : (Iterable<File>)imageFiles) {
                        paths.add(file.getAbsolutePath());
                    }
                    pageLoader.updateItems(new ArrayList(paths), false);
                }
                return;
            }
            case 3: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_stop_cast_clk");
                // The cast session is cleared before the screen is left.
                CastFragment.clearCastSession();
                NavController navigationController = AppUtilsKt.getGlideRequestManager((ImageCastFragment)object);
                if (navigationController != null) {
                    navigationController.navigateUp();
                }
                return;
            }
            case 2: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_ply_pase_slide_clk");
                ((ImageCastFragment)object).getHandler4().removeCallbacksAndMessages(null);
                // Example: with 5 images and the pager on item 4, 4 + 1 equals the size, so the
                // pager rewinds to 0 before the play or pause state changes.
                int n2 = ((ImageCastFragment)object).getImageFiles().size();
                CastSetupBinding binding = ((ImageCastFragment)object).binding;
                if (binding != null) {
                    // restart from the first image when the last one is showing
                    if (n2 == binding.viewPager.getCurrentItem() + 1) {
                        binding.viewPager.setCurrentItem(0);
                    }
                    // Pausing only clears the flag and swaps the icon. Resuming also posts
                    // DelayedAutoAdvanceRunnable with action 1 after slideDelayMillis, which moves
                    // one past AdState.currentIndex if auto-play is still on.
                    if (((ImageCastFragment)object).isAutoPlay) {
                        ((ImageCastFragment)object).isAutoPlay = false;
                        binding.lButton.setImageResource(2131231344);
                    } else {
                        binding.lButton.setImageResource(2131231342);
                        ((ImageCastFragment)object).isAutoPlay = true;
                        ((ImageCastFragment)object).getHandler4().postDelayed(new DelayedAutoAdvanceRunnable((ImageCastFragment)object, 1), ((ImageCastFragment)object).slideDelayMillis);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                n = ImageCastFragment.defaultIndex;
                object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Analytics.logEvent("img_cst_next_btn_clk");
                // Example with 5 images: index 2 moves to 3, while index 4 fails the check and
                // wraps to 0 only when IS_IMAGE_LOOP_CAST (true when unset) is on; otherwise
                // nothing changes.
                if (AdState.currentIndex + 1 < ((ImageCastFragment)object).getImageFiles().size()) {
                    // The shared index is raised before the pager moves, so the pager and
                    // AdState.currentIndex stay in step.
                    n = ++AdState.currentIndex;
                    CastSetupBinding binding = ((ImageCastFragment)object).binding;
                    if (binding != null) {
                        binding.viewPager.setCurrentItem(n);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    if (!((ImageCastFragment)object).getAppPrefs().getBoolean("IS_IMAGE_LOOP_CAST", true)) return;
                    AdState.currentIndex = 0;
                    CastSetupBinding binding = ((ImageCastFragment)object).binding;
                    if (binding != null) {
                        binding.viewPager.setCurrentItem(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            // Action 0 has no body inside the switch and falls through to the previous-image steps
            // below.
            case 0: 
        }
        n = ImageCastFragment.defaultIndex;
        object = this.fragment;
        Intrinsics.checkNotNullParameter(object, "this$0");
        Analytics.logEvent("img_cst_previous_btn_clk");
        int n3 = AdState.currentIndex;
        // At the first image (index 0 or below) the click is ignored; otherwise the shared index
        // drops by one and the pager follows, so 3 becomes 2.
        if (n3 <= 0) return;
        n = n3 - 1;
        AdState.currentIndex = n;
        CastSetupBinding binding = ((ImageCastFragment)object).binding;
        if (binding != null) {
            binding.viewPager.setCurrentItem(n);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
