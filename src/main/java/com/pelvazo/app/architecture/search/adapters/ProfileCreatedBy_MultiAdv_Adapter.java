/*
 * Renders a list of CreatedBy_Pojo entries as checkboxes in which an entry named "Any" (matched
 * case-insensitively) excludes all the others. The constructor marks entries whose names appear in
 * a comma-separated string and counts the non-"Any" picks in selectedCount. Checkbox clicks then
 * update the pojos' selected flags and that count, and rows are redrawn from the flags. Selection
 * is stored on the pojos of the list passed in, which is changed in place and handed back by
 * arrayListDenomination. When no entry is picked, or every entry but one is, the selection
 * collapses back to "Any" alone; updateList applies that rule to the initial state.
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
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileCreatedBy_MultiAdv_Adapter extends RecyclerView.Adapter<ProfileCreatedBy_MultiAdv_Adapter.ViewHolder> {
    HashMap<String, CreatedBy_Pojo> integerNativeHashMap = new HashMap<>();
    ArrayList<CreatedBy_Pojo> denomination_pojoArrayList;
    Context context;
    ischeckedProfilecreated ischeckedSetWork;
    String workStr = "";
    String[] arr;
    ArrayList<String> names = new ArrayList<>();
    boolean enabled = true;
    /**
     * List size recorded at construction; enableAny acts only while the list still has this size,
     * and the all-checked test compares selectedCount against itemCount - 1, i.e. every entry but
     * one.
     */
    int itemCount = 0;
    /**
     * Number of selected entries other than "Any", kept in step with the flags by the constructor,
     * the click handler and setEnable.
     */
    int selectedCount = 0;


    /**
     * The fragment must implement ischeckedProfilecreated or the cast throws ClassCastException.
     * Spaces around split names are kept here and dropped only when comparing, so "A, B" still
     * matches entries "A" and "B".
     */
    public ProfileCreatedBy_MultiAdv_Adapter(Context context, BaseFragment basefragment, ArrayList<CreatedBy_Pojo> searchList_pojoArrayList, String names) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        itemCount = searchList_pojoArrayList.size();
        ischeckedSetWork = (ischeckedProfilecreated) basefragment;
        this.workStr = names;
        if (names.trim().contains(",")) {
            arr = names.split(",");
            for (String listvalues : arr) {
                this.names.add(listvalues);
            }
        } else {
            this.names.add(names);
        }
        // Flags are cleared first because the pojos come from the caller's list and may still
        // carry selections set by an earlier adapter over the same objects.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < this.names.size(); j++) {
                CreatedBy_Pojo s = denomination_pojoArrayList.get(i);
                Log.e("TAG1", s.getName());
                Log.e("TAG2", this.names.get(j));
                // The !isSelected() test stops a name listed twice, such as "A,A", from counting
                // twice; a preselected "Any" is flagged but not counted.
                if (s.getName().trim().equalsIgnoreCase(this.names.get(j).trim()) && !s.isSelected()) {
                    s.setSelected(true);
                    if (!s.getName().trim().equalsIgnoreCase("Any")) {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * With list [Any, A, B, C] and names "A,B,C" the constructor leaves selectedCount at 3, equal
     * to itemCount - 1, so enableAny resets the list to "Any" alone; a count of 1 or 2 only
     * unchecks "Any".
     */
    public void updateList() {
        Log.e("Select", selectedCount + "");
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount - 1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @Override
    public ProfileCreatedBy_MultiAdv_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProfileCreatedBy_MultiAdv_Adapter.ViewHolder holder, final int position) {
        CreatedBy_Pojo create = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(create.getName());
        if (create.isSelected()) {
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
        public ViewHolder(View itemView) {
            super(itemView);
            // Row taps reach onClick, whose switch has no cases, so only taps on the checkbox
            // itself change the selection.
            itemView.setOnClickListener(this);
            cb_Name = itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder whose item is being removed or not yet laid out reports NO_POSITION,
                // and indexing the list with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CreatedBy_Pojo s = denomination_pojoArrayList.get(position);
                // Choosing "Any" always leaves it checked, even when it already was, and clears
                // every other entry.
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
                    // With [Any, A, B, C] and only "Any" checked, tapping A raises the count to 1
                    // and disableAny unchecks "Any"; tapping A again drops it to 0, and the check
                    // below restores "Any".
                    if (s.isSelected()) {
                        selectedCount--;
                        s.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount++;
                        s.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }
                // Checking the last remaining entry (count 3 of 4 items) also collapses the choice
                // into "Any", with setEnable resetting the count to 0.
                if (is_allitemschecked()) {
                    enableAny();
                }
                if (is_allitemsunchecked()) {
                    enableAny();
                }

                // Redraws every row, since one tap can change the flags of several entries.
                notifyDataSetChanged();
            });
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

    /**
     * Unchecks only the first entry named "Any" and leaves selectedCount unchanged.
     */
    private void disableAny() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    public void enableAny() {
        Log.e("Itemcount", denomination_pojoArrayList.size() + "");
        // The reset to "Any" happens only while the list still has the size recorded at
        // construction.
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks each entry named "Any", unchecks the rest, and zeroes selectedCount when an "Any"
     * entry is found.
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
        boolean flag = false;
        Log.e("SELECTED COUNT",""+selectedCount);
        if (selectedCount == 0) {
            flag = true;
        }

        return flag;
    }

    // Every entry except "Any" is selected
    private boolean is_allitemschecked() {
        boolean flag = false;
        if (selectedCount == itemCount - 1) {
            flag = true;
        }
        return flag;
    }

    /**
     * The fragment passed to the constructor must implement this; the adapter holds it as
     * ischeckedSetWork.
     */
    public interface ischeckedProfilecreated
    {
        void isprofilecreated(boolean ischecked, int position);
    }

}
