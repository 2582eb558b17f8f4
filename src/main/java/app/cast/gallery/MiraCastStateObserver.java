/*
 * Observer for Boolean state values of the screen-mirroring home fragment, with type picking which
 * reaction runs. Type 0 hides the bottom native ad container on true, and type 1 unchecks the
 * floating switch on true. Type 2 restyles the start and edit controls for the streaming or idle
 * state. Any other type pops the back stack whatever the value is. Every branch except the last
 * reads the fragment's binding field anew at each step and expects it to be non-null, so the
 * observer must only fire while the fragment's view exists. Each call returns Unit.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.content.res.ColorStateList;
import android.media.MediaRouter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import app.ui.util.AppUtilsKt;
import bindings.FragmentMainMiraBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;

public final class MiraCastStateObserver implements Function1 {
    /**
     * Fixed at construction; 0, 1 and 2 select their own reactions, and every other value falls
     * through to the back-stack pop.
     */
    public final int type;
    /**
     * Fragment whose binding, mediaRouter and navigation controller the reactions use.
     */
    public final MainMiraFragment fragment;

    public MiraCastStateObserver(MainMiraFragment mainMiraFragment, int type) {
        this.type = type;
        this.fragment = mainMiraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is unboxed in cases 0 to 2, so a null value throws NullPointerException there.
        Boolean bool = (Boolean) obj;
        Unit unit = Unit.INSTANCE;
        MainMiraFragment mainMiraFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // Only true hides the container; false leaves its visibility as it was, so nothing
                // here ever shows it again.
                if (bool.booleanValue()) {
                    FragmentMainMiraBinding binding = mainMiraFragment.binding;
                    // Throws NullPointerException if the binding has been cleared.
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout constraintLayout = binding.nativeContainerBottom;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "nativeContainerBottom");
                    AppUtilsKt.hideView(constraintLayout);
                }
                return unit;
            }
            case 1: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // Only true unchecks the switch; false never re-checks it.
                if (bool.booleanValue()) {
                    FragmentMainMiraBinding binding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // setChecked notifies the switch's change listener, if one is set and the
                    // state actually changes.
                    binding.floatingSwitch.setChecked(false);
                }
                return unit;
            }
            case 2: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // true means the streaming look should apply. The restyle below happens only when
                // the default route has no presentation display, so with a display present a true
                // value changes nothing.
                if (bool.booleanValue()) {
                    MediaRouter mediaRouter = mainMiraFragment.mediaRouter;
                    // Reading an unset mediaRouter throws Kotlin's uninitialized-property
                    // exception.
                    if (mediaRouter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaRouter");
                        throw null;
                    }
                    MediaRouter.RouteInfo defaultRoute = mediaRouter.getDefaultRoute();
                    // Example: getDefaultRoute returning null, or returning a route whose
                    // getPresentationDisplay is null, both reach the restyle.
                    if ((defaultRoute != null ? defaultRoute.getPresentationDisplay() : null) == null) {
                        FragmentMainMiraBinding hintBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(hintBinding);
                        TextView textView = hintBinding.tvClickToEnable;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvClickToEnable");
                        // The click-to-enable hint is shown only in this branch and hidden in the
                        // idle one.
                        AppUtilsKt.showView(textView);
                        FragmentMainMiraBinding cardBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(cardBinding);
                        MaterialCardView materialCardView = cardBinding.floatingWidgetCard;
                        Intrinsics.checkNotNullExpressionValue(materialCardView, "floatingWidgetCard");
                        // The floating widget card is hidden in both branches, so whichever value
                        // arrives, the card ends hidden.
                        AppUtilsKt.hideView(materialCardView);
                        FragmentMainMiraBinding startCardBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(startCardBinding);
                        FragmentMainMiraBinding startCardColorBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(startCardColorBinding);
                        // Colors are resolved through the binding root's context; the start card
                        // and start button both switch to blueTranslucent in this state.
                        startCardBinding.startCard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(startCardColorBinding.root.getContext(), R.color.blueTranslucent)));
                        FragmentMainMiraBinding startButtonBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(startButtonBinding);
                        FragmentMainMiraBinding startButtonColorBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(startButtonColorBinding);
                        startButtonBinding.startButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(startButtonColorBinding.root.getContext(), R.color.blueTranslucent)));
                        FragmentMainMiraBinding startIconBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(startIconBinding);
                        // The start button's left drawable switches to ic_play_tv_s; the 0
                        // arguments clear the top, right and bottom drawables.
                        startIconBinding.startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_tv_s, 0, 0, 0);
                        FragmentMainMiraBinding startTextBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(startTextBinding);
                        // getString needs the fragment attached, like the other resource lookups
                        // here.
                        String string = mainMiraFragment.getString(R.string.stop_streaming);
                        startTextBinding.startButton.setText(string);
                        FragmentMainMiraBinding titleBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(titleBinding);
                        FragmentMainMiraBinding titleColorBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(titleColorBinding);
                        // Title text turns primaryTextColorBlue, matching the blue start controls.
                        titleBinding.titleText.setTextColor(ContextCompat.getColor(titleColorBinding.root.getContext(), R.color.primaryTextColorBlue));
                        FragmentMainMiraBinding editCardBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(editCardBinding);
                        FragmentMainMiraBinding editCardColorBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(editCardColorBinding);
                        editCardBinding.editCard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(editCardColorBinding.root.getContext(), R.color.secondaryBgLight)));
                        FragmentMainMiraBinding editIconBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(editIconBinding);
                        // The edit button keeps the same icon and text in both branches; only the
                        // edit card and button tints differ, secondaryBgLight here.
                        editIconBinding.editButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0);
                        FragmentMainMiraBinding editTextBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(editTextBinding);
                        editTextBinding.editButton.setText(mainMiraFragment.getString(R.string.edit_send));
                        FragmentMainMiraBinding editButtonBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(editButtonBinding);
                        FragmentMainMiraBinding editButtonColorBinding = mainMiraFragment.binding;
                        Intrinsics.checkNotNull(editButtonColorBinding);
                        editButtonBinding.editButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(editButtonColorBinding.root.getContext(), R.color.secondaryBgLight)));
                    }
                } else {
                    // false restores the idle look unconditionally, without checking the media
                    // route.
                    FragmentMainMiraBinding hintBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(hintBinding);
                    TextView textView = hintBinding.tvClickToEnable;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvClickToEnable");
                    AppUtilsKt.hideView(textView);
                    FragmentMainMiraBinding cardBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(cardBinding);
                    MaterialCardView materialCardView = cardBinding.floatingWidgetCard;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "floatingWidgetCard");
                    AppUtilsKt.hideView(materialCardView);
                    FragmentMainMiraBinding startCardBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(startCardBinding);
                    FragmentMainMiraBinding startCardColorBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(startCardColorBinding);
                    // Start card and button return to primaryBg, and the button gets the
                    // ic_play_tv_primary icon with start-streaming text.
                    startCardBinding.startCard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(startCardColorBinding.root.getContext(), R.color.primaryBg)));
                    FragmentMainMiraBinding startButtonBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(startButtonBinding);
                    FragmentMainMiraBinding startButtonColorBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(startButtonColorBinding);
                    startButtonBinding.startButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(startButtonColorBinding.root.getContext(), R.color.primaryBg)));
                    FragmentMainMiraBinding startIconBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(startIconBinding);
                    startIconBinding.startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_tv_primary, 0, 0, 0);
                    FragmentMainMiraBinding startTextBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(startTextBinding);
                    String string = mainMiraFragment.getString(R.string.start_streaming);
                    startTextBinding.startButton.setText(string);
                    FragmentMainMiraBinding titleBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    FragmentMainMiraBinding titleColorBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(titleColorBinding);
                    // Title goes back to primaryTextColor.
                    titleBinding.titleText.setTextColor(ContextCompat.getColor(titleColorBinding.root.getContext(), R.color.primaryTextColor));
                    FragmentMainMiraBinding editCardBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(editCardBinding);
                    FragmentMainMiraBinding editCardColorBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(editCardColorBinding);
                    // In the idle state the edit card and button are tinted primaryTextColor
                    // rather than secondaryBgLight.
                    editCardBinding.editCard.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(editCardColorBinding.root.getContext(), R.color.primaryTextColor)));
                    FragmentMainMiraBinding editIconBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(editIconBinding);
                    editIconBinding.editButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0);
                    FragmentMainMiraBinding editTextBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(editTextBinding);
                    editTextBinding.editButton.setText(mainMiraFragment.getString(R.string.edit_send));
                    FragmentMainMiraBinding editButtonBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(editButtonBinding);
                    FragmentMainMiraBinding editButtonColorBinding = mainMiraFragment.binding;
                    Intrinsics.checkNotNull(editButtonColorBinding);
                    editButtonBinding.editButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(editButtonColorBinding.root.getContext(), R.color.primaryTextColor)));
                }
                return unit;
            }
            default: {
                // getClass forces a NullPointerException on a null value, even though the value is
                // otherwise ignored here.
                bool.getClass();
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // Any value, true or false, pops the back stack of the fragment's NavController;
                // popBackStack's boolean result is discarded.
                NavHostFragment.findNavController(mainMiraFragment).popBackStack();
                return unit;
            }
        }
    }
}
