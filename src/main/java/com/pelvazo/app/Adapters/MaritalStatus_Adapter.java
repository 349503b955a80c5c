/*
 * Shows marital-status entries as a list of rows, each with one text label, and hands a tapped
 * row's id and name back to the hosting context. The constructor casts the context to
 * Marital_Clicked, so the context passed in must implement that interface or construction throws a
 * ClassCastException. The list is kept by reference, so callers change it in place and then call
 * updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class MaritalStatus_Adapter extends RecyclerView.Adapter<MaritalStatus_Adapter.ViewHolder> {
    Context context;
    ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList;

    public interface Marital_Clicked {
        void maritialclicked(String id, String status);
    }

    Marital_Clicked denomination_clicked;

    public MaritalStatus_Adapter(Context context, ArrayList<MaritalStatus_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        denomination_clicked = (Marital_Clicked) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the denomination row layout; only its name TextView is filled for marital
        // statuses.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MaritalStatus_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        holder.tv_denominationName.setText(denomination_pojo.getName());

    }



    // Total Size of the list
    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView tv_denominationName;

        // Constructor
        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, not only the label.
            itemView.setOnClickListener(this);


            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it matches the row's current place in the
            // list; the entry's name is sent as the status argument.
            denomination_clicked.maritialclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }

    public void updateList() {

        // Rebinds every row rather than individual items, so it suits any in-place change to the
        // shared list.
        notifyDataSetChanged();


    }
}
