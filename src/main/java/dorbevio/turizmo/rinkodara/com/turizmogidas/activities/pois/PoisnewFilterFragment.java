/*
 * Shows the point-of-interest filter list and lets the user toggle or clear filters held in a
 * PoisViewModel scoped to the hosting activity. onCreateView gets the view model, installs the
 * toolbar and subscribes to filtersLiveData. onViewCreated then asks the view model to load
 * filters, and the first list it emits becomes the RecyclerView adapter. Toggling a filter makes
 * the view model recompute its filtered list, and any menu action returns to the previous
 * back-stack entry.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.BaseActivity;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.TourismFragment;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.ViewModels.PoisViewModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.ViewModels.PoisViewModelFactory;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.adapters.FilterRecyclerViewAdapter;

public class PoisnewFilterFragment extends TourismFragment {

    private static final String TAG = "PoisnewFilterFragment";

    private BaseActivity mBaseActivity;
    private RecyclerView cat_list;

    private PoisViewModel viewModel;
    private FilterRecyclerViewAdapter catListAdapter;

    public PoisnewFilterFragment() {
    }

    public static PoisnewFilterFragment newInstance() {
        Log.d(TAG, "newInstance()");
        return new PoisnewFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View view = inflater.inflate(R.layout.poi_list_filter_act, container, false);

        // The activity is the view model's owner, so filter state outlives this fragment and is
        // the same instance any other ViewModelProvider call with that activity as owner returns.
        mBaseActivity = (BaseActivity) getActivity();
        if (mBaseActivity != null) {
            PoisViewModelFactory factory = PoisViewModelFactory.getInstance(
                    mBaseActivity.getApplication());
            viewModel = new ViewModelProvider(mBaseActivity, factory).get(PoisViewModel.class);
        }
        // Without this flag the framework never calls onCreateOptionsMenu, so the clear item would
        // not appear.
        setHasOptionsMenu(true);
        // Must come after mBaseActivity is assigned, since setupToolbar installs the toolbar on
        // that activity.
        setupToolbar(view);
        cat_list = view.findViewById(R.id.cat_list);

        cat_list.setLayoutManager(new LinearLayoutManager(getActivity()));



        subscribeToFiltersLiveData();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is already registered in onCreateView when loading starts, so the emitted
        // filters reach subscribeToFiltersLiveData.
        viewModel.loadFilters();
    }


    private void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        mBaseActivity.setSupportActionBar(toolbar);
        mBaseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.d(TAG, "onCreateOptionsMenu()");
        // Drops items added by the activity or other fragments so that only filter_menu's items
        // show.
        menu.clear();
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_clear) {
            clearCategoryFilter();
        }
        // Any item that reaches this method pops the back stack, so the screen also closes right
        // after a clear.
        mBaseActivity.getSupportFragmentManager().popBackStack();
        return super.onOptionsItemSelected(item);
    }


    private void clearCategoryFilter() {
        Log.d(TAG, "clearCategoryFilter()");
        viewModel.clearFilters();
    }

    private void subscribeToFiltersLiveData(){
        // The observer removes itself on its first call, so only the first emitted filter list
        // builds the adapter and later emissions leave the list untouched.
        viewModel.filtersLiveData.observe(getViewLifecycleOwner(), filters -> {
            viewModel.filtersLiveData.removeObservers(getViewLifecycleOwner());
            catListAdapter = new FilterRecyclerViewAdapter(filters);
            // Each enabled-state change makes the view model rebuild its filtered results; the
            // changed filter itself is not passed on.
            catListAdapter.onFilterEnabledStateChangeListener = filter -> viewModel.updateFilteredList();
            // Posting queues setAdapter on the view's message queue, so the adapter is attached on
            // a later UI-thread pass, not inside the LiveData callback.
            cat_list.post(new Runnable() {
                @Override
                public void run() {
                    cat_list.setAdapter(catListAdapter);
                }
            });
        });
    }

}
