/*
 * Lists physical status options by name. When a row is tapped, it sends that option's id and name
 * to the hosting context through Physical_Clicked. The list is held by reference, so the host
 * changes it and then calls updateList.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class PhysicalStatus_Adapter extends RecyclerView.Adapter<PhysicalStatus_Adapter.ViewHolder> {

    Context context;
    Physical_Clicked denomination_clicked;
    ArrayList<PhysicalStatus_Pojo> denomination_pojoArrayList;

    public PhysicalStatus_Adapter(Context context, ArrayList<PhysicalStatus_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // The context must implement Physical_Clicked, otherwise this cast throws a
        // ClassCastException during construction.
        this.denomination_clicked = (PhysicalStatus_Adapter.Physical_Clicked) context;
    }

    /**
     * Redraws every row once the shared list has been changed by the caller.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public PhysicalStatus_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_adapter, parent, false);
        return new PhysicalStatus_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhysicalStatus_Adapter.ViewHolder holder, int position) {
        PhysicalStatus_Pojo currentItem = denomination_pojoArrayList.get(position);

        holder.tv_denominationName.setText(currentItem.getName());


    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Implemented by the host; gets the id and name of the tapped option.
     */
    public interface Physical_Clicked {
        void physicalclicked(String id, String name);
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
            // The item is read at the tap's current adapter position, so the values match the row
            // now on screen.
            denomination_clicked.physicalclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }
}
