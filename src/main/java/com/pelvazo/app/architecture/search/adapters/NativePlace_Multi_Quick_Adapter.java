/*
 * Shows native-place options as a checkbox list and keeps each option's selected flag, with a row
 * named "Any" meaning no specific choice. Either constructor marks rows from a comma-separated
 * string and counts the non-"Any" matches in selectedCount. The checkbox click handler toggles
 * rows, and updateList, disableAny, enableAny and setEnable keep "Any" in step with that count.
 * All state sits on the caller's pojo list, which arrayListDenomination returns, and each change
 * is followed by notifyDataSetChanged so that onBindViewHolder redraws from the flags.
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
import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NativePlace_Multi_Quick_Adapter extends RecyclerView.Adapter<NativePlace_Multi_Quick_Adapter.ViewHolder> {
    public interface ischeckedNativePlace{
        void ischeckedSetNative(boolean status, int flag);
    }

    public interface WorkCountry_Clicked{
        void WorkCountry_Clicked(String str, String str1);
    }

    Context context;
    HashMap<String, NativePlace_Pojo> integerNativeHashMap = new HashMap<>();
    ArrayList<NativePlace_Pojo> denomination_pojoArrayList;
    boolean enabled = true;
    String workStr = "";
    ArrayList<String> names = new ArrayList<>();
    int itemCount = 0;
    int selectedCount = 0;
    String arr[];


    /**
     * A string without a comma becomes one name, so "X" matches a single row. "X, Y" splits into
     * "X" and " Y", and the spaces are trimmed away only at comparison time.
     */
    public NativePlace_Multi_Quick_Adapter(Context context, ArrayList<NativePlace_Pojo> searchList_pojoArrayList, String nativeStr) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        this.workStr = nativeStr;

        if(nativeStr.trim().contains(","))
        {
            arr = nativeStr.split(",");

            for (String name1 : arr) {
                names.add(name1);
            }
        }
        else
        {
            names.add(nativeStr);
        }

        // Clearing every flag first means the final selection reflects only this string, not
        // earlier use of the same pojos.
        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            for(int j=0; j< names.size(); j++)
            {
                NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);

                Log.e("TAG1",nativePlace_pojo.getName());
                Log.e("TAG2",names.get(j));

                if(nativePlace_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !nativePlace_pojo.isSelected())
                {
                    nativePlace_pojo.setSelected(true);

                    // A name "Any", in any case, is not counted; a repeated name counts once.
                    if(!nativePlace_pojo.getName().trim().equalsIgnoreCase("Any"))
                    {selectedCount++;  }

                }

            }
        }
    }


    /**
     * Produces the same state as the three-argument constructor; the fragment is not read or kept.
     */
    public NativePlace_Multi_Quick_Adapter(Context context,BaseFragment fragment, ArrayList<NativePlace_Pojo> searchList_pojoArrayList, String nativeStr) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        this.workStr = nativeStr;

        if(nativeStr.trim().contains(","))
        {
            arr = nativeStr.split(",");

            for (String name1 : arr) {
                names.add(name1);
            }
        }
        else
        {
            names.add(nativeStr);
        }

        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        // Each row is checked against every name. Once a row is selected, later matching names
        // skip it, so with the names "X" and "x" the row "X" is counted once.
        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            for(int j=0; j< names.size(); j++)
            {
                NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);

                Log.e("TAG1",nativePlace_pojo.getName());
                Log.e("TAG2",names.get(j));

                if(nativePlace_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !nativePlace_pojo.isSelected())
                {
                    nativePlace_pojo.setSelected(true);

                    if(!nativePlace_pojo.getName().trim().equalsIgnoreCase("Any"))
                    {selectedCount++;  }

                }

            }
        }
    }

    /**
     * Intended after construction, because the constructor does not update "Any". With itemCount
     * 4, a count of 0 or 3 checks "Any" alone and clears the rest, while 1 or 2 clears the first
     * "Any" row. The list is then redrawn.
     */
    public void updateList()
    {

        Log.e("Select",""+selectedCount);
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
     * Returns the list the adapter edits in place, so callers read selections straight from each
     * pojo's isSelected.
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
            // The CheckBox flips its own mark before this runs. The flags are then brought up to
            // date and every row is rebound, so rows changed indirectly, such as "Any", show their
            // new state.
            cb_Name.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Clicks on a holder with no adapter position are ignored, since -1 is not a valid
                // index.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);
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

                    // Each toggle of a specific row changes selectedCount by one and clears "Any".
                    // With itemCount 4, checking three specific rows reaches 3, is_allitemschecked
                    // holds, and the list returns to "Any" alone with the count at 0. Clearing the
                    // last checked row reaches 0 with the same result.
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
        // Setting the state in both branches stops a recycled holder from showing the previous
        // row's mark.
        NativePlace_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);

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
     * Only the first row named "Any" without trimming, ignoring case, is cleared before the loop
     * breaks.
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
     * The swap to "Any" is skipped once the caller's list size differs from the size recorded at
     * construction.
     */
    public void enableAny() {
        Log.e("Itemcount", "" + denomination_pojoArrayList.size());

        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * Checks every row named "Any" and clears all others. selectedCount is zeroed only inside the
     * "Any" branch, so it resets only when such a row exists.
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
     * These checks look only at the counter, so they are correct only while every path keeps
     * selectedCount matching the flags.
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
