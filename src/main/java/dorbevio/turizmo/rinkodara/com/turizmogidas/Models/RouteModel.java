/*
 * One route row as read by RouteDao, each public field taken from the column of the same meaning.
 * The Google Play item id also serves LockableItem.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.Models;

import dorbevio.turizmo.rinkodara.com.turizmogidas.LockableItem;

public class RouteModel implements LockableItem {
    public int id;
    public String name;
    // Null for the routes that belong to no user.
    public Integer userId;
    public int cityId;
    public int countryId;
    public Double distance;
    public String googlePlayItemId;

    @Override
    public String getGooglePlayItemId() {
        return googlePlayItemId;
    }
}
