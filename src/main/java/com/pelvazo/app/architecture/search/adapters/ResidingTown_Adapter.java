/*
 * Shows ResidingPlace_Pojo entries as a checkbox list where an entry named "Any" (compared
 * case-insensitively) cannot be checked together with any other entry. Preselected names arrive as
 * one comma-separated string; the constructor flags matching pojos and counts the non-"Any" ones
 * in selectedCount. The checkbox listener in ViewHolder flips flags and adjusts that count, then
 * redraws all rows from the flags. The caller's list is modified in place and returned by
 * arrayListDenomination. An empty selection, or one covering all entries but one, is turned back
 * into "Any" alone, and updateList applies this to the starting state.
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
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ResidingTown_Adapter extends RecyclerView.Adapter<ResidingTown_Adapter.ViewHolder> {
    HashMap<String, ResidingPlace_Pojo> integerResidingHashMap = new HashMap<>();
    ArrayList<ResidingPlace_Pojo> denomination_pojoArrayList;
    Context context;
    ischeckedResidingTown ischeckedResidingTown;
    boolean enabled = true;
    String workStr = "";
    String[] arr;
    ArrayList<String> names = new ArrayList<>();
    /**
     * Size of the list when the adapter was built; enableAny does nothing once the list size
     * differs, and itemCount - 1 marks the point where every entry but one is selected.
     */
    int itemCount = 0;
    /**
     * Count of selected entries excluding "Any", updated by the constructor, the click listener
     * and setEnable.
     */
    int selectedCount = 0;


    /**
     * Throws ClassCastException unless the fragment implements ischeckedResidingTown. Split names
     * keep surrounding spaces here; the comparison below trims both sides, so "A, B" matches "A"
     * and "B".
     */
    public ResidingTown_Adapter(Context context, BaseFragment basefragment, ArrayList<ResidingPlace_Pojo> searchList_pojoArrayList, String names) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        itemCount = searchList_pojoArrayList.size();
        ischeckedResidingTown = (ischeckedResidingTown) basefragment;
        this.workStr = names;
        if (names.trim().contains(",")) {
            arr = names.split(",");
            for (String listvalues : arr) {
                this.names.add(listvalues);
            }
        } else {
            this.names.add(names);
        }
        // The pojos belong to the caller and may keep flags from an earlier adapter built over
        // them, so all are cleared before matching.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < this.names.size(); j++) {
                ResidingPlace_Pojo s = denomination_pojoArrayList.get(i);
                Log.e("TAG1", s.getName());
                Log.e("TAG2", this.names.get(j));
                // Skipping already selected entries means a repeated name like "A,A" counts once;
                // a preselected "Any" is flagged but left out of the count.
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
     * Given [Any, A, B, C] and names "A,B,C", the constructor leaves a count of 3 = itemCount - 1,
     * so this call resets to only "Any"; for a count of 1 or 2 it just unchecks "Any".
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
    public ResidingTown_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResidingTown_Adapter.ViewHolder holder, final int position) {
        ResidingPlace_Pojo denomination_pojo;
        denomination_pojo = denomination_pojoArrayList.get(position);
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Taps on the row go to onClick, whose switch has no cases, so the selection changes
            // only through the checkbox.
            itemView.setOnClickListener(this);
            cb_Name = itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION is reported for a holder whose item is being removed or not yet laid
                // out; using it as an index would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ResidingPlace_Pojo s = denomination_pojoArrayList.get(position);
                // Tapping "Any" always checks it, even if already checked, and unchecks all other
                // entries.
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
                    // From [Any, A, B, C] with "Any" checked, tapping B sets the count to 1 and
                    // disableAny unchecks "Any"; tapping B again gives 0, and the test below
                    // checks "Any" again.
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
                // Reaching 3 of 4 items checked also collapses the choice into "Any", and
                // setEnable sets the count back to 0.
                if (is_allitemschecked()) {
                    enableAny();
                }
                if (is_allitemsunchecked()) {
                    enableAny();
                }

                // All rows are redrawn because one tap may change the flags of several entries.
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
     * Only the first entry named "Any" is unchecked; selectedCount is not touched.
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
        // Resets to "Any" only while the list size matches the one recorded at construction.
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Each "Any" entry is checked and every other one unchecked; finding an "Any" entry also
     * zeroes selectedCount.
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
     * Implemented by the fragment given to the constructor and held in the field of the same name.
     */
    public interface ischeckedResidingTown {
        void ischeckedResidingTown(boolean ischecked, int position);
    }

}
