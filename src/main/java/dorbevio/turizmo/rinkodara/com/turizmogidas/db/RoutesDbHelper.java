/*
 * Creates the routes database at version 1 and seeds it with six named routes. Columns the seed
 * rows do not set stay NULL, and SQLite assigns id as the integer primary key. Seeding happens
 * only when the database file is first created.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RoutesDbHelper extends SQLiteOpenHelper {

    private static final String[] ROUTE_NAMES = {"Old town", "Lakes by bike", "Manors", "Hillforts", "River", "Forest"};

    public RoutesDbHelper(Context context) {
        super(context, "turizmogidas.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE routes (id INTEGER PRIMARY KEY, name TEXT, user_id INTEGER, city_id INTEGER, "
                + "country_id INTEGER, distance REAL, google_play_item_id TEXT, server_order INTEGER)");
        // Seed rows get server_order 0 to 5, so RouteDao returns them in array order.
        for (int i = 0; i < ROUTE_NAMES.length; i++) {
            ContentValues values = new ContentValues();
            values.put("name", ROUTE_NAMES[i]);
            values.put("server_order", i);
            db.insert("routes", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
