// Stand-in for Google Play Billing (not served): zzs, the Play Store in-app billing service interface; only the calls the app's copies of its code make.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzs {
    /** Acknowledges a purchase token. */
    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    /** A buy intent for one product. */
    Bundle zzf(int apiVersion, String packageName, String productId, String productType, String developerPayload) throws RemoteException;

    /** One page of owned purchases (older API, no extras). */
    Bundle zzi(int apiVersion, String packageName, String productType, String continuationToken) throws RemoteException;

    /** One page of owned purchases, with extras. */
    Bundle zzj(int apiVersion, String packageName, String productType, String continuationToken, Bundle extraParams) throws RemoteException;

    /** Product details for the ids in productsBundle, with extras. */
    Bundle zzl(int apiVersion, String packageName, String productType, Bundle productsBundle, Bundle extraParams) throws RemoteException;
}
