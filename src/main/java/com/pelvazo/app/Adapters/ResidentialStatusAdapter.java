/*
 * Lists residential status names using the denomination row layout, and passes the tapped name to
 * EditPersonalDetailsActivity through setResidentialStatus. The context is cast only when a row is
 * tapped. A host of another type still builds the list but fails with ClassCastException on the
 * first tap.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Activities.EditPersonalDetailsActivity;
import com.pelvazo.app.Entities.ResidentialStatusPojo;
import com.pelvazo.app.R;

import java.util.List;

public class ResidentialStatusAdapter extends RecyclerView.Adapter<ResidentialStatusAdapter.MyViewHolder> {

    Context context;
    List<ResidentialStatusPojo> residential_status_arraylist;


    public ResidentialStatusAdapter(Context context, List<ResidentialStatusPojo> residential_status_arraylist) {
        this.context = context;
        this.residential_status_arraylist = residential_status_arraylist;
    }

    @NonNull
    @Override
    public ResidentialStatusAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the denomination row layout, so the text view keeps the tv_denominationName id.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_adapter, parent, false);
        ResidentialStatusAdapter.MyViewHolder viewHolder = new ResidentialStatusAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ResidentialStatusAdapter.MyViewHolder holder, final int position) {

        ResidentialStatusPojo pojo = residential_status_arraylist.get(position);

        holder.tv_denominationName.setText(pojo.getName());

        // Set again on each bind, replacing the previous listener and capturing this row's pojo.
        // Only the text view responds, and the activity receives the name, not an id.
        holder.tv_denominationName.setOnClickListener(view -> {
            ((EditPersonalDetailsActivity) context).setResidentialStatus(pojo.getName());
        });

    }

    @Override
    public int getItemCount() {
        // One row per status; the list is the caller's own reference, so changes to it show after
        // the adapter is notified.
        return residential_status_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_denominationName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);


        }

    }
}
