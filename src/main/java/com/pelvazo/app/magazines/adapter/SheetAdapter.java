/*
 * Shows a single-choice list of filter options, each with a radio button, and narrows the rows
 * shown when a search supplies a sublist. The selection lives on the FilterItem objects
 * themselves. The caller reads the choice back by scanning getLists for checked items after the
 * user taps.
 */
package com.pelvazo.app.magazines.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;
import com.pelvazo.app.magazines.model.FilterItem;

import java.util.List;

public class SheetAdapter extends RecyclerView.Adapter<SheetAdapter.ViewHolder> {

    /**
     * Rows currently displayed; updateList replaces them with a filtered sublist.
     */
    private List<FilterItem> lists;
    /**
     * The list given at construction, kept so a selection can reset every option even while a
     * search hides some of them. Until updateList runs, it is the same object as lists.
     */
    private final List<FilterItem> allLists;

    /**
     * Returns the displayed list, so a checked item hidden by the current search is not in it.
     */
    public List<FilterItem> getLists() {
        return lists;
    }

    public SheetAdapter(List<FilterItem> lists) {
        this.lists = lists;
        this.allLists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Swaps the shown rows and redraws them all; allLists is left as it was.
     */
    public void updateList(List<FilterItem> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item;
        AppCompatRadioButton radioButton;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            radioButton = itemView.findViewById(R.id.checkBox);
        }

        /**
         * Text and checked state are written on every bind so a recycled row does not keep a
         * previous item's state.
         */
        void bind(FilterItem filterItem) {
            Log.e("ada", filterItem.text + "bind: " + filterItem.isChecked);
            item.setText(filterItem.text);
            radioButton.setChecked(filterItem.isChecked);
            // Tapping either the text or the radio button selects this item. Every other item in
            // the original list is unchecked, and equals() decides which item stays
            // checked.
            item.setOnClickListener(v -> {
                radioButton.setChecked(true);
                // The original list is walked, so items hidden by the search filter are unchecked
                // too.
                for (FilterItem filterItem1 : allLists) {
                    filterItem1.isChecked = filterItem1.equals(filterItem);
                }
                // Posting defers the full refresh until this click handler has returned, and the
                // refresh redraws the radio buttons of the items that are now unchecked.
                item.post(SheetAdapter.this::notifyDataSetChanged);
            });
            // Same selection logic as the text tap, for taps that land on the radio button itself.
            radioButton.setOnClickListener(v -> {
                radioButton.setChecked(true);
                for (FilterItem filterItem1 : allLists) {
                    filterItem1.isChecked = filterItem1.equals(filterItem);

                }
                item.post(SheetAdapter.this::notifyDataSetChanged);

            });
        }
    }
}
