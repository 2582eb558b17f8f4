package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import billing.BillingConnection;

import lazy.LazyMode;
import lazy.LazyValue;

import delegates.DelegatesKt;

import core.KoinRuntime;

import component.KoinComponent;

import globals.LoggingKt;

import options.PurchaseOptions;

import configstore.PendingAction;

import config.AdConfigValues;

/**
 * Billing entry point that shares one client across instances through static fields.
 */
public final class BillingManager implements KoinComponent {
    public static BillingConnection billingClient;
    public static boolean premiumConnected;
    public static final MutableLiveData premiumState = new MutableLiveData();
    public static String priceText = "0";
    /**
     * Starts with an empty price and 0 so observers never see null before details arrive.
     */
    public static final MutableLiveData priceDetailState = new MutableLiveData(new PriceDetail("", 0, ""));
    public static final String emptyText = "";
    public static final MutableLiveData purchaseState = new MutableLiveData();
    public final Activity activity;
    public final LazyValue koinLazy;

    public BillingManager(Context context, Activity activity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.koinLazy = DelegatesKt.lazy(
            LazyMode.SYNCHRONIZED,
            new KoinLazyGetter(this, 3)
        );
        // Premium state is loaded from local preferences on every construction, even when the
        // client already exists.
        AdConfigValues.isPremium = context
            .getSharedPreferences(context.getPackageName(), 0)
            .getBoolean("premium", false);
        // Only the first instance creates and connects the client; later ones reuse it.
        if (billingClient != null) return;

        PendingAction purchaseListener = new PendingAction(3, this, context);
        PurchaseOptions builder = new PurchaseOptions(3);
        builder.pendingPurchasesEnabled = true;
        boolean flags = builder.additionalOption;
        PurchaseOptions options = new PurchaseOptions(true, flags);
        // Billing setup refuses to proceed unless pending one-time purchases are enabled.
        if (!options.pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        billingClient = new BillingConnection(options, context, purchaseListener);
        billingClient.startConnection(new BillingListener(this, context));
    }

    @Override
    public KoinRuntime getKoin() {
        return LoggingKt.koinInstance();
    }
}
