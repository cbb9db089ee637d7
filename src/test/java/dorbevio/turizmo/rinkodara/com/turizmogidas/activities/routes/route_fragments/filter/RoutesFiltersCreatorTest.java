/*
 * Checks the filter rows built for the route filter screen, comparing each row as a string of
 * type, id, title and icon id. It covers the travel type and surface sections with their icons,
 * and the city and country sections built from ids, including repeat removal and first-seen order.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter;

import static dorbevio.turizmo.rinkodara.com.turizmogidas.R.drawable.*;
import static org.junit.Assert.*;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.CityFiltersCreator;
import dorbevio.turizmo.rinkodara.com.turizmogidas.CountryFiltersCreator;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoutesFiltersCreatorTest {

    /**
     * Robolectric's application, so string arrays and drawables resolve as they do in the app.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static RouteModel route(int countryId) {
        RouteModel route = new RouteModel();
        route.countryId = countryId;
        route.distance = 12.7;
        return route;
    }

    // A row a filter: type, id, title and icon; none may be enabled.
    private static List<String> rows(List<Filter> filters) {
        assertTrue(filters.stream().noneMatch(Filter::isEnabled));
        // Title rows print as null null, then the title, then 0, since they have no type, id or
        // icon.
        return filters.stream().map(f -> f.getType() + " " + f.getId() + " " + f.getTitle() + " " + f.getIconId()).toList();
    }

    @Test
    public void createGivesTravelTypesThenSurfacesWithTheirIcons() {
        // Each section opens with a title row with icon 0; travel types run 1 to 6 and surfaces 1
        // to 4, matching the enum ids, each with its drawable.
        assertEquals(List.of("null null Travel type 0", "TRAVEL_TYPE 1 Walking " + ic_walking_man,
                "TRAVEL_TYPE 2 Bike " + ic_directions_bike_black_24dp, "TRAVEL_TYPE 3 Car " + ic_directions_car_black_24dp,
                "TRAVEL_TYPE 4 Ski " + ic_nordic, "TRAVEL_TYPE 5 Motorcycle " + ic_motorcycle,
                "TRAVEL_TYPE 6 Canoe " + ic_canoe, "null null Dominant surface 0",
                "SURFACE_TYPE 1 Asphalt " + surface_asphalt, "SURFACE_TYPE 2 Gravel " + surface_gravel,
                "SURFACE_TYPE 3 Forest " + surface_forest, "SURFACE_TYPE 4 Singletrack " + surface_singletrack),
                rows(new RoutesFiltersCreator(context, List.of(route(0), route(1))).create()));
    }

    @Test
    public void cityAndCountryCreatorsGiveATitleThenEachDistinctIdByName() {
        // Ids 3, 0, 3 yield 3 then 0: the repeat is dropped, first appearance decides the order,
        // and each title is the cities array item at that index.
        assertEquals(List.of("null null City 0", "CITY 3 Moletai 0", "CITY 0 Vilnius 0"),
                rows(new CityFiltersCreator(context).create(RouteFilterType.CITY, List.of(3, 0, 3))));
        // Country ids come from each route's countryId, so three routes with countries 2, 0, 2
        // give two rows, 2 then 0.
        assertEquals(List.of("null null Country 0", "COUNTRY 2 Poland 0", "COUNTRY 0 Lithuania 0"),
                rows(new CountryFiltersCreator(context).create(RouteFilterType.COUNTRY, List.of(route(2), route(0), route(2)))));
    }
}
