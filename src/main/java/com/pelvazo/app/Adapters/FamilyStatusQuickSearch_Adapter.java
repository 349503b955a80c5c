/*
 * A multi-select checkbox list of family-status values whose first entry may be an "Any" choice.
 * The constructor selects items whose names match a comma-separated preset string. Each bind keeps
 * "Any" checked exactly when no other item is selected. Checkbox taps do not change items
 * directly; they report each wanted change to the host context through IscheckedSetFamilyStatus,
 * then collapse the selection back to index 0 alone if every specific item ends up selected.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FamilyStatusQuickSearch_Adapter extends RecyclerView.Adapter<FamilyStatusQuickSearch_Adapter.ViewHolder> {

    HashMap<String, FamilyStatus_Pojo> integerDenominationHashMap = new HashMap<>();
    boolean selectAll = true;
    Context context;
    String denoStr = "";
    String arr[];
    ArrayList<String> names = new ArrayList<>();
    ArrayList<FamilyStatus_Pojo> FamilyStatus_PojoArrayList;
    FamilyStatucClick denominationClick;
    IscheckedSetFamilyStatus ischeckedSet;

    /**
     * The context must implement both callback interfaces, or the casts throw. The preset is split
     * on commas and each part is matched trimmed and case-insensitively, so "a, B" selects items
     * named "A" and "b". A string without a comma is treated as one name.
     */
    public FamilyStatusQuickSearch_Adapter(Context context, ArrayList<FamilyStatus_Pojo> searchList_pojoArrayList, String denomNamestr) {
        this.context = context;
        this.FamilyStatus_PojoArrayList = searchList_pojoArrayList;
        denominationClick = (FamilyStatucClick) context;
        ischeckedSet = (IscheckedSetFamilyStatus) context;
        this.denoStr = denomNamestr;


        if (denoStr.trim().contains(",")) {
            arr = denoStr.split(",");

            for (String string : arr) {
                names.add(string);
            }

        } else {
            names.add(denoStr);
        }

        for (int index = 0; index < FamilyStatus_PojoArrayList.size(); index++) {
            for (int indices = 0; indices < names.size(); indices++) {
                FamilyStatus_Pojo profile = FamilyStatus_PojoArrayList.get(index);
                String prf = profile.getName().trim();
                String inputseacrh = names.get(indices).trim();
                if (prf.equalsIgnoreCase(inputseacrh)) {

                    profile.setSelected(true);
                }
            }
        }
    }

    public void updateList() {
        notifyDataSetChanged();

    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees the selection flags set here.
     */
    public ArrayList arrayListDenomination() {
        return FamilyStatus_PojoArrayList;
    }

    @Override
    public FamilyStatusQuickSearch_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        FamilyStatusQuickSearch_Adapter.ViewHolder viewHolder = new FamilyStatusQuickSearch_Adapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Holds the result of the all-selected check from the most recent click.
     */
    private boolean cb_status = false;

    @Override
    public void onBindViewHolder(final FamilyStatusQuickSearch_Adapter.ViewHolder holder, final int position) {
        final FamilyStatus_Pojo profil = FamilyStatus_PojoArrayList.get(position);
        holder.cb_Name.setText(profil.getName());
        int count = 0;

        // Counts selected items from index 1, leaving out the Any slot. With none selected,
        // selectAll becomes true, and an item at index 0 named "Any" is switched on; otherwise it
        // is switched off. Index 0 is read unconditionally, so the list must not be empty.
        for (int i = 1; i < FamilyStatus_PojoArrayList.size(); i++) {
            boolean isselect = FamilyStatus_PojoArrayList.get(i).isSelected();
            if (isselect) {
                count++;
            }
        }

        selectAll = count <= 0;

        if (FamilyStatus_PojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
            FamilyStatus_PojoArrayList.get(0).setSelected(selectAll);
        }

        holder.cb_Name.setChecked(profil.isSelected());
        // Uses the position captured at bind time. For a specific item it always clears index 0
        // and then asks for the opposite of the item's current flag. For index 0 it either clears
        // it, or sets it and clears every other item.
        holder.cb_Name.setOnClickListener(view -> {
            if (position != 0) {
                if (profil.isSelected()) {
                    selectAll = false;
                    ischeckedSet.ischeckedSetfamilyStatus(false, 0);
                    ischeckedSet.ischeckedSetfamilyStatus(selectAll, position);

                } else {
                    selectAll = false;
                    ischeckedSet.ischeckedSetfamilyStatus(false, 0);
                    ischeckedSet.ischeckedSetfamilyStatus(true, position);
                }
            } else {
                if (profil.isSelected()) {
                    selectAll = false;
                    ischeckedSet.ischeckedSetfamilyStatus(false, 0);
                } else {
                    selectAll = true;
                    ischeckedSet.ischeckedSetfamilyStatus(true, 0);
                    for (int i = 1; i < FamilyStatus_PojoArrayList.size(); i++) {
                        ischeckedSet.ischeckedSetfamilyStatus(false, i);
                    }
                    Log.d("selected", "" + profil.isSelected());
                }
            }

            // Runs after the callbacks, so it sees the flags as they left them. If the last
            // unticked item of 3 specific items is ticked, all of indexes 1 to 3 are selected, and
            // the list is reset so that only index 0 stays selected.
            boolean b = getStatus();
            cb_status = b;
            if (cb_status) {
                for (int index = 0; index < FamilyStatus_PojoArrayList.size(); index++) {
                    FamilyStatus_PojoArrayList.get(index).setSelected(index == 0);
                }
            }
        });

    }

    /**
     * Returns true only when the list has at least two items and every item after index 0 is
     * selected. With 0 or 1 items the loop never runs and the result is false.
     */
    private boolean getStatus() {
        boolean status = false;
        for (int i = 1; i < FamilyStatus_PojoArrayList.size(); i++) {
            status = FamilyStatus_PojoArrayList.get(i).isSelected();
            if (!status) {
                return false;
            }
        }
        return status;
    }

    @Override
    public int getItemCount() {
        return FamilyStatus_PojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);

        }

        @Override
        public void onClick(View v) {

        }
    }

    public interface FamilyStatucClick {
        public void familyStatusClick(int position, boolean isChecked);
    }

    /**
     * Receives one call per flag change, with the wanted state and the item index; index 0 is the
     * Any slot.
     */
    public interface IscheckedSetFamilyStatus {
        public void ischeckedSetfamilyStatus(boolean isselect, int position);
    }

}
