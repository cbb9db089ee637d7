/*
 * Reads routes from the local SQLite table created by RoutesDbHelper into RouteModel objects,
 * ordered by server_order and capped at a limit. The column indexes in the loop follow the order
 * of the SELECT list.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dorbevio.turizmo.rinkodara.com.turizmogidas.App;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;

import java.util.ArrayList;
import java.util.List;

public class RouteDao {

    /**
     * Built from App.getContext when the DAO is constructed, so a RouteDao can be made only after
     * the application's onCreate has run.
     */
    private final RoutesDbHelper dbHelper = new RoutesDbHelper(App.getContext());

    public List<RouteModel> getOrderedByServer(int limit) {
        List<RouteModel> routes = new ArrayList<>();
        // try-with-resources closes the cursor and then the database, even if a read throws.
        try (SQLiteDatabase db = dbHelper.getReadableDatabase();
             Cursor c = db.rawQuery("SELECT id, name, user_id, city_id, country_id, distance, google_play_item_id "
                     + "FROM routes ORDER BY server_order LIMIT ?", new String[]{String.valueOf(limit)})) {
            while (c.moveToNext()) {
                RouteModel route = new RouteModel();
                route.id = c.getInt(0);
                route.name = c.getString(1);
                // user_id may be NULL; isNull keeps that as a null userId, which
                // NotRelatedToUserRoutesRemover treats as a route of no user.
                route.userId = c.isNull(2) ? null : c.getInt(2);
                route.cityId = c.getInt(3);
                route.countryId = c.getInt(4);
                route.distance = c.getDouble(5);
                route.googlePlayItemId = c.getString(6);
                routes.add(route);
            }
        }
        return routes;
    }
}
