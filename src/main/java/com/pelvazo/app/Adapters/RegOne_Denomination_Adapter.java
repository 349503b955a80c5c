/*
 * Lists denomination names and reports the tapped row's id and name through the nested
 * Denomination_Clicked callback. The context supplies that callback and must implement it. The
 * adapter shares the caller's list, so changes to that list appear after updateList.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class RegOne_Denomination_Adapter extends RecyclerView.Adapter<RegOne_Denomination_Adapter.ViewHolder> {
    Context context;
    ArrayList<Denomination_Pojo> denomination_pojoArrayList;
    Denomination_Clicked denomination_clicked;

    public RegOne_Denomination_Adapter(Context context, ArrayList<Denomination_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // Throws ClassCastException here if the context does not implement Denomination_Clicked.
        denomination_clicked = (Denomination_Clicked) context;

    }

    /**
     * Call after editing the shared list; it rebinds every row.
     */
    public void updateList()
    {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       Denomination_Pojo denominationPojo=denomination_pojoArrayList.get(position);
       holder.tv_denominationName.setText(denominationPojo.getName());

    }


    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, not just the text.
            itemView.setOnClickListener(this);
            tv_denominationName=(TextView)itemView.findViewById(R.id.tv_denominationName);

        }

        @Override
        public void onClick(View v) {
            // Looks up the item by the adapter position at tap time, so the id and name match the
            // list as it is then, not as it was when the row was bound.
            denomination_clicked.denonimationclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(),denomination_pojoArrayList.get(getAdapterPosition()).getName());

        }
    }

    /**
     * Implemented by the hosting context to receive the chosen denomination's id and name.
     */
    public interface Denomination_Clicked
    {
        void denonimationclicked(String denominationid,String denominationName);
    }
}
