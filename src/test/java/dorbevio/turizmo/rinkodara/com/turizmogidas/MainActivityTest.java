/*
 * Robolectric tests of the home screen, the route remover and the POI filter screen, run against
 * real resources and a real SQLite database. Helpers rewrite the routes table, store a signed-in
 * user in the default shared preferences, and read the texts of the rows a RecyclerView has laid
 * out. Each menu click is followed by idling the main looper, because fragment transactions commit
 * asynchronously.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.AudioPlayerActivity;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.MainActivity;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.ViewModels.PoisViewModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.Filter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.db.RouteDao;
import dorbevio.turizmo.rinkodara.com.turizmogidas.db.RoutesDbHelper;
import dorbevio.turizmo.rinkodara.com.turizmogidas.fragments.home.AllTourismObjectsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Names and userIds of routes in server order, inserted backwards.
    public static void replaceRoutes(String itemId, Object... namesAndUserIds) {
        // Deletes every row first, so routes seeded by RoutesDbHelper do not mix in.
        try (SQLiteDatabase db = new RoutesDbHelper(App.getContext()).getWritableDatabase()) {
            db.delete("routes", null, null);
            // Arguments come in name and userId pairs, walked from the last pair. For a, null,
            // mine, 7, it inserts mine with server_order 2 and then a with 0. Ids therefore run
            // against server order, and a result in argument order shows the sort is by
            // server_order.
            for (int i = namesAndUserIds.length - 2; i >= 0; i -= 2) {
                db.execSQL("INSERT INTO routes (name, user_id, server_order, google_play_item_id) VALUES (?, ?, ?, ?)",
                        new Object[]{namesAndUserIds[i], namesAndUserIds[i + 1], i, itemId});
            }
        }
    }

    private static void signIn() {
        // Uses the same key and preferences that NotRelatedToUserRoutesRemover reads; commit
        // writes synchronously, so the next read sees user 7.
        PreferenceManager.getDefaultSharedPreferences(App.getContext()).edit().putInt("user_id", 7).commit();
    }

    private static List<String> names(List<RouteModel> routes) {
        return routes.stream().map(route -> route.name).toList();
    }

    private static List<String> texts(RecyclerView list, boolean checkedOnly) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts only laid-out rows; checkedOnly casts every row to CheckBox.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (!checkedOnly || ((CheckBox) row).isChecked()) {
                texts.add(row.getText().toString());
            }
        }
        return texts;
    }

    private MainActivity activity;

    private Object clickMenuItem(int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment now in the container shows which screen the click led to.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void homeShowsFirstFiveRoutesByServerOrderLessOtherUsersAndTheCategories() {
        signIn();
        // With user 7 signed in, the first five routes by server order are a, mine, theirs, b and
        // c. theirs belongs to user 9 and is dropped, and f lies past the first five.
        replaceRoutes(null, "a", null, "mine", 7, "theirs", 9, "b", null, "c", null, "f", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(List.of("a", "mine", "b", "c"), texts(activity.findViewById(R.id.rv_routes), false));
        assertEquals(List.of(BuildConfig.POI_TYPES), texts(activity.findViewById(R.id.rv_types), false));
        for (int id : new int[]{R.id.block_home_about, R.id.block_routes, R.id.block_vr, R.id.rv_types}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.block_moletai_ar, R.id.block_audioplayer, R.id.block_poi_map, R.id.block_mytrips,
                R.id.block_citizen_card, R.id.block_events, R.id.block_news, R.id.block_games,
                R.id.block_individual_routes, R.id.routes_progress}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }

        activity.findViewById(R.id.block_moletai_ar).performClick();
        // Clicking the gone AR block starts nothing, while the audio player block starts
        // AudioPlayerActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.block_audioplayer).performClick();
        assertEquals(AudioPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removerKeepsTheSignedInUsersRoutesAndWithTheFlagOnlyThem() {
        replaceRoutes(null, "none", null, "mine", 7, "theirs", 9);
        NotRelatedToUserRoutesRemover remover = new NotRelatedToUserRoutesRemover();
        // With nobody signed in and the flag off, every route with a userId goes and only the
        // no-user route stays.
        assertEquals(List.of("none"), names(remover.remove(new RouteDao().getOrderedByServer(3), false)));

        signIn();
        List<RouteModel> routes = new RouteDao().getOrderedByServer(3);
        // remove edits the list it is given and returns that same list.
        assertEquals(routes, remover.remove(routes, false));
        assertEquals(List.of("none", "mine"), names(routes));
        // With the flag set, routes of no user are dropped as well.
        assertEquals(List.of("mine"), names(remover.remove(routes, true)));
    }

    @Test
    public void filterKeepsTheToggledCategoriesInTheViewModelUntilCleared() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickMenuItem(R.id.menu_filter);
        RecyclerView list = activity.findViewById(R.id.cat_list);
        assertEquals(BuildConfig.POI_TYPES.length, list.getChildCount());
        assertEquals(List.of(), texts(list, true));
        // Rows 1 and 3 toggle the second and fourth categories, writing straight into the shared
        // Filter objects.
        list.getChildAt(1).performClick();
        list.getChildAt(3).performClick();

        // This is the activity-scoped ViewModel the filter screen uses, so its list holds those
        // toggles.
        List<Filter> filters = new ViewModelProvider(activity).get(PoisViewModel.class).filtersLiveData.getValue();
        List<Object> picked = List.of(BuildConfig.POI_TYPES[1], BuildConfig.POI_TYPES[3]);
        // Filter ids are the category names themselves, as loadFilters sets them.
        assertEquals(picked, filters.stream().filter(Filter::isEnabled).map(Filter::getId).toList());
        assertTrue(clickMenuItem(android.R.id.home) instanceof AllTourismObjectsFragment);
        clickMenuItem(R.id.menu_filter);
        // Reopening the screen shows the same two checked, because the ViewModel outlived the
        // fragment.
        assertEquals(picked, texts(activity.findViewById(R.id.cat_list), true));

        assertTrue(clickMenuItem(R.id.menu_clear) instanceof AllTourismObjectsFragment);
        // The list fetched earlier sees the cleared state, because clearing changes those same
        // Filter objects in place.
        assertTrue(filters.stream().noneMatch(Filter::isEnabled));
    }
}
