/*
 * Shows place entries as single rows of names and reports the tapped row's id and name back to the
 * screen that created the adapter. The constructor casts the given context to
 * ResidingCountry_Clicked, so that context must implement the interface or construction fails with
 * a ClassCastException. The adapter keeps the caller's list by reference rather than copying it.
 * The caller edits that list and then calls updateList so the rows are bound again.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class Residing_State_Country_Place_Adapter extends RecyclerView.Adapter<Residing_State_Country_Place_Adapter.ViewHolder> {
    Context context;
    ResidingCountry_Clicked denomination_clicked;
    ArrayList<ResidingPlace_Pojo> denomination_pojoArrayList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // The position is read when the tap happens, so the id and name sent come from
            // whatever entry the list holds at that index now, not from the entry bound earlier.
            Residing_State_Country_Place_Adapter.this.denomination_clicked.ResidingCountry_Clicked(Residing_State_Country_Place_Adapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getId(), Residing_State_Country_Place_Adapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }

    public Residing_State_Country_Place_Adapter(Context context, ArrayList<ResidingPlace_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // The listener comes from the same context that is passed in for the adapter, so no
        // separate setter exists; a context that does not implement the interface makes this cast
        // throw.
        this.denomination_clicked = (ResidingCountry_Clicked) context;
    }

    public interface ResidingCountry_Clicked {
        void ResidingCountry_Clicked(String id, String name);
    }

    /**
     * Rebinds every row from the shared list with no diffing, so the list must be changed before
     * this is called.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated into the parent without attaching it, as RecyclerView requires, so
        // the layout keeps its params and the recycler adds the row itself.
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
