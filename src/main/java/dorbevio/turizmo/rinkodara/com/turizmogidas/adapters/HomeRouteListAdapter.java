/*
 * Route name list whose data arrives after construction through setDataList.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.adapters;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.RouteModel;

import java.util.List;

public class HomeRouteListAdapter extends TextListAdapter<RouteModel> {

    public HomeRouteListAdapter(Context context) {
        // Starts with no list; getItemCount reports 0 until setDataList is called.
        super(null);
    }

    public void setDataList(List<RouteModel> dataList) {
        this.dataList = dataList;
        // Full refresh, since the new list may differ from the old one in size and order.
        notifyDataSetChanged();
    }

    @Override
    protected String getText(RouteModel route) {
        return route.name;
    }
}
