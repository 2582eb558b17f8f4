/*
 * Any rating change closes the dialog and then opens the Google Play details page for this app's
 * package with a VIEW intent; the rating value itself is not used.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import android.app.Dialog;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;

public final class RateUsRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final Dialog dialog;
    public final AppSettingsFragment fragment;

    public RateUsRatingListener(Dialog dialog, AppSettingsFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        dialog.dismiss();
        // Opens the app's store page; a toast is shown when no app can handle it
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                + fragment.requireContext().getApplicationContext().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // startActivity throws ActivityNotFoundException when nothing can handle the intent;
            // that case is caught and shown in a toast with duration 1, Toast.LENGTH_LONG.
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), fragment.getString(2132018220), 1).show();
        }
    }

}
