/*
 * Backs a RecyclerView of checkbox rows for picking several places, where a row named "Any" stands
 * for no specific choice. The constructor splits a comma-separated string of preselected names,
 * clears every row's flag, then marks the rows whose trimmed names match. selectedCount tracks
 * checked rows other than "Any". Selection lives on the NativePlace_Pojo objects of the list
 * passed in, which the adapter holds by reference, so changes show through arrayListDenomination.
 * Row clicks and updateList keep "Any" and the specific rows apart, then redraw everything with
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

import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Work_State_Country_Place_Multi_Adapter extends RecyclerView.Adapter<Work_State_Country_Place_Multi_Adapter.ViewHolder> {
    boolean enabled = true;
    HashMap<String, NativePlace_Pojo> integerNativeHashMap = new HashMap<>();
    String workStr = "";
    ArrayList<String> names = new ArrayList<>();
    /**
     * List size recorded at construction; enableAny compares against it, and a full selection is
     * taken to be itemCount - 1 rows, every row except one.
     */
    int itemCount = 0;
    /**
     * Count of selected rows other than "Any"; zero means only "Any", or nothing, is checked.
     */
    int selectedCount = 0;
    Context context;
    ArrayList<NativePlace_Pojo> denomination_pojoArrayList;
    ischeckedSetWork ischeckedSetWork;
    String[] arr;

    public interface ischeckedSetWork {
        void ischeckedSetwork(boolean ischecked, int selectedcount);
    }

    public Work_State_Country_Place_Multi_Adapter(Context context, ArrayList<NativePlace_Pojo> searchList_pojoArrayList, String str) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        itemCount = searchList_pojoArrayList.size();
        // The context must implement ischeckedSetWork, otherwise this cast throws
        // ClassCastException.
        ischeckedSetWork = (Work_State_Country_Place_Multi_Adapter.ischeckedSetWork) context;
        workStr = str;

        // Splitting keeps surrounding spaces, so "Goa, Kerala" gives "Goa" and " Kerala"; the
        // match below trims both sides. A string without commas becomes a single name.
        if(str.trim().contains(",")) {
            arr = str.split(",");
            int len = arr.length;

            List<String> subList = Arrays.asList(arr).subList(0, len);

            names.addAll(subList);
        }else{
            names.add(str);
        }

        // Flags left from an earlier use of the same objects are cleared, so only names in str end
        // up selected.
        for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
            searchList_pojoArrayList.get(i).setSelected(false);
        }

        // Every list-name pair is compared; a name given twice ("Goa,Goa") is counted once.
        for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                NativePlace_Pojo bd = searchList_pojoArrayList.get(i);

                Log.e("TAG1", bd.getName());
                Log.e("TAG2", names.get(j));

                if (bd.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !bd.isSelected()) {
                    bd.setSelected(true);
                    // A row whose trimmed name is "Any", in any case, is marked selected but never
                    // added to selectedCount.
                    if(!(bd.getName().trim().equalsIgnoreCase("Any"))){
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Recomputes the "Any" row from selectedCount: with itemCount 4, a count of 0 or 3 collapses
     * the list to "Any" alone, while 1 or 2 unchecks "Any".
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

    /**
     * Returns the same list the adapter edits, so the caller reads the current selection from it.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @Override
    public Work_State_Country_Place_Multi_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        //Inflate our layout
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        // Binding only copies state into the checkbox; the click listener is attached once per
        // holder in its constructor, so recycled holders never gain extra listeners.
        NativePlace_Pojo pojo = denomination_pojoArrayList.get(i);
        holder.cb_Name.setText(pojo.getName());
        holder.cb_Name.setChecked(pojo.isSelected());
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // init the item view's
        final CheckBox cb_Name;

        public ViewHolder(final View view) {
            super(view);

            view.setOnClickListener(this);

            cb_Name = view.findViewById(R.id.cb_Name);

            cb_Name.setOnClickListener(v -> {

                // NO_POSITION occurs while the row is being removed or the adapter is mid-update;
                // the click is then ignored.
                int val = getAdapterPosition();
                if (val == RecyclerView.NO_POSITION) {
                    return;
                }

                NativePlace_Pojo domiNationPojo = denomination_pojoArrayList.get(val);

                // Choosing "Any" (exact name, any case) checks only the "Any" rows and zeroes the
                // count; clicking it again leaves it checked.
                if (denomination_pojoArrayList.get(val).getName().equalsIgnoreCase("Any")) {
                    selectedCount = 0;
                    for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                        denomination_pojoArrayList.get(i).setSelected(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any"));
                    }
                } else {
                    // Toggles the row and keeps selectedCount in step, then unchecks "Any" because
                    // a specific row now decides the selection.
                    if (domiNationPojo.isSelected()) {
                        selectedCount--;
                        domiNationPojo.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount++;
                        domiNationPojo.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }
                // Checking the last remaining specific row collapses the selection to "Any": with
                // itemCount 4, a third pick makes selectedCount 3, equal to 4 - 1, and setEnable
                // resets it to 0.
                if(is_allitemschecked()) {
                    enableAny();
                }

                // Unchecking the last specific row likewise falls back to "Any".
                if(is_allitemsunchecked()) {
                    enableAny();
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Clears only the first "Any" row found.
     */
    private void disableAny() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    public void enableAny(){
        Log.e("Itemcount",""+denomination_pojoArrayList.size());

        // Does nothing when the list's size differs from the size recorded in the constructor.
        if(denomination_pojoArrayList.size()==itemCount){
            setEnable();
        }
    }

    /**
     * selectedCount is zeroed only when an "Any" row exists; every other row is unchecked either
     * way.
     */
    public void setEnable(){
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount = 0;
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
        return selectedCount == itemCount - 1;
    }
}
