/*
 * Backs a RecyclerView of checkboxes for choosing several entries, where an entry named "Any"
 * stands for no specific choice. A constructor checks the entries whose names appear in a
 * comma-separated string and counts the checked ones other than Any in selectedCount. The checkbox
 * click listener and updateList then keep that count and the flags on the shared list in step.
 * When the count drops to zero or reaches itemCount - 1, enableAny collapses the selection back to
 * Any alone, and picking a specific entry unchecks Any. onBindViewHolder only copies each entry's
 * selected flag onto its checkbox, so every change goes through the list and notifyDataSetChanged.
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
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Work_State_Country_Place_Multi_QUICK_Adapter extends RecyclerView.Adapter<Work_State_Country_Place_Multi_QUICK_Adapter.ViewHolder> {

    Context context;
    ArrayList<WorkingCountry_state_Pojo> denomination_pojoArrayList;
    HashMap<String, WorkingCountry_state_Pojo> integerNativeHashMap = new HashMap<>();
    ischeckedSetWork ischeckedSetWork;
    String workStr ="";
    String[] arr;
    ArrayList<String> names =new ArrayList<>();
    boolean enabled = true;
    /**
     * List size captured at construction. itemCount - 1 is taken as the number of specific
     * entries, which holds when the list has exactly one Any entry. enableAny acts only while the
     * list still has this size.
     */
    int itemCount=0;
    /**
     * Number of checked entries other than Any. The constructors and click listener keep it in
     * step, and setEnable resets it to 0.
     */
    int selectedCount=0;

    public Work_State_Country_Place_Multi_QUICK_Adapter(Context context, BaseFragment baseFragment, ArrayList<WorkingCountry_state_Pojo> searchList_pojoArrayList, String selectedNames) {
        this.context = context;
        // The list is kept by reference, so the setSelected calls below change the caller's
        // objects, and arrayListDenomination returns that same list.
        denomination_pojoArrayList = searchList_pojoArrayList;
            itemCount=searchList_pojoArrayList.size();
        // The cast throws ClassCastException unless the fragment implements ischeckedSetWork.
        ischeckedSetWork = (ischeckedSetWork) baseFragment;
        workStr=selectedNames;
        // Split pieces keep their spaces, and the match below trims both sides, so "a, b" still
        // matches entries a and b. A string with no comma, an empty one included, becomes a single
        // name.
        if (selectedNames.trim().contains(",")) {
            arr = selectedNames.split(",");

            for (String a : arr) {

                names.add(a);
            }
        }
        else {
            names.add(selectedNames);
        }
        // Every flag is cleared first so that only names in selectedNames end up checked, whatever
        // flags the objects carried in.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        // Example: with entries Any, X, Y, Z and selectedNames "x, Any", Any and X are checked and
        // selectedCount ends at 1.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for(int j=0;j<names.size();j++) {
                WorkingCountry_state_Pojo snc = denomination_pojoArrayList.get(i);
                Log.e("TAG1", snc.getName());
                Log.e("TAG2", names.get(j));
                    // Matching ignores case, and a name repeated in selectedNames raises
                    // selectedCount only once.
                    if (snc.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !snc.isSelected()) {
                        snc.setSelected(true);
                        if(!snc.getName().trim().equalsIgnoreCase("Any")){
                            selectedCount++;
                        }
                    }
                }
            }


    }

    public Work_State_Country_Place_Multi_QUICK_Adapter(Context context,  ArrayList<WorkingCountry_state_Pojo> searchList_pojoArrayList, String selectedNames) {
        this.context = context;
        denomination_pojoArrayList = searchList_pojoArrayList;
        // Here the Context itself must implement ischeckedSetWork, or the cast throws
        // ClassCastException.
        ischeckedSetWork = (ischeckedSetWork) context;
        itemCount=searchList_pojoArrayList.size();
        workStr=selectedNames;
        if (selectedNames.trim().contains(",")) {
            arr = selectedNames.split(",");

            for (String a : arr) {
                names.add(a);
            }
        }
        else {
            names.add(selectedNames);
        }

        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for(int j=0;j<names.size();j++) {
                WorkingCountry_state_Pojo snc = denomination_pojoArrayList.get(i);
                Log.e("TAG1", snc.getName());
                Log.e("TAG2", names.get(j));
                    if (snc.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !snc.isSelected()) {
                        snc.setSelected(true);
                        if(!snc.getName().trim().equalsIgnoreCase("Any")){
                            selectedCount++;
                        }
                    }
            }
        }

    }

    /**
     * Re-applies the Any rule to the current count. With no specific entry checked, or all
     * itemCount - 1 of them, enableAny collapses the list to Any alone; any count in between
     * unchecks Any. The constructors don't apply this rule, so a list built from "Any, X" keeps
     * both checked until this runs.
     */
    public void updateList(){
        Log.e("Select", selectedCount + "");
        if(selectedCount == 0) {
            enableAny();
        }
        else if(selectedCount == itemCount - 1)
        {
            enableAny();
        }
        else{
            disableAny();
        }
        notifyDataSetChanged();
    }
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @Override
    public Work_State_Country_Place_Multi_QUICK_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        Work_State_Country_Place_Multi_QUICK_Adapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only reflects the model. Clicks are handled by the listener in ViewHolder, not by a
        // checked-change listener, so setChecked here doesn't feed back into selectedCount.
        WorkingCountry_state_Pojo snc = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(snc.getName());
        if (snc.isSelected()) {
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
            cb_Name = itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while the holder's row is being removed
                // or not yet laid out, and such a click is ignored.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                WorkingCountry_state_Pojo workingCountry_state_pojo = denomination_pojoArrayList.get(adapterPosition);
                // Choosing "Any" clears every other selection
                if(denomination_pojoArrayList.get(adapterPosition).getName().equalsIgnoreCase("Any")){
                    selectedCount = 0;
                    for(int i=0;i<denomination_pojoArrayList.size();i++){
                        if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                            denomination_pojoArrayList.get(i).setSelected(true);
                        }
                        else{
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                    }
                }
                else {
                    // The clicked entry is toggled and the count adjusted. Any is unchecked even
                    // if this click cleared the last specific entry, and the zero check below then
                    // restores it.
                    if (workingCountry_state_pojo.isSelected()) {
                        selectedCount -= 1;
                        workingCountry_state_pojo.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount += 1;
                        workingCountry_state_pojo.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }
                // Example: Any plus four entries gives itemCount 5. Checking the fourth makes
                // selectedCount 4 == 5 - 1, so all four are cleared, Any alone is checked, and the
                // count is back at 0.
                if(is_allitemschecked()) {
                    enableAny();
                }
                // Unchecking the last specific entry brings the count to 0 and re-checks Any
                // rather than leaving every box empty.
                if(is_allitemsunchecked()) {
                    enableAny();
                }
                // The Any rule can change rows other than the clicked one, so the whole list is
                // redrawn.
                notifyDataSetChanged();

            });
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
        }
    }

    /**
     * Stops at the first entry named Any. The count is left alone because Any is never counted in
     * it.
     */
    private void disableAny(){
        for(int i=0;i<denomination_pojoArrayList.size();i++){
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    /**
     * Does nothing when the list's size differs from itemCount, as when entries are added to or
     * removed from the shared list after construction.
     */
    public void enableAny(){
        Log.e("Itemcount", denomination_pojoArrayList.size() + "");
        if(denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks only the Any entry. selectedCount is reset only when an entry named Any exists;
     * without one, every box is cleared and the count keeps its old value.
     */
    public void setEnable() {

                for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                    if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                        denomination_pojoArrayList.get(i).setSelected(true);
                        selectedCount =0;
                    } else {
                        denomination_pojoArrayList.get(i).setSelected(false);
                    }

                }
            }



    private boolean is_allitemsunchecked(){
        Log.e("SELECTED COUNT",selectedCount+"");
        if(selectedCount == 0)
            return true;
        else
            return false;
    }

    /**
     * True when every entry but one is checked, which is how "all specific entries" is detected
     * under the single-Any assumption.
     */
    private boolean is_allitemschecked(){
        if(selectedCount == itemCount - 1)
            return true;
        else
            return false;
    }

    /**
     * The hosting fragment or context must implement this type for the constructors' casts to
     * succeed.
     */
    public interface ischeckedSetWork {
        public void ischeckedSetwork(boolean check, int position);
    }
}
