/*
 * Shows education category names as rows and sends the id and name of a tapped row to the host
 * screen through educationclicked. It reuses the denomination row layout, so the name goes into
 * tv_denominationName. The list belongs to the caller and is not copied, and updateList redraws
 * all rows after the caller changes it. Building the adapter with a Context that does not
 * implement EducationCategory_Clicked throws ClassCastException.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class EducationCategory_Adapter extends RecyclerView.Adapter<EducationCategory_Adapter.ViewHolder> {

    Context context;
    ArrayList<EducationCategory_Pojo> denomination_pojoArrayList;
    EducationCategory_Clicked denomination_clicked;

    public EducationCategory_Adapter(Context context, ArrayList<EducationCategory_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.denomination_clicked = (EducationCategory_Clicked) context;
    }

    public void updateList() {
        // Refreshes every row, because no particular change is reported.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EducationCategory_Pojo pojo = denomination_pojoArrayList.get(position);
        // Only the category name is shown in the row.
        holder.tv_denominationName.setText(pojo.getName());
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public interface EducationCategory_Clicked {
        void educationclicked(String id, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A tap anywhere on the row reaches this holder's onClick.
            itemView.setOnClickListener(this);

            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so the id and name match whatever entry
            // that position holds in the shared list then.
            denomination_clicked.educationclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }
}
