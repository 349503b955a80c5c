/*
 * Lists working-place entries as single rows of names and reports the tapped row's id and name to
 * the screen that created the adapter. The constructor casts the context to WorkCountry_Clicked,
 * so the screen must implement that interface. The list is kept by reference; the caller edits it
 * and then calls updateList so the rows are bound again.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class Work_State_Country_Place_Adapter extends RecyclerView.Adapter<Work_State_Country_Place_Adapter.ViewHolder> {
    Context context;
    ArrayList<WorkingCountry_state_Pojo> denomination_pojoArrayList;
    WorkCountry_Clicked denomination_clicked;

    /**
     * Implemented by the hosting context; it receives the id and display name of the tapped entry.
     */
    public interface WorkCountry_Clicked {
        void WorkCountry_Clicked(String id, String name);
    }

    public Work_State_Country_Place_Adapter(Context context, ArrayList<WorkingCountry_state_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // This throws a ClassCastException if the context does not implement WorkCountry_Clicked.
        this.denomination_clicked = (WorkCountry_Clicked) context;
    }

    /**
     * Rebinds all rows with no diffing, so the shared list must be updated before this is called.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the denomination row layout, so each name is shown in tv_denominationName.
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // The position is read when the tap happens, so the id and name sent come from the
            // entry the list holds at that index now.
            Work_State_Country_Place_Adapter.this.denomination_clicked.WorkCountry_Clicked(Work_State_Country_Place_Adapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getId(), Work_State_Country_Place_Adapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }
}
