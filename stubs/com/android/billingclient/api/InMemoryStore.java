// Stand-in for Google Play Billing (see BillingClient): its store, empty, that is unpaid; only test code fills it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMemoryStore {
    public static final Map<String, String> prices = new HashMap<>();
    public static final List<Purchase> purchases = new ArrayList<>();
    // Whether a launched purchase flow completes (else USER_CANCELED).
    public static boolean completePurchases;
}
