/*
 * Lists occupation categories by name in a RecyclerView. When a row is tapped, it hands that
 * category's id and name to the hosting context through OccupationCategory_Clicked. The caller's
 * list is held by reference, so the host edits it and calls updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class OccupationCategory_Adapter extends RecyclerView.Adapter<OccupationCategory_Adapter.ViewHolder> {

    Context context;
    OccupationCategory_Clicked denomination_clicked;
    ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList;

    public OccupationCategory_Adapter(Context context, ArrayList<OccupationCategory_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // The context must implement OccupationCategory_Clicked, or this cast throws a
        // ClassCastException when the adapter is built.
        this.denomination_clicked = (OccupationCategory_Adapter.OccupationCategory_Clicked) context;
    }

    /**
     * Redraws all rows after the caller changes the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public OccupationCategory_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_adapter, parent, false);
        return new OccupationCategory_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OccupationCategory_Adapter.ViewHolder holder, int position) {
        OccupationCategory_Pojo currentItem = denomination_pojoArrayList.get(position);

        holder.tv_denominationName.setText(currentItem.getName());


    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Implemented by the host; receives the id and name of the tapped row.
     */
    public interface OccupationCategory_Clicked {
        void occupationclicked(String id, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        @Override
        public void onClick(View v) {
            // The row is looked up by its adapter position at tap time, so the id and name sent
            // are those of the row currently shown.
            denomination_clicked.occupationclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }
}
