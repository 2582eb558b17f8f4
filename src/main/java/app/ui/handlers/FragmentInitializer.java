package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import ads.NativeAdController;
import app.gallery.LanguageAdapter;
import bindings.LanguageBinding;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.LanguageFragment;
import preferences.PreferencesProvider;
import toolbar.ToolbarBinding;
/**
 * Builds one of three values for LanguageFragment: 0 gives the view binding, 1 the language list
 * adapter, and any other selector a native ad controller.
 */
public final class FragmentInitializer implements kotlin.jvm.functions.Function0 {
    // Picks which of the fragment's lazy values this instance creates.
    public final int selector;
    public final LanguageFragment fragment;

    public FragmentInitializer(LanguageFragment languageFragment, int i) {
        this.selector = i;
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke() {
        String resourceName;
        int i = this.selector;
        LanguageFragment languageFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                // Inflates with no parent, so the returned root is the standalone layout that the
                // binding wraps.
                View inflate = languageFragment.getLayoutInflater().inflate(2131558510, null, false);
                // missingId always holds the view currently being looked up, so the error below
                // can name the first one that was not found.
                int missingId = R.id.adContainer;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adContainer);
                if (frameLayout != null) {
                    missingId = R.id.backDrop;
                    // These lookups only check that the view exists; the binding keeps no
                    // reference to it.
                    if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.backDrop)) != null) {
                        missingId = R.id.header;
                        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.header);
                        if (findViewById != null) {
                            ToolbarBinding header = ToolbarBinding.bind(findViewById);
                            missingId = R.id.nativeContainerBottom;
                            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nativeContainerBottom);
                            if (constraintLayout != null) {
                                missingId = R.id.languageRv;
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.languageRv);
                                if (recyclerView != null) {
                                    missingId = R.id.nextBtn;
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nextBtn);
                                    if (imageView != null) {
                                        missingId = R.id.shimmerNativeBottom;
                                        if (((ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shimmerNativeBottom)) != null) {
                                            missingId = R.id.suggested_txt;
                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.suggested_txt)) != null) {
                                                missingId = R.id.tvHeading;
                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvHeading);
                                                if (textView != null) {
                                                    missingId = R.id.tvSubHeading;
                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvSubHeading);
                                                    if (textView2 != null) {
                                                        missingId = R.id.viewDivider;
                                                        View findViewById2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                                        if (findViewById2 != null) {
                                                            // Reached only when every required view was found;
                                                            // the root is cast to ConstraintLayout.
                                                            return LanguageBinding.bind(inflate);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null, and reports that view's resource name.
                resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                PreferencesProvider preferencesProvider = languageFragment.prefs;
                // If prefs was never assigned, Intrinsics.W fails first, so the throw null below is never
                // reached.
                if (preferencesProvider != null) {
                    // Reading otherLanguages forces that lazy value, so the list is built before
                    // the adapter exists.
                    ArrayList list = (ArrayList) languageFragment.otherLanguages.getValue();
                    // Selector 1 makes the adapter's item clicks run the language-selected branch
                    // of LanguageCallback.
                    LanguageCallback languageCallback = new LanguageCallback(languageFragment, 1);
                    return new LanguageAdapter(preferencesProvider, list, languageCallback);
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            default: {
                int defaultValue = LanguageFragment.defaultValue;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                boolean isLoading = NativeAdController.isLoading;
                FragmentActivity requireActivity = languageFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new NativeAdController(requireActivity);
            }
        }
    }
}
