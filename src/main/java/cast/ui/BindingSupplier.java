/*
 * Supplies several actions for a HomeCastFragment through one Kotlin Function0, with the integer
 * given at construction choosing which one invoke runs. Selectors 0, 1 and 2 log a card-click
 * analytics event. Only while the fragment is attached to an activity, they then set its viewType
 * to images, videos or audios and ask it for streaming permission. Selector 3 inflates a layout,
 * verifies that every required child view is present and returns a CastingBinding over it; any
 * other selector builds a NativeAdController for the fragment's activity. Cases 0 to 2 return
 * Unit.INSTANCE, so their result carries no data.
 */
package cast.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

import bindings.CastingBinding;

import ads.NativeAdController;

import model.ViewType;

import analytics.Analytics;

public final class BindingSupplier implements Function0 {
    /**
     * Selects the branch of invoke; values other than 0 to 3, negative ones included, all reach
     * the default branch.
     */
    public final int $fallback$ordinal;
    /**
     * The fragment every branch acts on; it is fixed at construction and shared by all calls to
     * invoke.
     */
    public final HomeCastFragment fragment;

    public BindingSupplier(HomeCastFragment fragment, int i) {
        this.$fallback$ordinal = i;
        this.fragment = fragment;
    }

    /**
     * Reads the fields once into locals and dispatches on the selector; each branch returns, or
     * throws in the binding case, so no case falls through to the next.
     */
    @Override
    public final Object invoke() {
        HomeCastFragment homeCastFragment = this.fragment;
        switch (this.$fallback$ordinal) {
            case 0:
                int i = HomeCastFragment.DEFAULT_STATE;
                // Throws at once if the supplier was built with a null fragment, before any event
                // is logged.
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                // The event is logged on every invocation, even when the fragment is detached and
                // nothing else happens.
                Analytics.logEvent("casting_frag_img_card_clk");
                Activity activity = homeCastFragment.getActivity();
                // getActivity returns null once the fragment is detached, so the view type is only
                // changed, and permission only requested, while an activity exists.
                if (activity != null) {
                    homeCastFragment.viewType = ViewType.Images;
                    // viewType is assigned before the permission request, so code that
                    // requestStreamingPermission runs synchronously already sees the new type.
                    homeCastFragment.requestStreamingPermission(false);
                }
                // Returns Unit.INSTANCE whether or not an activity was present, so callers cannot
                // tell from the result whether the click took effect.
                return Unit.INSTANCE;
            case 1:
                int i2 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                // Same pattern as the image branch, differing only in the event name and the view
                // type stored.
                Analytics.logEvent("casting_frag_video_card_clk");
                Activity activity2 = homeCastFragment.getActivity();
                if (activity2 != null) {
                    homeCastFragment.viewType = ViewType.Videos;
                    homeCastFragment.requestStreamingPermission(false);
                }
                return Unit.INSTANCE;
            case 2:
                int i3 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                // Audio differs from the other two card branches in passing true to
                // requestStreamingPermission.
                Analytics.logEvent("casting_frag_audio_card_clk");
                Activity activity3 = homeCastFragment.getActivity();
                if (activity3 != null) {
                    homeCastFragment.viewType = ViewType.Audios;
                    homeCastFragment.requestStreamingPermission(true);
                }
                return Unit.INSTANCE;
            case 3:
                int i4 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                // Inflates the layout with no parent and attachToRoot false, so the returned view
                // is its own root and is not added to any hierarchy here.
                View inflate = homeCastFragment.getLayoutInflater().inflate(2131558497, null, false);
                // id is reassigned just before each lookup, so when a lookup fails it still holds
                // the missing ID and the exception below can name it.
                int id = 2131361915;
                // findChildViewById searches the inflated view's descendants and returns null when
                // none has the ID. Each non-null result unlocks the next, deeper check, 32 in all,
                // in ascending ID order.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                if (frameLayout != null) {
                    id = 2131362015;
                    // A lookup that returns null skips the rest of the nesting, so later IDs are
                    // never searched once one is missing.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView != null) {
                        id = 2131362041;
                        // A view found under an ID but of a different class than the one expected
                        // fails with a ClassCastException at this assignment, not with the
                        // missing-view exception.
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                        if (materialCardView != null) {
                            id = 2131362042;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                            if (materialCardView2 != null) {
                                id = 2131362045;
                                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                                if (materialCardView3 != null) {
                                    id = 2131362049;
                                    MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                                    if (materialCardView4 != null) {
                                        id = 2131362055;
                                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                                        if (materialCardView5 != null) {
                                            id = 2131362184;
                                            // Checked for presence only; the result is not kept,
                                            // but a missing view still aborts the binding.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                id = 2131362444;
                                                // Both Group lookups are kept as locals; a Group
                                                // missing from the layout ends the chain here, with
                                                // its ID in the message.
                                                Group group = (Group) ViewBindings.findChildViewById(inflate, id);
                                                if (group != null) {
                                                    id = 2131362447;
                                                    Group group2 = (Group) ViewBindings.findChildViewById(inflate, id);
                                                    if (group2 != null) {
                                                        id = 2131362548;
                                                        // Nine of the ImageView lookups from here on are
                                                        // kept as locals, and one, at the next ID, is
                                                        // presence-only.
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                        if (imageView != null) {
                                                            id = 2131362554;
                                                            // Like the other unkept lookups, this one only
                                                            // proves the view exists before binding.
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                id = 2131362559;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                if (imageView2 != null) {
                                                                    id = 2131362586;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                    if (imageView3 != null) {
                                                                        id = 2131362589;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (imageView4 != null) {
                                                                            id = 2131362593;
                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                            if (imageView5 != null) {
                                                                                id = 2131362605;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                if (imageView6 != null) {
                                                                                    id = 2131362613;
                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (imageView7 != null) {
                                                                                        id = 2131362615;
                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                        if (imageView8 != null) {
                                                                                            id = 2131362617;
                                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (imageView9 != null) {
                                                                                                id = 2131363066;
                                                                                                // A second ConstraintLayout, again needed only to
                                                                                                // exist.
                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                    id = 2131363151;
                                                                                                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, id);
                                                                                                    if (circularProgressIndicator != null) {
                                                                                                        id = 2131363257;
                                                                                                        // The shimmer container is presence-only as well;
                                                                                                        // the kept progress indicator above and this check
                                                                                                        // must both pass.
                                                                                                        if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                            id = 2131363385;
                                                                                                            // This lookup keeps the plain View type, so any view
                                                                                                            // class satisfies it as long as a view has the ID.
                                                                                                            View spacer = ViewBindings.findChildViewById(inflate, id);
                                                                                                            if (spacer != null) {
                                                                                                                id = 2131363453;
                                                                                                                // The run of TextView checks from here to the final
                                                                                                                // card mixes kept and presence-only lookups; all
                                                                                                                // must succeed, in this order, for the bind call to
                                                                                                                // be reached.
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                                    id = 2131363457;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                                        id = 2131363486;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                                            id = 2131363506;
                                                                                                                            // One of the few TextViews here kept in a local; the
                                                                                                                            // surrounding TextView checks only test presence.
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                            if (textView2 != null) {
                                                                                                                                id = 2131363518;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                                                    id = 2131363550;
                                                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                    if (textView3 != null) {
                                                                                                                                        id = 2131363551;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                                                            id = 2131363687;
                                                                                                                                            // The last check, on a MaterialCardView, is
                                                                                                                                            // presence-only; it gates the bind call below.
                                                                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                                                                                                                // Reached only when all 32 lookups returned
                                                                                                                                                // non-null; the inflated root is handed to
                                                                                                                                                // CastingBinding.bind, whose result is what invoke
                                                                                                                                                // returns for selector 3.
                                                                                                                                                return CastingBinding.bind(inflate);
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
                // Any failed lookup leaves every enclosing if, so control lands here. For example,
                // if the Group lookup with 2131362444 returns null, id still holds 2131362444, and
                // getResourceName turns it into that resource's name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            default:
                int i6 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                boolean isLoading = NativeAdController.isLoading;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // unlike the getActivity null checks of selectors 0 to 2, so this branch needs an
                // attached fragment.
                FragmentActivity requireActivity = homeCastFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // A new controller is built on each invocation with this selector; nothing here
                // caches it.
                return new NativeAdController(requireActivity);
        }
    }
}
