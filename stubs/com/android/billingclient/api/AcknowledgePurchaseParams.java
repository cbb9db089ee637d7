// Stand-in for Google Play Billing: see BillingClient.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String purchaseToken;

    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    /**
     * Returns itself with no token check, unlike the library.
     */
    public AcknowledgePurchaseParams build() {
        return this;
    }
}
