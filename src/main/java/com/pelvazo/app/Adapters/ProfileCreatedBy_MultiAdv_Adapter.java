/*
 * Shows the options for who created a profile as a checkbox list in which a row named "Any"
 * excludes all other rows. The constructor marks the caller's pojos from a comma-separated string
 * and counts the checked non-Any rows in selectedCount. Clicks change flags and count together,
 * and when the count reaches zero or itemCount - 1 the selection collapses to Any alone. Results
 * are read back from the same list through arrayListDenomination.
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
import com.pelvazo.app.Entities.CreatedBy_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileCreatedBy_MultiAdv_Adapter extends RecyclerView.Adapter<ProfileCreatedBy_MultiAdv_Adapter.ViewHolder> {
    HashMap<String, CreatedBy_Pojo> integerNativeHashMap = new HashMap<>();
    Context context;
    /**
     * Held by reference, so flag changes made here show up in the caller's list.
     */
    ArrayList<CreatedBy_Pojo> denomination_pojoArrayList;
    ischeckedProfilecreated ischeckedSetWork;
    String workStr = "";
    String[] arr;
    ArrayList<String> names = new ArrayList<>();
    boolean anyEnabled = true;
    int itemCount = 0;
    int selectedCount = 0;

    public ProfileCreatedBy_MultiAdv_Adapter(Context context, BaseFragment fragment, ArrayList<CreatedBy_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        // The fragment must implement ischeckedProfilecreated, or this cast throws
        // ClassCastException.
        ischeckedSetWork = (ischeckedProfilecreated) fragment;
        this.workStr = workStr;
        // Pieces after the split keep any spaces; the comparison below trims both sides and
        // ignores case.
        if ((workStr.trim()).contains(",")) {
            arr = workStr.split(",");
            for (String s : arr) {
                names.add(s);
            }
        } else {
            names.add(workStr);
        }

        // All flags are cleared before matching so that only names from workStr stay checked.
        for (int ij = 0; ij < this.denomination_pojoArrayList.size(); ij++) {
            denomination_pojoArrayList.get(ij).setSelected(false);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                CreatedBy_Pojo denomination_pojo = this.denomination_pojoArrayList.get(i);
                Log.e("TAG1", denomination_pojo.getName());
                Log.e("TAG2", names.get(j));
                if (denomination_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    denomination_pojo.setSelected(true);
                    // This test is case-sensitive, so only a row whose trimmed name is exactly
                    // "Any" is left out of the count.
                    if (!denomination_pojo.getName().trim().equals("Any")) {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Same rule as the click handler: a count of 0 or itemCount - 1 collapses to Any alone, any
     * other count unchecks Any, and then all rows are redrawn.
     */
    public void updateList() {
        Log.e("Select", selectedCount+"");
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == (itemCount - 1)) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    public HashMap hashMapCreatedBy() {
        return integerNativeHashMap;
    }

    /**
     * Live list; its selected flags are the current choice.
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
        CreatedBy_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(denomination_pojo.getName());
        // setChecked here does not fire the checkbox's click listener, so binding never changes
        // selectedCount.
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
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    CreatedBy_Pojo denomination_pojo = denomination_pojoArrayList.get(position);

                    // Clicking Any resets the count to 0 and leaves Any as the only checked row,
                    // even if it was already checked.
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
                        // Other rows toggle, adjust the count by one and then have Any unchecked.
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

                    // Example: with 3 non-Any rows plus Any (itemCount 4), unchecking the last
                    // checked row gives a count of 0, and checking the third gives 3 == 4 - 1;
                    // both end with only Any checked and the count at 0.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }
                    // Redraws every row because one click can change several flags.
                    notifyDataSetChanged();

                }
            });

        }

        @Override
        public void onClick(View v) {

            int id = v.getId();
        }
    }

    private void disableAny() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    /**
     * Skipped when the list size differs from the size recorded at construction.
     */
    public void enableAny() {
        Log.e("Itemcount", denomination_pojoArrayList.size()+"");
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }

    }

    /**
     * Checks Any and clears all other rows; the count is reset only when an Any row exists.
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
        Log.e("SELECTED COUNT", selectedCount+"");
        if (selectedCount == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * itemCount - 1 counts every row except a single Any row.
     */
    private boolean is_allitemschecked() {
        if (selectedCount == (itemCount - 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The fragment passed to the four-argument constructor must implement this.
     */
    public interface ischeckedProfilecreated {
        void isprofilecreated(boolean isChecked, int position);
    }
}
