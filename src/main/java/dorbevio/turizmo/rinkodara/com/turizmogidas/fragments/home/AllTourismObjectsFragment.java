/*
 * Builds the home screen. It is a block layout whose sections are shown or hidden in code, with a
 * horizontal list of popular routes from the local route store and a vertical list of
 * point-of-interest categories taken from build configuration. onAttach keeps the context that the
 * loaders and click handlers use. onCreateView creates the view holder and sets visibilities, and
 * onViewCreated then fills the two lists. Two blocks are clickable and open other activities, and
 * further loaders read events or news from Firestore or inflate extra layouts into the view
 * holder's containers.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorbevio.turizmo.rinkodara.com.turizmogidas.BuildConfig;
import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.NotRelatedToUserRoutesRemover;
import dorbevio.turizmo.rinkodara.com.turizmogidas.R;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.Models.TypeModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.adapters.HomeTypeListAdapter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.adapters.HomeEventListAdapter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.adapters.HomeNewsListAdapter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.adapters.HomeRouteListAdapter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.apis.FirestoreHandler;
import dorbevio.turizmo.rinkodara.com.turizmogidas.db.RouteDao;
import dorbevio.turizmo.rinkodara.com.turizmogidas.utils.FlavorConfig;
import dorbevio.turizmo.rinkodara.com.turizmogidas.utils.Utils;

import java.util.List;

public class AllTourismObjectsFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and used for adapters, layout managers, inflaters and intents, so those
     * calls depend on the fragment being attached.
     */
    private Context context;
    private AllTourismObjectsViewHolder viewHolder;

    public AllTourismObjectsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_tourism_objects, container, false);
        viewHolder = new AllTourismObjectsViewHolder(view);
        // Must run after the view holder is created, because it hides a block reached through
        // viewHolder.
        setBlocksVisibilities(view);
        view.findViewById(R.id.block_moletai_ar).setOnClickListener(this);
        view.findViewById(R.id.block_audioplayer).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists are filled synchronously here, once each time the view is created.
        loadRoutes();
        loadPoiCats(view);
    }

    @Override
    public void onClick(View view) {
        // Only the two block ids registered in onCreateView are handled; any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.block_moletai_ar:
                onMoletaiArClicked();
                break;
            case R.id.block_audioplayer:
                onAudioplayerClick();
                break;
        }
    }

    private void loadEvents() {
        // Requests eight events, sorts them by date in the callback before binding, and only then
        // hides the progress indicator, so the spinner stays up until Firestore answers.
        FirestoreHandler.getEventList(8, eventListModel -> {
            eventListModel.sortByDate();
            HomeEventListAdapter homeEventListAdapter = new HomeEventListAdapter(context, eventListModel.getList());
            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.eventsRecyclerView.setLayoutManager(llm);
            viewHolder.eventsRecyclerView.setAdapter(homeEventListAdapter);
            viewHolder.eventsProgress.setVisibility(View.GONE);
        });
    }

    private void loadNews() {
        // Ten news items go into a vertical list, and the progress indicator is hidden once they
        // arrive.
        FirestoreHandler.getNewsList(10, models -> {
            HomeNewsListAdapter homeNewsListAdapter = new HomeNewsListAdapter(context, models);
            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            viewHolder.newsRecyclerView.setLayoutManager(llm);
            viewHolder.newsRecyclerView.setAdapter(homeNewsListAdapter);
            viewHolder.newsProgress.setVisibility(View.GONE);
        });
    }

    private void loadRoutes() {
        viewHolder.routesBlock.setVisibility(Utils.yesOrGone(true));

        RouteDao routeDao = new RouteDao();
        HomeRouteListAdapter homeRouteListAdapter = new HomeRouteListAdapter(context);
        // Asks the local route DAO for five routes in server order; the call returns the list
        // directly, with no callback.
        List<RouteModel> popularRoutes = routeDao.getOrderedByServer(5);

        // Called for its effect on popularRoutes, which is then handed to the adapter. The false
        // flag is passed as is.
        new NotRelatedToUserRoutesRemover().remove(popularRoutes, false);

        homeRouteListAdapter.setDataList(popularRoutes);

        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.audioGuidesRecyclerView.setLayoutManager(llm);
        viewHolder.audioGuidesRecyclerView.setAdapter(homeRouteListAdapter);
        // The progress indicator can be hidden right after binding because the route data came
        // from a synchronous read.
        viewHolder.audioGuideProgress.setVisibility(View.GONE);
    }

    private void loadPoiCats(View v) {
        // The categories come from the POI_TYPES build constant, not from the network, so they are
        // fixed for each build.
        List<TypeModel> poiCats = TypeModel.fromStringArray(BuildConfig.POI_TYPES, true);
        HomeTypeListAdapter homeCatAdapter = new HomeTypeListAdapter(poiCats, context);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        RecyclerView rv = v.findViewById(R.id.rv_types);
        // A fixed size lets the RecyclerView skip relaying itself out when the adapter contents
        // change.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);
        rv.setAdapter(homeCatAdapter);
    }

    private void setBlocksVisibilities(View view) {
        // Visible layouts
        view.findViewById(R.id.block_home_about).setVisibility(Utils.yesOrGone(true));
        view.findViewById(R.id.block_routes).setVisibility(Utils.yesOrGone(true));
        view.findViewById(R.id.block_vr).setVisibility(Utils.yesOrGone(true));
        view.findViewById(R.id.rv_types).setVisibility(Utils.yesOrGone(true));

        // Invisible layouts
        viewHolder.moletaiBlock.setVisibility(Utils.yesOrGone(false));

        view.findViewById(R.id.block_audioplayer).setVisibility(Utils.yesOrGone(false));

        view.findViewById(R.id.block_poi_map).setVisibility(Utils.yesOrGone(false));
        view.findViewById(R.id.block_mytrips).setVisibility(Utils.yesOrGone(false));
        view.findViewById(R.id.block_citizen_card).setVisibility(Utils.yesOrGone(false));
        view.findViewById(R.id.block_events).setVisibility(Utils.yesOrGone(false));
        view.findViewById(R.id.block_news).setVisibility(Utils.yesOrGone(false));
        view.findViewById(R.id.block_games).setVisibility(Utils.yesOrGone(false));
        view.findViewById(R.id.block_individual_routes).setVisibility(Utils.yesOrGone(false));
    }

    private void loadMoletaiAR() {
        // Because attachToRoot is true, the AR layout is added straight into the view holder's
        // block container.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fragment_homepage_moletaiar, viewHolder.moletaiBlock, true);
    }

    private void loadAudioAPI(View v) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout id is chosen by FlavorConfig and inflated directly into the audio player
        // block of the given view.
        inflater.inflate(FlavorConfig.getAudioApiView(), v.findViewById(R.id.block_audioplayer), true);
    }

    private void onMoletaiArClicked() {
        try {
            // The activity class is looked up by name at runtime. When it is absent, the exception
            // is printed and nothing opens.
            Intent intent = new Intent(context, Class.forName("com.infomoletai.PageMoletaiAr"));
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onAudioplayerClick() {
        // The target activity class comes from FlavorConfig and is not named here.
        Intent i = new Intent(context, FlavorConfig.getAudioHardwareActivity());
        startActivity(i);
    }

}
