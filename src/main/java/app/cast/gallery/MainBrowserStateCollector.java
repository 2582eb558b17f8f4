/*
 * Applies each AppState passed in from the streaming state flow to the main browser fragment's
 * dashboard, as the body of a flow-collecting suspend lambda. create builds a fresh instance per
 * emission that holds the state, invoke runs it at once, and invokeSuspend does all the work
 * without suspending. Each pass logs the state and updates the start/stop label's text, tint,
 * enabled state, click action and content description. Only while the host MainActivity's isActive
 * flag is already set does it also restyle the dashboard and IP address panel for streaming or
 * idle; the flag is set after that check.
 */
package app.cast.gallery;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import Rb.DashboardBinding;
import app.binding.IpAddressBinding;
import app.ui.util.AppUtilsKt;

import info.garbetia.screenstream.common.AppState;
import info.garbetia.screenstream.common.UtilsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class MainBrowserStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the AppState for this run; create sets it and invokeSuspend casts it back, so it is
     * null on an instance built only by the constructor.
     */
    public Object state;
    /**
     * The fragment whose binding, bindingIpAddress and activity every pass reads and writes.
     */
    public final MainBrowserFragment fragment;

    public MainBrowserStateCollector(MainBrowserFragment mainBrowserFragment, Continuation continuation) {
        // Arity 2 matches the state and continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = mainBrowserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each emission's state apart from the template instance.
        MainBrowserStateCollector mainBrowserStateCollector = new MainBrowserStateCollector(this.fragment, continuation);
        mainBrowserStateCollector.state = obj;
        return mainBrowserStateCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to AppState, so any other type throws ClassCastException; Unit
        // is only the value that starts the body, which runs to the end and returns Unit.
        return ((MainBrowserStateCollector) create((AppState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failure result instead of running the body.
        ResultKt.throwOnFailure(obj);
        // If create was skipped the state is null and the first isStreaming call throws
        // NullPointerException.
        AppState appState = (AppState) this.state;
        MainBrowserFragment mainBrowserFragment = this.fragment;
        // Logs the whole state on each emission under the fragment's log tag.
        C2.Logger2.d(UtilsKt.getLog(mainBrowserFragment, "onCreate", "streamingModulesManager.stateFlow.onEach: " + appState));
        // The floating widget flag follows isStreaming directly; the group's visibility itself
        // only changes in the restyling further down.
        mainBrowserFragment.setShowFloatingWidget(appState.isStreaming());
        if (appState.isStreaming()) {
            // Each access to binding or bindingIpAddress re-reads the fragment field and throws
            // UninitializedPropertyAccessException while it is null, so a pass must only run after
            // the fragment has created its views.
            DashboardBinding dashboardBinding = mainBrowserFragment.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding.labelEight.setText(mainBrowserFragment.getString(2132018079));
            DashboardBinding dashboardBinding2 = mainBrowserFragment.binding;
            if (dashboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TextView textView = dashboardBinding2.labelEight;
            // While streaming, this tint is applied whatever the activity flag is.
            textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), 2131100378)));
        } else {
            DashboardBinding dashboardBinding3 = mainBrowserFragment.binding;
            if (dashboardBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding3.labelEight.setText(mainBrowserFragment.getString(2132018065));
            // When idle, the label's tint is only replaced while the host is a MainActivity with
            // isActive set; otherwise the previous tint stays.
            final FragmentActivity activity = mainBrowserFragment.getActivity();
            if (activity != null && (activity instanceof MainActivity) && ((MainActivity) activity).isActive) {
                DashboardBinding dashboardBinding4 = mainBrowserFragment.binding;
                if (dashboardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView textView2 = dashboardBinding4.labelEight;
                textView2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(textView2.getContext(), 2131100465)));
            }
        }
        DashboardBinding dashboardBinding5 = mainBrowserFragment.binding;
        if (dashboardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView textView3 = dashboardBinding5.labelEight;
        // A busy state disables the label, e.g. isBusy true gives setEnabled(false), and it is
        // re-enabled on the first non-busy emission.
        textView3.setEnabled(!appState.isBusy());
        final FragmentActivity fragmentActivity = mainBrowserFragment.getActivity();
        // Restyling runs only for a MainActivity host whose isActive flag is already true; for any
        // other host neither the restyling nor the flag change happens.
        if (fragmentActivity != null && (fragmentActivity instanceof MainActivity)) {
            MainActivity mainActivity = (MainActivity) fragmentActivity;
            if (mainActivity.isActive) {
                // Network availability is read here and again in the idle branch below; the two
                // reads can differ if connectivity changes in between.
                mainBrowserFragment.updateLayoutForRunning(AppUtilsKt.isNetworkAvailable());
                boolean streaming = appState.isStreaming();
                DashboardBinding rootBinding = mainBrowserFragment.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Colors below come from the root view's context, except the image tints, which
                // use requireContext and so throw IllegalStateException if the fragment is
                // detached.
                final Context context = rootBinding.rootView.getContext();
                // Idle branch: the frame background and the label's start icon are always set, but
                // the other views are recolored and the floating widget hidden only when no
                // network is available; with a network present they keep what an earlier pass set.
                if (!streaming) {
                    DashboardBinding dashboardBinding6 = mainBrowserFragment.binding;
                    if (dashboardBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = ContextCompat.getColor(context, 2131099832);
                    dashboardBinding6.frameContainer.setBackgroundColor(color);
                    DashboardBinding dashboardBinding7 = mainBrowserFragment.binding;
                    if (dashboardBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding7.labelEight.setCompoundDrawablesWithIntrinsicBounds(2131231347, 0, 0, 0);
                    // Offline idle state: the labels, the IP address text and its four image
                    // buttons all take the same color id, and the panel background a fixed color
                    // parsed from an ARGB string.
                    if (!AppUtilsKt.isNetworkAvailable()) {
                        DashboardBinding dashboardBinding8 = mainBrowserFragment.binding;
                        if (dashboardBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dashboardBinding8.labelSeven.setTextColor(ContextCompat.getColor(context, 2131099832));
                        DashboardBinding dashboardBinding9 = mainBrowserFragment.binding;
                        if (dashboardBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131099832));
                        dashboardBinding9.labelEight.setBackgroundTintList(tintList);
                        DashboardBinding dashboardBinding10 = mainBrowserFragment.binding;
                        if (dashboardBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dashboardBinding10.labelOne.setTextColor(ContextCompat.getColor(context, 2131099832));
                        // Each IP address view is cast to the widget type used here; a view of
                        // another type would throw ClassCastException.
                        IpAddressBinding ipAddressBinding = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((ConstraintLayout) ipAddressBinding.root).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#12D6D6D6")));
                        IpAddressBinding ipAddressBinding2 = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((TextView) ipAddressBinding2.tvLabel).setTextColor(ContextCompat.getColor(context, 2131099832));
                        IpAddressBinding ipAddressBinding3 = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((TextView) ipAddressBinding3.tvLocalAddress).setTextColor(ContextCompat.getColor(context, 2131099832));
                        IpAddressBinding ipAddressBinding4 = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((ImageView) ipAddressBinding4.ivUrlLogoBtn).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131099832)));
                        IpAddressBinding ipAddressBinding5 = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((ImageView) ipAddressBinding5.ivCopyButton).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131099832)));
                        IpAddressBinding ipAddressBinding6 = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((ImageView) ipAddressBinding6.ivNeighbourButton2).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131099832)));
                        IpAddressBinding ipAddressBinding7 = mainBrowserFragment.bindingIpAddress;
                        if (ipAddressBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                            throw null;
                        }
                        ((ImageView) ipAddressBinding7.ivOpenBrowserButton).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131099832)));
                        DashboardBinding dashboardBinding11 = mainBrowserFragment.binding;
                        if (dashboardBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final Group group = dashboardBinding11.groupFloatingWidget;
                        Intrinsics.checkNotNullExpressionValue(group, "groupFloatingWidget");
                        // Hiding is reached only offline, so online idle passes leave the group's
                        // visibility unchanged.
                        AppUtilsKt.hideView(group);
                    }
                } else {
                    // Streaming branch: restyles both filters, the frame, both labels, the IP
                    // address panel and its four image buttons, then shows the floating widget
                    // group.
                    DashboardBinding dashboardBinding12 = mainBrowserFragment.binding;
                    if (dashboardBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color2 = ContextCompat.getColor(context, 2131099787);
                    dashboardBinding12.filterOne.setBackgroundColor(color2);
                    DashboardBinding dashboardBinding13 = mainBrowserFragment.binding;
                    if (dashboardBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding13.filterTwo.setBackgroundColor(ContextCompat.getColor(context, 2131099787));
                    DashboardBinding dashboardBinding14 = mainBrowserFragment.binding;
                    if (dashboardBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dashboardBinding14.frameContainer.setBackgroundColor(ContextCompat.getColor(context, 2131099787));
                    DashboardBinding dashboardBinding15 = mainBrowserFragment.binding;
                    if (dashboardBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = mainBrowserFragment.getString(2132017497);
                    dashboardBinding15.labelSeven.setText(string);
                    DashboardBinding dashboardBinding16 = mainBrowserFragment.binding;
                    if (dashboardBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView textView4 = dashboardBinding16.labelSeven;
                    Intrinsics.checkNotNullExpressionValue(textView4, "tvStartNow");
                    // The first string id passed is the same text set on this label just above, so
                    // the two must stay in step.
                    AppUtilsKt.highlightText(textView4, 2132017497, 2132018084, 2131099787, false);
                    DashboardBinding dashboardBinding17 = mainBrowserFragment.binding;
                    if (dashboardBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Swaps the label's start icon for the streaming one; the idle branch sets the
                    // other icon, so each pass overwrites the last.
                    dashboardBinding17.labelEight.setCompoundDrawablesWithIntrinsicBounds(2131231386, 0, 0, 0);
                    DashboardBinding dashboardBinding18 = mainBrowserFragment.binding;
                    if (dashboardBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string2 = mainBrowserFragment.getString(2132018079);
                    dashboardBinding18.labelEight.setText(string2);
                    DashboardBinding dashboardBinding19 = mainBrowserFragment.binding;
                    if (dashboardBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ColorStateList tintList2 = ColorStateList.valueOf(ContextCompat.getColor(context, 2131100465));
                    // With an active host this overwrites the tint set near the top, so the
                    // streaming label ends with the same tint color id the idle branch uses.
                    dashboardBinding19.labelEight.setBackgroundTintList(tintList2);
                    DashboardBinding dashboardBinding20 = mainBrowserFragment.binding;
                    if (dashboardBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color3 = ContextCompat.getColor(context, 2131099847);
                    dashboardBinding20.labelOne.setTextColor(color3);
                    IpAddressBinding ipAddressBinding8 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((ConstraintLayout) ipAddressBinding8.root).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1243B0FF")));
                    IpAddressBinding ipAddressBinding9 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((TextView) ipAddressBinding9.tvLabel).setTextColor(ContextCompat.getColor(context, 2131100490));
                    IpAddressBinding ipAddressBinding10 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((TextView) ipAddressBinding10.tvLocalAddress).setTextColor(Color.parseColor("#0085FF"));
                    IpAddressBinding ipAddressBinding11 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((ImageView) ipAddressBinding11.ivUrlLogoBtn).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131100490)));
                    IpAddressBinding ipAddressBinding12 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((ImageView) ipAddressBinding12.ivCopyButton).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131100490)));
                    IpAddressBinding ipAddressBinding13 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((ImageView) ipAddressBinding13.ivNeighbourButton2).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131100490)));
                    IpAddressBinding ipAddressBinding14 = mainBrowserFragment.bindingIpAddress;
                    if (ipAddressBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                        throw null;
                    }
                    ((ImageView) ipAddressBinding14.ivOpenBrowserButton).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mainBrowserFragment.requireContext(), 2131100490)));
                    DashboardBinding dashboardBinding21 = mainBrowserFragment.binding;
                    if (dashboardBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final Group group2 = dashboardBinding21.groupFloatingWidget;
                    Intrinsics.checkNotNullExpressionValue(group2, "groupFloatingWidget");
                    // Shows the floating widget group on every active streaming pass.
                    AppUtilsKt.showView(group2);
                }
            }
            // Set after the check above, so a pass that finds the flag false skips restyling but
            // leaves it true for the next emission unless something clears it.
            mainActivity.isActive = true;
        }
        // The click action depends only on isStreaming: variant 0 while streaming, 1 otherwise;
        // the content description reuses the string given to the label near the top of this pass.
        if (appState.isStreaming()) {
            textView3.setOnClickListener(new BrowserClickListener(mainBrowserFragment, textView3, 0));
            textView3.setContentDescription(mainBrowserFragment.getString(2132018079));
        } else {
            textView3.setOnClickListener(new BrowserClickListener(mainBrowserFragment, textView3, 1));
            textView3.setContentDescription(mainBrowserFragment.getString(2132018065));
        }
        return Unit.INSTANCE;
    }
}
