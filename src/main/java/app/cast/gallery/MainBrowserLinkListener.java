/*
 * Acts on one stream address for the browser screen, with caseIndex choosing the action. Cases 0
 * and 1 both open the address in a browser and differ only in the analytics event they log, case 2
 * shares it, and any other value shows it as a QR code in a dialog. The address is fixed when the
 * listener is built and checked for null on each click, not in the constructor.
 */
package app.cast.gallery;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;

import screen.mirrorCast.screencast.R;

import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class MainBrowserLinkListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainBrowserFragment fragment;
    public final String fullAddress;

    /**
     * str is kept unchanged and passed to the browser, share sheet or QR generator as is.
     */
    public MainBrowserLinkListener(MainBrowserFragment mainBrowserFragment, String str, int i10) {
        this.caseIndex = i10;
        this.fragment = mainBrowserFragment;
        this.fullAddress = str;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.caseIndex;
        String str = this.fullAddress;
        MainBrowserFragment mainBrowserFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$fullAddress");
                Analytics.logEvent("browser_frag_link_open_clk");
                // requireActivity throws when the fragment is detached, so these actions need an
                // attached fragment.
                FragmentActivity requireActivity = mainBrowserFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AppUtilsKt.openInBrowser(requireActivity, str);
                break;
            case 1:
                int i12 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$fullAddress");
                Analytics.logEvent("browser_frag_ip_open_clk");
                FragmentActivity requireActivity2 = mainBrowserFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                AppUtilsKt.openInBrowser(requireActivity2, str);
                break;
            case 2:
                int i13 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$fullAddress");
                Analytics.logEvent("browser_frag_ip_share_clk");
                FragmentActivity requireActivity3 = mainBrowserFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                AppUtilsKt.shareAddress(requireActivity3, str);
                break;
            default:
                int i14 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$fullAddress");
                Analytics.logEvent("browser_frag_Qr_clk");
                // The QR size comes from a dimension resource already converted to pixels for the
                // device's density.
                int dimensionPixelSize = mainBrowserFragment.getResources().getDimensionPixelSize(R.dimen.fragment_stream_qrcode_size);
                // A null bitmap shows no dialog; the tap then only logs its event.
                Bitmap generateQrBitmap = AppUtilsKt.getQRBitmap(str, dimensionPixelSize);
                // The QR dialog is only shown while the view is at least started.
                if (generateQrBitmap != null && mainBrowserFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    Context context = mainBrowserFragment.requireContext();
                    AppCompatImageView appcompatImageView = new AppCompatImageView(context);
                    appcompatImageView.setImageBitmap(generateQrBitmap);
                    FragmentActivity requireActivity4 = mainBrowserFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    MaterialDialog dialogBuilder = new MaterialDialog(requireActivity4, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                    // Binding the dialog to the view's lifecycle owner ties it to the fragment
                    // view, not to the fragment itself.
                    LifecycleExtKt.lifecycleOwner(dialogBuilder, mainBrowserFragment.getViewLifecycleOwner());
                    // Passes the image view as the dialog's custom view, with no layout resource,
                    // no scrolling and no vertical padding around the code.
                    DialogCustomViewExtKt.customView(dialogBuilder, null, appcompatImageView, false, true, false, false);
                    // The dialog width is capped by the same dimension resource used to size the
                    // QR bitmap.
                    dialogBuilder.maxWidth(R.dimen.fragment_stream_qrcode_size, null);
                    dialogBuilder.show();
                    break;
                }
                break;
        }
    }
}
