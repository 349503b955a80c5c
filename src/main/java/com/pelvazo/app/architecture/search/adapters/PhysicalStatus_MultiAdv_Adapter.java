/*
 * Multi-select checkbox list of physical-status options with an "Any" entry, kept in each pojo's
 * selected flag plus selectedCount of checked entries other than "Any". The constructor parses a
 * comma-separated string of preset names, clears all flags and rechecks matches; updateList then
 * settles "Any" and redraws. A tap either selects "Any" alone or toggles one entry, and a count of
 * zero or of every other entry falls back to "Any" alone. arrayListDenomination lets the caller
 * read the resulting flags.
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
import com.pelvazo.app.Entities.PhysicalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PhysicalStatus_MultiAdv_Adapter extends RecyclerView.Adapter<PhysicalStatus_MultiAdv_Adapter.ViewHolder> {

    HashMap<String, PhysicalStatus_Pojo> integerNativeHashMap = new HashMap<>();
    boolean enabled = true;
    String workStr = "";
    String[] arr;
    /**
     * Size captured at construction; itemCount - 1 stands for all entries except "Any", and
     * enableAny does nothing once the list size differs.
     */
    int itemCount=0;
    ArrayList<String> names = new ArrayList<>();
    ArrayList<PhysicalStatus_Pojo> denomination_pojoArrayList;

    /**
     * Returns the adapter's own list, raw typed, so callers see the live selected flags rather
     * than a snapshot.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;


        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            cb_Name = (CheckBox) view.findViewById(R.id.cb_Name);

            // Uses the holder's current adapter position so recycled rows act on the right pojo;
            // taps while the position is unknown are dropped.
            cb_Name.setOnClickListener(view1 -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                PhysicalStatus_Pojo physicalStatus_pojo = denomination_pojoArrayList.get(adapterPosition);

                // Choosing "Any" clears all other flags and the count; "Any" stays checked even if
                // it was checked before.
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

                    // Toggling an ordinary entry moves the count by one in step with its flag,
                    // then "Any" is unchecked.
                    if (physicalStatus_pojo.isSelected()) {
                        selectedCount--;
                        physicalStatus_pojo.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount++;
                        physicalStatus_pojo.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }
                // Example with "Any" and three others: checking all three gives 3 == 4 - 1 and
                // resets to "Any" alone; unchecking down to 0 does the same.
                if (is_allitemschecked()) {
                    enableAny();
                }
                if (is_allitemsunchecked()) {
                    enableAny();
                }
                // Several rows may change in one tap, so the whole list is redrawn.
                notifyDataSetChanged();
            });
        }

        public void onClick(View view) {
            view.getId();
        }
    }
    /**
     * Count of checked entries other than "Any", zeroed by setEnable.
     */
    int selectedCount=0;
    public interface ischeckedPhysicalStatus {
        void isPhysicalStatus(boolean isChecked, int position);
    }

    Context context;

    /**
     * Cast from the fragment in the constructor, so a fragment not implementing
     * ischeckedPhysicalStatus throws ClassCastException there.
     */
    ischeckedPhysicalStatus ischeckedSetWork;

    public PhysicalStatus_MultiAdv_Adapter(Context context, BaseFragment baseFragment, ArrayList<PhysicalStatus_Pojo> searchList_pojoArrayList,String occStr1) {
        this.context = context;
        denomination_pojoArrayList = searchList_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        ischeckedSetWork = (ischeckedPhysicalStatus) baseFragment;
        workStr=occStr1;
        // Example: "Normal, Physically challenged" splits into two names, each trimmed only when
        // compared, with case ignored.
        if(workStr.trim().contains(",")) {
            arr = workStr.split(",");
            for (String arr:arr) {
                names.add(arr);
            }
        }else {
            names.add(workStr);
        }
        // Flags are cleared first because the pojos are the caller's and may still hold earlier
        // selections.
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for(int i=0;i<denomination_pojoArrayList.size();i++){
            for(int j=0;j<names.size();j++){
                PhysicalStatus_Pojo denominationList_pojo=denomination_pojoArrayList.get(i);
                Log.e("TAG1",denominationList_pojo.getName());
                Log.e("TAG2",names.get(j));
                if(denominationList_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !denominationList_pojo.isSelected()){
                    denominationList_pojo.setSelected(true);
                    // A name repeated in the CSV counts its entry only once.
                    if(!denominationList_pojo.getName().trim().equalsIgnoreCase("Any")){
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Call after construction so preset selections follow the "Any" rule: count 0 or itemCount - 1
     * gives "Any" alone, otherwise "Any" is unchecked.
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

        PhysicalStatus_Pojo denominationList_pojo = denomination_pojoArrayList.get(position);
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
     * Stops at the first "Any" entry and leaves the count alone.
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
     * Checks every "Any" entry, unchecks all others and zeroes the count.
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
     * True when every entry but one is checked, which with a single "Any" means all real options
     * are checked.
     */
    private boolean is_allitemschecked() {
        if (selectedCount == itemCount - 1) {
            return true;
        } else {
            return false;
        }
    }
}
