package dorbevio.turizmo.rinkodara.com.turizmogidas;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;

import java.util.Iterator;
import java.util.List;

public class NotRelatedToUserRoutesRemover {

    // In place: the routes of other users (with nobody signed in, every route with a userId), and with
    // onlyUserRoutes the routes of no user too.
    public List<RouteModel> remove(List<RouteModel> routes, boolean onlyUserRoutes) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        Integer signedInUserId = preferences.contains("user_id") ? preferences.getInt("user_id", 0) : null;
        Iterator<RouteModel> iterator = routes.iterator();
        while (iterator.hasNext()) {
            RouteModel route = iterator.next();
            if (route.userId == null ? onlyUserRoutes : !route.userId.equals(signedInUserId)) {
                iterator.remove();
            }
        }
        return routes;
    }
}
