/*
 * Gives a static entry point for interstitials. showAdmobInter logs the remote showAdmobInter
 * flag, asks AdConfigValues to load an interstitial for the activity and then calls onResult with
 * false. The static initializer sets defaultValue to 0.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.mbridge.msdk.click.ClickMode;

import kotlin.jvm.functions.Function1;

import config.AdConfigValues;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

public final class InterstitialHelper implements KoinComponent {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        InterstitialHelper helper = new InterstitialHelper();
        ClickMode.of(5);
        LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinLazyGetter(helper, 2)
        );
    }

    /**
     * Only activity is null-checked; onResult must be non-null, or invoke throws.
     */
    public static void showAdmobInter(Activity activity, String location, Function1 onResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.i("Interstitial_AD_LOG", "showAdmobInter: " + AdConfigValues.showAdmobInter);
        AdConfigValues.loadInterstitial(activity);
        String str = "Interstitial_AD_LOG";
        Log.i(str, "isNetworkAvailable: ");
        boolean z = false;
        onResult.invoke(z);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
