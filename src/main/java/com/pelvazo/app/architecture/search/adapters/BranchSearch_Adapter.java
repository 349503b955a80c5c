/*
 * Runs a checkbox list of filter options in which the item named "Any" means no restriction. The
 * constructor resets all selection flags, ticks the items named in the comma-separated denostr and
 * counts the non-"Any" ones in selectedCount. Clicking toggles the flags on the shared list, and
 * after each click or an updateList call a count of zero or itemCount-1 collapses the selection to
 * "Any" alone before the list is redrawn. The ticked items are read back from the list returned by
 * arrayListDenomination.
 */
package com.pelvazo.app.architecture.search.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.searchModels.Branch_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BranchSearch_Adapter extends RecyclerView.Adapter<BranchSearch_Adapter.ViewHolder> {


    HashMap<String, Branch_Pojo> integerDenominationHashMap = new HashMap<>();
    Context context;
    ArrayList<Branch_Pojo> denomination_pojoArrayList;
    /**
     * Points at the same list object as denomination_pojoArrayList, not a copy, so a change made
     * through either field shows in both.
     */
    ArrayList<Branch_Pojo> denomination_pojoArrayListtemp;
    boolean enabled = true;
    String denoStr = "";
    ArrayList<String> names = new ArrayList<>();
    /**
     * Size at construction; enableAny only acts while the live list still has this size.
     */
    int itemCount = 0;
    /**
     * Ticked options other than "Any"; set up by the constructor, adjusted by clicks, and reset by
     * setEnable only when an "Any" item exists.
     */
    int selectedCount = 0;
    String[] arr;

    public interface DenominationClick {
        void denominationClick(int position, boolean ischecked);
    }

    public interface ischeckedSet {
        void ischeckedSet(boolean ischecked, int position);
    }
    public BranchSearch_Adapter(Context context, BaseFragment basefragment, ArrayList<Branch_Pojo> denomination_pojoArrayList, String denostr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.denomination_pojoArrayListtemp = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        denoStr = denostr;
        // A string without commas is taken whole as the only name, so an empty denostr yields one
        // empty name that matches only an item whose trimmed name is empty.
        if (denostr.trim().contains(",")) {
            arr = denostr.split(",");
            for (String str : arr) {
                names.add(str);
            }
        } else {
            names.add(denostr);
        }


        // Resetting first means only names from denostr end up ticked, regardless of the flags the
        // items arrived with.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            Branch_Pojo pojo = denomination_pojoArrayList.get(i);
            pojo.setSelected(false);
        }

        // Preselect the items named in the comma separated string; "Any" is not counted
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            // A branch named twice in denostr is counted once.
            for (int j = 0; j < names.size(); j++) {
                Branch_Pojo denopojo = denomination_pojoArrayList.get(i);
                Log.e("TAG1",denopojo.getName());
                Log.e("TAG2",names.get(j));
                // Names are matched trimmed and ignoring case, so denostr "north, South " ticks
                // "North" and "South" and leaves selectedCount at 2.
                if (denopojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !denopojo.isSelected()) {
                    denopojo.setSelected(true);
                    // After an "Any" match the break skips the remaining names for that item;
                    // since it is now selected they would fail the isSelected test anyway, and the
                    // count is not raised.
                    if(denopojo.getName().trim().equalsIgnoreCase("Any"))
                        break;
                    else
                        selectedCount++;
                }
            }
        }
        Log.e("SC",selectedCount+"");
    }

    /**
     * Same decision as after a click. With itemCount 5, counts 0 and 4 leave Any ticked alone,
     * while counts 1 to 3 only untick Any.
     */
    public void updateList() {
        Log.e("Select", selectedCount + "");
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount-1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();


    }

    /**
     * Returns the adapter's list field itself, so the caller reads the live flags rather than a
     * snapshot.
     */
    public ArrayList arrayListDenomination() {

        return denomination_pojoArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Branch_Pojo pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(pojo.getName());
        // The state is set in both branches because a recycled holder still shows the previous
        // row's check mark.
        if (pojo.isSelected()) {
            holder.cb_Name.setChecked(true);

        } else {
            holder.cb_Name.setChecked(false);

        }


    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Only the first item named "Any" is unticked; the comparison is untrimmed, unlike the
     * constructor's, and selectedCount is left as it is.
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
     * When the caller has resized the list since construction, the size check fails and the
     * selection is left unchanged.
     */
    public void enableAny() {

        Log.e("Itemcount", denomination_pojoArrayList.size()+"");
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    // Selects only "Any" and clears every other item
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                // The count is reset only here, so a list without an "Any" item gets all flags
                // cleared while selectedCount keeps its value.
                selectedCount = 0;
            }else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT", selectedCount + "");
        if (selectedCount == 0) {
            return true;
        }
        return false;
    }


    /**
     * Assumes one entry is "Any": with itemCount 4, three ticked branches make this true.
     */
    private boolean is_allitemschecked() {
        if (selectedCount == itemCount-1) {
            return true;
        }

        return false;
    }


    /**
     * Holds one row's checkbox; selection logic runs in its click listener, keyed by the holder's
     * current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);

            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);
                        cb_Name.setOnClickListener(view -> {
                            int position = getAdapterPosition();
                            // No position means the row is detached or being removed; returning
                            // avoids using -1 as a list index.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            Branch_Pojo pojo = denomination_pojoArrayList.get(position);
                            // An "Any" click always forces Any on and every branch off, even when
                            // Any was already ticked, so it cannot be unticked by a click.
                            if (denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {
                                selectedCount = 0;

                                for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                                    if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                                        denomination_pojoArrayList.get(i).setSelected(true);
                                    } else
                                        denomination_pojoArrayList.get(i).setSelected(false);
                                }

                            } else {

                                // Toggles the clicked branch and moves the count one step in the
                                // same direction.
                                if(pojo.isSelected()) {
                                    selectedCount --;
                                    pojo.setSelected(false);
                                    Log.e("ADAPTER","selected false");
                                }else {
                                    selectedCount ++;
                                    pojo.setSelected(true);
                                    Log.e("ADAPTER","selected true");
                                }
                                // Changing any real option drops "Any"; the fallback checks below
                                // can turn it back on.
                                disableAny();

                            }

                            // Falls back to "Any" when everything or nothing is selected
                            if (is_allitemschecked()) {
                                // Example with [Any, North, South]: ticking North gives count 1
                                // and keeps it; then ticking South gives 2 = itemCount-1, so both
                                // are cleared and Any is ticked.
                                enableAny();
                            }
                            // Unticking the last branch brings the count to 0 and "Any" back on;
                            // after an "Any" click this repeats setEnable with the same result.
                            if (is_allitemsunchecked()) {
                                enableAny();
                            }
                            // Rebinds all rows because one click can change the flags of several
                            // items.
                            notifyDataSetChanged();
                        });
        }
    }

}
