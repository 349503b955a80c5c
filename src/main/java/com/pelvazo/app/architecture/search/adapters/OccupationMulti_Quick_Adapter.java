/*
 * Multi-select checkbox list of occupation categories in which an "Any" entry stands for no
 * specific choice. Selection lives in each pojo's selected flag, shared with the caller's list,
 * plus selectedCount, the number of checked entries other than "Any". A constructor clears every
 * flag and rechecks entries named in a comma-separated string, and updateList then applies the
 * "Any" rule and redraws. Each checkbox tap updates flags and count, and checking none or all of
 * the other entries collapses the choice back to "Any" alone.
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
import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class OccupationMulti_Quick_Adapter extends RecyclerView.Adapter<OccupationMulti_Quick_Adapter.ViewHolder> {

    HashMap<String, OccupationCategory_Pojo> integerOccupationHashMap = new HashMap<>();
    boolean enabled = true;
    String occStr = "";
    String[] arr;
    /**
     * List size at construction; enableAny acts only while the list still has this size, and
     * itemCount - 1 is taken as the number of entries besides "Any".
     */
    int itemCount=0;
    ArrayList<String> names = new ArrayList<>();
    ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;


        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            cb_Name = (CheckBox) view.findViewById(R.id.cb_Name);

            // Set once per holder, this listener reads the current adapter position, so it stays
            // correct after recycling; taps during a layout change (NO_POSITION) are ignored.
            cb_Name.setOnClickListener(view1 -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                OccupationCategory_Pojo occupationCategory_pojo = denomination_pojoArrayList.get(adapterPosition);

                // Tapping "Any" unchecks every other entry and zeroes the count, even when "Any"
                // was already checked, so "Any" can't be unchecked by tapping it.
                if (denomination_pojoArrayList.get(adapterPosition).getName().equalsIgnoreCase("Any")) {
                    selectedCount = 0;
                    for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                        if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                            denomination_pojoArrayList.get(i).setSelected(true);
                        } else {
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                    }
                } else {
                    // Other entries toggle, keeping selectedCount equal to the checked entries
                    // besides "Any", and "Any" is then unchecked.
                    if (occupationCategory_pojo.isSelected()) {
                        selectedCount--;
                        occupationCategory_pojo.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount++;
                        occupationCategory_pojo.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }
                // Example with "Any" plus four others: checking the fourth makes the count 4 == 5
                // - 1, so only "Any" stays checked with count 0; unchecking the last one gives 0
                // and the same result.
                if (is_allitemschecked()) {
                    enableAny();
                }
                if (is_allitemsunchecked()) {
                    enableAny();
                }
                // Full refresh, since one tap can change several rows.
                notifyDataSetChanged();
            });
        }

        public void onClick(View view) {
            view.getId();
        }
    }
    /**
     * Checked entries other than "Any"; setEnable resets it to 0.
     */
    int selectedCount=0;
    public interface ischeckedSetOccupation {
        void ischeckedSetoccupation(boolean isChecked, int position);
    }

    public interface OccupationCategory_Clicked {
        void occupationclicked(String denomination, String denominationId);
    }

    Context context;

    /**
     * occStr1 must not be null; names are split on commas and matched after trimming and ignoring
     * case, so "Doctor, engineer" checks "Doctor" and "Engineer".
     */
    public OccupationMulti_Quick_Adapter(Context context, BaseFragment baseFragment, ArrayList<OccupationCategory_Pojo> searchList_pojoArrayList,String occStr1) {
        this.context = context;
        denomination_pojoArrayList = searchList_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();

        occStr=occStr1;
        // Without a comma the whole string is one name, so an empty string matches only an entry
        // whose trimmed name is empty.
        if(occStr.trim().contains(",")) {
            arr = occStr.split(",");
            for (String arr:arr) {
                names.add(arr);
            }
        }else {
            names.add(occStr);
        }

        // The pojos belong to the caller and may carry flags from earlier use, so all are cleared
        // before matching.
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        // A name repeated in the CSV, even in different case, raises the count only once.
        // "Any" is left out of the count in any case.
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            for(int j=0;j<names.size();j++){
                OccupationCategory_Pojo denominationList_pojo=denomination_pojoArrayList.get(i);
                Log.e("TAG1",denominationList_pojo.getName());
                Log.e("TAG2",names.get(j));
                if(denominationList_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !denominationList_pojo.isSelected()){
                    denominationList_pojo.setSelected(true);
                    if(!denominationList_pojo.getName().trim().equalsIgnoreCase("Any")){
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Same parsing and matching as the constructor above, taking no BaseFragment.
     */
    public OccupationMulti_Quick_Adapter(Context context, ArrayList<OccupationCategory_Pojo> searchList_pojoArrayList,String csvString) {
        this.context = context;
        denomination_pojoArrayList = searchList_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        occStr=csvString;

        if(occStr.trim().contains(",")) {
            arr = occStr.split(",");
            for (String arr:arr) {
                names.add(arr);
            }
        }else {
            names.add(occStr);
        }
        
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for(int i=0;i<denomination_pojoArrayList.size();i++){
            for(int j=0;j<names.size();j++){
                OccupationCategory_Pojo denominationList_pojo=denomination_pojoArrayList.get(i);
                Log.e("TAG1",denominationList_pojo.getName());
                Log.e("TAG2",names.get(j));
                if(denominationList_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !denominationList_pojo.isSelected()){
                    denominationList_pojo.setSelected(true);
                    if(!denominationList_pojo.getName().trim().equalsIgnoreCase("Any")){
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Applies the "Any" rule to the current count: none or all others checked leaves "Any" alone,
     * anything in between unchecks "Any".
     */
    public void updateList(){
        Log.e("Select",""+selectedCount);
        if(selectedCount==0){
            enableAny();
        }else if(selectedCount==itemCount-1){
            enableAny();
        }else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        OccupationCategory_Pojo denominationList_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(denominationList_pojo.getName());

        if (denominationList_pojo.isSelected()) {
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
     * Unchecks only the first "Any" entry; the count is untouched because "Any" is never counted.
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
        Log.e("Itemcount",""+denomination_pojoArrayList.size());
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks every "Any" entry, unchecks the rest and zeroes the count.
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
        if (selectedCount == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the count is one below the original size, which with exactly one "Any" entry means
     * every other entry is checked.
     */
    private boolean is_allitemschecked() {
        if (selectedCount == itemCount - 1) {
            return true;
        } else {
            return false;
        }
    }
}
