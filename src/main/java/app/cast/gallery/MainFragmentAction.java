/*
 * Runs one of the MainFragment callbacks that take one argument, chosen by kind: kinds 0 to 11
 * each have their own case and every other kind uses the default. The argument is a Boolean or a
 * ConnectableDevice, depending on the kind. The Boolean kinds restyle the title chip, hide the
 * view bound as fourthRowDivider, or navigate to the browser, cast, images or videos screen. The
 * device kinds store the device in the fragment's view model, and some also read its Launcher
 * capability and then set up a button or play a sample video.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.Launcher;

import java.util.Locale;

import bindings.MainScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.ViewType;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;
import app.ui.util.AppUtilsKt;

public final class MainFragmentAction implements Function1 {
    // selects which of the main screen callbacks this instance runs
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentAction(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast fails on a non-Boolean, and unboxing a null throws. Kinds 0 to 3, 5, 9
                // and 10 therefore need a non-null Boolean.
                Boolean bool = (Boolean) obj;
                MainActionSupplier companion = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // true shows the this-device label with the cast_a icon and a theme colour tint.
                // false shows the quick-cast label with the cast_b icon and a colour parsed from a
                // literal. Both use the same inactive chip background with SRC_IN, so only the
                // label, the icon and the tint differ.
                if (bool.booleanValue()) {
                    // binding is read again before each step, and each read throws if binding is
                    // null.
                    MainScreenBinding mainScreenBinding = mainFragment.binding;
                    if (mainScreenBinding != null) {
                        String string = mainFragment.getString(R.string.text_this_device);
                        TextView textView = mainScreenBinding.titleView;
                        textView.setText(string);
                        MainScreenBinding mainScreenBinding2 = mainFragment.binding;
                        if (mainScreenBinding2 != null) {
                            // Puts the icon at the start of the text and clears the other three
                            // sides by passing 0.
                            mainScreenBinding2.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cast_a, 0, 0, 0);
                            MainScreenBinding mainScreenBinding3 = mainFragment.binding;
                            if (mainScreenBinding3 != null) {
                                TextView textView2 = mainScreenBinding3.titleView;
                                textView2.setBackgroundResource(R.drawable.chip_nrm_button_inactive);
                                MainScreenBinding mainScreenBinding4 = mainFragment.binding;
                                if (mainScreenBinding4 != null) {
                                    View view = mainScreenBinding4.titleView;
                                    // The tint comes from a colour resource resolved against the
                                    // view's context, so it follows that context's theme.
                                    ColorStateList colorStateList = ContextCompat.getColorStateList(view.getContext(), R.color.theme_rocket_x);
                                    TextView textView3 = mainScreenBinding4.titleView;
                                    textView3.setBackgroundTintList(colorStateList);
                                    mainScreenBinding4.titleView.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    MainScreenBinding mainScreenBinding5 = mainFragment.binding;
                    if (mainScreenBinding5 != null) {
                        String string2 = mainFragment.getString(R.string.text_quick_cast);
                        TextView textView4 = mainScreenBinding5.titleView;
                        textView4.setText(string2);
                        MainScreenBinding mainScreenBinding6 = mainFragment.binding;
                        if (mainScreenBinding6 != null) {
                            mainScreenBinding6.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cast_b, 0, 0, 0);
                            MainScreenBinding mainScreenBinding7 = mainFragment.binding;
                            if (mainScreenBinding7 != null) {
                                TextView textView5 = mainScreenBinding7.titleView;
                                textView5.setBackgroundResource(R.drawable.chip_nrm_button_inactive);
                                MainScreenBinding mainScreenBinding8 = mainFragment.binding;
                                if (mainScreenBinding8 != null) {
                                    ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#FFD809"));
                                    TextView textView6 = mainScreenBinding8.titleView;
                                    textView6.setBackgroundTintList(valueOf);
                                    mainScreenBinding8.titleView.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 1:
                Boolean bool2 = (Boolean) obj;
                MainActionSupplier companion2 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Only true hides the view. false leaves its visibility unchanged and does not
                // show it again.
                if (bool2.booleanValue()) {
                    MainScreenBinding mainScreenBinding9 = mainFragment.binding;
                    if (mainScreenBinding9 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) mainScreenBinding9.fourthRowDivider;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "nativeContainerBottom");
                        AppUtilsKt.hideView(constraintLayout);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                MainActionSupplier companion3 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Forward navigation enters from the right and exits to the left, and popping back
                // reverses both directions.
                NavOptions.Builder navOptions = new NavOptions.Builder();
                navOptions.setEnterAnim(R.anim.enter_from_right);
                navOptions.setExitAnim(R.anim.exit_to_left);
                navOptions.setPopEnterAnim(R.anim.enter_from_left);
                navOptions.setPopExitAnim(R.anim.exit_to_right);
                Bundle bundle = new Bundle();
                // viewType must be set before this kind runs, or it throws after the nav options
                // are built.
                ViewType viewType = mainFragment.viewType;
                if (viewType != null) {
                    bundle.putSerializable("viewType", viewType);
                    // There are three outcomes. With no device, discovery starts with a kind-0
                    // DeviceConnectCallback. With a device whose service id lowercases to dial,
                    // discovery starts with a kind-1 callback. Otherwise the browser screen opens
                    // directly with the bundle and options.
                    if (mainFragment.getViewModel().connectedDevice == null) {
                        mainFragment.startDeviceDiscovery(null, new DeviceConnectCallback(mainFragment, bundle, navOptions, 0));
                    } else {
                        ConnectableDevice connectableDevice = mainFragment.getViewModel().connectedDevice;
                        String serviceId = connectableDevice != null ? connectableDevice.getServiceId() : null;
                        String lowerCase = null;
                        if (serviceId != null) {
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language, so DIAL and Dial both become dial.
                            lowerCase = serviceId.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        }
                        // areEqual handles null, so a device with no service id goes on to direct
                        // navigation.
                        if (Intrinsics.areEqual(lowerCase, "dial")) {
                            mainFragment.startDeviceDiscovery(null, new DeviceConnectCallback(mainFragment, bundle, navOptions, 1));
                        } else {
                            // When getGlideRequestManager returns null, no navigation happens.
                            NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(mainFragment);
                            if (glideRequestManager != null) {
                                glideRequestManager.navigate(R.id.action_mainFragment_to_fragmentBrowser, bundle, navOptions.build());
                            }
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewType");
                throw null;
            case 3:
                Boolean bool3 = (Boolean) obj;
                MainActionSupplier companion4 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Behaves exactly like kind 1.
                if (bool3.booleanValue()) {
                    MainScreenBinding mainScreenBinding10 = mainFragment.binding;
                    if (mainScreenBinding10 != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) mainScreenBinding10.fourthRowDivider;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "nativeContainerBottom");
                        AppUtilsKt.hideView(constraintLayout2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 4:
                ConnectableDevice connectableDevice2 = (ConnectableDevice) obj;
                MainActionSupplier companion5 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Stores the device, which may be null, and sets the fourthCheck bullet: the
                // selected image for a device, the unselected image for null.
                mainFragment.getViewModel().connectedDevice = connectableDevice2;
                if (mainFragment.getViewModel().connectedDevice != null) {
                    MainScreenBinding mainScreenBinding11 = mainFragment.binding;
                    if (mainScreenBinding11 != null) {
                        ((ImageButton) mainScreenBinding11.fourthCheck).setImageResource(R.drawable.ic_bullet_select);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    MainScreenBinding mainScreenBinding12 = mainFragment.binding;
                    if (mainScreenBinding12 != null) {
                        ((ImageButton) mainScreenBinding12.fourthCheck).setImageResource(R.drawable.ic_bullet_unselect);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 5:
                ((Boolean) obj).getClass();
                MainActionSupplier companion6 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(mainFragment);
                if (glideRequestManager2 != null) {
                    glideRequestManager2.navigate(R.id.action_mainFragment_to_fragmentCast, null, null);
                }
                return unit;
            case 6:
                ConnectableDevice connectableDevice3 = (ConnectableDevice) obj;
                MainActionSupplier companion7 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                mainFragment.getViewModel().connectedDevice = connectableDevice3;
                // launcher becomes null when no device is given or when the device lacks the
                // Launcher capability. The button setup below runs in either case.
                mainFragment.launcher = connectableDevice3 != null ? (Launcher) connectableDevice3.getCapability(Launcher.class) : null;
                mainFragment.setupNetflixButton();
                return unit;
            case 7:
                ConnectableDevice connectableDevice4 = (ConnectableDevice) obj;
                MainActionSupplier companion8 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                mainFragment.getViewModel().connectedDevice = connectableDevice4;
                // Same as kind 6, except that the browser button is set up afterwards.
                mainFragment.launcher = connectableDevice4 != null ? (Launcher) connectableDevice4.getCapability(Launcher.class) : null;
                mainFragment.setupBrowserButton();
                return unit;
            case 8:
                ConnectableDevice connectableDevice5 = (ConnectableDevice) obj;
                MainActionSupplier companion9 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Kind 8 and the default kind only store the device and do not touch the UI.
                mainFragment.getViewModel().connectedDevice = connectableDevice5;
                return unit;
            case 9:
                ((Boolean) obj).getClass();
                MainActionSupplier companion10 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(mainFragment);
                if (glideRequestManager3 != null) {
                    glideRequestManager3.navigate(R.id.action_mainFragment_to_fragmentImages, null, null);
                }
                return unit;
            case 10:
                ((Boolean) obj).getClass();
                MainActionSupplier companion11 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(mainFragment);
                if (glideRequestManager4 != null) {
                    glideRequestManager4.navigate(R.id.action_mainFragment_to_fragmentVideos, null, null);
                }
                return unit;
            case 11:
                ConnectableDevice connectableDevice6 = (ConnectableDevice) obj;
                MainActionSupplier companion12 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Logs the device id, or null when no device was passed, before storing the
                // device.
                StringBuilder sb = new StringBuilder("if getDevice: ");
                sb.append(connectableDevice6 != null ? connectableDevice6.getId() : null);
                Log.i("checkTheCapability", sb.toString());
                mainFragment.getViewModel().connectedDevice = connectableDevice6;
                mainFragment.launcher = connectableDevice6 != null ? (Launcher) connectableDevice6.getCapability(Launcher.class) : null;
                // playSampleVideo runs after launcher is assigned, so it sees this device's
                // Launcher or null.
                mainFragment.playSampleVideo();
                return unit;
            default:
                ConnectableDevice connectableDevice7 = (ConnectableDevice) obj;
                MainActionSupplier companion13 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                mainFragment.getViewModel().connectedDevice = connectableDevice7;
                return unit;
        }
    }
}
