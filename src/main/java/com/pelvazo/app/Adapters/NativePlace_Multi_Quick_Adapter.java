/*
 * Backs a checkbox list of native places in which an entry named "Any" stands for no particular
 * choice. The constructor selects the items named in a comma-separated string and counts the
 * selected items other than "Any". The checkbox click handler keeps that count in step as items
 * are toggled. After each click, and on updateList, the count decides whether the list collapses
 * back to "Any" alone. Selection is stored on the caller's item objects, so the caller's list
 * reflects every change.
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
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NativePlace_Multi_Quick_Adapter extends RecyclerView.Adapter<NativePlace_Multi_Quick_Adapter.ViewHolder> {
    Context context;
    ArrayList<NativePlace_Pojo> denomination_pojoArrayList;
    HashMap<String,NativePlace_Pojo> integerNativeHashMap=new HashMap<>();
    boolean enabled=true;
    String workStr="";
    ArrayList<String> names=new ArrayList<>();
    String arr[];
    /**
     * List size taken at construction. enableAny acts only while the list still has this many
     * items, and a count of itemCount-1 means every item but one is selected.
     */
    int itemCount=0;
    /**
     * Number of selected items other than "Any". setEnable and a tap on "Any" reset it to 0, so
     * every toggle must move it by one to keep it matching the items' flags.
     */
    int selectedCount=0;
    public interface WorkCountry_Clicked {
        void WorkCountry_Clicked(String id, String name);
    }
    /**
     * Every item is deselected first, so only names from workStr end up selected. Matching trims
     * both sides and ignores case, so "Kerala, Goa" selects both places. A string without commas
     * is matched whole.
     */
    public NativePlace_Multi_Quick_Adapter(Context context, BaseFragment fragment, ArrayList<NativePlace_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount=denomination_pojoArrayList.size();
        this.workStr=workStr;
        if(workStr.trim().contains(",")){
            arr= workStr.split(",");
            for(String s:arr)names.add(s);
        }
        else{
            names.add(workStr);
        }
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);
                Log.e("TAG1",nativePlace_pojo.getName());
                Log.e("TAG2",names.get(j));
                if (nativePlace_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    nativePlace_pojo.setSelected(true);
                    // The "Any" item is selected like the others but left out of the count, which
                    // tracks only specific places.
                    if(!nativePlace_pojo.getName().trim().equals("Any")){
                        selectedCount++;

                    }
                }
            }
        }

    }


    /**
     * Builds the same initial selection and count as the constructor above.
     */
    public NativePlace_Multi_Quick_Adapter(Context context, ArrayList<NativePlace_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount=denomination_pojoArrayList.size();
        this.workStr=workStr;
        if(workStr.trim().contains(",")){
            arr= workStr.split(",");
            for(String s:arr)names.add(s);
        }
        else{
            names.add(workStr);
        }
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);
                Log.e("TAG1",nativePlace_pojo.getName());
                Log.e("TAG2",names.get(j));
                if (nativePlace_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    nativePlace_pojo.setSelected(true);
                    if(!nativePlace_pojo.getName().trim().equals("Any")){
                        selectedCount++;

                    }
                }
            }
        }

    }


    /**
     * Re-applies the collapse rule to the current count and redraws. With "Any" plus four places,
     * a count of 0 or 4 leaves "Any" selected alone and resets the count. A count of 1 to 3 clears
     * "Any" and keeps the places.
     */
    public void updateList() {
        Log.e("Select",""+selectedCount);
        if(selectedCount==0){
            enableAny();
        }
        else if(selectedCount==itemCount-1){
            enableAny();
        }
        else{
            disableAny();
        }
        notifyDataSetChanged();

    }
    public interface ischeckedNativePlace {
        void ischeckedSetNative(boolean flag, int position);
    }
    public HashMap hashMapListWorkPlace() {
        return integerNativeHashMap;
    }

    /**
     * Returns the same list whose selected flags this adapter edits.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Only copies each item's selected flag onto the checkbox. Selection changes happen in the
     * click handler, which rebinds every row afterwards.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NativePlace_Pojo abstractWorkWorkDetail = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(abstractWorkWorkDetail.getName());

        if (abstractWorkWorkDetail.isSelected()) {
            holder.cb_Name.setChecked(true);

        }
        else {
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
            cb_Name=itemView.findViewById(R.id.cb_Name);

            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);

                    // Tapping "Any" clears every other item and the count. Tapping it again leaves
                    // it selected rather than toggling it off.
                    if (denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {
                        selectedCount=0;
                        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                                denomination_pojoArrayList.get(i).setSelected(true);
                            }else{
                                denomination_pojoArrayList.get(i).setSelected(false);

                            }

                        }

                    }
                    else {
                        // Any other item toggles and moves the count by one. "Any" is then
                        // cleared, though the checks below may select it again.
                        if (nativePlace_pojo.isSelected()) {
                            selectedCount--;
                            nativePlace_pojo.setSelected(false);

                            Log.e("ADAPTER","selected false");
                        }
                        else {
                            selectedCount++;
                            nativePlace_pojo.setSelected(true);
                            Log.e("ADAPTER","selected true");

                        }
                        disableAny();
                    }
                    // Collapses to "Any" once every place is chosen or the last one is cleared.
                    // With three places and itemCount 4, ticking the third gives a count of 3, so
                    // all three are unticked and "Any" is ticked.
                    if (is_allitemschecked() ) {
                        enableAny();

                    }
                    if (is_allitemsunchecked() ) {
                        enableAny();

                    }

                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View view) {

            int id = view.getId();

        }
    }

    /**
     * Deselects the first item named "Any", ignoring case. The count is unchanged because "Any" is
     * never counted.
     */
    private void disableAny() {
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }
    /**
     * Resets only while the list size still equals itemCount, so a list that has grown or shrunk
     * since construction keeps its selection.
     */
    public void enableAny() {

        Log.e("Itemcount",""+denomination_pojoArrayList.size());
        if(denomination_pojoArrayList.size()==itemCount){
            setEnable();
        }
    }

    /**
     * Selects each item named "Any" and deselects the rest. The count is reset only when an "Any"
     * item exists; without one, the items are cleared but the count keeps its value.
     */
    public void setEnable(){
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount=0;
            }
            else {
                denomination_pojoArrayList.get(i).setSelected(false);

            }
        }

    }


    private boolean is_allitemsunchecked() {
        boolean iteNotPresent = false;

        Log.e("SELECTED COUNT",""+selectedCount);

        if(selectedCount==0){
            iteNotPresent = true;
        }
        else{
            iteNotPresent = false;
        }

        return iteNotPresent;
    }

    /**
     * True when the count is one below the size captured at construction, meaning every item
     * except a single "Any" is selected.
     */
    private boolean is_allitemschecked() {
        boolean iteNotPresent = false;
        if(selectedCount==(itemCount-1)){
            iteNotPresent = true;
        }
        else{
            iteNotPresent = false;
        }

        return iteNotPresent;
    }

}
