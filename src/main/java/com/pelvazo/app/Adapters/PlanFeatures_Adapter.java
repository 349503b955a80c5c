/*
 * Lists the features of a plan, one line of text per PlanFeatures item. Each line reads "name :
 * feature", except in the plan titled exactly "Celestial", where the row at position 1 shows only
 * its feature text.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.architecture.registerPackages.models.PlanFeatures;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class PlanFeatures_Adapter extends RecyclerView.Adapter<PlanFeatures_Adapter.ViewHolder> {
    Context context;
    ArrayList<PlanFeatures> planFeaturesArrayList;
    /**
     * Compared case-sensitively with "Celestial" in onBindViewHolder, so it must not be null by
     * the time rows are bound.
     */
    String packageTitle;
    public PlanFeatures_Adapter(Context context, ArrayList<PlanFeatures> planFeaturesArrayList,String packageTitle) {
        this.context = context;
        this.planFeaturesArrayList = planFeaturesArrayList;
        this.packageTitle = packageTitle;
    }

    /**
     * The adapter holds the caller's list itself, so the caller changes that list and then calls
     * this to redraw every row.
     */
    public void updateList(){
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_planfeautes_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanFeatures denomination_pojo = planFeaturesArrayList.get(position);
        // Example: in "Celestial", an item named "Chat" with feature "Unlimited" shows "Unlimited"
        // at position 1 and "Chat : Unlimited" at any other position.
        if (packageTitle.equals("Celestial")){
            if (position==1){
                holder.tv_denominationName.setText(denomination_pojo.getFeature());
            } else {
                holder.tv_denominationName.setText(denomination_pojo.getName()+" : "+denomination_pojo.getFeature());
            }
        } else {
            holder.tv_denominationName.setText(denomination_pojo.getName()+" : "+denomination_pojo.getFeature());
        }

    }

    @Override
    public int getItemCount() {
        return planFeaturesArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }
}
