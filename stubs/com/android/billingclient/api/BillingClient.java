// Stand-in for Google Play Billing: the served com.android.billingclient:billing talks only to the Play Store app,
// which this host lacks. Just the members the app calls; it connects at once and answers from InMemoryStore.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
    }

    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK);
    private PurchasesUpdatedListener listener;
    private boolean ready;

    // The client is its own builder.
    public static BillingClient newBuilder(Context context) {
        return new BillingClient();
    }

    public BillingClient setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return this;
    }

    public BillingClient enablePendingPurchases() {
        return this;
    }

    public BillingClient build() {
        return this;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The client is ready at once and the listener is called before this returns, unlike the
        // library, which connects to the Play Store and calls back later.
        ready = true;
        stateListener.onBillingSetupFinished(OK);
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> productDetailsList = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String price = InMemoryStore.prices.get(product.productId);
            if (price != null) {
                productDetailsList.add(new ProductDetails(product.productId, price));
            }
        }
        listener.onProductDetailsResponse(OK, productDetailsList);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(OK, new ArrayList<>(InMemoryStore.purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = new ArrayList<>();
        if (InMemoryStore.completePurchases) {
            for (BillingFlowParams.ProductDetailsParams productDetailsParams : params.productDetailsParamsList) {
                purchases.add(new Purchase(productDetailsParams.productDetails.productId));
            }
            InMemoryStore.purchases.addAll(purchases);
        }
        // The listener fires before launchBillingFlow returns, unlike the library, where the
        // result arrives after the user leaves the Play purchase screen.
        listener.onPurchasesUpdated(InMemoryStore.completePurchases ? OK
                : new BillingResult(BillingResponseCode.USER_CANCELED), purchases);
        return OK;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : InMemoryStore.purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        listener.onAcknowledgePurchaseResponse(OK);
    }
}
