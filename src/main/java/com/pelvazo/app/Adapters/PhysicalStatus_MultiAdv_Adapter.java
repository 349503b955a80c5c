/*
 * Shows physical-status options as a checkbox list in which a row named "Any" stands for no
 * specific choice and is kept apart from the other rows. A constructor turns a comma-separated
 * string of names into selected flags on the caller's pojos and counts the checked non-Any rows in
 * selectedCount. Checkbox clicks then change the flags and the count together. Whenever the count
 * falls to zero or reaches itemCount - 1, the selection collapses back to Any alone. The caller
 * reads the result from the same list through arrayListDenomination, and updateList reapplies the
 * Any rule and redraws.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PhysicalStatus_MultiAdv_Adapter extends RecyclerView.Adapter<PhysicalStatus_MultiAdv_Adapter.ViewHolder> {
    HashMap<String, PhysicalStatus_Pojo> integerNativeHashMap = new HashMap<>();
    Context context;
    /**
     * The caller's list itself is kept, not a copy, so selection flags set here are visible to
     * whoever built the list.
     */
    ArrayList<PhysicalStatus_Pojo> denomination_pojoArrayList;
    ischeckedPhysicalStatus ischeckedSetWork;
    boolean anyEnabled = true;
    String workStr = "";
    String[] arr;
    ArrayList<String> names = new ArrayList<>();
    /**
     * List size at construction; enableAny compares the current size against it, and
     * is_allitemschecked treats itemCount - 1 as the number of non-Any rows.
     */
    int itemCount = 0;
    /**
     * Number of checked rows other than Any; the constructors, the click handler and setEnable
     * keep it in step with the flags, and setEnable resets it to 0.
     */
    int selectedCount = 0;

    public PhysicalStatus_MultiAdv_Adapter(Context context, BaseFragment fragment, ArrayList<PhysicalStatus_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        // The fragment must implement ischeckedPhysicalStatus, or this cast throws
        // ClassCastException.
        ischeckedSetWork = (ischeckedPhysicalStatus) fragment;
        this.workStr = workStr;
        // The comma test uses the trimmed string but the split uses the raw one, so pieces may
        // keep spaces, which are trimmed only when compared. Example: "Normal, Any" gives names
        // "Normal" and " Any".
        if ((workStr.trim()).contains(",")) {
            arr = workStr.split(",");
            for (String s : arr) {
                names.add(s);
            }
        } else {
            names.add(workStr);
        }

        // Every flag is cleared first so that earlier selections on these shared pojos do not
        // survive; only names found in workStr end up checked.
        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                PhysicalStatus_Pojo denomination_pojo = this.denomination_pojoArrayList.get(i);
                Log.e("TAG1", denomination_pojo.getName());
                Log.e("TAG2", names.get(j));
                // Matching ignores case and surrounding spaces. A name repeated in workStr is
                // counted only once for the same row.
                if (denomination_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !denomination_pojo.isSelected()) {
                    denomination_pojo.setSelected(true);
                    // Any is checked but not counted, so selectedCount holds only real choices;
                    // for "Normal, Any" both rows are checked and selectedCount ends at 1.
                    if (!denomination_pojo.getName().trim().equalsIgnoreCase("Any")) {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Same parsing and matching as the constructor above but without a fragment, so
     * ischeckedSetWork stays null.
     */
    public PhysicalStatus_MultiAdv_Adapter(Context context, ArrayList<PhysicalStatus_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        this.workStr = workStr;

        if ((workStr.trim()).contains(",")) {
            arr = workStr.split(",");
            for (String s : arr) {
                names.add(s);
            }
        } else {
            names.add(workStr);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                PhysicalStatus_Pojo denomination_pojo = this.denomination_pojoArrayList.get(i);
                Log.e("TAG1", denomination_pojo.getName());
                Log.e("TAG2", names.get(j));
                if (denomination_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !denomination_pojo.isSelected()) {
                    denomination_pojo.setSelected(true);
                    if (!denomination_pojo.getName().trim().equalsIgnoreCase("Any")) {
                        selectedCount++;
                    }
                }
            }
        }


    }

    /**
     * Reapplies the Any rule from the current count: no non-Any row checked, or all of them,
     * collapses to Any alone, and any count in between unchecks Any; then every row is redrawn.
     * Example: with itemCount 5 and selectedCount 4, the four rows are cleared, Any is checked and
     * the count drops to 0.
     */
    public void updateList() {
        Log.e("Select", selectedCount + "");
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == (itemCount - 1)) {
            enableAny();
        } else {
            disableAny();
        }

        notifyDataSetChanged();
    }

    public HashMap hashMapPhyStatus() {
        return integerNativeHashMap;
    }

    /**
     * Returns the live list, so its selected flags are the current choices.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The checkbox reacts through an OnClickListener, not a checked-change listener, so these
        // programmatic setChecked calls never run the click logic or touch selectedCount.
        PhysicalStatus_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(denomination_pojo.getName());
        if (denomination_pojo.isSelected()) {
            holder.cb_Name.setChecked(true);
        } else {
            holder.cb_Name.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);
            // By the time this runs the checkbox has already toggled its own look; the handler
            // updates flags and count, and the closing notifyDataSetChanged redraws all rows from
            // the flags, which also clears boxes that the Any rule turned off.
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    // NO_POSITION (-1) means the holder is no longer bound, for example during a
                    // redraw; returning avoids reading index -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PhysicalStatus_Pojo denomination_pojo = denomination_pojoArrayList.get(position);

                    // Choosing Any, whether or not it was checked, unchecks every other row and
                    // leaves Any checked with a count of 0, so a second click cannot uncheck it.
                    if (denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {
                        selectedCount = 0;
                        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                                denomination_pojoArrayList.get(i).setSelected(true);
                            } else {
                                denomination_pojoArrayList.get(i).setSelected(false);
                            }
                        }
                    } else {
                        // Any other row toggles, moves the count by one and then has Any
                        // unchecked.
                        if (denomination_pojo.isSelected()) {
                            selectedCount--;
                            denomination_pojo.setSelected(false);
                            Log.e("ADAPTER", "selected false");
                        } else {
                            selectedCount++;
                            denomination_pojo.setSelected(true);
                            Log.e("ADAPTER", "selected true");
                        }
                        disableAny();
                    }

                    // Checking the last unchecked non-Any row, or unchecking the last checked one,
                    // turns the selection into Any alone. Example: with 4 non-Any rows, 3 of them
                    // checked, checking the fourth gives a count of 4 == 5 - 1, so all four are
                    // cleared and Any is checked.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }

                    notifyDataSetChanged();

                }
            });

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }

    /**
     * Only the first row named Any, in any letter case, is unchecked; the count is left alone
     * because Any is never counted.
     */
    private void disableAny() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    /**
     * Acts only while the list still has its size from construction; if the shared list has grown
     * or shrunk since, Any is not forced on.
     */
    public void enableAny() {
        Log.e("Itemcount", denomination_pojoArrayList.size() + "");
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks each row named Any and unchecks all others; the count is reset to 0 only when an Any
     * row is found.
     */
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount = 0;
            } else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT", selectedCount + "");
        if (selectedCount == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the count equals itemCount - 1, that is, every row is checked except a single Any
     * row.
     */
    private boolean is_allitemschecked() {
        if (selectedCount == (itemCount - 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The fragment given to the four-argument constructor has to implement this interface for the
     * cast there to succeed.
     */
    public interface ischeckedPhysicalStatus {
        void isPhysicalStatus(boolean isChecked, int position);

    }
}
