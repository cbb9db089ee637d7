// Stand-in for Google Play Billing: see BillingClient.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String productId;
    boolean acknowledged;

    Purchase(String productId) {
        this.productId = productId;
    }

    public int getPurchaseState() {
        // Always PURCHASED, unlike the library, where a pending purchase reports PENDING.
        return PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    // One purchase a product in the store.
    public String getPurchaseToken() {
        return "token-" + productId;
    }
}
