/*
 * Lists country codes as single rows and reports the tapped row's country id and code to the
 * screen that created the adapter. The constructor casts the context to CountryCode_WhatsApp, so
 * that screen must implement it. The list is held by reference; the caller edits it and calls
 * updateList to bind the rows again.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.CountryCodeCreatedBy_PojoList;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class WhatsAppCountryCodeAdapter extends RecyclerView.Adapter<WhatsAppCountryCodeAdapter.ViewHolder> {
    Context context;
    /**
     * Set once from the context in the constructor; every row click goes to this receiver.
     */
    CountryCode_WhatsApp denomination_clicked;
    ArrayList<CountryCodeCreatedBy_PojoList> denomination_pojoArrayList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView countrynames;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.countrynames = (TextView) itemView.findViewById(R.id.countrynames);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Reads both values at the position current when the tap happens, so they come from
            // the entry the list holds now at that index.
            WhatsAppCountryCodeAdapter.this.denomination_clicked.countryclickedbyWhatsApp(WhatsAppCountryCodeAdapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getCountryId(), WhatsAppCountryCodeAdapter.this.denomination_pojoArrayList.get(getAdapterPosition()).getCountryCode());
        }
    }

    public WhatsAppCountryCodeAdapter(Context context, ArrayList<CountryCodeCreatedBy_PojoList> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // This throws a ClassCastException if the context does not implement CountryCode_WhatsApp.
        this.denomination_clicked = (CountryCode_WhatsApp) context;
    }

    public interface CountryCode_WhatsApp {
        void countryclickedbyWhatsApp(String countryId, String countryCode);
    }

    /**
     * Rebinds every row from the shared list after the caller has changed it.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_countrycode_adapter, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int listPosition) {
        // Logs on every bind, with the list size in the tag and the position in the message, e.g.
        // tag "adapter  12" and message "poss  3".
        Log.e("adapter  " + this.denomination_pojoArrayList.size(), "poss  " + listPosition);
        // The view named countrynames is given the country code, not a country name.
        holder.countrynames.setText(this.denomination_pojoArrayList.get(listPosition).getCountryCode());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.denomination_pojoArrayList.size();
    }
}
