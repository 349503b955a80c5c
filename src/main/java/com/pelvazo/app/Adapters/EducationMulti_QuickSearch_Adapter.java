/*
 * Shows education categories as a multi-select checkbox list in which an item named "Any"
 * (case-insensitive) stands for no restriction. Either constructor clears every selection on the
 * shared list, reselects the items named in a comma-separated string and counts the non-"Any" ones
 * in selectedCount, while itemCount records the list size at that moment. Clicks toggle items and
 * adjust selectedCount, and whenever the count reaches zero or equals itemCount - 1, the selection
 * collapses back to "Any" alone. The selection rules read selectedCount rather than rescanning the
 * list, so the counter must change together with every selected flag.
 */
package com.pelvazo.app.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class EducationMulti_QuickSearch_Adapter extends RecyclerView.Adapter<EducationMulti_QuickSearch_Adapter.ViewHolder> {

    Context context;
    ArrayList<EducationCategory_Pojo> denomination_pojoArrayList;
    HashMap<String, EducationCategory_Pojo> integerEducationHashMap = new HashMap<>();
    boolean anySelected = true;
    String eduStr = "";
    ArrayList<String> names = new ArrayList<>();
    String[] arr;
    /**
     * itemCount is the list size at construction. selectedCount is the number of selected items
     * other than "Any", kept in step by the constructors, setEnable and the click handler.
     */
    int itemCount = 0, selectedCount = 0;

    /**
     * Same steps as the three-argument constructor below.
     */
    public EducationMulti_QuickSearch_Adapter(Context context, BaseFragment baseFragment, ArrayList<EducationCategory_Pojo> denomination_pojoArrayList, String eduStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();

        this.eduStr = eduStr;
        // eduStr must be non-null. A value with commas is split into names, so "BSc,MSc" gives two
        // names; otherwise the whole string is one name.
        if (eduStr.trim().contains(",")) {
            arr = eduStr.split(",");
            for (String print : arr)
                names.add(print);
        } else {
            names.add(eduStr);
        }

        // Clears every flag first, because the shared items may still carry selections from
        // earlier use.
        for (int j = 0; j < this.denomination_pojoArrayList.size(); j++) {
            this.denomination_pojoArrayList.get(j).setSelected(false);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                EducationCategory_Pojo pojo = this.denomination_pojoArrayList.get(i);
                Log.e("TAG1", pojo.getName());
                Log.e("TAG2", names.get(j));
                // Matching ignores case and surrounding spaces, but the count skips only an exact
                // "Any". A name requested twice, as in "BSc,BSc", matches twice and adds 2.
                if (pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    pojo.setSelected(true);
                    if (!pojo.getName().trim().equals("Any"))
                        selectedCount += 1;
                }
            }

        }

    }

    public EducationMulti_QuickSearch_Adapter(Context context, ArrayList<EducationCategory_Pojo> denomination_pojoArrayList, String eduStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        this.eduStr = eduStr;
        if (eduStr.trim().contains(",")) {
            arr = eduStr.split(",");
            for (String print : arr)
                names.add(print);
        } else {
            names.add(eduStr);
        }

        for (int j = 0; j < this.denomination_pojoArrayList.size(); j++) {
            this.denomination_pojoArrayList.get(j).setSelected(false);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                EducationCategory_Pojo pojo = this.denomination_pojoArrayList.get(i);
                Log.e("TAG1", pojo.getName());
                Log.e("TAG2", names.get(j));
                if (pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    pojo.setSelected(true);
                    if (!pojo.getName().trim().equals("Any"))
                        selectedCount += 1;
                }
            }

        }
    }

    /**
     * Applies the collapse rule to the current count. For example, with 5 items including Any, 0
     * or 4 selected others leave Any selected alone; 2 selected unchecks Any and keeps the rest.
     */
    public void updateList() {
        Log.e("Select", selectedCount + "");
        // nothing or everything (except "Any") selected means "Any"
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount - 1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }


    public HashMap hashMapListeducationl() {
        return integerEducationHashMap;

    }

    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final EducationCategory_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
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

    /**
     * Unchecks only the first item named "Any"; the counter is unchanged.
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
     * Collapses to Any only while the list still has the size recorded at construction; otherwise
     * the selection is left as it is.
     */
    public void enableAny() {
        Log.e("Itemcount", denomination_pojoArrayList.size() + "");
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Selects every item named "Any" and clears all others. selectedCount is reset only inside the
     * Any branch, so if no item is named "Any", the counter keeps its value while all flags are
     * cleared.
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


    /**
     * Reads the counter, not the flags: true when selectedCount is 0.
     */
    private boolean is_allitemsunchecked() {
        boolean check = false;
        Log.e("SELECTED COUNT", selectedCount + "");
        if (selectedCount == 0) {
            check = true;
        }
        return check;
    }


    /**
     * True when selectedCount equals itemCount - 1, which means every item except a single Any is
     * selected.
     */
    private boolean is_allitemschecked() {
        boolean check = false;
        if (selectedCount == itemCount - 1) {
            check = true;
        }
        return check;
    }


    public interface ischeckedSetEducation {
        void ischeckedSeteducation(boolean isChecked, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            cb_Name = itemView.findViewById(R.id.cb_Name);


            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    EducationCategory_Pojo pojo = denomination_pojoArrayList.get(pos);

                    // Clicking Any keeps it checked rather than toggling it, clears every other
                    // item and zeroes the counter.
                    if (denomination_pojoArrayList.get(pos).getName().equalsIgnoreCase("Any")) {
                        selectedCount = 0;
                        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                                denomination_pojoArrayList.get(i).setSelected(true);
                            } else {
                                denomination_pojoArrayList.get(i).setSelected(false);
                            }
                        }
                    } else {
                        // The counter is adjusted in step with the flag. disableAny then runs on
                        // both check and uncheck; the checks below restore Any if the count hits
                        // 0.
                        if (pojo.isSelected()) {
                            selectedCount -= 1;
                            pojo.setSelected(false);
                            Log.e("ADAPTER", "selected false");
                        } else {
                            selectedCount += 1;
                            pojo.setSelected(true);
                            Log.e("ADAPTER", "selected true");
                        }
                        disableAny();
                    }

                    // For example, with [Any, BSc, MSc, PhD] and itemCount 4, checking the last of
                    // BSc, MSc and PhD makes selectedCount 3 = 4 - 1. The list then collapses to
                    // Any alone with the counter back at 0. Unchecking the only selected item
                    // gives 0 and the same result.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }
                    notifyDataSetChanged();
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

        }

    }

}
