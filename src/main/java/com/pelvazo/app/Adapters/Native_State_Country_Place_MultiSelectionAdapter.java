/*
 * Shows places as checkboxes and reports taps to the hosting context. A checkbox tap sends the new
 * checked state and the position to an optional ischeckedSet listener, and adds the item to or
 * removes it from a map keyed by id. A tap elsewhere on the row sends the item's id and name
 * instead. The checked state shown comes from each item's isCheck flag, which this adapter reads
 * but never sets.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Native_State_Country_Place_MultiSelectionAdapter extends RecyclerView.Adapter<Native_State_Country_Place_MultiSelectionAdapter.ViewHolder> {
    Context context;
    ArrayList<NativePlace_Pojo> denomination_pojoArrayList;
    HashMap<String, NativePlace_Pojo> integerSearchmother_tongueHashMap = new HashMap<>();
    NativeCountry_Clicked_Multiple denomination_clicked;
    ischeckedSet ischeckedSet;

    /**
     * The context must implement NativeCountry_Clicked_Multiple, or the cast throws
     * ClassCastException. ischeckedSet is used only if the context also implements it.
     */
    public Native_State_Country_Place_MultiSelectionAdapter(Context context, ArrayList<NativePlace_Pojo> denomination_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.denomination_clicked = (NativeCountry_Clicked_Multiple) context;
        if (context instanceof ischeckedSet) {
            this.ischeckedSet = (ischeckedSet) context;
        }
    }


    public void updateList()
    {
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_multi_selection_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NativePlace_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        holder.cb_select.setText(denomination_pojo.getName());

        if (denomination_pojo.isCheck())
        {
            holder.cb_select.setChecked(true);
        }
        else
        {
            holder.cb_select.setChecked(false);
        }
        // The toggle direction is taken from isCheck(), not from the checkbox, so it follows
        // whatever the ischeckedSet listener does to the item. The map holds items ticked here and
        // drops them when unticked. Because it is keyed by id, two items sharing an id occupy one
        // entry.
        holder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!denomination_pojo.isCheck()) {
                    holder.cb_select.setChecked(true);
                    if (ischeckedSet != null) {
                        ischeckedSet.ischeckedSet(true, position);
                    }
                    integerSearchmother_tongueHashMap.put(denomination_pojo.getId(), denomination_pojo);
                } else {
                    holder.cb_select.setChecked(false);
                    if (ischeckedSet != null) {
                        ischeckedSet.ischeckedSet(false, position);
                    }
                    integerSearchmother_tongueHashMap.remove(denomination_pojo.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox cb_select;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_select = itemView.findViewById(R.id.cb_select);
        }

        /**
         * Rows no longer in the adapter report NO_POSITION and are ignored. Otherwise the item's
         * id goes in the first argument, which the interface names position.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            denomination_clicked.NativeCountry_Clicked_Multiple(denomination_pojoArrayList.get(position).getId(), denomination_pojoArrayList.get(position).getName());

        }
    }

    /**
     * Returns the map built by checkbox taps. It starts empty because the constructor adds nothing
     * to it.
     */
    public HashMap getMTArrayList() {
        return integerSearchmother_tongueHashMap;
    }

    public interface NativeCountry_Clicked_Multiple {
        void NativeCountry_Clicked_Multiple(String position, String name);
    }

    public interface ischeckedSet {
        void ischeckedSet(boolean flag, int position);
    }


}
