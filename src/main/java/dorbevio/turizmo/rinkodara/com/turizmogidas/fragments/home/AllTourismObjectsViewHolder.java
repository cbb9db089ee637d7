/*
 * Looks up, once per inflated home view, the blocks, lists and progress indicators the home screen
 * shows or hides, so callers reach them through fields instead of repeated findViewById calls. The
 * audio guide list and its progress indicator are bound to the rv_routes and routes_progress
 * views. Any id missing from the layout leaves its field null.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.fragments.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;

public class AllTourismObjectsViewHolder {
    final ViewGroup moletaiBlock;
    final View routesBlock;
    final RecyclerView audioGuidesRecyclerView;
    final View audioGuideProgress;
    final RecyclerView eventsRecyclerView;
    final View eventsProgress;
    final RecyclerView newsRecyclerView;
    final View newsProgress;

    public AllTourismObjectsViewHolder(View view) {
        moletaiBlock = view.findViewById(R.id.block_moletai_ar);
        routesBlock = view.findViewById(R.id.block_routes);
        audioGuidesRecyclerView = view.findViewById(R.id.rv_routes);
        audioGuideProgress = view.findViewById(R.id.routes_progress);
        eventsRecyclerView = view.findViewById(R.id.rv_events);
        eventsProgress = view.findViewById(R.id.events_progress);
        newsRecyclerView = view.findViewById(R.id.rv_news);
        newsProgress = view.findViewById(R.id.news_progress);
    }
}
