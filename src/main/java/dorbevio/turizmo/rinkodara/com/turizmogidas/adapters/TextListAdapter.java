/*
 * Base RecyclerView adapter that turns each item into one TextView row showing getText(item).
 * Subclasses choose a row's layout by returning its layout id from getItemViewType.
 * onCreateViewHolder inflates whatever id it receives, and binding casts the row to TextView, so
 * every such layout needs a TextView at its root.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;

import java.util.List;

// A row of text an item; the view type is the row's layout.
public abstract class TextListAdapter<T> extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {
    protected List<T> dataList;

    protected TextListAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    protected abstract String getText(T item);

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_text;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false leaves attaching the row to RecyclerView while still applying the
        // parent's layout params.
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getText(dataList.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows nothing instead of
        // failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds only the row view; binding reads holder.itemView directly.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        TextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
