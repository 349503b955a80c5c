/*
 * Lists sort-order choices as single rows of names and reports the tapped choice's id and name to
 * the screen that created the adapter. The constructor casts the context to SortOrder_Clicked, so
 * that screen must implement the interface. The list is kept by reference; the caller edits it and
 * then calls updateList so the rows are bound again.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.SortOrderPojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class SortOrder_Adapter extends RecyclerView.Adapter<SortOrder_Adapter.ViewHolder> {
    Context context;
    SortOrder_Clicked denomination_clicked;
    ArrayList<SortOrderPojo> denomination_pojoArrayList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // The position is read when the tap happens, so the id and name come from the entry
            // the shared list holds at that index at that moment.
            SortOrder_Adapter.this.denomination_clicked.Sort_Clicked(SortOrder_Adapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getId(), SortOrder_Adapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }

    public SortOrder_Adapter(Context context, ArrayList<SortOrderPojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // This throws a ClassCastException if the context does not implement SortOrder_Clicked.
        this.denomination_clicked = (SortOrder_Clicked) context;
    }

    public interface SortOrder_Clicked {
        void Sort_Clicked(String id, String name);
    }

    /**
     * Rebinds all rows with no diffing; the list must already hold the new entries.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the denomination-style lists, so the text goes into
        // tv_denominationName.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int listPosition) {
        holder.tv_denominationName.setText(this.denomination_pojoArrayList.get(listPosition).getName());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.denomination_pojoArrayList.size();
    }
}
