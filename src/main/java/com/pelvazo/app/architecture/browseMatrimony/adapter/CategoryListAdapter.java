/*
 * Shows the same row layout and click path as the heading adapter, but takes its Context from the
 * listener itself. Each row shows categoryName, and a tap hands that row's Data to the listener.
 * Rows appear only after setCategoryList supplies them.
 */
package com.pelvazo.app.architecture.browseMatrimony.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;

import java.util.ArrayList;
import java.util.List;

/** The sub-categories of one heading; a tap tells the listener. */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    public interface OptionMenuClickedGrid {
        void clickedMenuGrid(Data item);
    }

    private final Context context;
    private final OptionMenuClickedGrid listener;
    private List<Data> categoryList = new ArrayList<>();

    public CategoryListAdapter(OptionMenuClickedGrid listener) {
        // The listener must also be a Context, such as the Activity that implements
        // OptionMenuClickedGrid; any other listener makes this cast throw ClassCastException.
        this.context = (Context) listener;
        this.listener = listener;
    }

    public void setCategoryList(List<Data> categoryList) {
        // Stores the given list without copying it and redraws all rows; passing null makes
        // getItemCount throw.
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_row_category_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data item = categoryList.get(position);
        holder.tvFirstName.setText(item.categoryName);
        // Captures this position's Data, so after recycling the listener receives the row now on
        // screen.
        holder.itemView.setOnClickListener(v -> listener.clickedMenuGrid(item));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFirstName;

        ViewHolder(View itemView) {
            super(itemView);
            tvFirstName = itemView.findViewById(R.id.tvFirstName);
        }
    }
}
