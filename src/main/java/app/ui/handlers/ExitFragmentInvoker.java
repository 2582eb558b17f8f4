/*
 * Runs one of five exit-screen actions, chosen by an integer code, as a no-argument Kotlin
 * function whose result is typed Object. Codes 0 to 2 handle taps on the image, video and audio
 * cards. Each logs an analytics event and, while the fragment has an activity, records the chosen
 * ViewType on the fragment before asking it to check permissions. Code 3 inflates the exit layout
 * and returns an ExitFragmentBinding. Any other code returns a new NativeAdController for the
 * fragment's activity. The caller must know which code it built the invoker with, because the
 * result is Unit, a binding or an ad controller.
 */
package app.ui.handlers;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import model.ViewType;
import kotlin.Unit;

import databinding.ExitFragmentBinding;
import ads.NativeAdController;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import com.facebook.shimmer.ShimmerFrameLayout;

import analytics.Analytics;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;

/**
 * Instances hold no mutable state: the action and fragment are fixed at construction and read on
 * every invoke.
 */
public final class ExitFragmentInvoker implements Function0 {
    /**
     * Selects the branch in invoke: 0 is the image card, 1 the video card, 2 the audio card and 3
     * the view binding. Negative or other unlisted values fall to the ad controller branch.
     */
    public final int action;
    /**
     * Fragment that every branch reads or updates; it is null-checked on each call, not in the
     * constructor.
     */
    public final ExitFragment fragment;

    public ExitFragmentInvoker(ExitFragment exitFragment, int i) {
        this.action = i;
        this.fragment = exitFragment;
    }

    /**
     * The card branches return Unit, so their effect on the fragment is the whole result. Codes 3
     * and default build a new object on every call and nothing is cached, so calling twice
     * inflates twice or creates two controllers.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean isLoading;
        ExitFragment this$0 = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            // viewType is set before checkAndRequestPermission so that later steps can read it, as
            // ExitFragmentObserver does when it builds navigation arguments. When the fragment has
            // no activity, both steps are skipped but the analytics event is still logged.
            case 0:
                int i = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("exit_frag_img_card_clk");
                if (this$0.getActivity() != null) {
                    this$0.viewType = ViewType.Images;
                    this$0.checkAndRequestPermission(false);
                }
                return unit;
            case 1:
                int i2 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("exit_frag_video_card_clk");
                if (this$0.getActivity() != null) {
                    this$0.viewType = ViewType.Videos;
                    this$0.checkAndRequestPermission(false);
                }
                return unit;
            // The audio card differs from the image and video cards only in passing true to
            // checkAndRequestPermission, where they pass false.
            case 2:
                int i3 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("exit_frag_audio_card_clk");
                if (this$0.getActivity() != null) {
                    this$0.viewType = ViewType.Audios;
                    this$0.checkAndRequestPermission(true);
                }
                return unit;
            case 3:
                int i4 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Inflating with a null parent and attach set to false gives a detached view tree;
                // the caller must place the returned root itself.
                View rootView = this$0.getLayoutInflater().inflate(R.layout.fragment_exit, null, false);
                // i5 always holds the id of the view being looked up, so when a lookup returns
                // null it names that view. For example, if exit_frag_card_1 is absent, i5 still
                // equals R.id.exit_frag_card_1 when control leaves the nesting, and the exception
                // message ends with that id's resource name.
                int i5 = R.id.exit_frag_audio_card;
                // Every lookup in this chain is required, the shimmer ad containers included. A
                // null at any depth drops out of the nesting to the throw below, and no later
                // lookups are tried.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.exit_frag_audio_card);
                if (frameLayout != null) {
                    i5 = R.id.exit_frag_banner_ad_layout;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.exit_frag_banner_ad_layout);
                    if (frameLayout2 != null) {
                        i5 = R.id.exit_frag_card_1;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.exit_frag_card_1);
                        if (linearLayout != null) {
                            i5 = R.id.exit_frag_img_card;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.exit_frag_img_card);
                            if (constraintLayout != null) {
                                i5 = R.id.exit_frag_video_card;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.exit_frag_video_card);
                                if (constraintLayout2 != null) {
                                    i5 = R.id.fragment_exit_top_ad_unit;
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_exit_top_ad_unit);
                                    if (shimmerFrameLayout != null) {
                                        i5 = R.id.fragment_exit_top_ad_unit_2;
                                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_exit_top_ad_unit_2);
                                        if (shimmerFrameLayout2 != null) {
                                            i5 = R.id.textView2;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                                            if (textView != null) {
                                                i5 = R.id.textView3;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                if (textView2 != null) {
                                                    i5 = R.id.textView7;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView7);
                                                    if (textView3 != null) {
                                                        i5 = R.id.textView8;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
                                                        if (textView4 != null) {
                                                            i5 = R.id.textView9;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView9);
                                                            if (textView5 != null) {
                                                                i5 = R.id.textView_exit_fragment_audio_headline;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_audio_headline);
                                                                if (textView6 != null) {
                                                                    i5 = R.id.textView_exit_fragment_audio_subhead_bottom;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_audio_subhead_bottom);
                                                                    if (textView7 != null) {
                                                                        i5 = R.id.textView_exit_fragment_audio_subhead_top;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_audio_subhead_top);
                                                                        if (textView8 != null) {
                                                                            i5 = R.id.textView_exit_fragment_image_headline;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_image_headline);
                                                                            if (textView9 != null) {
                                                                                i5 = R.id.textView_exit_fragment_image_subhead;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_image_subhead);
                                                                                if (textView10 != null) {
                                                                                    i5 = R.id.textView_exit_fragment_video_headline;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_video_headline);
                                                                                    if (textView11 != null) {
                                                                                        i5 = R.id.textView_exit_fragment_video_subhead;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_exit_fragment_video_subhead);
                                                                                        if (textView12 != null) {
                                                                                            // Reached only when every lookup succeeds. The root
                                                                                            // is cast to ConstraintLayout, so the root element
                                                                                            // of fragment_exit must be a ConstraintLayout or the
                                                                                            // cast throws ClassCastException.
                                                                                            return new ExitFragmentBinding((ConstraintLayout) rootView, frameLayout, frameLayout2, constraintLayout, constraintLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
                // Turns the id held in i5 into its resource name for the message. The
                // NullPointerException then reaches whoever invoked the binding branch, so a
                // layout without one of these ids fails as soon as the view is built.
                String resourceName = rootView.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this branch must only run while the fragment has an activity. The card branches, by
            // contrast, skip their work quietly in that case.
            default:
                int i6 = ExitFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                isLoading = NativeAdController.isLoading;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // A new controller is built with the activity as its argument each time this
                // branch runs.
                return new NativeAdController(requireActivity);
        }
    }
}
