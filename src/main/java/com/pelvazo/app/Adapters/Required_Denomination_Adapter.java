/*
 * Shows denominations as a list of checkboxes whose checked state is stored in each
 * Denomination_Pojo's selected flag. Binding copies the flag to the checkbox, and a per-bind
 * listener copies user changes back. A click on the row outside the checkbox reports that row's id
 * and name to the hosting context through Denomination_Clicked.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class Required_Denomination_Adapter extends RecyclerView.Adapter<Required_Denomination_Adapter.ViewHolder> {
    Context context;
    ArrayList<Denomination_Pojo> denomination_pojoArrayList;
    Denomination_Clicked denomination_clicked;

    public Required_Denomination_Adapter(Context context, ArrayList<Denomination_Pojo> denomination_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;

        // The context must implement Denomination_Clicked, or this cast throws ClassCastException.
        denomination_clicked = (Denomination_Clicked) context;
    }

    public void updateList(){
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.required_denomination_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        // The label and the checked state come from the pojo, whose flag follows the checkbox.
        holder.cb_select.setText(denomination_pojo.getName());
        // The old listener goes first: a recycled holder still carries the lambda of the row it
        // showed before, and setChecked would otherwise write this row's state into that other
        // pojo.
        holder.cb_select.setOnCheckedChangeListener(null);
        holder.cb_select.setChecked(denomination_pojo.isSelected());
        // The lambda captures this position's pojo; binding the holder again replaces it.
        holder.cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> denomination_pojo.setSelected(isChecked));
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox cb_select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            cb_select = (CheckBox) itemView.findViewById(R.id.cb_select);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            int position = getAdapterPosition();
            // Skips clicks that arrive after the holder has lost its position, such as during a
            // full redraw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            denomination_clicked.denonimationclicked(denomination_pojoArrayList.get(position).getId(),denomination_pojoArrayList.get(position).getName());
        }
    }

    public interface Denomination_Clicked {
        void denonimationclicked(String id,String name);
    }
}
