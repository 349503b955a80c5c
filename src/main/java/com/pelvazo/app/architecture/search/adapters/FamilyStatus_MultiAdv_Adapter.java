/*
 * Shows family-status options as a checkbox list and keeps each option's selected flag, with a row
 * named "Any" standing for no specific choice. The constructor marks rows from a comma-separated
 * string. The checkbox click handler toggles rows. updateList, disableAny, enableAny and setEnable
 * keep "Any" in step with selectedCount, the number of checked rows other than "Any". The flags
 * live on the caller's own pojo list, which arrayListDenomination hands back, and each change ends
 * in notifyDataSetChanged so that onBindViewHolder redraws every row from those flags.
 */
package com.pelvazo.app.architecture.search.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.FamilyStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FamilyStatus_MultiAdv_Adapter extends RecyclerView.Adapter<FamilyStatus_MultiAdv_Adapter.ViewHolder> {
    public interface ischeckedFamilyType{
        void isFamilytype(boolean status, int flag);
    }

    Context context;
    HashMap<String, FamilyStatus_Pojo> integerNativeHashMap = new HashMap<>();
    ArrayList<FamilyStatus_Pojo> denomination_pojoArrayList;
    boolean enabled = true;
    String workStr = "";
    ArrayList<String> names = new ArrayList<>();
    int itemCount = 0;
    int selectedCount = 0;
    ischeckedFamilyType ischeckedSetWork;
    String arr[];


    /**
     * The fragment is cast to ischeckedFamilyType, so a fragment that does not implement it throws
     * ClassCastException here. The string is split only when it holds a comma, so "X, Y" gives the
     * names "X" and " Y", and the later trim removes the space; without a comma the whole string
     * is the single name.
     */
    public FamilyStatus_MultiAdv_Adapter(Context context, BaseFragment fragment, ArrayList<FamilyStatus_Pojo> searchList_pojoArrayList, String familyStr) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        this.ischeckedSetWork = (ischeckedFamilyType) fragment;
        this.workStr = familyStr;

        if(familyStr.trim().contains(","))
        {
            arr = familyStr.split(",");

            for (String name1 : arr) {
                names.add(name1);
            }
        }
        else
        {
            names.add(familyStr);
        }

        // All flags are cleared first, so selections left on these shared pojos by earlier use do
        // not carry over.
        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            for(int j=0; j< names.size(); j++)
            {
                FamilyStatus_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);

                Log.e("TAG1",nativePlace_pojo.getName());
                Log.e("TAG2",names.get(j));

                if(nativePlace_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !nativePlace_pojo.isSelected())
                {
                    nativePlace_pojo.setSelected(true);

                    // A name "Any", in any case, after trimming is left out of the count; a
                    // repeated name counts its row once.
                    if(!nativePlace_pojo.getName().trim().equalsIgnoreCase("Any"))
                    {selectedCount++;  }

                }

            }
        }
    }

    /**
     * Call after construction, because the constructor sets flags and the count but leaves the
     * "Any" row as it was. With itemCount 5, a count of 0 or 4 selects "Any" and clears every
     * other row. A count of 1 to 3 clears the first "Any" row.
     */
    public void updateList()
    {
        Log.e("Select", "" + selectedCount);
        if(selectedCount == 0)
        {
          enableAny();
        }
        else if(selectedCount == itemCount - 1)
        {
            enableAny();
        }
        else
            {disableAny();}

        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter edits, so the caller reads the current choice from
     * each pojo's isSelected flag.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            cb_Name = view.findViewById(R.id.cb_Name);
            // The CheckBox has already flipped its own mark when this runs. The handler updates
            // the model flags, then notifyDataSetChanged rebinds every row so the marks follow the
            // flags, including "Any" rows that changed indirectly.
            cb_Name.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION shows up while an item is being removed or a layout is pending;
                // using it as an index would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                FamilyStatus_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);
                // Choosing "Any" clears every other selection
                if (denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {
                    selectedCount = 0;
                    for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                        if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                            denomination_pojoArrayList.get(i).setSelected(true);
                        } else {
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                    }
                } else {

                    // Toggling a specific row moves selectedCount by one and clears "Any". With
                    // itemCount 5, four checks take the count to 4, is_allitemschecked holds, and
                    // setEnable leaves only "Any" checked with the count at 0. Unchecking the last
                    // specific row brings the count to 0, and the same reset follows.
                    if (nativePlace_pojo.isSelected()) {
                        selectedCount--;
                        nativePlace_pojo.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                    } else {
                        selectedCount++;
                        nativePlace_pojo.setSelected(true);
                        Log.e("ADAPTER", "selected true");
                    }
                    disableAny();
                }

                if(is_allitemschecked()) {
                    enableAny();
                }
                if(is_allitemsunchecked()) {
                    enableAny();
                }


                notifyDataSetChanged();

            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Both branches set the state because a recycled holder keeps the check mark of the row it
        // showed before.
        FamilyStatus_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);

        holder.cb_Name.setText(nativePlace_pojo.getName());
        if (nativePlace_pojo.isSelected()) {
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
     * Only the first row whose untrimmed name equals "Any", ignoring case, is cleared; the loop
     * stops there.
     */
    private void disableAny() {

        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(false);
                break;
            }
        }
    }

    /**
     * The reset runs only while the list still has its construction-time size. The list is the
     * caller's, so items added or removed elsewhere turn this into a no-op.
     */
    public void enableAny() {
        Log.e("Itemcount", "" + denomination_pojoArrayList.size());

        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * selectedCount is zeroed inside the "Any" branch, so the count resets only when some row's
     * name equals "Any", ignoring case.
     */
    public void setEnable()
    {
        for (int i=0; i<denomination_pojoArrayList.size();i++)
        {
            if(denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")){
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount=0;
            }else {
                denomination_pojoArrayList.get(i).setSelected(false); }
        }
    }

    /**
     * Both checks read only the counter and never scan the flags, so they rely on every path above
     * keeping selectedCount in step.
     */
    private boolean is_allitemsunchecked()
    {
        Log.e("SELECTED COUNT", ""+selectedCount);
        if(selectedCount == 0) {
            return true;
        }

        return false;
    }

    private boolean is_allitemschecked() {
        if(selectedCount == (itemCount - 1)) {
            return true;
        }

        return false;
    }

}
