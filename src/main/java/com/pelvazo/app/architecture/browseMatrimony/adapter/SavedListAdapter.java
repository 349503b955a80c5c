/*
 * Lists saved browse entries, one row each, showing "Category - SubCategory". One listener object
 * serves two actions: a tap on the name goes to urlClicked and a tap on the delete icon goes to
 * clickedMenuGrid. Each action receives that row's SavedListsData. Rows appear only after
 * setCategoryList supplies them.
 */
package com.pelvazo.app.architecture.browseMatrimony.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;
import com.pelvazo.app.architecture.browseMatrimony.models.SavedListsData;

import java.util.ArrayList;
import java.util.List;

/** The member's saved browse links: a tap runs the link, the delete icon removes it. */
public class SavedListAdapter extends RecyclerView.Adapter<SavedListAdapter.ViewHolder> {

    public interface OptionMenuClickedGrid {
        void clickedMenuGrid(SavedListsData data);
    }

    public interface SaveUrlClicked {
        void urlClicked(SavedListsData savedListsData);
    }

    private final Context context;
    private final OptionMenuClickedGrid deleteListener;
    private final SaveUrlClicked urlListener;
    private List<SavedListsData> savedLists = new ArrayList<>();

    /**
     * The type bound makes the caller pass one object that implements both interfaces, so a single
     * Activity or Fragment receives both the opening and the deleting of rows.
     */
    public <T extends OptionMenuClickedGrid & SaveUrlClicked> SavedListAdapter(Context context, T listener) {
        this.context = context;
        this.deleteListener = listener;
        this.urlListener = listener;
    }

    public void setCategoryList(List<SavedListsData> savedLists) {
        // Holds the caller's list itself and redraws all rows. Removing a deleted entry from that
        // list shows only after another notify; a null list makes getItemCount throw.
        this.savedLists = savedLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.saved_links_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SavedListsData data = savedLists.get(position);
        // String concatenation turns a missing field into the word null; for example, a null
        // SubCategory shows as "Category - null".
        holder.savedName.setText(data.Category + " - " + data.SubCategory);
        holder.savedName.setOnClickListener(v -> urlListener.urlClicked(data));
        // Both lambdas capture the bound data, so after recycling they act on the row currently
        // shown.
        holder.delete.setOnClickListener(v -> deleteListener.clickedMenuGrid(data));
    }

    @Override
    public int getItemCount() {
        return savedLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView savedName;
        final ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            savedName = itemView.findViewById(R.id.savedName);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
