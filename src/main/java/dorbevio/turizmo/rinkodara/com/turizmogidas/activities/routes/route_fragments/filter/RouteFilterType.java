/*
 * Kinds of route filter; a Filter whose type is null is a heading row instead.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter;

public enum RouteFilterType {
    COUNTRY, CITY, TRAVEL_TYPE, PRICE_TYPE, SURFACE_TYPE, DIFFICULTY, DISTANCE
}
