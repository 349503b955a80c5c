/*
 * Backs a checkbox list of occupation entries in which one entry named "Any" stands for no
 * specific choice. The constructor marks entries from a comma-separated string. The checkbox
 * listener toggles the selected flag held on each pojo, and selectedCount tracks how many entries
 * other than "Any" are checked. Whenever that count reaches zero or covers every specific entry,
 * the selection collapses back to "Any" alone; otherwise "Any" is cleared. Each change ends with
 * notifyDataSetChanged, so onBindViewHolder redraws every checkbox from the pojo flags.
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
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class OccupationMulti_Quick_Adapter extends RecyclerView.Adapter<OccupationMulti_Quick_Adapter.ViewHolder> {
    /**
     * The caller's list is stored by reference, so the selection flags are written straight onto
     * the caller's own pojos.
     */
    ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList;
    Context context;
    HashMap<String,OccupationCategory_Pojo> integerOccupationHashMap= new HashMap<>();
    boolean enabled=true;
    String String_array[];
    String occStr="";
    ArrayList<String> names=new ArrayList<>();
    /**
     * Size of the list at construction. enableAny compares against it, and is_allitemschecked
     * treats itemCount-1 as every entry except "Any".
     */
    int itemCount=0;
    /**
     * Count of checked entries other than "Any"; zero means no specific occupation is chosen.
     */
    int selectedCount=0;

    public OccupationMulti_Quick_Adapter(Context context, BaseFragment baseFragment, ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList, String occStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount=denomination_pojoArrayList.size();
        this.occStr=occStr;

        // A string with a comma is split without trimming, and the match below trims both sides,
        // so "Doctor, Engineer" selects the entries "Doctor" and "Engineer". A string without a
        // comma becomes a single name.
        if(occStr.trim().contains(",")){
            String_array=occStr.split(",");
            for(String str:String_array){
                names.add(str);
            }
        }else {
            names.add(occStr);
        }

        // Flags are cleared first, so that only names in occStr end up selected, whatever flags
        // the caller's pojos already carried.
        for(int i=0;i<this.denomination_pojoArrayList.size();i++){
            OccupationCategory_Pojo casteCategory_pojo=this.denomination_pojoArrayList.get(i);
            casteCategory_pojo.setSelected(false);
        }

        for(int i=0;i<denomination_pojoArrayList.size();i++){
            for(int j=0;j<names.size();j++){
                OccupationCategory_Pojo casteCategory_pojo=denomination_pojoArrayList.get(i);
                Log.e("TAG1",casteCategory_pojo.getName());
                Log.e("TAG2",names.get(j));

                // This is a case-insensitive match. A name repeated in occStr selects the entry
                // once, but it adds to selectedCount once per repeat.
                if(casteCategory_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())){
                    casteCategory_pojo.setSelected(true);
                    if(!casteCategory_pojo.getName().trim().equals("Any")) {
                        selectedCount++;
                    }
                }
            }
        }

    }



    /**
     * Uses the same parsing and marking as the constructor above, without the fragment argument.
     */
    public OccupationMulti_Quick_Adapter(Context context, ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList, String occStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount=denomination_pojoArrayList.size();
        this.occStr=occStr;

        if(occStr.trim().contains(",")){
            String_array=occStr.split(",");
            for(String str:String_array){
                names.add(str);
            }
        }else {
            names.add(occStr);
        }

        for(int i=0;i<this.denomination_pojoArrayList.size();i++){
            OccupationCategory_Pojo casteCategory_pojo=this.denomination_pojoArrayList.get(i);
            casteCategory_pojo.setSelected(false);
        }

        for(int i=0;i<denomination_pojoArrayList.size();i++){
            for(int j=0;j<names.size();j++){
                OccupationCategory_Pojo casteCategory_pojo=denomination_pojoArrayList.get(i);
                Log.e("TAG1",casteCategory_pojo.getName());
                Log.e("TAG2",names.get(j));

                if(casteCategory_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())){
                    casteCategory_pojo.setSelected(true);
                    if(!casteCategory_pojo.getName().trim().equals("Any")) {
                        selectedCount++;
                    }
                }
            }
        }

    }

    public HashMap hashMapListOccupation(){
        return integerOccupationHashMap;
    }



    /**
     * Example with 5 entries including "Any": a count of 0 or 4 resets the list to "Any" alone,
     * while a count of 1 to 3 clears "Any" and keeps the specific picks.
     */
    public void updateList(){
        Log.e("Select",""+selectedCount);
        if(selectedCount==0){
            enableAny();
        }else if(selectedCount==itemCount-1){
            enableAny();
        }else{
            disableAny();
        }
        notifyDataSetChanged();

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent,false);
        return new ViewHolder(myHolder);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
         OccupationCategory_Pojo casteCategory_pojo2=denomination_pojoArrayList.get(position);
         holder.cb_Name.setText(casteCategory_pojo2.getName());
        // Both branches set the checkbox, so a recycled row never keeps the check state of the row
        // bound before it.
        if(casteCategory_pojo2.isSelected()){
            holder.cb_Name.setChecked(true);
        }else{
            holder.cb_Name.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        final CheckBox cb_Name;
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name=itemView.findViewById(R.id.cb_Name);
            // The click changes the pojo flag and the count. The checkbox's own toggle is then
            // overwritten when notifyDataSetChanged rebinds every row from the flags.
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int i_position = getAdapterPosition();
                    OccupationCategory_Pojo denomination_pojo = denomination_pojoArrayList.get(i_position);
                    // Choosing "Any" wipes every specific choice and resets the count, whatever
                    // the prior state.
                    if (denomination_pojoArrayList.get(i_position).getName().equalsIgnoreCase("Any")) {
                        selectedCount=0;
                        for(int i=0;i<denomination_pojoArrayList.size();i++){
                            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                                denomination_pojoArrayList.get(i).setSelected(true);
                            }else{
                                denomination_pojoArrayList.get(i).setSelected(false);
                            }
                        }
                    } else{
                        if (denomination_pojo.isSelected()) {
                            selectedCount--;
                            denomination_pojo.setSelected(false);
                            Log.e("ADAPTER","selected false");
                        } else {
                            selectedCount++;
                            denomination_pojo.setSelected(true);
                            Log.e("ADAPTER","selected true");
                        }
                        // Any click on a specific entry, whether it checks or unchecks it, clears
                        // "Any". The two tests below restore "Any" when the count reaches zero or
                        // covers all specific entries.
                        disableAny();
                    }
                    if (is_allitemschecked()){
                        enableAny();
                    }
                    if(is_allitemsunchecked()){
                        enableAny();
                    }
                    notifyDataSetChanged();
                }
            });



        }
        @Override
        public void onClick(View v) {
            v.getId();
        }
    }

    /**
     * Clears only the first entry named "Any" and stops. selectedCount is left unchanged because
     * "Any" is never counted in it.
     */
    private void disableAny() {
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }

    }



    public void enableAny(){
        Log.e("Itemcount",""+denomination_pojoArrayList.size());
        // setEnable runs only while the list still has the size recorded at construction. If the
        // caller has resized the shared list, "Any" is not restored here.
        if(denomination_pojoArrayList.size()==itemCount){
            setEnable();
        }
    }

    /**
     * Leaves only the "Any" entry selected. selectedCount is reset only when an entry named "Any"
     * exists.
     */
    public void setEnable(){
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount=0;
            }else{
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }

    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT",""+selectedCount);
        return selectedCount == 0;
    }

    private boolean is_allitemschecked() {
        return selectedCount==itemCount-1;
    }

    public interface ischeckedSetOccupation{
        void ischeckedSetoccupation(boolean ischecked,int position);
    }




    public interface OccupationCategory_Clicked {
        void occupationclicked(String name,String caste);
    }
}
