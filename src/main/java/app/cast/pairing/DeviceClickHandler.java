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

import common.ViewFinder;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.OnDeviceClicked;
import com.connectsdk.device.OnDeviceMira;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

public final class DeviceClickHandler implements
        OnDeviceClicked,
        OnDeviceMira {

    public final PairingController fragment;

    public DeviceClickHandler(PairingController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(ConnectableDevice connectableDevice) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        PairingController fragment = this.fragment;
        fragment.connectedDevice = connectableDevice;

        if (fragment.connectedDevice != null) {
            fragment.connectedDevice.addListener(fragment.deviceListener);
        }
        if (fragment.connectedDevice != null) {
            fragment.connectedDevice.setPairingType(null);
        }
        if (fragment.connectedDevice != null) {
            fragment.connectedDevice.connect();
        }
        if (fragment.devicePicker != null) {
            fragment.devicePicker.pickDevice(fragment.connectedDevice);
        }
        Analytics.logEvent("device_pick_tv_clk");
    }

    @Override
    public void onClick(String str) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        PairingController fragment = this.fragment;
        AppCompatActivity mainActivity = fragment.activity;
        View inflate = LayoutInflater.from(mainActivity).inflate(2131558486, null, false);
        int i = 2131361939;
        CheckBox checkBox = (CheckBox) ViewFinder.findViewById(2131361939, inflate);
        if (checkBox != null) {
            i = 2131361940;
            ImageView imageView = (ImageView) ViewFinder.findViewById(2131361940, inflate);
            if (imageView != null) {
                i = 2131361941;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findViewById(2131361941, inflate);
                if (linearLayoutCompat != null) {
                    i = 2131361942;
                    View imageView2 = ViewFinder.findViewById(2131361942, inflate);
                    if (imageView2 != null) {
                        i = 2131362120;
                        CheckBox imageView3 = (CheckBox) ViewFinder.findViewById(2131362120, inflate);
                        if (imageView3 != null) {
                            i = 2131362121;
                            if (((ImageView) ViewFinder.findViewById(2131362121, inflate)) != null) {
                                i = 2131362122;
                                LinearLayoutCompat imageView4 = (LinearLayoutCompat) ViewFinder.findViewById(2131362122, inflate);
                                if (imageView4 != null) {
                                    i = 2131362123;
                                    View imageView5 = ViewFinder.findViewById(2131362123, inflate);
                                    if (imageView5 != null) {
                                        i = 2131362267;
                                        CheckBox imageView6 = (CheckBox) ViewFinder.findViewById(2131362267, inflate);
                                        if (imageView6 != null) {
                                            i = 2131362268;
                                            if (((ImageView) ViewFinder.findViewById(2131362268, inflate)) != null) {
                                                i = 2131362269;
                                                LinearLayoutCompat imageView7 = (LinearLayoutCompat) ViewFinder.findViewById(2131362269, inflate);
                                                if (imageView7 != null) {
                                                    i = 2131362270;
                                                    View imageView8 = ViewFinder.findViewById(2131362270, inflate);
                                                    if (imageView8 != null) {
                                                        i = 2131362346;
                                                        MaterialButton materialButton4 = (MaterialButton) ViewFinder.findViewById(2131362346, inflate);
                                                        if (materialButton4 != null) {
                                                            i = 2131362347;
                                                            ImageView materialCheckBox = (ImageView) ViewFinder.findViewById(2131362347, inflate);
                                                            if (materialCheckBox != null) {
                                                                i = 2131362351;
                                                                CheckBox materialCheckBox5 = (CheckBox) ViewFinder.findViewById(2131362351, inflate);
                                                                if (materialCheckBox5 != null) {
                                                                    i = 2131362352;
                                                                    if (((ImageView) ViewFinder.findViewById(2131362352, inflate)) != null) {
                                                                        i = 2131362353;
                                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.findViewById(2131362353, inflate);
                                                                        if (linearLayoutCompat2 != null) {
                                                                            i = 2131362354;
                                                                            View view2 = ViewFinder.findViewById(2131362354, inflate);
                                                                            if (view2 != null) {
                                                                                i = 2131362497;
                                                                                if (((ImageView) ViewFinder.findViewById(2131362497, inflate)) != null) {
                                                                                    i = 2131362672;
                                                                                    CheckBox checkBox2 = (CheckBox) ViewFinder.findViewById(2131362672, inflate);
                                                                                    if (checkBox2 != null) {
                                                                                        i = 2131362673;
                                                                                        if (((ImageView) ViewFinder.findViewById(2131362673, inflate)) != null) {
                                                                                            i = 2131362674;
                                                                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.findViewById(2131362674, inflate);
                                                                                            if (linearLayoutCompat3 != null) {
                                                                                                i = 2131362675;
                                                                                                CheckBox checkBox3 = (CheckBox) ViewFinder.findViewById(2131362675, inflate);
                                                                                                if (checkBox3 != null) {
                                                                                                    i = 2131362676;
                                                                                                    if (((ImageView) ViewFinder.findViewById(2131362676, inflate)) != null) {
                                                                                                        i = 2131362677;
                                                                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewFinder.findViewById(2131362677, inflate);
                                                                                                        if (linearLayoutCompat4 != null) {
                                                                                                            i = 2131362678;
                                                                                                            View view3 = ViewFinder.findViewById(2131362678, inflate);
                                                                                                            if (view3 != null) {
                                                                                                                i = 2131362679;
                                                                                                                View view4 = ViewFinder.findViewById(2131362679, inflate);
                                                                                                                if (view4 != null) {
                                                                                                                    i = 2131362974;
                                                                                                                    CheckBox checkBox4 = (CheckBox) ViewFinder.findViewById(2131362974, inflate);
                                                                                                                    if (checkBox4 != null) {
                                                                                                                        i = 2131362975;
                                                                                                                        if (((ImageView) ViewFinder.findViewById(2131362975, inflate)) != null) {
                                                                                                                            i = 2131362976;
                                                                                                                            if (((LinearLayoutCompat) ViewFinder.findViewById(2131362976, inflate)) != null) {
                                                                                                                                i = 2131362977;
                                                                                                                                View view5 = ViewFinder.findViewById(2131362977, inflate);
                                                                                                                                if (view5 != null) {
                                                                                                                                    i = 2131363186;
                                                                                                                                    CheckBox checkBox5 = (CheckBox) ViewFinder.findViewById(2131363186, inflate);
                                                                                                                                    if (checkBox5 != null) {
                                                                                                                                        i = 2131363187;
                                                                                                                                        ImageView imageView9 = (ImageView) ViewFinder.findViewById(2131363187, inflate);
                                                                                                                                        if (imageView9 != null) {
                                                                                                                                            i = 2131363188;
                                                                                                                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewFinder.findViewById(2131363188, inflate);
                                                                                                                                            if (linearLayoutCompat5 != null) {
                                                                                                                                                i = 2131363189;
                                                                                                                                                View view6 = ViewFinder.findViewById(2131363189, inflate);
                                                                                                                                                if (view6 != null) {
                                                                                                                                                    i = 2131363207;
                                                                                                                                                    if (((ScrollView) ViewFinder.findViewById(2131363207, inflate)) != null) {
                                                                                                                                                        i = 2131363359;
                                                                                                                                                        TextView textView = (TextView) ViewFinder.findViewById(2131363359, inflate);
                                                                                                                                                        if (textView != null) {
                                                                                                                                                            i = 2131363360;
                                                                                                                                                            TextView textView2 = (TextView) ViewFinder.findViewById(2131363360, inflate);
                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                i = 2131363361;
                                                                                                                                                                TextView textView3 = (TextView) ViewFinder.findViewById(2131363361, inflate);
                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                    MainScreenBinding binding = new MainScreenBinding(root, checkBox, imageView, linearLayoutCompat, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, materialButton4, materialCheckBox, materialCheckBox5, linearLayoutCompat2, view2, checkBox2, linearLayoutCompat3, checkBox3, linearLayoutCompat4, view3, view4, checkBox4, view5, checkBox5, imageView9, linearLayoutCompat5, view6, textView, textView2, textView3);
                                                                                                                                                                    sheet.BottomPanelDialog bottomSheetDialog = new sheet.BottomPanelDialog(mainActivity, 2132083090);
                                                                                                                                                                    bottomSheetDialog.setCancelable(true);
                                                                                                                                                                    bottomSheetDialog.setContentView(root);

                                                                                                                                                                    Window window = bottomSheetDialog.getWindow();
                                                                                                                                                                    Intrinsics.checkNotNull(window);
                                                                                                                                                                    window.setLayout(-1, -2);

                                                                                                                                                                    window = bottomSheetDialog.getWindow();
                                                                                                                                                                    Intrinsics.checkNotNull(window);
                                                                                                                                                                    window.setBackgroundDrawableResource(android.R.color.transparent);

                                                                                                                                                                    bottomSheetDialog.show();
                                                                                                                                                                    materialCheckBox.setOnClickListener(new com.connectsdk.device.DialogClickListener(bottomSheetDialog, 1));
                                                                                                                                                                    materialButton4.setOnClickListener(new MultiClickListener(bottomSheetDialog, binding, fragment, 4));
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
