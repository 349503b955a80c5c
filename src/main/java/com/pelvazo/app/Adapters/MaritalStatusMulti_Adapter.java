/*
 * Shows marital status options as a checkbox list for a multi-select filter, with position 0
 * acting as "Any". The constructor marks items whose names match the comma-separated marstr. Each
 * bind works out whether "Any" should be checked, syncs the checkbox, and keeps
 * integerDenominationHashMap, keyed by id, in step. Checkbox taps report the intended state of
 * each position through the Activity's ischeckedSetmarital and update the map. Callers read the
 * results through hashMapListmarital and arrayListDenomination.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MaritalStatusMulti_Adapter extends RecyclerView.Adapter<MaritalStatusMulti_Adapter.ViewHolder>{
    Context context;
    ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList;
    HashMap<String,MaritalStatus_Pojo> integerDenominationHashMap=new HashMap<>();
    MaritalStatusMulti_Adapter.ischeckedSetMarital ischeckedSet;
    MaritalStatusMulti_Adapter.isCheckedANY isCheckedANY;
    ViewGroup viewGroup;
    boolean selectAny=true;
    String marStr="";
    String[] arr;
    ArrayList<String> names=new ArrayList<>();

    public MaritalStatusMulti_Adapter(Context context,ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList,String marstr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.ischeckedSet = (ischeckedSetMarital) context;
        this.isCheckedANY = (isCheckedANY) context;
        this.marStr=marstr;
        // For example, "Divorced, Widowed" becomes "Divorced" and " Widowed", which are trimmed
        // when compared. A string without a comma is taken as one name.
        if (marstr.trim().contains(",")){
            arr=marstr.split(",");
            for (String s1:arr){
                names.add(s1);
            }
        }else{
            names.add(marstr);
        }

        // Compares every item against every name, trimmed and case-insensitive. It only ever sets
        // selected to true, so items already selected in the list stay selected.
        for (int i=0;i<denomination_pojoArrayList.size();i++){
            for (int k=0;k<names.size();k++){
                MaritalStatus_Pojo maritalStatusPojo=denomination_pojoArrayList.get(i);
                Log.e("TAG1",maritalStatusPojo.getName());
                Log.e("TAG2",names.get(k));
                if (maritalStatusPojo.getName().trim().equalsIgnoreCase(names.get(k).trim())){
                    maritalStatusPojo.setSelected(true);
                }
            }
        }

    }
    public  void updateList(){
        notifyDataSetChanged();
    }
    public HashMap hashMapListmarital(){
        return integerDenominationHashMap;
    }

    public ArrayList arrayListDenomination(){
        return denomination_pojoArrayList;
    }
    @Override
    public MaritalStatusMulti_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.viewGroup=viewGroup;
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter, viewGroup, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final MaritalStatusMulti_Adapter.ViewHolder viewHolder, final int position) {
        final MaritalStatus_Pojo maritalStatusPojo = denomination_pojoArrayList.get(position);
        viewHolder.cb_Name.setText(maritalStatusPojo.getName());
        int isTrue=0;
        // Counts selected items from index 1, skipping "Any". With items [Any, Single, Divorced]
        // and only Single selected, the count is 1, so "Any" is cleared; with none selected, "Any"
        // is set. This only applies when item 0 is named "Any", and it runs on every bind.
        for (int i=1;i<denomination_pojoArrayList.size();i++){
            if (denomination_pojoArrayList.get(i).isSelected()){
                isTrue=isTrue+1;
            }
        }

        if (isTrue>0){
            selectAny=false;
        }else {
            selectAny=true;
        }

        if (denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")){
            denomination_pojoArrayList.get(0).setSelected(selectAny);
        }

        // The map is updated only in bind and click, so it reflects rows as they were last drawn
        // or tapped.
        if (maritalStatusPojo.isSelected()) {
            integerDenominationHashMap.put(maritalStatusPojo.getId(), maritalStatusPojo);
            viewHolder.cb_Name.setChecked(true);
        } else {
            viewHolder.cb_Name.setChecked(false);
            integerDenominationHashMap.remove(maritalStatusPojo.getId());
        }

        viewHolder.cb_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a selected "Any" reports it off. Tapping an unselected "Any" reports it
                // on and reports every other position off.
                if (position == 0) {//any
                    if (maritalStatusPojo.isSelected()){
                        selectAny=false;
                        ischeckedSet.ischeckedSetmarital(selectAny,0);
                        integerDenominationHashMap.remove(maritalStatusPojo.getId());
                    }else {
                        selectAny=true;
                        ischeckedSet.ischeckedSetmarital(selectAny,0);
                        integerDenominationHashMap.put(maritalStatusPojo.getId(), maritalStatusPojo);
                        for (int i=1;i<denomination_pojoArrayList.size();i++){
                            ischeckedSet.ischeckedSetmarital(false, i);
                        }
                        Log.d("selected",maritalStatusPojo.isSelected()+"");
                    }

                } else {//non any
                    // Tapping any other option always reports "Any" off and toggles this position,
                    // adding it to or removing it from the map.
                    if (maritalStatusPojo.isSelected()){
                        selectAny=false;
                        ischeckedSet.ischeckedSetmarital(false,0);
                        ischeckedSet.ischeckedSetmarital(selectAny, position);
                        integerDenominationHashMap.remove(maritalStatusPojo.getId());
                    }else {
                        selectAny=false;
                        ischeckedSet.ischeckedSetmarital(false,0);
                        ischeckedSet.ischeckedSetmarital(true, position);
                        integerDenominationHashMap.put(maritalStatusPojo.getId(), maritalStatusPojo);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Selection is driven by the checkbox listener set in onBindViewHolder rather than by this row
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name=itemView.findViewById(R.id.cb_Name);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    public interface Marital_Clicked {
        void maritialclicked(int position, boolean isChecked);
    }

    /**
     * Implemented by the Activity and called with the desired selected state for a position.
     */
    public interface ischeckedSetMarital{
        public void ischeckedSetmarital(boolean miselected, int pos);
    }
    /**
     * The constructor requires the Activity to implement this interface as well.
     */
    public interface isCheckedANY{
        public void isCheckedany(ViewGroup viewGroup);
    }
}
