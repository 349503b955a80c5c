/*
 * Drives a RecyclerView of checkboxes where an item named "Any" means no choice and the other
 * items can be picked together. Starting from the comma-separated workstr, the constructor resets
 * all flags, ticks the matching items and counts the non-"Any" ones in selectedCount. A click on a
 * real option toggles it and unticks "Any"; a click on "Any" clears the rest. After every click,
 * or when updateList is called, a count of zero or of itemCount-1 replaces the selection with
 * "Any" alone, and the whole list is redrawn.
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
import com.pelvazo.app.Entities.BodyType_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BodyType_MultiAdv_Adapter extends RecyclerView.Adapter<BodyType_MultiAdv_Adapter.ViewHolder> {


    ArrayList<BodyType_Pojo> denomination_pojoArrayList;
    HashMap<String, BodyType_Pojo> integerNativeHashMap = new HashMap<>();

    public interface ischeckedBodyType{

        void isbodyType(boolean ischecked, int position);

    }

    /**
     * Obtained by casting the constructor's fragment argument; construction throws
     * ClassCastException when the fragment lacks ischeckedBodyType.
     */
    ischeckedBodyType ischeckedSetWork;

    Context context;
    boolean enabled = true;
    String workStr = "";
    ArrayList<String> names = new ArrayList<>();
    /**
     * Size of the list when the adapter was built; later checks compare against this snapshot, not
     * the live size.
     */
    int itemCount = 0;
    /**
     * Ticked items excluding "Any". It can be left stale if setEnable runs on a list that has no
     * "Any" item, since the reset happens only on the "Any" branch.
     */
    int selectedCount = 0;
    String[] arr;
    public BodyType_MultiAdv_Adapter(Context context, BaseFragment basefragment, ArrayList<BodyType_Pojo> native_pojoArrayList, String workstr) {
        this.context = context;
        this.denomination_pojoArrayList = native_pojoArrayList;
        itemCount = native_pojoArrayList.size();
        ischeckedSetWork = (ischeckedBodyType) basefragment;
        workStr = workstr;
        // A workstr without commas is kept whole as the only name; an empty string therefore
        // matches only an item whose trimmed name is empty.
        if (workstr.trim().contains(",")) {
            arr = workstr.split(",");
            for (String str : arr) {
                names.add(str);
            }
        } else {
            names.add(workstr);
        }


        // Every flag is cleared first so that the ticks afterwards come only from workstr, not
        // from whatever state the items already held.
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            BodyType_Pojo pojo =  denomination_pojoArrayList.get(i);
            pojo.setSelected(false);
        }

        // Preselect the items named in the comma separated string; "Any" is not counted
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            // A name repeated in workstr counts the same item only once.
            for (int j = 0; j < names.size(); j++) {
                BodyType_Pojo pojo =  denomination_pojoArrayList.get(i);
                Log.e("TAG1",pojo.getName());
                Log.e("TAG2",names.get(j));
                // Both sides are trimmed and compared ignoring case, so workstr "slim , Any" ticks
                // "Slim" and "Any", giving selectedCount 1.
                if (pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !pojo.isSelected()) {
                    pojo.setSelected(true);
                    if(!pojo.getName().trim().equalsIgnoreCase("Any"))
                        selectedCount++;
                }
            }
        }
    }


    /**
     * Reapplies the "Any" rules to the current count, then redraws. Example with itemCount 4:
     * count 0 or 3 leaves only Any ticked; count 1 or 2 unticks Any.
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
     * Hands back the list field itself, so the caller sees the live selection flags the adapter
     * maintains.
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

        BodyType_Pojo pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(pojo.getName());
        // Setting both states explicitly is needed because holders are reused and otherwise keep
        // the previous row's check mark.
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
     * Stops at the first item named "Any"; names are compared without trimming here, unlike in the
     * constructor.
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
     * No change happens when the live list size differs from itemCount, so a list resized after
     * construction never falls back to "Any".
     */
    public void enableAny() {

        Log.e("Itemcount", denomination_pojoArrayList.size()+"");
        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    // Selects only "Any" and clears every other item
    public void setEnable() {
        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                denomination_pojoArrayList.get(i).setSelected(true);
                // Reset sits inside the "Any" branch: with no such item, every option is cleared
                // and selectedCount keeps its previous value.
                selectedCount = 0;
            }else {
                denomination_pojoArrayList.get(i).setSelected(false);
            }
        }
    }

    /**
     * True when no real option is ticked, including right after an "Any" click.
     */
    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT", selectedCount + "");
        if (selectedCount == 0) {
            return true;
        }
        return false;
    }


    private boolean is_allitemschecked() {
        if (selectedCount == itemCount-1) {
            return true;
        }

        return false;
    }


    /**
     * One checkbox row; its click listener does all selection work, using the holder's current
     * adapter position rather than a stored one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name = (CheckBox) itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(view -> {
                // NO_POSITION (-1) means the row is no longer bound to an adapter position, so the
                // click is dropped instead of indexing the list.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BodyType_Pojo pojo =  denomination_pojoArrayList.get(position);
                // An "Any" click always forces Any on and all others off, even if Any was already
                // on; it is never toggled off this way.
                if (denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {
                    selectedCount = 0;

                    for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
                        if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any")) {
                            denomination_pojoArrayList.get(i).setSelected(true);
                        } else
                            denomination_pojoArrayList.get(i).setSelected(false);
                    }

                } else {

                    // The count rises or falls by one to match the new flag of the clicked option.
                    if(pojo.isSelected()) {
                        selectedCount --;
                        pojo.setSelected(false);
                        Log.e("ADAPTER","selected false");
                    }else {
                        selectedCount ++;
                        pojo.setSelected(true);
                        Log.e("ADAPTER","selected true");
                    }
                    // Any pick or unpick of a real option drops "Any"; the checks below may
                    // restore it.
                    disableAny();

                }

                // Falls back to "Any" when everything or nothing is selected
                if (is_allitemschecked()) {
                    // Example with [Any, Slim, Athletic]: ticking both real options makes the
                    // count 2 = itemCount-1, so they are cleared and Any is ticked.
                    enableAny();
                }
                if (is_allitemsunchecked()) {
                    // When the last real option is unticked the count reaches 0 and "Any" is
                    // ticked again.
                    enableAny();
                }
                // Every row is rebound because flags of several items may have changed, not just
                // the clicked one.
                notifyDataSetChanged();
            });
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

        }
    }

}
