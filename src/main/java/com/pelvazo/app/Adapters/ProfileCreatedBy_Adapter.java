/*
 * Lists "profile created by" choices by name. A tapped row's id and name go to the hosting context
 * through Created_Clicked. The adapter keeps the caller's list by reference, so the caller edits
 * it and calls updateList to refresh.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class ProfileCreatedBy_Adapter extends RecyclerView.Adapter<ProfileCreatedBy_Adapter.ViewHolder> {

    Context context;
    Created_Clicked denomination_clicked;
    ArrayList<CreatedBy_Pojo> denomination_pojoArrayList;

    public ProfileCreatedBy_Adapter(Context context, ArrayList<CreatedBy_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // Construction throws a ClassCastException unless the context implements Created_Clicked.
        this.denomination_clicked = (Created_Clicked) context;
    }

    /**
     * Refreshes all rows after the shared list changes.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public ProfileCreatedBy_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_adapter, parent, false);
        return new ProfileCreatedBy_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileCreatedBy_Adapter.ViewHolder holder, int position) {
        CreatedBy_Pojo currentItem = denomination_pojoArrayList.get(position);

        holder.tv_denominationName.setText(currentItem.getName());


    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Implemented by the host; receives the tapped choice's id and name.
     */
    public interface Created_Clicked {
        void createdclicked(String id, String name);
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
            // The choice is fetched at the current adapter position when tapped, so the values
            // sent match the visible row.
            denomination_clicked.createdclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }
}
