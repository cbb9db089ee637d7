/*
 * Callback that receives an item's price as a String.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.utils.googlepay;

public interface OnItemPriceAvailableListener {
    void onItemPriceAvailable(String price);
}
