/*
 * Turns routes into country filter rows by collecting each route's countryId, repeats included, in
 * route order.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.Filter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.RouteFilterType;

import java.util.ArrayList;
import java.util.List;

public class CountryFiltersCreator {
    private final Context context;

    public CountryFiltersCreator(Context context) {
        this.context = context;
    }

    public List<Filter> create(RouteFilterType type, List<RouteModel> routes) {
        List<Integer> countryIds = new ArrayList<>();
        for (RouteModel r : routes) {
            countryIds.add(r.countryId);
        }
        // The shared builder removes the repeats and names each id from the countries array;
        // routes with countries 2, 0, 2 give rows 2 then 0.
        return CityFiltersCreator.create(context, R.string.country, R.array.countries, type, countryIds);
    }
}
