/*
 * Dispatches one of two callbacks on classId, and the two captured objects and the two call
 * arguments mean different things in each case. Id 0 handles a folder pick: it stores the folder
 * list and the picked files in the fragment's ConnectionViewModel, then navigates to the list
 * screen with a bundle describing the folder. Any other id handles a dialog choice: it launches
 * FolderObserverJob only when the chosen index differs from the captured one.
 */
package app.cast.gallery;

import com.afollestad.materialdialogs.MaterialDialog;
import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import analytics.Analytics;
import app.browser.settings.BrowserSettingsFragment;
import app.browser.settings.FolderObserverJob;
import app.ui.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model.ViewType;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;
import viewmodel.ConnectionViewModel;

public final class FolderSelectLambda implements Function2
{
    /**
     * Selects the branch in invoke: 0 for the folder pick, any other value for the dialog choice.
     * The type and meaning of both captures depend on it.
     */
    public final int classId;
    public final Object firstCapture;
    public final Object secondCapture;

    public FolderSelectLambda(int classId, Object firstCapture, Object secondCapture) {
        this.classId = classId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (i) {
            // The captures are the fragment and the folder list, and the arguments are the folder
            // name and its file list. The casts and null checks throw before any state changes if
            // a value has the wrong type or is null.
            case 0:
                FoldersFragment this$0 = (FoldersFragment) first;
                List foldersList = (List) second;
                String folderName = (String) p1;
                List list = (List) p2;
                int spanCount = FoldersFragment.spanCount;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(foldersList, "$foldersList");
                Intrinsics.checkNotNullParameter(folderName, "folderName");
                Intrinsics.checkNotNullParameter(list, "list");
                Analytics.logEvent("folder_item_clk");
                // Both view model writes happen before navigation is attempted, so they remain
                // even when no NavController is found below.
                ConnectionViewModel viewModel = this$0.getViewModel();
                viewModel.getClass();
                viewModel.getFolderState().setValue(foldersList);
                ConnectionViewModel viewModel2 = this$0.getViewModel();
                viewModel2.getClass();
                viewModel2.setFileList(list);
                Bundle bundle = new Bundle();
                ViewType viewType = this$0.viewType;
                // Reading viewType before it has been set throws
                // UninitializedPropertyAccessException here, after the view model has already been
                // updated.
                if (viewType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                bundle.putSerializable("viewType", viewType);
                bundle.putBoolean("isFromFolder", true);
                bundle.putString("folderName", folderName);
                // A null result skips navigation without any error, and the method still returns
                // Unit.
                NavController navController = AppUtilsKt.getGlideRequestManager(this$0);
                if (navController != null) {
                    navController.navigate(R.id.action_folders_to_list, bundle, null);
                }
                return unit;
            // The first capture is the currently selected index, which may be null, and the second
            // is the settings fragment. p2 is the index chosen in the MaterialDialog, and the
            // dialog itself is not used.
            default:
                Integer selectedIndex = (Integer) first;
                BrowserSettingsFragment this$02 = (BrowserSettingsFragment) second;
                MaterialDialog dialog = (MaterialDialog) p1;
                intValue = ((Integer) p2).intValue();
                // A null selection always counts as a change. Example: with 2 selected, choosing 2
                // does nothing, while choosing 3 launches FolderObserverJob with 3.
                if (selectedIndex == null || selectedIndex.intValue() != intValue) {
                    LifecycleOwner viewLifecycleOwner = this$02.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // launchWhenCreated on the view lifecycle scope holds the job until that
                    // lifecycle is at least CREATED, and the scope cancels it when the view is
                    // destroyed.
                    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenCreated(new FolderObserverJob(this$02, intValue, null));
                }
                return unit;
        }
    }
}
