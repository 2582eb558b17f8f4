/*
 * Reacts to a choice in the video sort dialog. It closes the dialog and maps the checked radio
 * button to a sort name. It saves that name under sortType in the app preferences and then reloads
 * the video list. An unrecognised button id saves nothing but still triggers the reload.
 */
package app.cast.gallery;

import android.widget.RadioGroup;

import java.util.Collection;

import androidx.appcompat.app.AlertDialog;
import prefs.AppPreferences;
import app.sorting.SortComparators;
import kotlin.collections.CollectionsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosSortListener implements RadioGroup.OnCheckedChangeListener {
    public final AlertDialog dialog;
    public final MainVideosFragment fragment;

    public MainVideosSortListener(AlertDialog sortDialog, MainVideosFragment mainVideosFragment) {
        this.dialog = sortDialog;
        this.fragment = mainVideosFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The dialog is dismissed before anything else, so it closes even when the checked id
        // matches no option.
        this.dialog.dismiss();
        // The checked id is read back from the group; the listener's own int argument is not used.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        MainVideosFragment mainVideosFragment = this.fragment;
        if (checkedRadioButtonId == 2131362349) {
            // The sorted copy is discarded and listedFiles is not reordered; the order that
            // takes effect comes from loadMediaList and the saved preference.
            CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) mainVideosFragment.listedFiles, new SortComparators(28)));
            AppPreferences appPreferences = mainVideosFragment.preferences;
            // If preferences is null the choice is not saved, yet loadMediaList still runs below.
            if (appPreferences != null) {
                appPreferences.put("sortType", "Name");
            }
        } else if (checkedRadioButtonId != 2131362350) {
            // Each known id maps to one stored value, Name, Size or Date; the Date id is tested
            // only after the Size id has been ruled out.
            if (checkedRadioButtonId == 2131362348) {
                CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) mainVideosFragment.listedFiles, new FileComparator(0)));
                AppPreferences appPreferences2 = mainVideosFragment.preferences;
                if (appPreferences2 != null) {
                    appPreferences2.put("sortType", "Date");
                }
            }
        } else {
            CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) mainVideosFragment.listedFiles, new FileComparator(1)));
            AppPreferences appPreferences3 = mainVideosFragment.preferences;
            if (appPreferences3 != null) {
                appPreferences3.put("sortType", "Size");
            }
        }
        int initialCount = MainVideosFragment.INITIAL_COUNT;
        mainVideosFragment.loadMediaList();
    }
}
