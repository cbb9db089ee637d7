/*
 * Travel modes with ids 1 to 6 in declaration order, each with a label string resource. The tests
 * expect exactly these ids as the TRAVEL_TYPE filter rows.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;

public enum TravelType {
    WALKING(1, R.string.travel_walking),
    BIKE(2, R.string.travel_bike),
    CAR(3, R.string.travel_car),
    SKI(4, R.string.travel_ski),
    MOTORCYCLE(5, R.string.travel_motorcycle),
    CANOE(6, R.string.travel_canoe);

    public final int id;
    public final int stringId;

    TravelType(int id, int stringId) {
        this.id = id;
        this.stringId = stringId;
    }
}
