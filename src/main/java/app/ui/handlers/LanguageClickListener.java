/*
 * Handles clicks on a language-selection screen's buttons, chosen by the selector fixed at
 * construction. Selector 0 goes back, selector 1 resets the list to the currently saved language,
 * and any other selector applies the chosen language. Applying disconnects any connected cast
 * device and saves the adapter's selected code and name to shared preferences. It then clears the
 * host activity's held native ads, marks first start as done, navigates onward and recreates the
 * host activity. The reset and apply branches share state through the adapter's selectedPosition,
 * selectedLanguageCode and selectedLanguageName fields.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;

import java.util.Locale;

import analytics.Analytics;
import app.gallery.LanguageAdapter;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;
import viewmodel.ConnectionViewModel;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.LanguageFragment;
import prefs.AppPreferences;
import prefs.PreferencesProvider;
public final class LanguageClickListener implements View.OnClickListener {
    // Picks which of the fragment's buttons this listener handles.
    public final int selector;
    /**
     * Fragment whose adapter, binding, preferences and navigation every branch works through.
     */
    public final LanguageFragment fragment;

    public LanguageClickListener(LanguageFragment languageFragment, int i) {
        this.selector = i;
        this.fragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        LanguageFragment languageFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultValue = LanguageFragment.defaultValue;
                // Throws NullPointerException if no fragment was given.
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                Analytics.logEvent("lang_scrn_back_clk");
                // Pops one entry off the fragment's navigation back stack, and the false result
                // when nothing can be popped is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(languageFragment).popBackStack();
                return;
            }
            case 1: {
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                Analytics.logEvent("lang_scrn_current_lang_clk");
                // Sets selectedPosition to -1 so that no list index is marked as chosen.
                languageFragment.getAdapter().selectedPosition = -1;
                LanguageAdapter adapter = languageFragment.getAdapter();
                PreferencesProvider preferencesProvider = languageFragment.prefs;
                // prefs is checked each time it is read, and an unassigned store throws
                // UninitializedPropertyAccessException naming prefs.
                if (preferencesProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String languageCode = preferencesProvider.getLanguageCode();
                // A missing saved code becomes the empty string, so the adapter never receives
                // null.
                if (languageCode == null) {
                    languageCode = "";
                }
                // getClass() here acts only as a null check on the adapter before its field is
                // written.
                adapter.getClass();
                adapter.selectedLanguageCode = languageCode;
                LanguageAdapter adapter2 = languageFragment.getAdapter();
                PreferencesProvider preferencesProvider2 = languageFragment.prefs;
                if (preferencesProvider2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences sharedPreferences = (SharedPreferences) preferencesProvider2.preferences;
                // With a store, this reads the saved name and defaults to the device locale's
                // display language, such as English. With no store, it uses the locale's language
                // code instead, such as en.
                String string = sharedPreferences != null ? sharedPreferences.getString("changeLanguageName", Locale.getDefault().getDisplayLanguage()) : Locale.getDefault().getLanguage();
                if (string == null) {
                    string = "";
                }
                adapter2.getClass();
                adapter2.selectedLanguageName = string;
                // Restores the unselected look: the divider drawable, the next-button icon, and
                // one shared color on both the sub-heading text and the button tint.
                languageFragment.getBinding().viewDivider.setBackground(androidx.core.content.ContextCompat.getDrawable(languageFragment.requireContext(), 2131231006));
                languageFragment.getBinding().nextBtn.setImageResource(2131231376);
                languageFragment.getBinding().tvSubHeading.setTextColor(androidx.core.content.ContextCompat.getColor(languageFragment.requireContext(), 2131100518));
                languageFragment.getBinding().nextBtn.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(languageFragment.requireContext(), 2131100518)));
                // A full refresh is used because both the selected position and the selected
                // values changed.
                languageFragment.getAdapter().notifyDataSetChanged();
                return;
            }
            default: {
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                // viewModel is a kotlin.Lazy, so getValue creates the view model on its first
                // read.
                kotlin.Lazy lazyValue = languageFragment.viewModel;
                // Any exception while disconnecting is swallowed, so a disconnect failure does not
                // stop the apply.
                try {
                    ConnectableDevice connectableDevice = ((ConnectionViewModel) lazyValue.getValue()).connectedDevice;
                    if (connectableDevice != null) {
                        connectableDevice.disconnect();
                    }
                    ((ConnectionViewModel) lazyValue.getValue()).connectedDevice = null;
                } catch (Exception unused) {
                }
                Analytics.logEvent("lang_scrn_apply_clk");
                PreferencesProvider preferencesProvider3 = languageFragment.prefs;
                if (preferencesProvider3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // The code is saved under changeLanguage and the name under changeLanguageName.
                // apply() updates memory at once and writes to disk in the background, so recreate
                // below already sees the new values.
                String str = languageFragment.getAdapter().selectedLanguageCode;
                SharedPreferences sharedPreferences2 = (SharedPreferences) preferencesProvider3.preferences;
                // With no store nothing is saved, yet the flow still navigates and recreates the
                // activity.
                if (sharedPreferences2 != null) {
                    sharedPreferences2.edit().putString("changeLanguage", str).apply();
                }
                PreferencesProvider preferencesProvider4 = languageFragment.prefs;
                if (preferencesProvider4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String str2 = languageFragment.getAdapter().selectedLanguageName;
                SharedPreferences sharedPreferences3 = (SharedPreferences) preferencesProvider4.preferences;
                if (sharedPreferences3 != null) {
                    sharedPreferences3.edit().putString("changeLanguageName", str2).apply();
                }
                // Both ad references on MainActivity are cleared, and a host of any other type is
                // left untouched.
                FragmentActivity activity = languageFragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.backupNativeAd = null;
                }
                FragmentActivity activity2 = languageFragment.getActivity();
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                if (mainActivity2 != null) {
                    mainActivity2.nativeAd = null;
                }
                // Later reads of IS_FIRST_START see false. When the fragment has no
                // AppPreferences, this step is skipped.
                AppPreferences appPreferences = languageFragment.preferences;
                if (appPreferences != null) {
                    ((SharedPreferences) appPreferences.preferences).edit().putBoolean("IS_FIRST_START", false).apply();
                }
                // Missing arguments, or isFromSetting set to true, take the settings path below,
                // and anything else takes the first-run path.
                BaseBundle arguments = languageFragment.getArguments();
                if (arguments != null && !arguments.getBoolean("isFromSetting", false)) {
                    // popUpTo languageFetchFragment with inclusive set removes that entry and
                    // everything above it from the back stack, so back does not return here.
                    androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.languageFetchFragment, true).build();
                    androidx.navigation.NavController navController = AppUtilsKt.getGlideRequestManager(languageFragment);
                    if (navController != null) {
                        androidx.navigation.NavDestination navDestinationE = navController.getCurrentDestination();
                        // Navigates only while languageFetchFragment is current, so once the first
                        // navigation has left it, a repeated tap navigates nowhere.
                        if (navDestinationE != null && navDestinationE.getId() == R.id.languageFetchFragment) {
                            // AdState.navigateToSettings picks the target: the settings screen
                            // when it is set, and the mirror screen otherwise.
                            if (AdState.navigateToSettings) {
                                androidx.navigation.NavController navController2 = AppUtilsKt.getGlideRequestManager(languageFragment);
                                if (navController2 != null) {
                                    navController2.navigate(R.id.languageFragmentToSettings, null, navOptions);
                                }
                            } else {
                                androidx.navigation.NavController navController3 = AppUtilsKt.getGlideRequestManager(languageFragment);
                                if (navController3 != null) {
                                    navController3.navigate(R.id.languageToMirror, null, navOptions);
                                }
                            }
                        }
                    }
                } else {
                    // The flag is set before any navigation, so code that reads AdState can tell
                    // the change came from settings.
                    AdState.languageChangedFromSettings = true;
                    androidx.navigation.NavController navController = AppUtilsKt.getGlideRequestManager(languageFragment);
                    if (navController != null) {
                        androidx.navigation.NavDestination navDestinationE = navController.getCurrentDestination();
                        // The same current-destination guard as on the first-run path keeps a
                        // repeated tap from popping twice.
                        if (navDestinationE != null && navDestinationE.getId() == R.id.languageFetchFragment) {
                            androidx.navigation.NavController navController2 = AppUtilsKt.getGlideRequestManager(languageFragment);
                            if (navController2 != null) {
                                // Pops back to the settings screen that opened this one, without removing it.
                                navController2.popBackStack(R.id.settingFragment, false);
                            }
                        }
                    }
                }
                androidx.lifecycle.MutableLiveData stateLiveData = MainActivity.stateLiveData;
                new Intent(languageFragment.requireContext(), MainActivity.class).setFlags(335544320);

                // Passing zero for both animations suppresses the window transition around the
                // recreate that follows.
                languageFragment.requireActivity().overridePendingTransition(0, 0);
                FragmentActivity activity3 = languageFragment.getActivity();
                if (activity3 != null) {
                    // Recreate rebuilds the activity and its fragments, and with no activity
                    // attached nothing is recreated.
                    activity3.recreate();
                    return;
                }
                return;
            }
        }
    }
}
