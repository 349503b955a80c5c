/*
 * A single-choice list of family-status names. Each row shows only a name. Tapping a row sends
 * that item's id and name to the host context through FamlyStatus_Clicked. The adapter keeps the
 * caller's list, so updateList redraws after the caller changes it.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class FamilyStatus_Adapter extends RecyclerView.Adapter<FamilyStatus_Adapter.ViewHolder> {

    Context context;
    ArrayList<FamilyStatus_Pojo> denomination_pojoArrayList;
    FamlyStatus_Clicked denomination_clicked;

    /**
     * The context must implement FamlyStatus_Clicked, or the cast throws ClassCastException. The
     * list is kept by reference, not copied.
     */
    public FamilyStatus_Adapter(Context context, ArrayList<FamilyStatus_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;

        denomination_clicked = (FamlyStatus_Clicked) context;
    }

    public void updateList() {
        notifyDataSetChanged();

    }

    @Override
    public FamilyStatus_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        FamilyStatus_Adapter.ViewHolder viewHolder = new FamilyStatus_Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FamilyStatus_Adapter.ViewHolder holder, int position) {
        // Only the name is drawn; the id is looked up from the list again when the row is clicked.
        FamilyStatus_Pojo profils = denomination_pojoArrayList.get(position);
        holder.tv_denominationName.setText(profils.getName());

    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        /**
         * Uses getAdapterPosition at click time rather than the bound position, so the id and name
         * come from the row's current place in the list.
         */
        @Override
        public void onClick(View v) {
            denomination_clicked.familyclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());

        }
    }

    /**
     * The second argument receives the item's name, not a position.
     */
    public interface FamlyStatus_Clicked {
        public void familyclicked(String id, String pos);
    }
}
