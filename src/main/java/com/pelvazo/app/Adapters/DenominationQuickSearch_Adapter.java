/*
 * Shows Denomination_Pojo items as a checkbox list in which an item named "Any" excludes the
 * others. Either constructor clears every flag, selects the items whose trimmed names match one of
 * the comma-separated names (ignoring case), and counts the non-"Any" matches in selectedCount,
 * counting each item at most once. Clicks toggle flags in the shared list and adjust the count. A
 * count of zero or itemCount minus one leaves only "Any" selected, and any other count clears it.
 * onBindViewHolder just copies flags onto checkboxes, so every change is followed by
 * notifyDataSetChanged.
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
import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DenominationQuickSearch_Adapter extends RecyclerView.Adapter<DenominationQuickSearch_Adapter.ViewHolder> {

    ArrayList<Denomination_Pojo> denomination_pojoArrayList;
    boolean anyEnabled=true;
    Context context;
    ArrayList<Denomination_Pojo> denomination_pojoArrayListtemp;
    HashMap<String, Denomination_Pojo> integerDenominationHashMap = new HashMap<>();
    String denoStr="";
    String[] arr;
    ArrayList<String> names =new ArrayList<>();
    /**
     * Size captured at construction, including the "Any" entry; enableAny and is_allitemschecked
     * both compare against it.
     */
    int itemCount = 0;
    /**
     * Number of selected items other than "Any"; setEnable and a click on "Any" reset it to zero.
     */
    int selectedCount = 0;

    public DenominationQuickSearch_Adapter(Context context, BaseFragment fragment, ArrayList<Denomination_Pojo> denomination_pojoArrayList, String denoName) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        // Both fields refer to the caller's list object, so a change made through either is seen
        // by both and by the caller.
        denomination_pojoArrayListtemp = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        denoStr =denoName;
        // The split is taken from the untrimmed string, so "A, B" yields " B"; the comparison
        // trims it, so it still matches an item named "B".
        if(denoStr.trim().contains(",")){
            arr = denoStr.split(",");
            for(int i=0; i < arr.length; i++){
                names.add(arr[i]);
            }
        }else{
            names.add(denoStr);
        }
        // Flags left on the caller's items from earlier use are cleared first, so only the passed
        // names end up selected.
        for(int a=0;a<this.denomination_pojoArrayList.size();a++) {
            Denomination_Pojo workpojo = this.denomination_pojoArrayList.get(a);
            workpojo.setSelected(false);
        }
        for(int a=0;a<this.denomination_pojoArrayList.size();a++) {
            for(int j=0;j<names.size();j++) {
                Denomination_Pojo workpojo = this.denomination_pojoArrayList.get(a);
                Log.e("TAG1",workpojo.getName());
                Log.e("TAG2",names.get(j));
                if (workpojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !workpojo.isSelected()) {
                    workpojo.setSelected(true);
                    // The break only stops scanning names for this item; "Any" is never counted. A
                    // name listed twice counts its item once.
                    if(workpojo.getName().trim().equalsIgnoreCase("Any")){
                        break;
                    }else{
                        selectedCount++;
                    }
                }
            }
        }
        Log.e("SC",selectedCount+"");
    }

    /**
     * Same setup without a fragment. It yields the same flags and count, because the break in the
     * other constructor only skips names that the isSelected check would reject anyway.
     */
    public DenominationQuickSearch_Adapter(Context context, ArrayList<Denomination_Pojo> denomination_pojoArrayList, String denoName) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        denomination_pojoArrayListtemp = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        denoStr =denoName;
        if(denoStr.trim().contains(",")){
            arr = denoStr.split(",");
            for(int i=0; i < arr.length; i++){
                names.add(arr[i]);
            }
        }else{
            names.add(denoStr);
        }
        for(int a=0;a<this.denomination_pojoArrayList.size();a++) {
            Denomination_Pojo workpojo = this.denomination_pojoArrayList.get(a);
            workpojo.setSelected(false);
        }
        for(int a=0;a<this.denomination_pojoArrayList.size();a++) {
            for(int j=0;j<names.size();j++) {
                Denomination_Pojo workpojo = this.denomination_pojoArrayList.get(a);
                // The isSelected check keeps a name listed twice from counting its item twice.
                if (workpojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !workpojo.isSelected()) {
                    workpojo.setSelected(true);
                    if(!workpojo.getName().trim().equalsIgnoreCase("Any")){
                        selectedCount++;
                    }
                }
            }
        }
        Log.e("SC",selectedCount+"");
    }

    /**
     * Re-derives "Any" from selectedCount. With "Any" plus five others (itemCount 6), a count of 0
     * or 5 leaves only "Any" checked and resets the count to 0; a count of 3 clears "Any" and
     * keeps the three.
     */
    public void updateList(){
        Log.e("Select", "" + selectedCount);
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == (itemCount - 1)) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cb_Name;

        public ViewHolder(View view) {
            super(view);
            cb_Name = (CheckBox) view.findViewById(R.id.cb_Name);

            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int adapterPosition = getAdapterPosition();
                    // A click can arrive when the holder no longer has an adapter position; get
                    // with -1 would throw, so the click is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    final Denomination_Pojo workpojo = denomination_pojoArrayList.get(adapterPosition);

                    // Clicking "Any" always leaves it checked and clears every other item, even
                    // when it was already checked.
                    if (denomination_pojoArrayList.get(adapterPosition).getName().equalsIgnoreCase("Any")) {
                        selectedCount=0;
                        for(int a=0;a<denomination_pojoArrayList.size();a++){
                            if(denomination_pojoArrayList.get(a).getName().equalsIgnoreCase("Any")){
                                denomination_pojoArrayList.get(a).setSelected(true);
                            }else{
                                denomination_pojoArrayList.get(a).setSelected(false);
                            }
                        }
                    }else{
                        // Any other item flips, the count follows it, and "Any" is cleared because
                        // a specific choice now exists.
                        if(workpojo.isSelected()){
                            selectedCount--;
                            workpojo.setSelected(false);
                            Log.e("ADAPTER","selected false");
                        }else{
                            selectedCount++;
                            workpojo.setSelected(true);
                            Log.e("ADAPTER","selected true");
                        }
                        disableAny();
                    }
                    // Collapsing to "Any": with itemCount 6, checking the fifth specific item
                    // makes the count 5, so all five are cleared and only "Any" stays checked.
                    // Unchecking the last one (count 0) does the same.
                    if(is_allitemschecked()){
                        enableAny();
                    }
                    if(is_allitemsunchecked()){
                        enableAny();
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter,viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        //Gets the item based on the i that we pass
        Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(i);
        viewHolder.cb_Name.setText(denomination_pojo.getName());

        //Below is the code are used for setting the items to check box in checked or Un Checked state of the Item Received from the Pojo
        if(denomination_pojo .isSelected()){
            viewHolder.cb_Name.setChecked(true);
        }else {
            viewHolder.cb_Name.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Clears only the first "Any" item found and leaves selectedCount unchanged.
     */
    private void disableAny()
    {
        for(int i=0;i<denomination_pojoArrayList.size();i++) {
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                final Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(i);
                denomination_pojo.setSelected(false);
                break;
            }
        }
    }

    /**
     * Acts only while the list still has itemCount entries. After the list grows or shrinks, the
     * flags stay as they are.
     */
    public void enableAny()
    {
        Log.e("Itemcount",""+denomination_pojoArrayList.size());

        if(denomination_pojoArrayList.size()==itemCount){
            setEnable();
        }
    }

    /**
     * Checks each "Any" item, unchecks the rest, and zeroes selectedCount so the count matches the
     * flags.
     */
    public void setEnable(){
        for(int i=0;i<denomination_pojoArrayList.size();i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                final Denomination_Pojo denomination_pojo = denomination_pojoArrayList.get(i);
                denomination_pojo.setSelected(true);
                selectedCount = 0;
            } else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }
    private boolean is_allitemsunchecked()
    {
        Log.e("SELECTED COUNT",""+selectedCount);
        return selectedCount==0;
    }
    /**
     * True when all items but one are selected, which means "every specific item" only if the list
     * holds exactly one "Any".
     */
    private boolean is_allitemschecked()
    {  return  selectedCount==(itemCount-1);
    }

    public HashMap hashMapListDenomination() {
        return integerDenominationHashMap;
    }
    /**
     * Returns the list itself rather than a copy, so callers read the selection from each item's
     * flag.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    public interface DenominationClick {
        void denominationClick(int position, boolean b);
    }
    public interface ischeckedSet {
        void ischeckedSet(boolean b, int pos);
    }


}
