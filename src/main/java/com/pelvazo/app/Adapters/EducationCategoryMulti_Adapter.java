/*
 * Shows education categories as a multi-select checkbox list in which an optional first item named
 * "Any" (case-insensitive) acts as a catch-all. The constructor marks items already chosen from a
 * comma-separated name string, binding draws each item's selected flag, and each checkbox click
 * toggles an item, reports the change to the hosting Context through ischeckedSetEducation and
 * keeps an id-keyed map of clicked selections. The item list is shared with the caller and changed
 * in place, so selection state lives on the EducationCategory_Pojo objects themselves. Every click
 * ends with notifyDataSetChanged, so all rows rebind and the "Any" rule is reapplied.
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

import com.pelvazo.app.Entities.EducationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class EducationCategoryMulti_Adapter extends RecyclerView.Adapter<EducationCategoryMulti_Adapter.ViewHolder> {

    Context context;
    ArrayList<EducationCategory_Pojo> denomination_pojoArrayList;
    ischeckedSetEducation ischeckedSetEducation;
    /**
     * Clicked selections keyed by item id; only the toggle branches of the click handler add or
     * remove entries, so items preselected in the constructor do not appear here until clicked.
     */
    HashMap<String, EducationCategory_Pojo> integerEducationHashMap = new HashMap<>();
    /**
     * Recomputed on each bind: true while no item after index 0 is selected.
     */
    boolean anySelected = true;
    String eduStr = "";
    ArrayList<String> names = new ArrayList<>();
    String[] arr;

    public EducationCategoryMulti_Adapter(Context context, ArrayList<EducationCategory_Pojo> denomination_pojoArrayList, String eduStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        // The Context must implement ischeckedSetEducation or this cast throws ClassCastException;
        // it receives the result of every click.
        ischeckedSetEducation = (ischeckedSetEducation) context;

        this.eduStr = eduStr;
        // eduStr must be non-null because trim() is called on it. A value with commas is split
        // into names, so "BSc,MSc" gives ["BSc", "MSc"]; otherwise the whole string is one name.
        // Spaces around names are dropped later by trim() during matching.
        if(eduStr.trim().contains(",")){
            arr = eduStr.split(",");
            for(String print: arr)
                names.add(print);
        }else{
            names.add(eduStr);
        }

        // Marks every item whose trimmed name equals a requested name, ignoring case; selections
        // the shared items already carry are left as they are and are never cleared here.
        for(int i = 0; i< this.denomination_pojoArrayList.size(); i++){
            for(int j = 0;j<names.size();j++){
                EducationCategory_Pojo pojo = this.denomination_pojoArrayList.get(i);
                Log.e("TAG1", pojo.getName());
                Log.e("TAG2", names.get(j));
                if(pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())){
                    pojo.setSelected(true);
                }
            }

        }
    }

    public void updateList() {
        notifyDataSetChanged();

    }


    /**
     * Returns the field itself rather than a copy, so later clicks change what the caller holds.
     */
    public HashMap hashMapListeducationl() {
        return integerEducationHashMap;

    }

    /**
     * Returns the same list the adapter changes on every click.
     */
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


        // "Any" at the top stays checked only while no other item is selected
        int selected = 0;
        // Counting starts at index 1 because index 0 is the place reserved for "Any". The list
        // must hold at least one item, since get(0) is read below.
        for(int i=1; i< denomination_pojoArrayList.size(); i++){
            if(denomination_pojoArrayList.get(i).isSelected()){
                selected++;
            }
        }

        if(selected>0){
            anySelected = false;
        }else{
            anySelected = true;
        }

        // Only a first item named "Any" is forced. With [Any, BSc, MSc] and BSc selected, Any is
        // unchecked; with nothing selected, it is checked. This writes the model during binding,
        // so any row's bind can change item 0.
        if(denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
            denomination_pojoArrayList.get(0).setSelected(anySelected);
        }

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
     * True when every item from index 1 on is selected; a list with a single item gives true
     * because the loop never runs.
     */
    private boolean is_allitemschecked() {
        boolean check = true;
        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
            if (!denomination_pojoArrayList.get(i).isSelected()) {
                check = false;
                break;
            }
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

                    // Clicking "Any" always leaves it checked rather than toggling it, and it
                    // clears all other items.
                    if (pos == 0 && denomination_pojoArrayList.get(pos).getName().equalsIgnoreCase("Any")) {
                        pojo.setSelected(true);
                        ischeckedSetEducation.ischeckedSeteducation(true, pos);
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                    }  else if(pos == 0 && !denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")){
                        if (pojo.isSelected()) {
                            pojo.setSelected(false);
                            ischeckedSetEducation.ischeckedSeteducation(false, pos);
                            integerEducationHashMap.remove(pojo.getId());
                        } else {
                            pojo.setSelected(true);
                            ischeckedSetEducation.ischeckedSeteducation(true, pos);
                            integerEducationHashMap.put(pojo.getId(), pojo);
                        }
                    }else {
                        if (pojo.isSelected()) {
                            pojo.setSelected(false);
                            ischeckedSetEducation.ischeckedSeteducation(false, pos);
                            integerEducationHashMap.remove(pojo.getId());

                        } else {
                            pojo.setSelected(true);
                            ischeckedSetEducation.ischeckedSeteducation(true, pos);
                            integerEducationHashMap.put(pojo.getId(), pojo);
                        }
                    }

                    // all items checked falls back to "Any"
                    if (is_allitemschecked() && denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                        denomination_pojoArrayList.get(0).setSelected(true);

                    }
                    // Rebinds every row so onBindViewHolder reapplies the Any rule to item 0.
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
