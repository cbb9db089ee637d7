/*
 * Lists POI category names as text rows through TextListAdapter. The list is stored as given, so
 * later changes to it need a notify call to show.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.adapters;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.Models.TypeModel;
import dorbevio.turizmo.rinkodara.com.turizmogidas.adapters.TextListAdapter;

import java.util.List;

public class HomeTypeListAdapter extends TextListAdapter<TypeModel> {

    public HomeTypeListAdapter(List<TypeModel> types, Context context) {
        super(types);
    }

    @Override
    protected String getText(TypeModel type) {
        return type.name;
    }
}
