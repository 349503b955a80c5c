/*
 * Lists country codes, one per row, and passes the tapped row's id and code to the hosting screen
 * through countryclickedby. The adapter holds the caller's list object, so after editing that list
 * the caller runs updateList to refresh every row. The Context handed to the constructor must
 * implement CountryCode_ClickedCreatedby, because it is cast to that interface and kept as the
 * only click receiver.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.CountryCodeCreatedBy_PojoList;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class CountryCode_Adapter_profileCreated extends RecyclerView.Adapter<CountryCode_Adapter_profileCreated.ViewHolder> {

    Context context;
    ArrayList<CountryCodeCreatedBy_PojoList> denomination_pojoArrayList;
    CountryCode_ClickedCreatedby denomination_clicked;

    public CountryCode_Adapter_profileCreated(Context context, ArrayList<CountryCodeCreatedBy_PojoList> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.denomination_clicked = (CountryCode_ClickedCreatedby) context;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as CountryCode_Adapter, so both lists look the same.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_countrycode_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryCodeCreatedBy_PojoList pojo = denomination_pojoArrayList.get(position);
        // Each row shows the code text only; the id is passed on only when the row is tapped.
        holder.countrynames.setText(pojo.getCountryCode());
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public interface CountryCode_ClickedCreatedby {
        void countryclickedby(String countryid, String countrycode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView countrynames, countrycode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder is its own listener for taps anywhere on the row.
            itemView.setOnClickListener(this);

            countrynames = itemView.findViewById(R.id.countrynames);

        }

        @Override
        public void onClick(View v) {
            // The position is taken from getAdapterPosition at tap time and looked up twice in the
            // shared list, once for the id and once for the code.
            denomination_clicked.countryclickedby(denomination_pojoArrayList.get(getAdapterPosition()).getCountryId(),denomination_pojoArrayList.get(getAdapterPosition()).getCountryCode());

        }
    }
}
