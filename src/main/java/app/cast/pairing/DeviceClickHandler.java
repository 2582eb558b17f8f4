/*
 * Turns two kinds of click into actions on one PairingController: choosing a ConnectableDevice
 * starts a connection to it, and the String click builds and shows a bottom sheet from an inflated
 * layout. Both onClick methods read and write fields owned by the controller (connectedDevice,
 * deviceListener, devicePicker, activity), so the handler keeps no state beyond that reference. On
 * the device path the controller's listener is registered before connect() so that callbacks from
 * the attempt are delivered. On the sheet path every required child view is resolved first, and
 * the method either shows the dialog with its two click listeners attached or throws naming the
 * first missing view.
 */
package app.cast.pairing;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallery.MultiClickListener;

import bindings.MainScreenBinding;

import androidx.viewbinding.ViewBindings;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.OnDeviceClicked;
import com.connectsdk.device.OnDeviceMira;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

/**
 * Both callback interfaces are implemented on one object, so a single instance bound to one
 * controller can be handed to anything expecting either callback.
 */
public final class DeviceClickHandler implements
        OnDeviceClicked,
        OnDeviceMira {

    /**
     * Both clicks read the device, listener, picker and activity from this controller at click
     * time rather than caching them, so later changes to its fields are seen by the next click.
     */
    public final PairingController fragment;

    public DeviceClickHandler(PairingController fragment) {
        this.fragment = fragment;
    }

    /**
     * Makes the clicked device the controller's current one and starts connecting. A null device
     * leaves connectedDevice null and skips the three device calls, but null is still passed to
     * pickDevice if a picker exists, and the event is still logged.
     */
    @Override
    public void onClick(ConnectableDevice connectableDevice) {

        // Fails fast if the handler was built with a null controller, before any of its fields are
        // touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        PairingController fragment = this.fragment;
        // Stored before connect() because the callbacks in PairingDeviceListener read
        // fragment.connectedDevice rather than the device they are handed, so the field must
        // already point at this device when they fire.
        fragment.connectedDevice = connectableDevice;

        if (fragment.connectedDevice != null) {
            // Registered before connect() so that readiness, failure and pairing-required
            // callbacks raised by this attempt reach the controller's listener.
            fragment.connectedDevice.addListener(fragment.deviceListener);
        }
        if (fragment.connectedDevice != null) {
            // The pairing type is set to null on every attempt, always before connect() runs.
            fragment.connectedDevice.setPairingType(null);
        }
        if (fragment.connectedDevice != null) {
            // connect() returns nothing here; how the attempt turns out is learned only through
            // the listener registered above.
            fragment.connectedDevice.connect();
        }
        if (fragment.devicePicker != null) {
            // Reports the choice to the picker even when the device is null, as long as a picker
            // exists.
            fragment.devicePicker.pickDevice(fragment.connectedDevice);
        }
        // Logged on every device click, including one with a null device.
        Analytics.logEvent("device_pick_tv_clk");
    }

    /**
     * Builds the sheet from a freshly inflated layout each time it is called, so no views are
     * reused between clicks; the first required child that cannot be found ends the call with an
     * exception instead of showing a partial sheet.
     */
    @Override
    public void onClick(String str) {

        // Checked before activity is read, so a null controller fails here rather than inside
        // LayoutInflater.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        PairingController fragment = this.fragment;
        // The activity serves both as the inflater's context and as the dialog's context, so the
        // sheet belongs to that activity.
        AppCompatActivity mainActivity = fragment.activity;
        // Inflated with a null parent and attachToRoot false; the root is only attached when it
        // becomes the dialog's content later in this method.
        View inflate = LayoutInflater.from(mainActivity).inflate(2131558486, null, false);
        // i always holds the ID of the lookup in progress. If any lookup returns null, control
        // drops out of every nested if to the throw at the end, which names the ID in i.
        int i = 2131361939;
        // The lookups come in runs of a CheckBox, an ImageView, a LinearLayoutCompat and a View;
        // in this first run all four views are kept and passed to the binding.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131361939);
        if (checkBox != null) {
            // Each step sets i before its lookup so the error names the view that was actually
            // missing: a null here reports this ImageView's ID, not the CheckBox's from the step
            // before.
            i = 2131361940;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361940);
            if (imageView != null) {
                i = 2131361941;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131361941);
                if (linearLayoutCompat != null) {
                    i = 2131361942;
                    // Kept as a plain View with no cast, so whatever widget type the layout uses
                    // for this ID is accepted.
                    View imageView2 = ViewBindings.findChildViewById(inflate, 2131361942);
                    if (imageView2 != null) {
                        i = 2131362120;
                        // imageView3 holds a CheckBox, cast as such, and is passed to
                        // MainScreenBinding in that position.
                        CheckBox imageView3 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362120);
                        if (imageView3 != null) {
                            i = 2131362121;
                            // Only the presence of this ImageView is checked; a missing one still
                            // throws, but a found one is discarded and never reaches the binding.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362121)) != null) {
                                i = 2131362122;
                                LinearLayoutCompat imageView4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362122);
                                if (imageView4 != null) {
                                    i = 2131362123;
                                    View imageView5 = ViewBindings.findChildViewById(inflate, 2131362123);
                                    if (imageView5 != null) {
                                        i = 2131362267;
                                        // Start of the third run of CheckBox, ImageView,
                                        // LinearLayoutCompat and View; its ImageView is again
                                        // presence-only.
                                        CheckBox imageView6 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362267);
                                        if (imageView6 != null) {
                                            i = 2131362268;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362268)) != null) {
                                                i = 2131362269;
                                                LinearLayoutCompat imageView7 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362269);
                                                if (imageView7 != null) {
                                                    i = 2131362270;
                                                    View imageView8 = ViewBindings.findChildViewById(inflate, 2131362270);
                                                    if (imageView8 != null) {
                                                        i = 2131362346;
                                                        // Kept beyond the binding because its click listener
                                                        // is attached after the dialog is shown.
                                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362346);
                                                        if (materialButton4 != null) {
                                                            i = 2131362347;
                                                            // Cast to ImageView; this is the view that later
                                                            // receives the DialogClickListener.
                                                            ImageView materialCheckBox = (ImageView) ViewBindings.findChildViewById(inflate, 2131362347);
                                                            if (materialCheckBox != null) {
                                                                i = 2131362351;
                                                                CheckBox materialCheckBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362351);
                                                                if (materialCheckBox5 != null) {
                                                                    i = 2131362352;
                                                                    // Presence-only like the other unkept ImageViews, so
                                                                    // this run contributes its CheckBox,
                                                                    // LinearLayoutCompat and View but not this image.
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362352)) != null) {
                                                                        i = 2131362353;
                                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362353);
                                                                        if (linearLayoutCompat2 != null) {
                                                                            i = 2131362354;
                                                                            View view2 = ViewBindings.findChildViewById(inflate, 2131362354);
                                                                            if (view2 != null) {
                                                                                i = 2131362497;
                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362497)) != null) {
                                                                                    i = 2131362672;
                                                                                    // This run differs from the others: two
                                                                                    // CheckBox/ImageView/LinearLayoutCompat triples are
                                                                                    // followed by two Views, and both ImageViews in it
                                                                                    // are presence-only.
                                                                                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362672);
                                                                                    if (checkBox2 != null) {
                                                                                        i = 2131362673;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362673)) != null) {
                                                                                            i = 2131362674;
                                                                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362674);
                                                                                            if (linearLayoutCompat3 != null) {
                                                                                                i = 2131362675;
                                                                                                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362675);
                                                                                                if (checkBox3 != null) {
                                                                                                    i = 2131362676;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362676)) != null) {
                                                                                                        i = 2131362677;
                                                                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362677);
                                                                                                        if (linearLayoutCompat4 != null) {
                                                                                                            i = 2131362678;
                                                                                                            // view3 and view4 are consecutive lookups and are
                                                                                                            // passed to the binding side by side in the same
                                                                                                            // order.
                                                                                                            View view3 = ViewBindings.findChildViewById(inflate, 2131362678);
                                                                                                            if (view3 != null) {
                                                                                                                i = 2131362679;
                                                                                                                View view4 = ViewBindings.findChildViewById(inflate, 2131362679);
                                                                                                                if (view4 != null) {
                                                                                                                    i = 2131362974;
                                                                                                                    CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362974);
                                                                                                                    if (checkBox4 != null) {
                                                                                                                        i = 2131362975;
                                                                                                                        // In this run both the ImageView and the
                                                                                                                        // LinearLayoutCompat are presence-only, so only
                                                                                                                        // checkBox4 and view5 reach the binding.
                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362975)) != null) {
                                                                                                                            i = 2131362976;
                                                                                                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362976)) != null) {
                                                                                                                                i = 2131362977;
                                                                                                                                View view5 = ViewBindings.findChildViewById(inflate, 2131362977);
                                                                                                                                if (view5 != null) {
                                                                                                                                    i = 2131363186;
                                                                                                                                    CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131363186);
                                                                                                                                    if (checkBox5 != null) {
                                                                                                                                        i = 2131363187;
                                                                                                                                        // Unlike most ImageViews in these runs, imageView9
                                                                                                                                        // is kept and passed to the binding.
                                                                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363187);
                                                                                                                                        if (imageView9 != null) {
                                                                                                                                            i = 2131363188;
                                                                                                                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131363188);
                                                                                                                                            if (linearLayoutCompat5 != null) {
                                                                                                                                                i = 2131363189;
                                                                                                                                                View view6 = ViewBindings.findChildViewById(inflate, 2131363189);
                                                                                                                                                if (view6 != null) {
                                                                                                                                                    i = 2131363207;
                                                                                                                                                    // The ScrollView must exist or the method throws,
                                                                                                                                                    // yet the binding gets no reference to it.
                                                                                                                                                    if (((ScrollView) ViewBindings.findChildViewById(inflate, 2131363207)) != null) {
                                                                                                                                                        i = 2131363359;
                                                                                                                                                        // The three TextViews close the lookups and become
                                                                                                                                                        // the last three binding arguments.
                                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363359);
                                                                                                                                                        if (textView != null) {
                                                                                                                                                            i = 2131363360;
                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363360);
                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                i = 2131363361;
                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363361);
                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                    // Reached only when all thirty-nine lookups
                                                                                                                                                                    // succeeded. The cast requires the layout's root
                                                                                                                                                                    // element to be a ConstraintLayout; any other root
                                                                                                                                                                    // type would raise ClassCastException here.
                                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                    // Bundles the root with the thirty kept views in
                                                                                                                                                                    // lookup order, leaving out the nine presence-only
                                                                                                                                                                    // ones. Arguments are matched by position, so any
                                                                                                                                                                    // change to the lookups has to be mirrored in this
                                                                                                                                                                    // argument list.
                                                                                                                                                                    MainScreenBinding binding = new MainScreenBinding(root, checkBox, imageView, linearLayoutCompat, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, materialButton4, materialCheckBox, materialCheckBox5, linearLayoutCompat2, view2, checkBox2, linearLayoutCompat3, checkBox3, linearLayoutCompat4, view3, view4, checkBox4, view5, checkBox5, imageView9, linearLayoutCompat5, view6, textView, textView2, textView3);
                                                                                                                                                                    // The dialog gets the activity as context plus a
                                                                                                                                                                    // theme resource ID as its second argument.
                                                                                                                                                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity, 2132083090);
                                                                                                                                                                    // Cancelable, so the sheet can be dismissed without
                                                                                                                                                                    // either of the click listeners below running.
                                                                                                                                                                    bottomSheetDialog.setCancelable(true);
                                                                                                                                                                    // Attaches the root inflated without a parent above.
                                                                                                                                                                    bottomSheetDialog.setContentView(root);

                                                                                                                                                                    Window window = bottomSheetDialog.getWindow();
                                                                                                                                                                    // getWindow() is asserted non-null; a dialog built
                                                                                                                                                                    // with an activity context has its window from
                                                                                                                                                                    // construction.
                                                                                                                                                                    Intrinsics.checkNotNull(window);
                                                                                                                                                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the
                                                                                                                                                                    // window spans the full width and is only as tall as
                                                                                                                                                                    // its content.
                                                                                                                                                                    window.setLayout(-1, -2);

                                                                                                                                                                    window = bottomSheetDialog.getWindow();
                                                                                                                                                                    Intrinsics.checkNotNull(window);
                                                                                                                                                                    // A transparent window background leaves only what
                                                                                                                                                                    // the layout itself draws visible behind the sheet.
                                                                                                                                                                    window.setBackgroundDrawableResource(android.R.color.transparent);

                                                                                                                                                                    // The listeners are attached after show(); both
                                                                                                                                                                    // receive this same dialog instance.
                                                                                                                                                                    bottomSheetDialog.show();
                                                                                                                                                                    // DialogClickListener is given the dialog and the
                                                                                                                                                                    // value 1; what that value selects is decided inside
                                                                                                                                                                    // that class.
                                                                                                                                                                    materialCheckBox.setOnClickListener(new app.cast.gallery.DialogClickListener(bottomSheetDialog, 1));
                                                                                                                                                                    // MultiClickListener receives the dialog, the
                                                                                                                                                                    // binding (and with it every kept view), the
                                                                                                                                                                    // controller and the value 4.
                                                                                                                                                                    materialButton4.setOnClickListener(new MultiClickListener(bottomSheetDialog, binding, fragment, 4));
                                                                                                                                                                    // This return is the only way out of the method that
                                                                                                                                                                    // does not throw.
                                                                                                                                                                    return;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message, so a missing third view reports the ID assigned just
        // before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
