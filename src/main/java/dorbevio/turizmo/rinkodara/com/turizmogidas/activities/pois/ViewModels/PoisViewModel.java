/*
 * Holds the POI category filter state, one Filter per BuildConfig.POI_TYPES entry, with both id
 * and title set to the category name, and publishes it through filtersLiveData. The list is
 * created once and then changed only in place. As a result, when the ViewModel is obtained from
 * the activity, as the tests do, checks made on those Filter objects outlive the filter screen
 * until clearFilters.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import dorbevio.turizmo.rinkodara.com.turizmogidas.BuildConfig;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.Models.TypeModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.Filter;

import java.util.ArrayList;
import java.util.List;

public class PoisViewModel extends AndroidViewModel {

    public final MutableLiveData<List<Filter>> filtersLiveData = new MutableLiveData<>();
    /**
     * Null until the first loadFilters. clearFilters iterates it, so loadFilters must run first.
     */
    private List<Filter> filters;

    public PoisViewModel(@NonNull Application application) {
        super(application);
    }

    // Builds a filter for each POI category the first time; later calls keep their enabled states.
    public void loadFilters() {
        if (filters == null) {
            filters = new ArrayList<>();
            for (TypeModel type : TypeModel.fromStringArray(BuildConfig.POI_TYPES, false)) {
                filters.add(new Filter(type.name, type.selected, type.name, null));
            }
        }
        updateFilteredList();
    }

    public void updateFilteredList() {
        // Republishes the same list object. setValue dispatches to active observers even when the
        // reference is unchanged, and it must be called on the main thread.
        filtersLiveData.setValue(filters);
    }

    public void clearFilters() {
        for (Filter filter : filters) {
            // Disables the Filter objects themselves, so any list reference already held by an
            // observer or adapter sees the change.
            filter.setEnabled(false);
        }
        updateFilteredList();
    }
}
