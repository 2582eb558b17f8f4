/*
 * Handles the system back press for four main screens, picking the screen by caseIndex: 0 browser,
 * 1 Mira, 2 player, any other value the videos screen. Each branch casts owner to the fragment
 * type its index expects, so a mismatched pair throws ClassCastException on the first back press.
 * Each branch shows an interstitial from the activity with the same ad unit string and passes a
 * screen-specific callback, except when the videos screen has a selection to clear.
 */
package app.cast.gallery;

import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;

import ads.InterstitialHelper;

import app.gallery.FileListAdapter2;
import app.ui.handlers.CastFragment;

import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * Registered through the platform back dispatcher; one instance serves one fragment, and the
 * activity is the host used to show the interstitial.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final int caseIndex;
    public final FragmentActivity activity;
    public final CastFragment owner;

    /**
     * The caller must pass an index that matches the concrete fragment type of castFragment,
     * because handleOnBackPressed casts by index.
     */
    public BackPressHandler(FragmentActivity fragmentActivity, CastFragment castFragment, int i10) {
        // Passing true enables the callback at construction, so it takes back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.caseIndex = i10;
        this.activity = fragmentActivity;
        this.owner = castFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        String string;
        FragmentActivity fragmentActivity = this.activity;
        int i10 = this.caseIndex;
        CastFragment castFragment = this.owner;
        switch (i10) {
            case 0:
                int i11 = InterstitialHelper.defaultValue;
                MainBrowserFragment mainBrowserFragment = (MainBrowserFragment) castFragment;
                String string2 = mainBrowserFragment.getString(R.string.adm_banner_unit_35);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The browser callback is built with index 3, whose handler navigates up once it
                // receives a non-null Boolean.
                InterstitialHelper.showAdmobInter(fragmentActivity, string2, new MainBrowserCallback(mainBrowserFragment, 3));
                break;
            case 1:
                int i12 = InterstitialHelper.defaultValue;
                MainMiraFragment mainMiraFragment = (MainMiraFragment) castFragment;
                String string3 = mainMiraFragment.getString(R.string.adm_banner_unit_35);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                InterstitialHelper.showAdmobInter(fragmentActivity, string3, new MiraCastStateObserver(mainMiraFragment, 3));
                break;
            case 2:
                int i13 = InterstitialHelper.defaultValue;
                MainPlayerFragment mainPlayerFragment = (MainPlayerFragment) castFragment;
                String string4 = mainPlayerFragment.getString(R.string.adm_banner_unit_35);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                InterstitialHelper.showAdmobInter(fragmentActivity, string4, new PlayerToggleCallback(mainPlayerFragment, 4));
                break;
            // Any index other than 0, 1 or 2 lands here, including the fixed 3 from the second
            // constructor.
            default:
                MainVideosFragment mainVideosFragment = (MainVideosFragment) castFragment;
                FileListAdapter2 fileListAdapter2 = mainVideosFragment.mediaModel;
                // A null adapter skips the selection check and goes straight to the interstitial.
                if (fileListAdapter2 != null) {
                    Collection selectedItems = fileListAdapter2.getSelectedItems();
                    // A pending selection is cleared instead of leaving the screen.
                    if (selectedItems != null && !selectedItems.isEmpty()) {
                        FileListAdapter2 fileListAdapter22 = mainVideosFragment.mediaModel;
                        if (fileListAdapter22 != null) {
                            ArrayList arrayList = fileListAdapter22.getSelectedItems();
                            if (arrayList != null) {
                                // The adapter's selection list is emptied in place, so the adapter
                                // and later reads of it see no selected items.
                                arrayList.clear();
                            }
                        }
                        // The fragment refreshes its selection controls only after the list is
                        // empty, so they reflect zero selected items.
                        mainVideosFragment.updateSelectionUi();
                        RecyclerView.Adapter adapter = mainVideosFragment.mediaModel;
                        if (adapter != null) {
                            // A full data-set change redraws every row, which removes the selected
                            // look from rows that were selected.
                            adapter.notifyDataSetChanged();
                        }
                        // Breaking here consumes the back press without an interstitial, so a
                        // second back press with nothing selected is needed to reach the ad and
                        // its callback.
                        break;
                    }
                }
                int i14 = InterstitialHelper.defaultValue;
                string = mainVideosFragment.getString(R.string.adm_banner_unit_35);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                InterstitialHelper.showAdmobInter(fragmentActivity, string, new MainVideosPickerCallback(mainVideosFragment, 5));
                break;
        }
    }

    /**
     * Shortcut for the videos screen: it fixes the index at 3 so the default branch and its
     * MainVideosFragment cast always apply.
     */
    public BackPressHandler(MainVideosFragment mainVideosFragment, FragmentActivity fragmentActivity) {
        super(true);
        this.caseIndex = 3;
        this.owner = mainVideosFragment;
        this.activity = fragmentActivity;
    }
}
