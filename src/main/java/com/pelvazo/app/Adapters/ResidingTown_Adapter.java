/*
 * Keeps a checkbox list of places that includes an "Any" entry, and keeps "Any" exclusive of the
 * specific places. The constructor ticks the entries named in a comma-separated string and counts
 * the ticked non-"Any" entries in selectedCount. Taps, updateList and the helper methods then keep
 * that count in step with the selected flags stored on the list items themselves. When no specific
 * place or every specific place is ticked, the selection collapses to "Any" alone. The list is
 * held by reference, so the caller sees the flags after every change.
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
import com.pelvazo.app.Entities.ResidingPlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ResidingTown_Adapter extends RecyclerView.Adapter<ResidingTown_Adapter.ViewHolder> {
    HashMap<String, ResidingPlace_Pojo> integerResidingHashMap = new HashMap<String, ResidingPlace_Pojo>();
    Context context;
    ArrayList<ResidingPlace_Pojo> denomination_pojoArrayList;
    ischeckedResidingTown ischeckedResidingTown;
    String[] arr;
    boolean enabled = true;
    String workStr = "";
    ArrayList<String> names = new ArrayList<String>();
    /**
     * Size of the list when the adapter was built; with one "Any" entry, itemCount - 1 is the
     * number of specific places.
     */
    int itemCount = 0;
    /**
     * Number of ticked entries other than "Any"; it goes back to 0 whenever "Any" becomes the only
     * choice.
     */
    int selectedCount = 0;


    public ResidingTown_Adapter(Context context, BaseFragment fragment, ArrayList<ResidingPlace_Pojo> denomination_pojoArrayList, String workStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        itemCount = denomination_pojoArrayList.size();
        // The fragment must implement ischeckedResidingTown, or this cast throws
        // ClassCastException.
        ischeckedResidingTown = (com.pelvazo.app.Adapters.ResidingTown_Adapter.ischeckedResidingTown) fragment;

        this.workStr = workStr;
        // Split only when a comma is present; otherwise the whole string is one name. String.split
        // drops trailing empty pieces, so "A,B," gives two names.
        if (workStr.trim().contains(",")) {
            arr = workStr.split(",");
            for (String s : arr) {
                names.add(s);
            }

        } else {
            names.add(workStr);
        }

        // Clear every flag first so only the names in workStr end up selected, whatever state the
        // items arrived with.
        for (int i = 0; i < this.denomination_pojoArrayList.size(); i++) {

            this.denomination_pojoArrayList.get(i).setSelected(false);
        }

        for (int outer = 0; outer < this.denomination_pojoArrayList.size(); outer++) {
            for (int inner = 0; inner < names.size(); inner++) {
                ResidingPlace_Pojo religion_pojo = this.denomination_pojoArrayList.get(outer);

                Log.e("TAG1", religion_pojo.getName());
                Log.e("TAG2", names.get(inner));
                // Names compare trimmed and case-insensitively, and the isSelected check stops a
                // name repeated in workStr from being counted twice. Example: entries [Any, A, B,
                // C] with workStr "a, C" select A and C and leave selectedCount at 2.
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
     * Normalises the selection before a refresh. With entries [Any, A, B, C] (itemCount 4), a
     * count of 0 or 3 switches to "Any" alone, and any other count clears "Any".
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

    public HashMap hashMapListResidingTown() {
        return integerResidingHashMap;
    }

    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;

    }

    @NonNull
    @Override
    public ResidingTown_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ResidingTown_Adapter.ViewHolder holder, int position) {

        ResidingPlace_Pojo religion_pojo = denomination_pojoArrayList.get(position);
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back when the row is no longer bound, for example while a
                    // layout is pending, and the list cannot be indexed then.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ResidingPlace_Pojo denominationFilter_pojo = denomination_pojoArrayList.get(position);
                    // Tapping "Any" clears every other entry and leaves "Any" ticked, even if it
                    // was ticked already, because the rebind below restores the checkbox from the
                    // flag.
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
                        // now that a specific choice exists.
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

                    // Example with [Any, A, B, C] where A and B are ticked: tapping C makes the
                    // count 3, which equals itemCount - 1, so the selection collapses to "Any" and
                    // the count returns to 0. Unticking the last place does the same through the
                    // zero check.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }
                    // Rebind all rows, since one tap can change the flags of every item.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }

    /**
     * Unticks only the first "Any" entry and leaves selectedCount alone, since "Any" is never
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
     * Acts only while the list still has the size captured at construction; if the shared list has
     * grown or shrunk, nothing changes.
     */
    public void enableAny() {
        Log.e("Itemcount", "" + denomination_pojoArrayList.size());
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Makes "Any" the only selected entry; selectedCount is reset only when an "Any" entry exists.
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
     * True when all entries but one are ticked, which with a single "Any" entry means every
     * specific place.
     */
    private boolean is_allitemschecked() {
        if (selectedCount == itemCount - 1) {
            return true;
        } else {
            return false;
        }
    }

    public interface ischeckedResidingTown {
        void ischeckedResidingTown(boolean ischecked, int position);

    }

    public interface WorkCountry_Clicked {
        void WorkCountry_Clicked(String name, String ID);
    }

}
