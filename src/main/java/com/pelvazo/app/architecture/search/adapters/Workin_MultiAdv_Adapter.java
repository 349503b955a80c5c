/*
 * Drives a RecyclerView checkbox list for choosing several entries, with an entry named "Any"
 * acting as the catch-all choice. The constructor takes a comma-separated string, checks the
 * matching entries and counts the checked ones other than Any in selectedCount. Clicks toggle
 * entries and update that count. When the count hits zero or equals itemCount - 1, every specific
 * entry is cleared and Any is checked instead, while checking a specific entry unchecks Any.
 * updateList applies the same rule on demand, and binding just copies each entry's flag to its
 * checkbox.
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
import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Workin_MultiAdv_Adapter extends RecyclerView.Adapter<Workin_MultiAdv_Adapter.ViewHolder> {

    Context context;
    ArrayList<EmployedCategorty_Pojo> denomination_pojoArrayList;
    HashMap<String, EmployedCategorty_Pojo> integerNativeHashMap = new HashMap<>();
    ischeckedWorkin ischeckedSetWork;
    String workStr ="";
    String[] arr;
    ArrayList<String> names =new ArrayList<>();
    boolean enabled = true;
    /**
     * Size of the list when the adapter was built. enableAny acts only while the size is
     * unchanged, and itemCount - 1 counts the specific entries when the list has one Any.
     */
    int itemCount=0;
    /**
     * Checked entries, excluding Any; setEnable and a click on Any set it back to 0.
     */
    int selectedCount=0;

    public Workin_MultiAdv_Adapter(Context context, BaseFragment baseFragment, ArrayList<EmployedCategorty_Pojo> searchList_pojoArrayList, String selectedNames) {
        this.context = context;
        // This is the caller's own list object, so selections made here show up there, and
        // arrayListDenomination returns it.
        denomination_pojoArrayList = searchList_pojoArrayList;
            itemCount=searchList_pojoArrayList.size();
        // Throws ClassCastException if the fragment doesn't implement ischeckedWorkin.
        ischeckedSetWork = (ischeckedWorkin) baseFragment;
        workStr=selectedNames;
        // With no comma, the whole string, even an empty one, is a single name. Split pieces keep
        // their spaces, which the match below trims away.
        if (selectedNames.trim().contains(",")) {
            arr = selectedNames.split(",");

            for (String a : arr) {

                names.add(a);
            }
        }
        else {
            names.add(selectedNames);
        }
        // All flags are cleared first so that only the given names end up checked.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            denomination_pojoArrayList.get(i).setSelected(false);
        }
        // For entries Any, P, Q and the string "Q,Any", Q and Any are checked and selectedCount is
        // 1.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for(int j=0;j<names.size();j++) {
                EmployedCategorty_Pojo snc = denomination_pojoArrayList.get(i);
                Log.e("TAG1", snc.getName());
                Log.e("TAG2", names.get(j));
                    // Case-insensitive match; a name repeated in selectedNames adds to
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

    /**
     * Applies the Any rule to the count the constructor loaded. With 0 or itemCount - 1 specific
     * entries checked, only Any stays checked; otherwise Any is unchecked.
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
    public Workin_MultiAdv_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        Workin_MultiAdv_Adapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The checkbox is set from the model on every bind, since a recycled holder still shows
        // the previous row's state.
        EmployedCategorty_Pojo snc = denomination_pojoArrayList.get(position);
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
                int adapterPosition = getAdapterPosition();
                // Clicks arriving while the holder has no adapter position are skipped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                EmployedCategorty_Pojo snc = denomination_pojoArrayList.get(adapterPosition);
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
                    // The count moves with the toggle. disableAny then unchecks Any, and the zero
                    // check below restores it if nothing specific is left.
                    if (snc.isSelected()) {
                        selectedCount -= 1;
                        snc.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount += 1;
                        snc.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }
                // Example: Any plus three entries gives itemCount 4. Checking the third makes the
                // count 3, so those three are cleared and Any is checked with the count at 0.
                if(is_allitemschecked()) {
                    enableAny();
                }
                if(is_allitemsunchecked()) {
                    enableAny();
                }
                // All rows are redrawn, as the Any rule may have changed several of them.
                notifyDataSetChanged();
            });
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
        }
    }

    /**
     * Only the first entry named Any is unchecked. The count is unaffected since Any is never part
     * of it.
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
     * Skipped when the list size has changed since construction.
     */
    public void enableAny(){
        Log.e("Itemcount", denomination_pojoArrayList.size() + "");
        if(denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks Any and clears the rest. The count goes to 0 only if an Any entry is present.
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
     * Being equal to itemCount - 1 means every entry except one is checked.
     */
    private boolean is_allitemschecked(){
        if(selectedCount == itemCount - 1)
        return true;
        else
            return false;
    }

    public interface ischeckedWorkin {
        public void isWorkin(boolean check, int position);
    }
}
