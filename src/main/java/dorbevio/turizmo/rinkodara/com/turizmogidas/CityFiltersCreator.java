/*
 * Builds the rows of a filter list section: a title row, then one filter per distinct id, titled
 * from a string array resource. The public create uses the city title and names.
 * CountryFiltersCreator reuses the static overload with country resources.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.Filter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.RouteFilterType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CityFiltersCreator {
    private final Context context;

    public CityFiltersCreator(Context context) {
        this.context = context;
    }

    public List<Filter> create(RouteFilterType type, List<Integer> cityIds) {
        return create(context, R.string.city, R.array.cities, type, cityIds);
    }

    // A title row, then a filter of the type for each distinct id, named by the array's item at that id.
    static List<Filter> create(Context context, int titleId, int namesId, RouteFilterType type, List<Integer> ids) {
        String[] names = context.getResources().getStringArray(namesId);
        List<Filter> filters = new ArrayList<>();
        // A null id and a null type mark this as the section's title row in
        // FilterRecyclerViewAdapter.
        filters.add(new Filter(null, false, context.getString(titleId), null));
        // LinkedHashSet drops repeats but keeps first-seen order, so ids 3, 0, 3 give rows for 3
        // and then 0.
        for (Integer id : new LinkedHashSet<>(ids)) {
            // The id indexes the names array directly, so every id must lie from 0 to the array
            // length minus one.
            filters.add(new Filter(id, false, names[id], type));
        }
        return filters;
    }
}
