/*
 * Wraps an inflated browser_advanced view and looks up its switches, rows and port text by id in
 * the constructor. inflate and bind both end in that private constructor, which does no checking.
 * Any id the layout lacks therefore becomes a null field rather than an error.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import screen.mirrorCast.screencast.R;

/**
 * The Advanced settings tab of the browser stream (layout browser_advanced): Wi-Fi only, IPv6,
 * local host and local-host-only switches with their rows, and the server port row. The local-host-only switch is also
 * switchLocalHostOnly, in the row clFragmentSettingsLocalhostOnly.
 */
public final class BrowserAdvancedBinding {
    public final NestedScrollView root;
    public final SwitchCompat useWifiSwitch;
    public final SwitchCompat ipv6Switch;
    public final SwitchCompat enableLocalHostSwitch;
    public final ConstraintLayout clFragmentSettingsLocalhostOnly;
    public final SwitchCompat localHostSwitch;
    public final SwitchCompat switchLocalHostOnly;
    public final AppCompatTextView serverPortText;
    public final ConstraintLayout useWifiRow;
    public final ConstraintLayout ipv6Row;
    public final ConstraintLayout enableLocalHostRow;
    public final ConstraintLayout serverPortRow;

    private BrowserAdvancedBinding(View view) {
        // Throws ClassCastException unless the layout's root is a NestedScrollView.
        this.root = (NestedScrollView) view;
        this.useWifiSwitch = view.findViewById(R.id.mjpeg2_advanced_wifi_switch);
        this.ipv6Switch = view.findViewById(R.id.mjpeg2_advanced_ipv6_switch);
        this.enableLocalHostSwitch = view.findViewById(R.id.mjpeg2_advanced_enable_local_switch);
        this.clFragmentSettingsLocalhostOnly = view.findViewById(R.id.mjpeg2_advanced_local_only_row);
        // Chained assignment: both names point to the one switch object, so a listener or state
        // set through either name affects the same view.
        this.localHostSwitch = this.switchLocalHostOnly = view.findViewById(R.id.mjpeg2_advanced_local_only_switch);
        this.serverPortText = view.findViewById(R.id.mjpeg2_advanced_port_text);
        this.useWifiRow = view.findViewById(R.id.mjpeg2_advanced_wifi_row);
        this.ipv6Row = view.findViewById(R.id.mjpeg2_advanced_ipv6_row);
        this.enableLocalHostRow = view.findViewById(R.id.mjpeg2_advanced_enable_local_row);
        this.serverPortRow = view.findViewById(R.id.mjpeg2_advanced_port_row);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The view must already be inflated from browser_advanced; nothing is added to any parent.
     */
    public static BrowserAdvancedBinding bind(View view) {
        return new BrowserAdvancedBinding(view);
    }

    public static BrowserAdvancedBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static BrowserAdvancedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params and attaching happens below. A true flag needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.browser_advanced, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
