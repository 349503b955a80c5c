/*
 * Shows a list of native place records by name and reports the tapped record's id and name to the
 * host Context. The host must implement NativeCountry_Clicked, or the constructor's cast throws.
 * The list is held by reference, so callers change it in place and then call updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class Native_State_Country_Place_Adapter extends RecyclerView.Adapter<Native_State_Country_Place_Adapter.ViewHolder> {


    Context context;
    NativeCountry_Clicked denomination_clicked;
    ArrayList<NativePlace_Pojo> denomination_pojoArrayList;

    public Native_State_Country_Place_Adapter(Context context, ArrayList<NativePlace_Pojo> searchList_pojoArrayList) {

        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // Throws ClassCastException at construction if the Context does not implement
        // NativeCountry_Clicked.
        denomination_clicked = (NativeCountry_Clicked) context;
    }

    /**
     * Redraws every row, because the adapter does not track which entries of the shared list
     * changed.
     */
    public void updateList() {

        notifyDataSetChanged();


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NativePlace_Pojo searchListPojo = denomination_pojoArrayList.get(position);
        holder.tv_denominationName.setText(searchListPojo.getName());


    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the tap target, not just the name text.
            itemView.setOnClickListener(this);
            tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        @Override
        public void onClick(View v) {
            // The record is looked up at tap time by the holder's current position.
            denomination_clicked.NativeCountry_Clicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(),denomination_pojoArrayList.get(getAdapterPosition()).getName());

        }
    }

    public interface NativeCountry_Clicked {
        void NativeCountry_Clicked(String id,String name);
    }


}
