/*
 * Shows the video list's sort dialog from a coroutine body that never suspends. It inflates the
 * filter layout, checks each required view in turn, shows a MaterialAlertDialog and pre-checks the
 * radio button for the stored sortType. It then hands the dialog and fragment to
 * MainVideosSortListener, which reacts to later selections. create builds a fresh instance for
 * each launch, and invoke runs that instance's body with Unit.
 */
package app.cast.gallery;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import prefs.AppPreferences;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class SortDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainVideosFragment fragment;

    public SortDialogCoroutine(MainVideosFragment mainVideosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainVideosFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance bound to the same fragment, so launches share no coroutine
        // state.
        return new SortDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        final MainVideosFragment mainVideosFragment = this.fragment;
        // The layout is inflated with a null parent, so the root gets no layout params from a
        // container; it is later set as the dialog's view.
        View inflate = mainVideosFragment.getLayoutInflater().inflate(R.layout.call_records_filter, (ViewGroup) null, false);
        // i holds the id of the next required view, reported if it is missing.
        int i = R.id.rb_date_;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_date_);
        // Views are checked in a fixed order, and the first missing one stops the chain. For
        // example, a missing rb_size_ leaves i at rb_size_, and the exception names that resource.
        if (radioButton != null) {
            i = R.id.rb_name_;
            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_name_);
            if (radioButton2 != null) {
                i = R.id.rb_size_;
                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_size_);
                if (radioButton3 != null) {
                    i = R.id.rgContacts;
                    final RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rgContacts);
                    if (radioGroup != null) {
                        i = R.id.tv_title_1;
                        // tv_title_1 is only checked for presence and is never kept.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_1)) != null) {
                            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(mainVideosFragment.requireContext(), R.style.bg_3);
                            dialogBuilder.setView((ConstraintLayout) inflate);
                            final AlertDialog dialog = dialogBuilder.create();
                            // The listener is set only after the pre-selection below, so checking
                            // the stored button does not fire MainVideosSortListener.
                            dialog.show();
                            AppPreferences appPreferences = mainVideosFragment.preferences;
                            // With no preferences object, string is null and no button is
                            // pre-checked; with no stored value, "Date" is used.
                            final String string = appPreferences != null ? appPreferences.prefs.getString("sortType", "Date") : null;
                            // Pre-selects the button of the stored sort type ("Date", "Name" or "Size").
                            if (string != null) {
                                int hashCode = string.hashCode();
                                // Each hash branch is confirmed with equals, so a value with a
                                // matching hash but different text checks nothing, and neither
                                // does any unknown sort type.
                                if (hashCode != 2122702) {
                                    if (hashCode != 2420395) {
                                        if (hashCode == 2577441 && string.equals("Size")) {
                                            radioGroup.check(R.id.rb_size_);
                                        }
                                    } else if (string.equals("Name")) {
                                        radioGroup.check(R.id.rb_name_);
                                    }
                                } else if (string.equals("Date")) {
                                    radioGroup.check(R.id.rb_date_);
                                }
                            }
                            radioGroup.setOnCheckedChangeListener(new MainVideosSortListener(dialog, mainVideosFragment));
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
