/*
 * Shows a checkbox list of FamilyStatus_Pojo rows in which an "Any" row stands apart from the
 * others. A constructor splits a comma-separated string of chosen names, clears every row's
 * selected flag, then marks the matching rows and counts the non-"Any" ones in selectedCount. Each
 * checkbox click flips that row's flag and adjusts the count; clicking "Any" clears the other
 * rows. When the count falls to zero or reaches itemCount-1, the list is reset to only "Any"
 * checked. The flags are kept on the caller's pojo objects, so arrayListDenomination returns the
 * same list with the current selection.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FamilyStatus_MultiAdv_Adapter extends RecyclerView.Adapter<FamilyStatus_MultiAdv_Adapter.ViewHolder> {


    /**
     * Held by reference, so every setSelected call below changes the caller's objects.
     */
    ArrayList<FamilyStatus_Pojo> denomination_pojoArrayList;
    ischeckedFamilyType ischeckedSetWork;
    Context context;
    HashMap<String,FamilyStatus_Pojo> integerNativeHashMap = new HashMap<>();
    boolean enabled = true;
    String workStr ="";
    String[] arr;
    ArrayList<String> names = new ArrayList<>();
    /**
     * List size at construction; enableAny compares against it, and itemCount-1 is taken as "every
     * row but Any" when exactly one "Any" row exists.
     */
    int itemCount = 0;
    /**
     * Number of checked rows other than "Any"; kept by hand alongside the flags rather than
     * recounted.
     */
    int selectedCount = 0;

    public FamilyStatus_MultiAdv_Adapter(Context context, BaseFragment fragment, ArrayList<FamilyStatus_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount =denomination_pojoArrayList.size();
        // Throws ClassCastException if the fragment does not implement ischeckedFamilyType.
        ischeckedSetWork = (ischeckedFamilyType) fragment;
        this.workStr = workStr;

        // Example: "A, B" splits into "A" and " B", and the trim in the match below still finds
        // row "B". Without a comma, the whole string is one name. A null workStr throws here.
        if(workStr.trim().contains(",")){
            arr = workStr.split(",");

            for (String s:arr) {
                names.add(s);
            }
        }else{
            names.add(this.workStr);
        }

        // Clears flags left on the shared pojos by earlier use, so only names in workStr end up
        // checked.
        for(int i=0;i < this.denomination_pojoArrayList.size();i++){
            this.denomination_pojoArrayList.get(i).setSelected(false);
        }

          for(int i=0;i < this.denomination_pojoArrayList.size();i++){
            for(int j=0;j< names.size();j++){
            FamilyStatus_Pojo familyStatus_pojo = this.denomination_pojoArrayList.get(i) ;
              Log.e("TAG1",familyStatus_pojo.getName());
             Log.e("TAG2",names.get(j));
            // Matching ignores case and outer spaces. A name repeated in workStr is counted only
            // once for the same row.
            if( familyStatus_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !familyStatus_pojo.isSelected()){
                familyStatus_pojo.setSelected(true);
                if(!familyStatus_pojo.getName().trim().equalsIgnoreCase("Any"))
                    selectedCount++;
            }
        }
        }
    }



    /**
     * Same selection setup as the other constructor, but with no fragment, so ischeckedSetWork
     * stays null.
     */
    public FamilyStatus_MultiAdv_Adapter(Context context, ArrayList<FamilyStatus_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount =denomination_pojoArrayList.size();
        this.workStr = workStr;

        if(workStr.trim().contains(",")){
            arr = workStr.split(",");

            for (String s:arr) {
                names.add(s);
            }
        }else{
            names.add(this.workStr);
        }

        for(int i=0;i < this.denomination_pojoArrayList.size();i++){
            this.denomination_pojoArrayList.get(i).setSelected(false);
        }


       for(int i=0;i < this.denomination_pojoArrayList.size();i++){
            for(int j=0;j< names.size();j++){
               FamilyStatus_Pojo familyStatus_pojo = this.denomination_pojoArrayList.get(i) ;
               if( familyStatus_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !familyStatus_pojo.isSelected()){
                    familyStatus_pojo.setSelected(true);
                    if(!familyStatus_pojo.getName().trim().equalsIgnoreCase("Any"))
                    selectedCount++;
                }
            }
        }
        Log.e("SC",""+selectedCount);
    }


    /**
     * Recomputes the "Any" row from selectedCount, then redraws. Zero, or all rows but one
     * selected, means back to "Any" only; anything in between unchecks "Any".
     */
    public void updateList(){
        Log.e("Select",""+selectedCount);
      if(selectedCount==0){
          enableAny();
      }else  if(selectedCount==itemCount-1){
          enableAny();
      }else{
          disableAny();
      }
        notifyDataSetChanged();
    }


    public HashMap hashMapPhyStatus() {
        return integerNativeHashMap;
    }
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        ViewHolder viewHolder = new ViewHolder(rowView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        FamilyStatus_Pojo familyStatus_pojo = denomination_pojoArrayList.get(i);
        viewHolder.cb_Name.setText( familyStatus_pojo.getName());
        if( familyStatus_pojo.isSelected()) {
            viewHolder.cb_Name.setChecked(true);
        }else{
            viewHolder.cb_Name.setChecked(false);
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
            cb_Name = itemView.findViewById(R.id.cb_Name);
            this.cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int indexID = getAdapterPosition();
                    // The holder may no longer map to a row, for example after a pending change,
                    // so the click is ignored.
                    if (indexID == RecyclerView.NO_POSITION) {
                        return;
                    }
                    FamilyStatus_Pojo  status_pojo = denomination_pojoArrayList.get(indexID);

                    // Unlike the constructor's match, this name comparison does not trim. Clicking
                    // "Any" always leaves it checked, even if it already was.
                    if(denomination_pojoArrayList.get(indexID).getName().equalsIgnoreCase("Any")) {
                          selectedCount=0;
                        for(int i=0;i< denomination_pojoArrayList.size();i++){
                            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                                  denomination_pojoArrayList.get(i).setSelected(true);
                          }else{
                                denomination_pojoArrayList.get(i).setSelected(false);
                          }
                        }
                    }else{
                        if(status_pojo.isSelected()){
                            selectedCount--;
                            status_pojo.setSelected(false);
                            Log.e("ADAPTER","selected false");
                        }else{
                            selectedCount++;
                            status_pojo.setSelected(true);
                            Log.e("ADAPTER","selected true");
                        }
                           // Any change to another row unchecks "Any"; the two checks below may
                           // check it again.
                           disableAny();
                    }

                  // Example with five rows including "Any": checking the fourth other row makes
                  // selectedCount 4 = 5-1, so the list resets to "Any" only and the count to 0.
                  if(is_allitemschecked()){
                       enableAny();
                   }

                    // Unchecking the last checked row brings the count to 0 and re-checks "Any".
                    if(is_allitemsunchecked()){
                       enableAny();
                   }

                    // One click can change both the clicked row and the "Any" row, so every row is
                    // rebound.
                    notifyDataSetChanged();

                }
            });
        }

        @Override
        public void onClick( View v) {
            int i = v.getId();
        }

    }
    /**
     * Unchecks only the first row named "Any" and leaves selectedCount unchanged.
     */
    private void disableAny() {
        for(int i=0;i< denomination_pojoArrayList.size();i++){
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    public void enableAny() {
        Log.e("Itemcount",""+denomination_pojoArrayList.size());
        // Does nothing if the list size has changed since construction.
        if(denomination_pojoArrayList.size()==itemCount){/*for all items*/
            setEnable();
        }
    }

    public void setEnable() {
        for(int i=0;i< denomination_pojoArrayList.size();i++){
              if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                // The count is reset only when an "Any" row is found.
                selectedCount=0;
            }else {
                  denomination_pojoArrayList.get(i).setSelected(false);
              }
        }

    }

    private boolean is_allitemsunchecked(){
        Log.e("SELECTED COUNT",""+selectedCount);
        if(selectedCount==0) {
            return true;
        }else{
            return false;
     }

    }

    private boolean is_allitemschecked(){
         if(selectedCount==itemCount-1) {
            return true;
        }else{
            return false;
     }

    }

    /**
     * The first constructor casts its fragment to this type.
     */
    public interface ischeckedFamilyType{
         public void isFamilytype(boolean b,int i);
    }
}
