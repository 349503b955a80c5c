/*
 * Runs a RecyclerView of checkboxes for picking several education categories, where an entry named
 * "Any" stands for no restriction. Construction clears every flag in the caller's list, selects
 * the entries named in a comma-separated string, and counts the selected non-"Any" entries in
 * selectedCount. Each checkbox click toggles its entry and adjusts that count. "Any" is cleared
 * while other entries are chosen, and it is restored as the only choice when none or all of the
 * others end up checked. The flags live in the EducationCategory_Pojo objects of the caller's
 * list, returned by arrayListDenomination().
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
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class EducationMulti_QuickSearch_Adapter extends RecyclerView.Adapter<EducationMulti_QuickSearch_Adapter.ViewHolder> {
    Context context;
    ArrayList<EducationCategory_Pojo> denomination_pojoArrayList;

    public interface ischeckedSetEducation {
        public void ischeckedSeteducation(boolean flag, int position);
    }

    HashMap<String, EducationCategory_Pojo> integerEducationHashMap = new HashMap<>();
    boolean flag = true;
    String eduStr = "";
    ArrayList<String> names = new ArrayList<String>();
    String arr[];
    /**
     * Size captured when the adapter is built. Comparisons with itemCount - 1 treat one entry as
     * "Any" and the rest as real choices.
     */
    int itemCount = 0;
    /**
     * Selected entries other than "Any"; zero means the filter falls back to "Any".
     */
    int selectedCount = 0;


    /**
     * education must not be null, since trim() is called on it. The two constructors perform
     * identical steps on the list and string.
     */
    public EducationMulti_QuickSearch_Adapter(Context context, BaseFragment myMultiSelect, ArrayList<EducationCategory_Pojo> searchList_pojoArrayList, String education) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = searchList_pojoArrayList.size();
        this.eduStr = education;
        // Example: "A, B" contains a comma and splits into "A" and " B"; the trimmed comparison
        // below still matches an entry named "B".
        if (education.trim().contains(",")) {
            arr = education.split(",");
            for (String str : arr) {
                names.add(str);
            }
        } else {
            names.add(education);
        }
        // Clears all flags first, because the pojos are the caller's objects; only names from
        // education should be selected afterwards.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                EducationCategory_Pojo search_pojo = denomination_pojoArrayList.get(i);
                Log.e("TAG1", search_pojo.getName());
                Log.e("TAG2", names.get(j));
                // The !isSelected() test keeps a repeated name from counting the same entry twice.
                if (search_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !search_pojo.isSelected()) {
                    search_pojo.setSelected(true);
                    if(!search_pojo.getName().trim().equalsIgnoreCase("Any"))
                    {
                        selectedCount++;
                    }
                }
            }
        }
    }

    public EducationMulti_QuickSearch_Adapter(Context context, ArrayList<EducationCategory_Pojo> searchList_pojoArrayList, String education) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = searchList_pojoArrayList.size();
        this.eduStr = education;
        if (education.trim().contains(",")) {
            arr = education.split(",");
            for (String str : arr) {
                names.add(str);
            }
        } else {
            names.add(education);
        }
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                EducationCategory_Pojo search_pojo = denomination_pojoArrayList.get(i);
                Log.e("TAG1", search_pojo.getName());
                Log.e("TAG2", names.get(j));
                if (search_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !search_pojo.isSelected()) {
                    search_pojo.setSelected(true);
                    if(!search_pojo.getName().trim().equalsIgnoreCase("Any"))
                    {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Re-derives the "Any" entry's state from selectedCount, for use after outside changes, then
     * rebinds all rows.
     */
    public void updateList() {
        Log.e("Select",""+selectedCount);
        // Nothing selected, or everything except "Any" selected: fall back to "Any"
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount - 1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    /**
     * Hands back the list the adapter writes into, not a copy, so the caller sees the live
     * selection.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @Override
    public EducationMulti_QuickSearch_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EducationMulti_QuickSearch_Adapter.ViewHolder holder, final int position) {
        final EducationCategory_Pojo search_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(search_pojo.getName());
        if (search_pojo.isSelected()) {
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
            itemView.setOnClickListener(this);
            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener((v) -> {
                // A holder that is no longer bound to an item reports NO_POSITION; the click is
                // dropped rather than indexing the list with it.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                EducationCategory_Pojo search_pojo = denomination_pojoArrayList.get(pos);
                // Tapping "Any" always ends with it checked alone, even if the tap unchecked it;
                // the rebind below redraws the boxes from the flags.
                if (denomination_pojoArrayList.get(pos).getName().equalsIgnoreCase("Any")) {
                    selectedCount =0;
                    for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                        if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                            denomination_pojoArrayList.get(i).setSelected(true);
                        } else {
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                    }
                }  else {
                    if (search_pojo.isSelected()) {
                        selectedCount--;
                        search_pojo.setSelected(false);
                        Log.e("ADAPTER","selected false");
                    } else {
                        selectedCount++;
                        search_pojo.setSelected(true);
                        Log.e("ADAPTER","selected true");
                    }
                    disableAny();
                }
                // Example with six entries including "Any": checking the fifth other entry gives
                // selectedCount 5 == 6 - 1, so everything collapses to "Any". Unchecking the last
                // checked entry gives 0, with the same result.
                if (is_allitemschecked()) {
                    enableAny();
                }
                if (is_allitemsunchecked()) {
                    enableAny();
                }
                // Rebinds every row because one click can change several of them, the "Any" row
                // included.
                notifyDataSetChanged();
            });
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }

    /**
     * Clears the first "Any" entry and stops. selectedCount is left as it is.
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
     * Applies the reset only while the list still has the size captured at construction, because
     * the itemCount - 1 check depends on it.
     */
    public void enableAny() {
        Log.e("Itemcount",""+denomination_pojoArrayList.size());
        if(denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Leaves "Any" as the only checked entry and sets selectedCount to 0 when the "Any" entry is
     * found.
     */
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount=0;
            } else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT",""+selectedCount);
        return selectedCount == 0;
    }

    private boolean is_allitemschecked() {
        return selectedCount == itemCount - 1;
    }

}
