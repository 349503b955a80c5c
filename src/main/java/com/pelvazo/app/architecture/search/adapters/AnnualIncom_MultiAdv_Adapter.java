/*
 * Backs a RecyclerView of checkbox filter options in which one item named "Any" stands for no
 * restriction. The constructor clears every item's selected flag, then ticks the items named in
 * the comma-separated workstr, while selectedCount tracks how many items other than "Any" are
 * ticked. Each click changes flags on the shared list and then applies the "Any" rules: ticking a
 * real option unticks "Any", and reaching zero or itemCount-1 real options collapses the selection
 * back to "Any" alone. Callers read the result through arrayListDenomination and can reapply the
 * same rules with updateList.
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
import com.pelvazo.app.Entities.AnnualIncome_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AnnualIncom_MultiAdv_Adapter extends RecyclerView.Adapter<AnnualIncom_MultiAdv_Adapter.ViewHolder> {


    ArrayList<AnnualIncome_Pojo> denomination_pojoArrayList;
    HashMap<String, AnnualIncome_Pojo> integerNativeHashMap = new HashMap<>();
    public interface ischeckedAnnualIncm {

        void isannualIncome(boolean ischecked, int position);

    }
    /**
     * Set by casting the fragment passed to the constructor, so a fragment that does not implement
     * ischeckedAnnualIncm makes construction throw ClassCastException.
     */
    ischeckedAnnualIncm ischeckedSetWork;
    Context context;
    boolean enabled = true;
    String workStr = "";
    ArrayList<String> names = new ArrayList<>();
    /**
     * List size captured at construction; both the all-selected test and enableAny compare against
     * it.
     */
    int itemCount = 0;
    /**
     * Number of ticked items other than "Any"; the constructor and click handler keep it in step,
     * and setEnable resets it only when an "Any" item exists.
     */
    int selectedCount = 0;
    String[] arr;

    public AnnualIncom_MultiAdv_Adapter(Context context, BaseFragment basefragment, ArrayList<AnnualIncome_Pojo> native_pojoArrayList, String workstr) {
        this.context = context;
        this.denomination_pojoArrayList = native_pojoArrayList;
        itemCount = native_pojoArrayList.size();
        ischeckedSetWork = (ischeckedAnnualIncm) basefragment;
        workStr = workstr;
        // Without a comma the whole string becomes one name, so an empty workstr gives a single
        // empty name that matches only an item whose trimmed name is empty.
        if (workstr.trim().contains(",")) {
            // Parts keep their surrounding spaces here; the match below trims both sides, so "A,
            // B" still finds an item named "B".
            arr = workstr.split(",");
            for (String str : arr) {
                names.add(str);
            }
        } else {
            names.add(workstr);
        }


        // Clearing first means only the names in workstr end up ticked, whatever flags the items
        // carried when they were passed in.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            AnnualIncome_Pojo pojo =  denomination_pojoArrayList.get(i);
            pojo.setSelected(false);
        }

        // Preselect the items named in the comma separated string; "Any" is not counted
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            // A name repeated in workstr matches the same item again but is counted once.
            for (int j = 0; j < names.size(); j++) {
                AnnualIncome_Pojo pojo =  denomination_pojoArrayList.get(i);
                Log.e("TAG1",pojo.getName());
                Log.e("TAG2",names.get(j));
                // Example: list [Any, A, B, C] with workstr "a, c" ticks A and C and leaves
                // selectedCount at 2; workstr "Any" ticks Any and leaves the count at 0.
                if (pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !pojo.isSelected()) {
                    pojo.setSelected(true);
                    if(!pojo.getName().trim().equalsIgnoreCase("Any"))
                        selectedCount++;
                }
            }
        }
    }


    /**
     * Applies the same rule as a click without toggling anything. With 5 items including Any,
     * counts 0 and 4 select Any alone, and counts 1 to 3 only untick Any.
     */
    public void updateList() {
        Log.e("Select", selectedCount + "");
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount-1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();


    }

    /**
     * Returns the adapter's own list rather than a copy, so the caller reads exactly the flags the
     * clicks have set.
     */
    public ArrayList arrayListDenomination() {

        return denomination_pojoArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AnnualIncome_Pojo pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(pojo.getName());
        // Both branches set the state explicitly because a recycled holder still shows the check
        // state of the row it last displayed.
        if (pojo.isSelected()) {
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
     * Unticks only the first item named "Any" (case-insensitive, untrimmed, unlike the
     * constructor's match) and leaves selectedCount unchanged.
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

        Log.e("Itemcount", denomination_pojoArrayList.size()+"");
        // The fallback runs only while the list still has its construction-time size; if the
        // caller has resized it, no flags change.
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    // Selects only "Any" and clears every other item
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                // The count is reset only inside this branch, so with no "Any" item every flag is
                // cleared but selectedCount keeps its old value.
                selectedCount = 0;
            }else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT", selectedCount + "");
        if (selectedCount == 0) {
            return true;
        }
        return false;
    }


    private boolean is_allitemschecked() {
        // itemCount-1 assumes exactly one entry is "Any"; with itemCount 6 this becomes true once
        // five real options are ticked.
        if (selectedCount == itemCount-1) {
            return true;
        }

        return false;
    }


    /**
     * Holds one row's checkbox; all selection logic lives in the checkbox's click listener, which
     * looks up the holder's current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // A row being removed or not yet laid out has no position; returning here keeps -1
                // from being used as a list index.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AnnualIncome_Pojo pojo =  denomination_pojoArrayList.get(position);
                // Clicking "Any" always leaves it ticked and every other item cleared, even when
                // it was already ticked, so "Any" cannot be unticked by clicking it.
                if (denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {
                    selectedCount = 0;

                    for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                        if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                            denomination_pojoArrayList.get(i).setSelected(true);
                        } else
                            denomination_pojoArrayList.get(i).setSelected(false);
                    }

                } else {

                    // Toggles the clicked option and adjusts the count by one in the matching
                    // direction; disableAny below then drops "Any" whichever way the toggle went.
                    if(pojo.isSelected()) {
                        selectedCount --;
                        pojo.setSelected(false);
                        Log.e("ADAPTER","selected false");
                    }else {
                        selectedCount ++;
                        pojo.setSelected(true);
                        Log.e("ADAPTER","selected true");
                    }
                    disableAny();

                }

                // Falls back to "Any" when everything or nothing is selected
                if (is_allitemschecked()) {
                    // Example with [Any, A, B]: ticking A gives count 1 and no fallback; ticking B
                    // gives 2, which equals itemCount-1, so A and B are cleared and Any is ticked.
                    enableAny();
                }
                // After an "Any" click the count is already 0, so this runs setEnable again with
                // the same result.
                if (is_allitemsunchecked()) {
                    enableAny();
                }
                // Redraws every row because one click can change several flags, not only the
                // clicked one.
                notifyDataSetChanged();
            });
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

        }
    }

}
