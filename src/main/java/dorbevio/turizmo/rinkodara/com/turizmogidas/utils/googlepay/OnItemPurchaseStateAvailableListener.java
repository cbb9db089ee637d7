/*
 * Callback told, as a boolean, whether an item has been purchased.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.utils.googlepay;

public interface OnItemPurchaseStateAvailableListener {
    void onItemPurchaseStateAvailable(boolean purchased);
}
