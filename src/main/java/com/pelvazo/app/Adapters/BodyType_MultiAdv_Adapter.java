/*
 * Drives a checkbox list of body type choices in which an "Any" entry excludes every specific
 * choice. At construction it selects the items whose names appear in a comma-separated string and
 * counts how many of them are not "Any". Clicks change the item flags and selectedCount together,
 * and a count of zero or of every regular option resets the list to "Any" alone through enableAny.
 * The rows always show the item flags, because each change ends in notifyDataSetChanged, which
 * rebinds them.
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
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BodyType_MultiAdv_Adapter extends RecyclerView.Adapter<BodyType_MultiAdv_Adapter.ViewHolder> {
    /**
     * The list passed in by the caller; the selection lives in the isSelected flag of each item
     * and is read back through arrayListDenomination.
     */
    ArrayList<BodyType_Pojo> denomination_pojoArrayList;
    HashMap<String, BodyType_Pojo> integerNativeHashMap = new HashMap<>();
    Context context;
    ischeckedBodyType ischeckedSetWork;
    boolean enabled = true;
    String workStr = "";
    String arr[];
    ArrayList<String> names = new ArrayList<>();

    /**
     * itemCount is captured once here; selectedCount excludes "Any" and must stay in step with the
     * flags.
     */
    int itemCount = 0, selectedCount = 0;

    public interface ischeckedBodyType {
        void isbodyType(boolean isChecked, int Selectedplaces);
    }

    public BodyType_MultiAdv_Adapter(Context context, BaseFragment baseFragment, ArrayList<BodyType_Pojo> list, String bodyTypeStr) {
        this.context = context;
        this.denomination_pojoArrayList = list;
        itemCount = denomination_pojoArrayList.size();

        // Throws ClassCastException unless the fragment implements ischeckedBodyType.
        ischeckedSetWork = (ischeckedBodyType) baseFragment;
        workStr = bodyTypeStr;

        // bodyTypeStr must be non-null. Split pieces keep their spaces and are trimmed only when
        // compared below.
        if (bodyTypeStr.trim().contains(",")) {
            arr = bodyTypeStr.split(",");
            int arrCount = arr.length;
            for (int k = 0; k < arrCount; k++) {
                names.add(arr[k]);
            }
        } else {
            names.add(bodyTypeStr);
        }


        // Resets every flag first, because the list may carry selections from an earlier screen.
        for (int k = 0; k < denomination_pojoArrayList.size(); k++) {
            denomination_pojoArrayList.get(k).setSelected(false);
        }

        for (int j = 0; j < denomination_pojoArrayList.size(); j++) {
            for (int k = 0; k < names.size(); k++) {
                BodyType_Pojo denominationPojo = denomination_pojoArrayList.get(j);
                Log.e("TAG1", denominationPojo.getName());
                Log.e("TAG2", names.get(k));
                // The !isSelected() test means each item is counted once, even when its name
                // appears twice in bodyTypeStr.
                if (denominationPojo.getName().trim().equalsIgnoreCase(names.get(k).trim()) && !denominationPojo.isSelected()) {
                    denominationPojo.setSelected(true);
                    // "Any" in any letter case is left out of the count.
                    if (denominationPojo.getName().trim().equalsIgnoreCase("Any")) {
                    } else {
                        selectedCount++;
                    }
                }
            }
        }

    }

    /**
     * Re-applies the click rule. For example, with 3 options plus "Any", a count of 0 or 3 leaves
     * only "Any" selected, and a count of 1 or 2 clears "Any". All rows are then redrawn.
     */
    public void updateList() {

        Log.e("Select", selectedCount + "");
        if (selectedCount == 0) {
            enableAny();
        } else if (selectedCount == itemCount - 1) {
            enableAny();
        } else {
            disableAny();
        }
        notifyDataSetChanged();
    }

    public HashMap hashMapPhyStatus() {
        return integerNativeHashMap;
    }

    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        BodyType_Pojo channel = denomination_pojoArrayList.get(position);

        holder.cb_Name.setText(channel.getName());
        // The checked state is set both ways because recycled holders keep the checkbox state of
        // the row they showed before.
        if (channel.isSelected()) {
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

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            cb_Name = (CheckBox) view.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) means the holder no longer maps to an item; returning here
                    // keeps get(-1) from throwing.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BodyType_Pojo contact = denomination_pojoArrayList.get(position);
                    // Choosing "Any" clears every other choice
                    if(denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")){
                        // Zeroing the count is correct here because the loop below leaves only
                        // "Any" checked.
                        selectedCount=0;
                        for (int j = 0; j < denomination_pojoArrayList.size(); j++) {
                            if (denomination_pojoArrayList.get(j).getName().equalsIgnoreCase("Any")) {
                                denomination_pojoArrayList.get(j).setSelected(true);
                            } else {
                                denomination_pojoArrayList.get(j).setSelected(false);
                            }
                        }
                    }
                    else {
                        // A regular entry flips and the count follows it; "Any" is then cleared,
                        // since a specific choice now exists or the zero check below restores
                        // "Any".
                        if (contact.isSelected()) {
                            selectedCount--;
                            contact.setSelected(false);
                            Log.e("ADAPTER", "selected false");
                        } else {
                            selectedCount++;
                            contact.setSelected(true);
                            Log.e("ADAPTER", "selected true");
                        }
                        disableAny();
                    }
                    // Both tests route to enableAny. Checking every regular option (count =
                    // itemCount - 1) or unchecking the last one (count = 0) ends with "Any" alone
                    // and a count of 0.
                    if (is_allitemschecked()) {
                        enableAny();
                    }
                    if (is_allitemsunchecked()) {
                        enableAny();
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The row itself is a click target, but this switch has no cases, so only the checkbox
            // changes the selection.
            switch (v.getId()) {
            }
        }

    }

    /**
     * Stops at the first "Any" match and does not touch selectedCount.
     */
    private void disableAny() {
        for (int j = 0; j < denomination_pojoArrayList.size(); j++) {
            if (denomination_pojoArrayList.get(j).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(j).setSelected(false);
                break;
            }
        }
    }

    /**
     * Does nothing if the list size differs from itemCount, for example after the caller added or
     * removed items.
     */
    public void enableAny() {
        Log.e("Itemcount", denomination_pojoArrayList.size() + "");
        if(denomination_pojoArrayList.size()==itemCount) {
            setEnable();
        }
    }

    /**
     * Leaves "Any" checked and every other item unchecked, with selectedCount reset to 0.
     */
    public void setEnable(){
        for (int j = 0; j < denomination_pojoArrayList.size(); j++) {
            if (denomination_pojoArrayList.get(j).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(j).setSelected(true);
                selectedCount=0;
            } else {
                denomination_pojoArrayList.get(j).setSelected(false);
            }
        }
    }

    private boolean is_allitemsunchecked(){
        Log.e("SELECTED COUNT",selectedCount+"");
        return selectedCount == 0;
    }

    /**
     * Relies on exactly one "Any" item; with none or with two, this threshold no longer equals the
     * number of regular options.
     */
    private boolean is_allitemschecked() {
        return selectedCount==itemCount-1;
    }
}
