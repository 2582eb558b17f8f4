/*
 * Receives single values for StartFragment. Kind 0 hides the bottom banner container when given
 * true. Any other kind stores the given Integer as the fragment's bannerStatus.
 */
package app.ui.handlers;

import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class StartBannerObserver implements Function1 {
    public final int kind;
    public final StartFragment fragment;

    public StartBannerObserver(StartFragment startFragment, int i) {
        this.kind = i;
        this.fragment = startFragment;
    }

    @Override // callbacks.Invoker1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StartFragment startFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                // false leaves the container as it is.
                if (value) {
                    ConstraintLayout constraintLayout = startFragment.getBinding().bannerContainerBottom;
                    AppUtilsKt.hideView(constraintLayout);
                }
                return unit;
            }
            default:
                // BannerLoadCoroutine builds this kind and hands it to BannerAdListener.
                startFragment.bannerStatus = (Integer) obj;
                return unit;
        }
    }
}
