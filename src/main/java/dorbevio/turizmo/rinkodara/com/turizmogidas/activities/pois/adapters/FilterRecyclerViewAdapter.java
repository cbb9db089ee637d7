/*
 * Shows a list of Filter rows: title rows as plain text and the rest as checkboxes with optional
 * icons. View types are layout ids, which TextListAdapter inflates as given, so getItemViewType
 * alone picks each row's layout. Checking a box writes the new state straight into that Filter and
 * then tells the optional listener.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.adapters;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;
import dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter.Filter;
import dorbevio.turizmo.rinkodara.com.turizmogidas.adapters.TextListAdapter;

import java.util.List;

public class FilterRecyclerViewAdapter extends TextListAdapter<Filter> {

    public interface OnFilterEnabledStateChangeListener {
        void onFilterEnabledStateChange(Filter filter);
    }

    /**
     * May stay null; clicks still update the Filter, and the notification is simply skipped.
     */
    public OnFilterEnabledStateChangeListener onFilterEnabledStateChangeListener;

    public FilterRecyclerViewAdapter(List<Filter> filters) {
        super(filters);
    }

    @Override
    protected String getText(Filter filter) {
        return filter.getTitle();
    }

    // A filter with a null id and a null type is a title row.
    @Override
    public int getItemViewType(int position) {
        Filter filter = dataList.get(position);
        return filter.getId() == null && filter.getType() == null ? R.layout.item_text : R.layout.item_filter;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only a row whose view is a CheckBox gets a check state, an icon and a click handler;
        // other rows keep just their text.
        if (holder.itemView instanceof CheckBox) {
            Filter filter = dataList.get(position);
            CheckBox check = (CheckBox) holder.itemView;
            check.setChecked(filter.isEnabled());
            // The icon is drawn on the left; an icon id of 0 sets no drawable.
            check.setCompoundDrawablesWithIntrinsicBounds(filter.getIconId(), 0, 0, 0);
            // The handler is set again on every bind because holders are recycled; a handler left
            // from an earlier bind would change the previous position's Filter.
            check.setOnClickListener(v -> {
                // The box has already toggled itself when onClick runs, so isChecked gives the new
                // state.
                filter.setEnabled(check.isChecked());
                if (onFilterEnabledStateChangeListener != null) {
                    onFilterEnabledStateChangeListener.onFilterEnabledStateChange(filter);
                }
            });
        }
    }
}
