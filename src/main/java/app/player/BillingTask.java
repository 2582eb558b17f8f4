/*
 * Runs one of several background jobs chosen by kind, so each can be handed to an executor as a
 * Callable and its result or exception read through the returned future. Kind 0 opens a connection
 * to a player device and hands the client to a callback. Kinds 1 to 4 call the billing service and
 * report through listeners or the return value. Any other kind loads missing cache entries under a
 * lock. The three object fields carry each job's inputs, and which field holds which input depends
 * on the constructor used, so the constructor must match the kind.
 */
package app.player;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import app.device.WhisperLinkAdapter;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResponse;
import com.android.billingclient.api.ErrorEvent;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzs;

import playerservice.PlayerClient;
import playback.PlayerErrorType;

import cache.CacheOwner;
import cachestore.CacheEntry;
import cachestore.CacheLock;

import com.android.billingclient.api.ProductDetailsResponseListener;


import com.android.billingclient.api.PurchaseResult;

import transport.Connection;

import com.android.billingclient.api.PurchasesResult;

import com.android.billingclient.api.PendingPurchasesParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingTask implements Callable {
    /**
     * Selects the branch in call(); the listener constructor fixes it at 2, and
     * PlayerDevice.submitCall passes 0.
     */
    public final int kind;
    /**
     * Holds the billing client for kinds 1, 3 and 4, the purchases listener for kind 2, the
     * callback for kind 0 and the wanted key set for the cache job.
     */
    public final Object first;
    /**
     * Holds the query or acknowledge params for kinds 1 and 4, the item type for kind 2, the error
     * message for kind 0 and the skip set for the cache job.
     */
    public final Object second;
    /**
     * Holds the listener for kinds 1 and 4, the billing client for kind 2, the device for kind 0
     * and the cache owner for the cache job.
     */
    public final Object third;

    /**
     * Client goes in first and the two arguments follow in order, the layout kinds 1, 3 and 4
     * read.
     */
    public BillingTask(BillingClient billingClient, Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = billingClient;
        this.second = obj;
        this.third = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException, IOException {
        switch (this.kind) {
            case 0: {
                Object obj = this.second;
                DeviceInfo deviceInfo = ((PlayerDevice) this.third).info;
                // Read from shared static state when the task runs, not when it is built.
                String serviceId = PlayerState.serviceId;
                // The player service is described by its id; the connection is made to deviceInfo.
                ServiceInfo description = new ServiceInfo();
                description.sid = serviceId;
                Connection connection = new Connection(deviceInfo, description, new WhisperLinkAdapter(1));
                Log.d("PlayerDeviceImpl", "callService.run() - connection=" + connection);
                try {
                    // A connect() result of any other type fails the cast and is reported as an
                    // IOException by the general catch.
                    PlayerClient playerClient = (PlayerClient) connection.connect();
                    Log.d("PlayerDeviceImpl", "callService.run() - client=" + playerClient);
                    // The callback's return value becomes the future's result.
                    return ((ClientCallback) this.first).invokeClient(playerClient);
                } catch (SimplePlayerException e) {
                    Log.e("PlayerDeviceImpl", "SimplePlayerException: ", e);
                    PlayerErrorType playerErrorType = e.errorType;
                    // Argument and state errors from the device are rethrown as the matching
                    // unchecked exceptions carrying the device's message; sibling catch clauses do
                    // not catch them, so they reach the caller unwrapped.
                    if (playerErrorType == PlayerErrorType.ILLEGAL_ARGUMENT) {
                        String str = e.message;
                        throw new IllegalArgumentException(str);
                    } else if (playerErrorType == PlayerErrorType.ILLEGAL_STATE) {
                        String str2 = e.message;
                        throw new IllegalStateException(str2);
                    } else {
                        // Every other device error becomes an IOException whose message is the
                        // second field, the caller's description string.
                        throw new IOException((String) obj, e);
                    }
                } catch (Exception e2) {
                    Log.e("PlayerDeviceImpl", "Exception: ", e2);
                    throw new IOException((String) obj, e2);
                } finally {
                    // Closing in finally releases the connection after success and after every
                    // thrown exception.
                    connection.close();
                }
            }
            case 1: {
                BillingClient billingClient = (BillingClient) this.first;
                QueryProductDetailsParams queryProductDetailsParams = (QueryProductDetailsParams) this.second;
                ProductDetailsResponseListener productDetailsResponseListener = (ProductDetailsResponseListener) this.third;
                billingClient.getClass();
                // Collects details across all chunks; the listener receives whatever was gathered,
                // even when a later chunk fails.
                ArrayList arrayList = new ArrayList();
                String productType = queryProductDetailsParams.getProductType();
                List list = queryProductDetailsParams.getProductList();
                int size = list.size();
                int i = 0;
                String debugMessage;
                int responseCode;
                while (true) {
                    // Leaving through this check means every chunk succeeded, so the result is
                    // code 0 with an empty message.
                    if (i >= size) {
                        debugMessage = "";
                        responseCode = 0;
                        break;
                    }
                    // Chunks hold at most 20 products: for 45 products the ranges are 0 to 20, 20
                    // to 40 and 40 to 45, after which i becomes i2 = 60, past size, and the loop
                    // ends.
                    int i2 = i + 20;
                    List subList = list.subList(i, i2 > size ? size : i2);
                    ArrayList arrayList2 = new ArrayList(subList);
                    ArrayList arrayList3 = new ArrayList();
                    int size2 = arrayList2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        // The request bundle carries only product ids; the product type is passed
                        // separately to the service call.
                        arrayList3.add(((Product) arrayList2.get(i3)).getProductId());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", arrayList3);
                    bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                    // Leaving this block ends the query with response code 6.
                    request: {
                        Bundle details;
                        try {
                            zzs service = billingClient.service;
                            int i4 = 17;
                            if (true == billingClient.latestApiSupported) {
                                i4 = 20;
                            }
                            String packageName = billingClient.context.getPackageName();
                            boolean z = false;
                            // Pending purchases for subscriptions are requested only when both the
                            // newer API flag and the prepaid-plan option are on.
                            if (billingClient.newerApiSupported && billingClient.extraParams.isEnabledForPrepaidPlans()) {
                                z = true;
                            }
                            String str4 = billingClient.libraryVersion;
                            if (TextUtils.isEmpty(null)) {
                                billingClient.context.getPackageName();
                            }
                            if (TextUtils.isEmpty(null)) {
                                billingClient.context.getPackageName();
                            }
                            if (TextUtils.isEmpty(null)) {
                                billingClient.context.getPackageName();
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("playBillingLibraryVersion", str4);
                            bundle2.putBoolean("enablePendingPurchases", true);
                            bundle2.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                            if (z) {
                                bundle2.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            ArrayList arrayList4 = new ArrayList();
                            ArrayList arrayList5 = new ArrayList();
                            boolean z2 = false;
                            boolean z3 = false;
                            int size3 = arrayList2.size();
                            int i5 = 0;
                            while (i5 < size3) {
                                Product product = (Product) arrayList2.get(i5);
                                arrayList4.add(null);
                                boolean z4 = z3 | (!TextUtils.isEmpty(null));
                                // First-party products set z2 and add an entry to the document id
                                // list, which is sent only when non-empty.
                                if (product.getProductType().equals("first_party")) {
                                    zzaa.zzc(null, "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                    arrayList5.add(null);
                                    z2 = true;
                                }
                                i5++;
                                z3 = z4;
                            }
                            if (z3) {
                                bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList4);
                            }
                            if (!arrayList5.isEmpty()) {
                                bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList5);
                            }
                            if (z2 && !TextUtils.isEmpty(null)) {
                                bundle2.putString("accountName", null);
                            }
                            // Any exception from building or sending this request ends the whole
                            // query with code 6 through the request label.
                            details = service.zzl(i4, packageName, productType, bundle, bundle2);
                        } catch (Exception e4) {
                            zzb.zzl("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e4);
                            billingClient.logEvent(ErrorEvent.create(43, 7, BillingResponse.INTERNAL_ERROR));
                            debugMessage = "An internal error occurred.";
                            break request;
                        }
                        // This message is kept for the null-bundle and null-list cases, which both
                        // end with code 4.
                        debugMessage = "Item is unavailable for purchase.";
                        if (details == null) {
                            zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                            billingClient.logEvent(ErrorEvent.create(44, 7, BillingResponse.ITEM_UNAVAILABLE));
                        } else {
                            // Without DETAILS_LIST the bundle's own code decides: a non-zero code
                            // ends the query with that code and message, and zero is still treated
                            // as an error with code 6.
                            if (!details.containsKey("DETAILS_LIST")) {
                                responseCode = zzb.zzb(details, "BillingClient");
                                debugMessage = zzb.zzg(details, "BillingClient");
                                if (responseCode != 0) {
                                    zzb.zzk("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                                    billingClient.logEvent(ErrorEvent.create(23, 7, BillingResponse.create(responseCode, debugMessage)));
                                    break;
                                }
                                zzb.zzk("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                                billingClient.logEvent(ErrorEvent.create(45, 7, BillingResponse.create(6, debugMessage)));
                                responseCode = 6;
                                break;
                            }
                            ArrayList<String> stringArrayList = details.getStringArrayList("DETAILS_LIST");
                            if (stringArrayList != null) {
                                for (int i7 = 0; i7 < stringArrayList.size(); i7++) {
                                    String str5 = stringArrayList.get(i7);
                                    ProductDetails productDetails;
                                    try {
                                        // One malformed JSON entry fails the whole query with code
                                        // 6, but details already added from earlier chunks stay in
                                        // the list.
                                        productDetails = new ProductDetails(str5);
                                    } catch (JSONException e3) {
                                        zzb.zzl("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e3);
                                        debugMessage = "Error trying to decode SkuDetails.";
                                        billingClient.logEvent(ErrorEvent.create(47, 7, BillingResponse.create(6, "Error trying to decode SkuDetails.")));
                                        break request;
                                    }
                                    zzb.zzj("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                    arrayList.add(productDetails);
                                }
                                // Advance to the next chunk only after every entry of this one has
                                // parsed.
                                i = i2;
                                continue;
                            }
                            zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                            billingClient.logEvent(ErrorEvent.create(46, 7, BillingResponse.ITEM_UNAVAILABLE));
                        }
                        // Reached when the bundle or its detail list is null.
                        responseCode = 4;
                        break;
                    }
                    // Reached only through break request, after a remote exception or a JSON
                    // decode failure.
                    responseCode = 6;
                    break;
                }
                // Reports the final code and message together with the collected details; the task
                // itself returns null.
                productDetailsResponseListener.onProductDetailsResponse(BillingResponse.create(responseCode, debugMessage), arrayList);
                return null;
            }
            case 2: {
                // The listener constructor puts the client in third and the listener in first.
                BillingClient billingClient2 = (BillingClient) this.third;
                String str6 = (String) this.second;
                zzb.zzj("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(str6)));
                ArrayList arrayList6 = new ArrayList();
                boolean z5 = billingClient2.extraParamsSupported;
                boolean z6 = billingClient2.newerApiSupported;
                PendingPurchasesParams extraParams = billingClient2.extraParams;
                // Built once and reused for every page request.
                Bundle extras = zzb.zzc(z5, z6, extraParams.isEnabledForOneTimeProducts(), extraParams.isEnabledForPrepaidPlans(), billingClient2.libraryVersion);
                // Continuation token: null asks for the first page, and later pages pass the token
                // from the previous response.
                String str7 = null;
                PurchasesResult purchasesResult;
                // Each pass fetches one page of owned purchases until the service returns no
                // continuation token; every exit sets purchasesResult.
                loop2: while (true) {
                    Bundle bundle3;
                    try {
                        // Clients with extraParamsSupported use the call that takes extras, at 19
                        // or 9 depending on newerApiSupported; others use the plain call at 3.
                        if (billingClient2.extraParamsSupported) {
                            bundle3 = billingClient2.service.zzj(billingClient2.newerApiSupported ? 19 : 9, billingClient2.context.getPackageName(), str6, str7, extras);
                        } else {
                            bundle3 = billingClient2.service.zzi(3, billingClient2.context.getPackageName(), str6, str7);
                        }
                    } catch (Exception e5) {
                        // A thrown call ends the query as SERVICE_DISCONNECTED with no purchases,
                        // dropping pages already read.
                        BillingResult billingResult2 = BillingResponse.SERVICE_DISCONNECTED;
                        billingClient2.logEvent(ErrorEvent.create(52, 9, billingResult2));
                        zzb.zzl("BillingClient", "Got exception trying to get purchasesm try to reconnect", e5);
                        purchasesResult = new PurchasesResult(4, billingResult2, null);
                        break;
                    }
                    BillingResult internalError = BillingResponse.INTERNAL_ERROR;
                    PurchaseResult check;
                    // Validates the page: a null bundle, a non-zero code, missing keys or any null
                    // list each give an error result with its own event code, and only a fully
                    // formed page yields OK.
                    if (bundle3 == null) {
                        zzb.zzk("BillingClient", "getPurchase() got null owned items list");
                        check = new PurchaseResult(54, 7, internalError);
                    } else {
                        int code = zzb.zzb(bundle3, "BillingClient");
                        String message = zzb.zzg(bundle3, "BillingClient");
                        BillingResult.Builder builder = BillingResult.newBuilder();
                        builder.setResponseCode(code);
                        builder.setDebugMessage(message);
                        BillingResult result = builder.build();
                        if (code != 0) {
                            zzb.zzk("BillingClient", "getPurchase() failed. Response code: " + code);
                            check = new PurchaseResult(23, 7, result);
                        } else if (bundle3.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && bundle3.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && bundle3.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = bundle3.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = bundle3.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = bundle3.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                zzb.zzk("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                check = new PurchaseResult(56, 7, internalError);
                            } else if (dataList == null) {
                                zzb.zzk("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                check = new PurchaseResult(57, 7, internalError);
                            } else if (signatureList == null) {
                                zzb.zzk("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                check = new PurchaseResult(58, 7, internalError);
                            } else {
                                BillingResult ok = BillingResponse.OK;
                                check = new PurchaseResult(1, 7, ok);
                            }
                        } else {
                            zzb.zzk("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            check = new PurchaseResult(55, 7, internalError);
                        }
                    }
                    BillingResult billingResult3 = (BillingResult) check.result;
                    // Compared by identity, which works because only the fully valid branch stores
                    // the BillingResponse.OK constant itself.
                    if (billingResult3 != BillingResponse.OK) {
                        billingClient2.logEvent(ErrorEvent.create(check.eventCode, 9, billingResult3));
                        purchasesResult = new PurchasesResult(4, billingResult3, null);
                        break;
                    }
                    ArrayList<String> stringArrayList2 = bundle3.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList3 = bundle3.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList4 = bundle3.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean z8 = false;
                    // The three lists are read by the same index, with the data list setting the
                    // count, so they are taken to be parallel.
                    for (int i8 = 0; i8 < stringArrayList3.size(); i8++) {
                        String str8 = stringArrayList3.get(i8);
                        String str9 = stringArrayList4.get(i8);
                        zzb.zzj("BillingClient", "Sku is owned: ".concat(String.valueOf(stringArrayList2.get(i8))));
                        Purchase purchase;
                        try {
                            // A purchase that fails to parse ends the whole query with
                            // INTERNAL_ERROR and no purchases.
                            purchase = new Purchase(str8, str9);
                        } catch (JSONException e6) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e6);
                            BillingResult billingResult4 = BillingResponse.INTERNAL_ERROR;
                            billingClient2.logEvent(ErrorEvent.create(51, 9, billingResult4));
                            purchasesResult = new PurchasesResult(4, billingResult4, null);
                            break loop2;
                        }
                        JSONObject jSONObject = purchase.c;
                        // A purchase whose token, read from token or else purchaseToken, is empty
                        // is still kept; the flag only causes one error event for the page.
                        if (TextUtils.isEmpty(jSONObject.optString("token", jSONObject.optString("purchaseToken")))) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            z8 = true;
                        }
                        arrayList6.add(purchase);
                    }
                    if (z8) {
                        billingClient2.logEvent(ErrorEvent.create(26, 9, BillingResponse.INTERNAL_ERROR));
                    }
                    str7 = bundle3.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(str7)));
                    // An empty or missing token means the last page was read, and only then does
                    // the result carry the gathered purchases.
                    if (TextUtils.isEmpty(str7)) {
                        purchasesResult = new PurchasesResult(4, BillingResponse.OK, arrayList6);
                        break;
                    }
                }
                // purchases is null on every failure path, so the listener then receives
                // zzai.zzk() in place of a list.
                List list2 = (List) purchasesResult.purchases;
                if (list2 != null) {
                    ((PurchasesResponseListener) this.first).onQueryPurchasesResponse((BillingResult) purchasesResult.result, list2);
                } else {
                    ((PurchasesResponseListener) this.first).onQueryPurchasesResponse((BillingResult) purchasesResult.result, zzai.zzk());
                }
                return null;
            }
            case 3: {
                BillingClient billingClient3 = (BillingClient) this.first;
                String str10 = (String) this.second;
                String str11 = (String) this.third;
                // Makes the remote call directly with the two strings and returns its result as
                // the future's value; a thrown exception reaches the caller through the future.
                return billingClient3.service.zzf(3, billingClient3.context.getPackageName(), str10, str11, null);
            }
            case 4: {
                BillingClient billingClient4 = (BillingClient) this.first;
                AcknowledgePurchaseParams acknowledgeParams = (AcknowledgePurchaseParams) this.second;
                AcknowledgePurchaseResponseListener acknowledgeCallback = (AcknowledgePurchaseResponseListener) this.third;
                billingClient4.getClass();
                Bundle response;
                try {
                    zzs service = billingClient4.service;
                    String packageName = billingClient4.context.getPackageName();
                    String purchaseToken = acknowledgeParams.getPurchaseToken();
                    String libraryVersion = billingClient4.libraryVersion;
                    Bundle extras = new Bundle();
                    extras.putString("playBillingLibraryVersion", libraryVersion);
                    response = service.zzd(9, packageName, purchaseToken, extras);
                } catch (Exception e7) {
                    zzb.zzl("BillingClient", "Error acknowledge purchase!", e7);
                    BillingResult billingResult5 = BillingResponse.SERVICE_DISCONNECTED;
                    billingClient4.logEvent(ErrorEvent.create(28, 3, billingResult5));
                    acknowledgeCallback.onAcknowledgePurchaseResponse(billingResult5);
                    return null;
                }
                // On a reply, the listener gets the code and debug message read from the response
                // bundle, whatever the code is.
                acknowledgeCallback.onAcknowledgePurchaseResponse(BillingResponse.create(zzb.zzb(response, "BillingClient"), zzb.zzg(response, "BillingClient")));
                return null;
            }
            default: {
                // As laid out by the generic constructor: third is the cache owner, first the keys
                // wanted and second the keys to skip.
                CacheOwner cacheOwner = (CacheOwner) this.third;
                Set set = (Set) this.first;
                Set set2 = (Set) this.second;
                CacheLock cacheLock = cacheOwner.store;
                ((Lock) cacheLock.lock).lock();
                HashMap hashMap;
                try {
                    hashMap = new HashMap();
                    for (String key : (Set<String>) set) {
                        // Keys in the skip set are passed over: wanted {a, b, c} with skip {b}
                        // loads only a and c.
                        if (!set2.contains(key)) {
                            CacheEntry entry = cacheOwner.store.lookup(key);
                            Object value = cacheOwner.loader.load(key, entry.payload);
                            // Each loaded value goes both into the shared cache and into the
                            // returned map, which therefore holds only the newly loaded keys.
                            cacheOwner.cache.entries.put(key, value);
                            hashMap.put(key, value);
                        }
                    }
                } finally {
                    cacheLock.unlock();
                }
                return hashMap;
            }
        }
    }

    /**
     * Kind 2 layout, with listener in first, item type in second and client in third, as case 2
     * reads them.
     */
    public BillingTask(BillingClient billingClient, String str, PurchasesResponseListener purchasesResponseListener) {
        this.kind = 2;
        this.third = billingClient;
        this.second = str;
        this.first = purchasesResponseListener;
    }

    /**
     * Generic layout with the first argument in third; PlayerDevice.submitCall uses it for kind 0,
     * putting the device in third, the callback in first and the error message in second.
     */
    public BillingTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
