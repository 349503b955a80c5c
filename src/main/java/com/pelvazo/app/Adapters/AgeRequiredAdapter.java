/*
 * Lists AgeRequiredPojo ages as plain text rows and, on a tap, hands the chosen age to the hosting
 * EditRequirementsActivity together with the from_to string given at construction, so one adapter
 * class can serve more than one age picker.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Activities.EditRequirementsActivity;
import com.pelvazo.app.Entities.AgeRequiredPojo;
import com.pelvazo.app.R;

import java.util.List;

public class AgeRequiredAdapter extends RecyclerView.Adapter<AgeRequiredAdapter.MyViewHolder> {
    Context context;
    List<AgeRequiredPojo> age_arrayList;
    /**
     * Never read by the adapter itself; it is passed unchanged to setFromAge on every tap.
     */
    String from_to;

    public void updateList() {
        notifyDataSetChanged();
    }

    public AgeRequiredAdapter(Context context, List<AgeRequiredPojo> list, String from_to) {
        this.context = context;
        this.age_arrayList = list;
        this.from_to = from_to;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_denominationName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        AgeRequiredPojo pojo = age_arrayList.get(position);
        // The empty-string prefix turns the age into text, so setText always receives a string.
        holder.tv_denominationName.setText("" + pojo.getAge());

        // The listener is set on each bind and captures that bind's pojo; the cast throws
        // ClassCastException unless the context is an EditRequirementsActivity.
        holder.tv_denominationName.setOnClickListener(view -> ((EditRequirementsActivity) context).setFromAge(pojo.getAge(), from_to));
    }

    @Override
    public int getItemCount() {
        return age_arrayList.size();
    }


}
