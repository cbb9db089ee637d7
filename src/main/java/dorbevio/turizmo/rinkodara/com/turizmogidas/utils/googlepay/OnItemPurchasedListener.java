/*
 * Callback that GooglePayClient invokes once for each product id in a completed purchase.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.utils.googlepay;

public interface OnItemPurchasedListener {
    void onItemPurchased(String purchasedItemId);
}
