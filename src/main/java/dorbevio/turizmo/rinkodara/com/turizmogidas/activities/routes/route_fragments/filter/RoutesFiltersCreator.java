/*
 * Builds the flat list of route filter rows. Each group starts with a header Filter whose value
 * and type are null, followed by one selectable Filter per option that carries a RouteFilterType.
 * The constructor computes the distance range from the given routes at once, so the range reflects
 * the list as it was at construction. create emits the travel type group, then the surface group.
 * The other add methods build country, city, price, difficulty and distance groups in the same
 * header-then-items shape.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.CityFiltersCreator;
import dorbevio.turizmo.rinkodara.com.turizmogidas.CountryFiltersCreator;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.SurfaceType;
import dorbevio.turizmo.rinkodara.com.turizmogidas.R;

import java.util.ArrayList;
import java.util.List;

public class RoutesFiltersCreator {
    private final Context context;
    private Range distanceRange;
    private List<RouteModel> routes;

    public RoutesFiltersCreator(Context context, List<RouteModel> routes) {
        this.context = context;
        this.routes = routes;
        distanceRange = calculateDistanceRange();
    }

    public List<Filter> create() {
        List<Filter> filters = new ArrayList<>();
        addTravelTypeFilters(filters);
        addSurfaceTypeFilters(filters);
        return filters;
    }

    private void addCountryFilters(List<Filter> filters) {
        filters.addAll(new CountryFiltersCreator(context).create(RouteFilterType.COUNTRY, routes));
    }

    private void addCityFilters(List<Filter> filters) {
        // One id per route, in route order, with repeats kept; the list goes to CityFiltersCreator
        // unchanged.
        List<Integer> cityIds = new ArrayList<>();
        for (RouteModel r : routes) {
            cityIds.add(r.cityId);
        }
        filters.addAll(new CityFiltersCreator(context).create(RouteFilterType.CITY, cityIds));
    }

    private void addTravelTypeFilters(List<Filter> filters) {
        filters.add(new Filter(null, false, context.getString(R.string.travel_type), null));
        for (TravelType type : TravelType.values()) {
            // One row per TravelType constant, in declaration order, keyed by its id and labelled
            // from its string resource.
            Filter travelTypeFilter = new Filter(type.id, false, context.getString(type.stringId), RouteFilterType.TRAVEL_TYPE);
            travelTypeFilter.setIconId(getTravelTypeFilterIcon(type));
            filters.add(travelTypeFilter);
        }
    }

    private void addPriceTypeFilters(List<Filter> filters) {
        filters.add(new Filter(null, false, context.getString(R.string.price), null));
        filters.add(new Filter("", false, context.getString(R.string.free_only), RouteFilterType.PRICE_TYPE));
    }

    private void addSurfaceTypeFilters(List<Filter> filters) {
        filters.add(new Filter(null, false, context.getString(R.string.dominant_surface), null));
        for (SurfaceType type : SurfaceType.values()) {
            Filter surfaceTypeFilter = new Filter(type.id, false, context.getString(type.stringId), RouteFilterType.SURFACE_TYPE);
            surfaceTypeFilter.setIconId(getSurfaceFilterIcon(type));
            filters.add(surfaceTypeFilter);
        }
    }

    private void addDifficultyFilters(List<Filter> filters) {
        filters.add(new Filter(null, false, context.getString(R.string.difficulty), null));
        // Difficulty levels are keyed 1 to 3, from easy to hard.
        filters.add(new Filter(1, false, context.getString(R.string.status_easy), RouteFilterType.DIFFICULTY));
        filters.add(new Filter(2, false, context.getString(R.string.status_moderate), RouteFilterType.DIFFICULTY));
        filters.add(new Filter(3, false, context.getString(R.string.status_hard), RouteFilterType.DIFFICULTY));
    }

    private void addDistanceFilter(List<Filter> filters) {
        filters.add(new Filter(null, false, context.getString(R.string.distance), null));
        // The single distance row carries the computed Range as its value and, unlike every other
        // row built here, passes true as the second argument.
        filters.add(new Filter(distanceRange, true, "", RouteFilterType.DISTANCE));
    }

    private int getSurfaceFilterIcon(SurfaceType surfaceType) {
        if (surfaceType == SurfaceType.ASPHALT) return R.drawable.surface_asphalt;
        if (surfaceType == SurfaceType.GRAVEL) return R.drawable.surface_gravel;
        if (surfaceType == SurfaceType.FOREST) return R.drawable.surface_forest;
        if (surfaceType == SurfaceType.SINGLETRACK) return R.drawable.surface_singletrack;
        // Surface types not matched above get 0, which is not a valid resource id, so they carry
        // no icon.
        return 0;
    }

    private int getTravelTypeFilterIcon(TravelType travelType) {
        if (travelType == TravelType.BIKE) return R.drawable.ic_directions_bike_black_24dp;
        if (travelType == TravelType.CAR) return R.drawable.ic_directions_car_black_24dp;
        if (travelType == TravelType.SKI) return R.drawable.ic_nordic;
        if (travelType == TravelType.MOTORCYCLE) return R.drawable.ic_motorcycle;
        if (travelType == TravelType.CANOE) return R.drawable.ic_canoe;
        // Any travel type not matched above falls back to the walking icon.
        return R.drawable.ic_walking_man;
    }


    /**
     * Both bounds start at 0, so the minimum only goes below 0 for a negative distance. For routes
     * of 12 and 40 the result is Range(0, 40, 0, 40), and an empty list gives all zeros. intValue
     * drops any fractional part, so a distance of 40.8 would count as 40.
     */
    private Range calculateDistanceRange() {
        int minDistance = 0;
        int maxDistance = 0;
        for (RouteModel r : routes) {
            minDistance = Math.min(minDistance, r.distance.intValue());
            maxDistance = Math.max(maxDistance, r.distance.intValue());
        }
        // The minimum and maximum are passed twice, once for each pair of Range's constructor
        // arguments.
        return new Range(minDistance, maxDistance, minDistance, maxDistance);
    }
}
