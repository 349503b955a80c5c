/*
 * Shows each country entry's code as one row of a list and reports the tapped row's id and code
 * back to the screen that hosts it. The adapter keeps the caller's list object itself rather than
 * a copy, so the caller changes that list and then calls updateList to redraw it. The click
 * receiver is the Context cast to CountryCode_Clicked, so the constructor throws
 * ClassCastException if the Context does not implement that interface.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.CountryCode_PojoList;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class CountryCode_Adapter extends RecyclerView.Adapter<CountryCode_Adapter.ViewHolder> {

    Context context;
    ArrayList<CountryCode_PojoList> denomination_pojoArrayList;
    CountryCode_Clicked denomination_clicked;

    public CountryCode_Adapter(Context context, ArrayList<CountryCode_PojoList> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.denomination_clicked = (CountryCode_Clicked) context;
    }

    public void updateList() {
        // Redraws every row, since nothing tells RecyclerView which positions changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_countrycode_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryCode_PojoList pojo = denomination_pojoArrayList.get(position);
        // Only the code appears in the row text; the id is passed on only through the click
        // callback.
        holder.countrynames.setText(pojo.getCountryCode());
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public interface CountryCode_Clicked {
        void countryclicked(String countryid,String countrycode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView  countrynames;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder listens on the whole item view, so a tap anywhere on the row counts.
            itemView.setOnClickListener(this);

            countrynames = itemView.findViewById(R.id.countrynames);

        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder that was just removed, or is waiting for a layout pass, reports NO_POSITION
            // (-1); returning here avoids get(-1) throwing IndexOutOfBoundsException.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Id and code are read from the shared list at tap time, so the callback gets whatever
            // that list holds at this position now.
            denomination_clicked.countryclicked(denomination_pojoArrayList.get(position).getCountryId(),denomination_pojoArrayList.get(position).getCountryCode());

        }
    }
}
