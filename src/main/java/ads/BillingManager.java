/*
 * Holds the process-wide billing client and the LiveData values that publish premium, price and
 * purchase state. Every construction refreshes AdConfigValues.isPremium from preferences named
 * after the package. Only a construction that finds billingClient null builds the client, with a
 * PendingAction purchase listener and pending one-time purchases enabled, and then starts the
 * connection that BillingListener completes.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import billing.BillingState;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import configstore.PendingAction;

import config.AdConfigValues;

public final class BillingManager implements KoinComponent {
    public static BillingClient billingClient;
    public static boolean premiumConnected;
    public static final MutableLiveData premiumState = BillingState.premiumLiveData;
    public static String priceText = "0";
    /**
     * Seeded with a PriceDetail, so observers read a non-null value until it is replaced.
     */
    public static final MutableLiveData priceDetailState = new MutableLiveData(new PriceDetail("", 0, ""));
    public static final String emptyText = "";
    public static final MutableLiveData purchaseState = new MutableLiveData();
    public final Activity activity;
    public final Lazy koinLazy;

    public BillingManager(Context context, Activity activity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.koinLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinLazyGetter(this, 3)
        );
        // Mode 0 is Context.MODE_PRIVATE. A missing premium key reads as false.
        AdConfigValues.isPremium = context
            .getSharedPreferences(context.getPackageName(), 0)
            .getBoolean("premium", false);
        // The client is static, so later instances reuse the existing client and connection
        // instead of building another.
        if (billingClient != null) return;

        PendingAction purchaseListener = new PendingAction(3, this, context);
        PendingPurchasesParams.Builder builder = PendingPurchasesParams.newBuilder();
        builder.enableOneTimeProducts();
        PendingPurchasesParams options = builder.build();
        // Stops construction with an exception if the built options do not report one-time pending
        // purchases as enabled.
        if (!options.isEnabledForOneTimeProducts()) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        billingClient = BillingClient.newBuilder(context).setListener(purchaseListener).enablePendingPurchases(options).build();
        billingClient.startConnection(new BillingListener(this, context));
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
