/*
 * Shows physical status options as checkboxes, where the first entry may be an "Any" choice. The
 * constructor preselects options named in a comma-separated string. Each bind recomputes whether
 * any option past the first is selected; when the first entry is named "Any", it is selected
 * exactly when none are. A checkbox tap reports new states through IscheckedSetPhysicalStatus. If
 * every option past the first ends up selected, the adapter itself resets the choice to the first
 * entry alone.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class PhysicalStatusQuickSearch_Adapter extends RecyclerView.Adapter<PhysicalStatusQuickSearch_Adapter.ViewHolder> {
    Context context;
    PhysicalStatucClick denominationClick;
    ArrayList<PhysicalStatus_Pojo> physicalStatus_pojoArrayList;
    HashMap<String, PhysicalStatus_Pojo> integerDenominationHashMap = new HashMap<>();
    /**
     * True when no option past index 0 is selected; recomputed on every bind and also set by
     * clicks.
     */
    boolean noOtherSelected = true;
    String denoStr = "";
    IscheckedSetPhysicalStatus ischeckedSet;
    ArrayList<String> names = new ArrayList<>();
    String[] arr;
    private boolean cb_status = false;

    /**
     * The context must implement both PhysicalStatucClick and IscheckedSetPhysicalStatus, or the
     * casts below throw a ClassCastException.
     */
    public PhysicalStatusQuickSearch_Adapter(Context context,
                                             ArrayList<PhysicalStatus_Pojo> searchList_pojoArrayList,
                                             String denoStr) {
        this.context = context;
        this.physicalStatus_pojoArrayList = searchList_pojoArrayList;
        this.denominationClick = (PhysicalStatucClick) context;
        this.ischeckedSet = (IscheckedSetPhysicalStatus) context;
        this.denoStr = denoStr;

        // The comma test uses the trimmed string but the split uses the original, so a name can
        // keep surrounding spaces, and the match below trims both sides. For example, "Normal,
        // Physically Challenged" gives "Normal" and " Physically Challenged".
        if (denoStr.trim().contains(",")) {
            arr = denoStr.split(",");

            int lengthtoSplit = arr.length;

            this.names.addAll(Arrays.asList(arr).subList(0, lengthtoSplit));

        } else {
            this.names.add(denoStr);
        }


        // Marks each option whose name equals a listed name, ignoring case and outer spaces;
        // options not listed keep the flag they already had.
        for (int i = 0; i < physicalStatus_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                PhysicalStatus_Pojo checkBox = physicalStatus_pojoArrayList.get(i);
                if (checkBox.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    checkBox.setSelected(true);

                }


            }
        }

    }

    public void updateList() {
        notifyDataSetChanged();
    }

    public HashMap hashMapListDenomination() {
        return this.integerDenominationHashMap;
    }

    /**
     * Returns the list the adapter itself edits, so the caller reads the current selection flags.
     */
    public ArrayList arrayListDenomination() {
        return this.physicalStatus_pojoArrayList;
    }


    @Override
    public PhysicalStatusQuickSearch_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhysicalStatusQuickSearch_Adapter.ViewHolder holder, final int position) {

        PhysicalStatus_Pojo currentItem = physicalStatus_pojoArrayList.get(position);

        holder.cb_Name.setText(currentItem.getName());


        // Counts selected options from index 1 on, leaving out index 0 so "Any" does not count
        // itself. With three options and only index 2 selected, counter is 1 and noOtherSelected
        // becomes false.
        int counter = 0;
        for (int i = 1; i < physicalStatus_pojoArrayList.size(); i++) {

            if (physicalStatus_pojoArrayList.get(i).isSelected()) {
                counter++;
            }

        }


        if (counter > 0) {
            noOtherSelected = false;
        } else {
            noOtherSelected = true;
        }


        // Only an entry named "Any" at index 0 is made to follow noOtherSelected; any other first
        // entry keeps its own flag.
        if (physicalStatus_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
            physicalStatus_pojoArrayList.get(0).setSelected(noOtherSelected);
        }

        holder.cb_Name.setChecked(currentItem.isSelected());

        // The listener uses the position captured at bind time, and it reads
        // currentItem.isSelected() before any callback runs, so each branch acts on the state at
        // the moment of the tap.
        holder.cb_Name.setOnClickListener(v -> {
            // Tapping a specific option always clears index 0 first, then reports that option as
            // the opposite of its previous state.
            if (position != 0) {
                //other posiionts
                if (currentItem.isSelected()) {
                    noOtherSelected = false;
                    ischeckedSet.ischeckedSetPhysicalStatus(false, 0);
                    ischeckedSet.ischeckedSetPhysicalStatus(noOtherSelected, position);
                } else {
                    noOtherSelected = false;
                    ischeckedSet.ischeckedSetPhysicalStatus(false, 0);
                    ischeckedSet.ischeckedSetPhysicalStatus(true, position);
                }
            } else {
                //then any

                if (currentItem.isSelected()) {
                    // Tapping "Any" while it is selected only clears it.
                    noOtherSelected = false;
                    ischeckedSet.ischeckedSetPhysicalStatus(false, 0);
                } else {
                    // Selecting "Any" also clears every other option, with one callback per index
                    // from 1 to the end.
                    noOtherSelected = true;
                    ischeckedSet.ischeckedSetPhysicalStatus(true, 0);
                    for (int i = 1; i < physicalStatus_pojoArrayList.size(); i++) {
                        ischeckedSet.ischeckedSetPhysicalStatus(false, i);
                    }
                    Log.d("selected", "" + currentItem.isSelected());
                }

            }

            // If all options past index 0 are now selected, the flags are set directly, without
            // the callback, so that only index 0 stays selected.
            cb_status = getStatus();


            if (cb_status) {
                for (int i = 0; i < physicalStatus_pojoArrayList.size(); i++) {

                    if (i == 0) {
                        physicalStatus_pojoArrayList.get(i).setSelected(true);
                    } else {
                        physicalStatus_pojoArrayList.get(i).setSelected(false);
                    }
                }
            }

        });

    }

    /**
     * Returns true only when there is at least one option past index 0 and every one of them is
     * selected. With three items and indices 1 and 2 selected, it returns true at i = 2. With one
     * item the loop never runs and the result is false.
     */
    private boolean getStatus() {
        for (int i = 1; i < physicalStatus_pojoArrayList.size(); i++) {

            if (!physicalStatus_pojoArrayList.get(i).isSelected()) {
                return false;
            } else {
                if (i == physicalStatus_pojoArrayList.size() - 1) {
                    return true;
                }
            }

        }

        return false;
    }

    @Override
    public int getItemCount() {
        return physicalStatus_pojoArrayList.size();
    }


    public interface PhysicalStatucClick {
        void denominationClick(int position, boolean isChecked);
    }

    public interface IscheckedSetPhysicalStatus {
        void ischeckedSetPhysicalStatus(boolean isChecked, int position);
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
}
