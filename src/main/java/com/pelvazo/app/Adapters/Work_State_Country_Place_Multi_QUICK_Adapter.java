/*
 * Keeps a checkbox list of work places that includes an "Any" entry, and keeps "Any" exclusive of
 * the specific places. Either constructor ticks the entries named in a comma-separated string and
 * counts the ticked non-"Any" entries in selectedCount. The two constructors differ only in
 * whether the callback host comes from a fragment or from the Context. Taps, updateList and the
 * helpers keep that count in step with the selected flags on the shared list items. When no
 * specific place or every specific place is ticked, the selection collapses to "Any" alone.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.WorkingCountry_state_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Work_State_Country_Place_Multi_QUICK_Adapter extends RecyclerView.Adapter<Work_State_Country_Place_Multi_QUICK_Adapter.ViewHolder> {
    HashMap<String, WorkingCountry_state_Pojo> integerNativeHashMap = new HashMap<String, WorkingCountry_state_Pojo>();
    Context context;
    ArrayList<WorkingCountry_state_Pojo> denomination_pojoArrayList;
    ischeckedSetWork ischeckedSetWork;
    String[] arr;
    String workStr = "";
    ArrayList<String> names = new ArrayList<String>();
    boolean enabled = true;
    /**
     * List size at construction; with one "Any" entry, itemCount - 1 is the number of specific
     * places.
     */
    int itemCount = 0;
    /**
     * Count of ticked entries other than "Any"; it is reset to 0 whenever "Any" becomes the only
     * choice.
     */
    int selectedCount = 0;

    public Work_State_Country_Place_Multi_QUICK_Adapter(Context context, BaseFragment fragment, ArrayList<WorkingCountry_state_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        // The fragment must implement ischeckedSetWork, or this cast throws ClassCastException.
        ischeckedSetWork = (com.pelvazo.app.Adapters.Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork) fragment;

        this.workStr = workStr;
        // A string with no comma becomes a single name. String.split drops trailing empty pieces,
        // so "A,B," yields two names.
        if (workStr.trim().contains(",")) {
            arr = workStr.split(",");
            for (String s : arr) {
                names.add(s);
            }

        } else {
            names.add(workStr);
        }

        // Clear every flag first so only the names in workStr end up selected, whatever state the
        // items carried in.
        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {

            this.denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int outer = 0; outer < this.denomination_pojoArrayList.size(); outer++) {
            for (int inner = 0; inner < names.size(); inner++) {
                WorkingCountry_state_Pojo religion_pojo = this.denomination_pojoArrayList.get(outer);

                Log.e("TAG1", religion_pojo.getName());
                Log.e("TAG2", names.get(inner));
                // Names are matched trimmed and case-insensitively, and the isSelected check stops
                // a duplicate name in workStr from being counted twice. Example: [Any, A, B, C]
                // with workStr "a, C" ticks A and C and gives selectedCount 2.
                if (religion_pojo.getName().trim().equalsIgnoreCase(names.get(inner).trim()) && !religion_pojo.isSelected()) {
                    religion_pojo.setSelected(true);
                    if (!religion_pojo.getName().trim().equalsIgnoreCase("Any")) {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Same setup as the fragment constructor, but the Context passed in must implement
     * ischeckedSetWork, or the cast throws ClassCastException.
     */
    public Work_State_Country_Place_Multi_QUICK_Adapter(Context context, ArrayList<WorkingCountry_state_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        ischeckedSetWork = (com.pelvazo.app.Adapters.Work_State_Country_Place_Multi_QUICK_Adapter.ischeckedSetWork) context;
        itemCount = denomination_pojoArrayList.size();
        this.workStr = workStr;
        if (workStr.trim().contains(",")) {
            arr = workStr.split(",");
            for (String s : arr) {
                names.add(s);
            }

        } else {
            names.add(workStr);
        }

        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {

            this.denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int outer = 0; outer < this.denomination_pojoArrayList.size(); outer++) {
            for (int inner = 0; inner < names.size(); inner++) {
                WorkingCountry_state_Pojo religion_pojo = this.denomination_pojoArrayList.get(outer);

                Log.e("TAG1", religion_pojo.getName());
                Log.e("TAG2", names.get(inner));
                if (religion_pojo.getName().trim().equalsIgnoreCase(names.get(inner).trim()) && !religion_pojo.isSelected()) {
                    religion_pojo.setSelected(true);
                    if (!religion_pojo.getName().trim().equalsIgnoreCase("Any")) {
                        selectedCount++;
                    }
                }
            }
        }
    }

    /**
     * Normalises the selection before a refresh. With [Any, A, B, C] (itemCount 4), a count of 0
     * or 3 leaves only "Any" ticked, and any other count unticks "Any".
     */
    public void updateList() {
        Log.e("Select", "" + selectedCount);
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount - 1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    public HashMap hashMapListWorkPlace() {
        return integerNativeHashMap;
    }

    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;

    }

    @NonNull
    @Override
    public Work_State_Country_Place_Multi_QUICK_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        WorkingCountry_state_Pojo religion_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(religion_pojo.getName());
        if (religion_pojo.isSelected()) {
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
     * Unticks only the first "Any" entry; selectedCount is unchanged because "Any" is never
     * counted.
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
     * Does nothing if the shared list's size has changed since construction, because the count
     * comparisons rely on itemCount.
     */
    public void enableAny() {
        Log.e("Itemcount", "" + denomination_pojoArrayList.size());
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Leaves "Any" as the sole selected entry; selectedCount is reset only if an "Any" entry is
     * found.
     */
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                selectedCount = 0;
            } else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT", "" + selectedCount);
        if (selectedCount == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * True when all entries but one are ticked, that is every specific place when the list holds
     * one "Any".
     */
    private boolean is_allitemschecked() {
        if (selectedCount == itemCount - 1) {
            return true;
        } else {
            return false;
        }
    }


    public interface ischeckedSetWork {
        void ischeckedSetwork(boolean ischecked, int position);
    }

    public interface WorkCountry_Clicked {
        void WorkCountry_Clicked(String name, String ID);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name = itemView.findViewById(R.id.cb_Name);
            // Selection changes only through the checkbox's own listener, which reads the flags
            // and rebinds every row afterwards.
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is not currently bound, for example while a layout
                    // is pending, so there is no item to update.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    WorkingCountry_state_Pojo denominationFilter_pojo = denomination_pojoArrayList.get(position);
                    // Tapping "Any" clears every specific place and keeps "Any" ticked, even if it
                    // was already ticked, because the rebind restores the checkbox from its flag.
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
                        // Toggle a specific place, keep selectedCount in step, and untick "Any"
                        // since a specific choice now exists.
                        if (denominationFilter_pojo.isSelected()) {
                            selectedCount--;
                            denominationFilter_pojo.setSelected(false);
                            Log.e("ADAPTER", "selected false");
                        } else {
                            selectedCount++;
                            denominationFilter_pojo.setSelected(true);
                            Log.e("ADAPTER", "selected true");

                        }
                        disableAny();
                    }

                    // Example with [Any, A, B, C] where A and B are ticked: ticking C makes the
                    // count 3, which equals itemCount - 1, so the selection becomes "Any" alone
                    // with a count of 0. Unticking the last specific place collapses to "Any"
                    // through the zero check.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }
                    // Rebind every row, since one tap can change the flags of all items.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }

}
