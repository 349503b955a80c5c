/*
 * Shows marital-status options as a checkbox list and keeps a selected flag and an order value on
 * each option's pojo, with a row named "Any" meaning no specific choice. Either constructor marks
 * rows from a comma-separated string. The checkbox click handler toggles rows and numbers each new
 * selection. updateList, disableAny, enableAny and setEnable keep "Any" in step with
 * selectedCount, the number of checked rows other than "Any". The flags live on the caller's own
 * list, returned by arrayListDenomination, and every change ends in notifyDataSetChanged so that
 * onBindViewHolder redraws from them.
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
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MaritalStatusMulti_Quick_Adapter extends RecyclerView.Adapter<MaritalStatusMulti_Quick_Adapter.ViewHolder> {
    public interface ischeckedSetMarital {
        void ischeckedSetmarital(boolean status, int flag);
    }

    public interface isCheckedANY {
        void isCheckedany(ViewGroup viewGroup);
    }
    Context context;
    /**
     * Holds the parent of the most recently created holder, set in onCreateViewHolder; it stays
     * null until the first row is created.
     */
    ViewGroup viewGroup;
    HashMap<String, MaritalStatus_Pojo> integerDenominationHashMap = new HashMap<>();
    ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList;
    boolean enabled = true;
    String marStr = "";
    ArrayList<String> names = new ArrayList<>();
    private boolean cb_status=false;
    int itemCount = 0;
    int selectedCount = 0;
    /**
     * A running counter for the order numbers. It starts at 0 and only grows, so numbers keep
     * rising for the adapter's lifetime and are not reused after a row is cleared.
     */
    int order=0;
    String arr[];

    /**
     * The string is split only when it contains a comma, so "X,Y" gives two names and "X" gives
     * one. Names are trimmed when compared, not when stored. The constructor leaves order values
     * as they are.
     */
    public MaritalStatusMulti_Quick_Adapter(Context context, ArrayList<MaritalStatus_Pojo> searchList_pojoArrayList, String marStr) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();
        this.marStr = marStr;

        if(marStr.trim().contains(","))
        {
            arr = marStr.split(",");

            for (String name1 : arr) {
                names.add(name1);
            }
        }
        else
        {
            names.add(marStr);
        }

        // All flags are reset before matching, so selections left on these shared pojos by earlier
        // use are dropped.
        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            for(int j=0; j< names.size(); j++)
            {
                MaritalStatus_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);

                Log.e("TAG1",nativePlace_pojo.getName());
                Log.e("TAG2",names.get(j));

                if(nativePlace_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim()) && !nativePlace_pojo.isSelected())
                {
                    nativePlace_pojo.setSelected(true);

                    // A name "Any", in any case, after trimming is excluded, so selectedCount
                    // counts specific options only, each once.
                    if(!nativePlace_pojo.getName().trim().equalsIgnoreCase("Any"))
                    {selectedCount++;  }

                }

            }
        }
    }

    /**
     * Builds the same selection state as the other constructor; it neither reads nor stores the
     * fragment.
     */
    public MaritalStatusMulti_Quick_Adapter(Context context, BaseFragment fragment, ArrayList<MaritalStatus_Pojo> searchList_pojoArrayList, String marStr) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        this.itemCount = denomination_pojoArrayList.size();


        this.marStr = marStr;

        if(marStr.trim().contains(","))
        {
            arr = marStr.split(",");

            for (String name1 : arr) {
                names.add(name1);
            }
        }
        else
        {
            names.add(marStr);
        }

        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            denomination_pojoArrayList.get(i).setSelected(false);
        }

        for(int i=0; i< denomination_pojoArrayList.size(); i++)
        {
            for(int j=0; j< names.size(); j++)
            {
                MaritalStatus_Pojo nativePlace_pojo = denomination_pojoArrayList.get(i);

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
     * Meant to run after construction, since the constructor counts selections but leaves "Any" as
     * it was. With itemCount 6, a count of 0 or 5 checks "Any" alone and clears the rest. Any
     * count from 1 to 4 clears the first "Any" row. Either way, the rows are then redrawn.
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
     * Clears only the first row whose untrimmed name matches "Any", ignoring case, and then stops.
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
     * setEnable runs only if the caller's list still has the size recorded at construction;
     * otherwise nothing changes.
     */
    public void enableAny() {
        Log.e("Itemcount", "" + denomination_pojoArrayList.size());

        if (denomination_pojoArrayList.size() == itemCount) {
            setEnable();
        }
    }

    /**
     * selectedCount is set to 0 only in the "Any" branch, so the count resets only when such a row
     * exists.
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

    /**
     * Hands back the same list the adapter mutates, so the caller sees the current flags and order
     * values.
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
            // The CheckBox has already toggled its own mark. This code updates the flags, then
            // rebinds every row so the marks follow them, including an "Any" row that changed
            // indirectly.
            cb_Name.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder without a position, such as one being removed, is ignored instead of
                // indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                MaritalStatus_Pojo nativePlace_pojo = denomination_pojoArrayList.get(position);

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
                }
                else
                {
                    // Because order is post-incremented, the first three selections get 0, 1 and
                    // 2, and clearing a row sets its value to 0. With itemCount 6, checking five
                    // specific rows brings the count to 5, is_allitemschecked holds, and setEnable
                    // swaps back to "Any" alone.
                    if (nativePlace_pojo.isSelected())
                    {
                        selectedCount--;
                        nativePlace_pojo.setSelected(false);
                        Log.e("ADAPTER", "selected false");
                        nativePlace_pojo.setOrder(0);
                    }
                    else
                    {
                        selectedCount++;
                        nativePlace_pojo.setSelected(true);
                        nativePlace_pojo.setOrder(order++);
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
        // Records the parent so that viewGroup refers to the list's ViewGroup once any holder
        // exists.
        viewGroup = parent;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Sets the checked state in both branches because a recycled holder carries its previous
        // row's mark.
        MaritalStatus_Pojo maritalStatus_pojo = denomination_pojoArrayList.get(position);

        holder.cb_Name.setText(maritalStatus_pojo.getName());
        if (maritalStatus_pojo.isSelected()) {
            holder.cb_Name.setChecked(true);
        } else {
            holder.cb_Name.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }
}
