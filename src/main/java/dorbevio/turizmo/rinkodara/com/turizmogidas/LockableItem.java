/*
 * Gives an item's Google Play item id; RouteModel returns its stored field.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas;

public interface LockableItem {
    String getGooglePlayItemId();
}
