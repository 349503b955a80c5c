/*
 * Shows Complexion_Pojo items as a checkbox list in which an item named "Any" excludes all the
 * others. The constructor clears every item's selected flag, selects the items whose trimmed names
 * match one of the comma-separated names passed in (ignoring case), and counts the non-"Any"
 * matches in selectedCount. Checkbox clicks flip flags in the shared list and keep selectedCount
 * in step. When the count reaches zero or itemCount minus one, "Any" is selected and the rest are
 * cleared; otherwise "Any" is cleared. onBindViewHolder only copies each flag onto its checkbox,
 * so every change ends with notifyDataSetChanged.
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
import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Complexion_MultiAdv_Adapter extends RecyclerView.Adapter<Complexion_MultiAdv_Adapter.ViewHolder> {
    ArrayList<Complexion_Pojo> denomination_pojoArrayList;
    ischeckedComplexion ischeckedSetWork;
    boolean anyEnabled = true;
    Context context;
    HashMap<String, Complexion_Pojo> integerNativeHashMap = new HashMap<>();
    String workStr = "";
    String[] arr;
    ArrayList<String> names = new ArrayList<>();
    /**
     * Size captured at construction, including the "Any" entry; enableAny does nothing once the
     * list size differs from it.
     */
    int itemCount = 0;
    /**
     * Number of selected items other than "Any"; clicks raise and lower it, and setEnable or a
     * click on "Any" resets it to zero.
     */
    int selectedCount = 0;

    public Complexion_MultiAdv_Adapter(Context context, BaseFragment fragment, ArrayList<Complexion_Pojo> denomination_pojoArrayList, String businessStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        // The fragment must implement ischeckedComplexion, otherwise this cast throws
        // ClassCastException.
        ischeckedSetWork = (ischeckedComplexion) fragment;
        workStr = businessStr;
        // The split is taken from the untrimmed string, so "A, B" yields " B"; the comparison
        // below trims both sides, so it still matches an item named "B".
        if (workStr.trim().contains(",")) {
            arr = workStr.split(",");
            for (int i = 0; i < arr.length; i++) {
                names.add(arr[i]);
            }
        } else {
            names.add(workStr);
        }
        // The list is the caller's own object, so flags left from earlier use are cleared before
        // the names are applied.
        for (int a = 0; a < this.denomination_pojoArrayList.size(); a++) {
            Complexion_Pojo workpojo = this.denomination_pojoArrayList.get(a);
            workpojo.setSelected(false);
        }
        for (int a = 0; a < this.denomination_pojoArrayList.size(); a++) {
            for (int j = 0; j < names.size(); j++) {
                Complexion_Pojo workpojo = this.denomination_pojoArrayList.get(a);
                Log.e("TAG1", workpojo.getName());
                Log.e("TAG2", names.get(j));
                // Every name is compared with every item, so a name listed twice raises
                // selectedCount twice for the same item.
                if (workpojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    workpojo.setSelected(true);
                    if (!workpojo.getName().trim().equals("Any")) {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Re-derives the "Any" state from selectedCount. With "Any" plus four others (itemCount 5), a
     * count of 0 or 4 leaves only "Any" checked and resets the count; a count of 2 clears "Any"
     * and keeps the two.
     */
    public void updateList() {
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

    public interface ischeckedComplexion {
        void isComplexion(boolean b, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            cb_Name = (CheckBox) view.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();

                    Complexion_Pojo workpojo = denomination_pojoArrayList.get(adapterPosition);

                    // Choosing "Any" always leaves it checked, even if it was already checked, and
                    // clears every other item.
                    if (denomination_pojoArrayList.get(adapterPosition).getName().equalsIgnoreCase("Any")) {
                        selectedCount = 0;
                        for (int a = 0; a < denomination_pojoArrayList.size(); a++) {
                            if (denomination_pojoArrayList.get(a).getName().equalsIgnoreCase("Any")) {
                                denomination_pojoArrayList.get(a).setSelected(true);
                            } else {
                                denomination_pojoArrayList.get(a).setSelected(false);
                            }
                        }
                    } else {
                        // Any other item toggles, and "Any" is cleared because a specific choice
                        // now exists.
                        if (workpojo.isSelected()) {
                            selectedCount--;
                            workpojo.setSelected(false);
                            Log.e("ADAPTER", "selected false");
                        } else {
                            selectedCount++;
                            workpojo.setSelected(true);
                            Log.e("ADAPTER", "selected true");
                        }
                        disableAny();
                    }
                    // Collapsing back to "Any": with itemCount 5, checking the fourth specific
                    // item makes selectedCount 4, so all four are cleared and only "Any" stays
                    // checked. Unchecking the last one (count 0) reselects "Any" the same way.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }

                    //This line notifies the adapter about the list items is passed to the data set to adapter
                    notifyDataSetChanged();

                }
            });
        }

        @Override
        public void onClick(View view) {
            // Clicks on the row outside the checkbox only read the view id and change nothing.
            view.getId();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        //Gets the item based on the i that we pass
        Complexion_Pojo workpojo = denomination_pojoArrayList.get(i);
        viewHolder.cb_Name.setText(workpojo.getName());

        //Below is the code are used for setting the items to check box in checked or Un Checked state of the Item Received from the Pojo
        if (workpojo.isSelected()) {
            viewHolder.cb_Name.setChecked(true);
        } else {
            viewHolder.cb_Name.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Clears only the first item named "Any" and leaves selectedCount as it is.
     */
    private void disableAny() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                final Complexion_Pojo complexion_pojo = denomination_pojoArrayList.get(i);
                complexion_pojo.setSelected(false);
                break;
            }
        }
    }

    /**
     * Reselects "Any" only while the list still holds itemCount entries. If the list has grown or
     * shrunk since construction, the flags stay as they are.
     */
    public void enableAny() {
        Log.e("Itemcount", "" + denomination_pojoArrayList.size());

        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks every "Any" item, unchecks all the others, and zeroes selectedCount so the count
     * matches the cleared flags.
     */
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                final Complexion_Pojo complexion_pojo = denomination_pojoArrayList.get(i);
                complexion_pojo.setSelected(true);
                selectedCount = 0;
            } else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT", "" + selectedCount);
        return selectedCount == 0;
    }

    private boolean is_allitemschecked() {
        // True when all items but one are selected, which means "every specific item" only if the
        // list holds exactly one "Any".
        return selectedCount == (itemCount - 1);
    }

    public HashMap hashMapPhyStatus() {
        return integerNativeHashMap;
    }

    /**
     * Returns the list itself rather than a copy, so callers read the current selection from each
     * item's flag.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }
}
