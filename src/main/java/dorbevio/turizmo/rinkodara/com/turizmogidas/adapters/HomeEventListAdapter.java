/*
 * Shows each EventModel as a text row with its title through TextListAdapter. The list passed in
 * is stored by reference, so later changes need a notify call.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.adapters;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.EventModel;

import java.util.List;

public class HomeEventListAdapter extends TextListAdapter<EventModel> {

    public HomeEventListAdapter(Context context, List<EventModel> events) {
        super(events);
    }

    @Override
    protected String getText(EventModel event) {
        return event.title;
    }
}
