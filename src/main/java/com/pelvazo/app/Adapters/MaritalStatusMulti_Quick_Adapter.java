/*
 * Shows marital status options as a checkbox list in which the option named "Any" (matched
 * ignoring case) acts as a catch-all that is exclusive with every other option. A comma-separated
 * string given at construction decides which options start selected, and the selection is stored
 * as flags on the shared MaritalStatus_Pojo objects. selectedCount follows how many non-Any
 * options are checked. Checkbox taps, updateList and onBindViewHolder all read or change that
 * count and those flags. When the count falls to zero, or every non-Any option is checked, the
 * selection collapses back to "Any" alone.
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
import com.pelvazo.app.Entities.MaritalStatus_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MaritalStatusMulti_Quick_Adapter extends RecyclerView.Adapter<MaritalStatusMulti_Quick_Adapter.ViewHolder> {
    Context context;
    HashMap<String, MaritalStatus_Pojo>integerDenominationHashMap=new HashMap<>();
    ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList;
    boolean isEnabled =true;
    String marStr="";
    String[]arr;
    ArrayList<String>names=new ArrayList<>();
    private boolean cb_status = false;
    ischeckedSetMarital ischeckedSet;
    /**
     * Size of the list when the adapter was built; enableAny does nothing once the list's size
     * differs from it.
     */
    int itemCount=0;
    /**
     * Number of checked options other than "Any"; every path that selects "Any" resets it to 0.
     */
    int selectedCount=0;
    ViewGroup viewGroup;
    /**
     * Post-increment counter, so the first option checked by a tap gets order 0, the next 1, and
     * so on.
     */
    int order=0;
    /**
     * marStr must be non-null. For example, "Single, Divorced" splits into "Single" and "
     * Divorced", and each part is trimmed before the case-insensitive match below.
     */
    public MaritalStatusMulti_Quick_Adapter(Context context, BaseFragment baseFragment, ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList,String marStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount=denomination_pojoArrayList.size();
        this.marStr=marStr;
        if (marStr.trim().contains(","))
        {
            arr=marStr.split(",");
            for (String s:arr)
            {
                names.add(s);
            }
        }
        else
        {
            names.add(marStr);
        }

        // Every flag is cleared first because the pojos are shared objects and may still carry an
        // earlier selection.
        for (int j=0;j<this.denomination_pojoArrayList.size();j++)
        {
            this.denomination_pojoArrayList.get(j).setSelected(false);
        }


        for (int j=0;j<this.denomination_pojoArrayList.size();j++)
        {
            for (int k=0;k<names.size();k++)
            {
                MaritalStatus_Pojo pojo=this.denomination_pojoArrayList.get(j);
                Log.e("TAG1",pojo.getName());
                Log.e("TAG2",names.get(k));

                // The isSelected check stops a repeated name, such as "Single,single", from
                // counting one option twice.
                if (pojo.getName().trim().equalsIgnoreCase(names.get(k).trim()) && !pojo.isSelected())
                {
                    pojo.setSelected(true);
                    // "Any", in any case, is left out of the count.
                    if (!pojo.getName().trim().equalsIgnoreCase("Any"))
                        selectedCount++;
                }
            }
        }
    }

    /**
     * Same parsing and matching as the other constructor, without the fragment argument.
     */
    public MaritalStatusMulti_Quick_Adapter(Context context, ArrayList<MaritalStatus_Pojo> denomination_pojoArrayList,String marStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.itemCount=denomination_pojoArrayList.size();
        this.marStr=marStr;
        if (marStr.trim().contains(","))
        {
            arr=marStr.split(",");
            for (String s:arr)
            {
                names.add(s);
            }
        }
        else
        {
            names.add(marStr);
        }

        for (int j=0;j<this.denomination_pojoArrayList.size();j++)
        {
            this.denomination_pojoArrayList.get(j).setSelected(false);
        }


        for (int j=0;j<this.denomination_pojoArrayList.size();j++)
        {
            for (int k=0;k<names.size();k++)
            {
                MaritalStatus_Pojo pojo=this.denomination_pojoArrayList.get(j);
                Log.e("TAG1",pojo.getName());
                Log.e("TAG2",names.get(k));

                if (pojo.getName().trim().equalsIgnoreCase(names.get(k).trim()) && !pojo.isSelected())
                {
                    pojo.setSelected(true);
                    if (!pojo.getName().trim().equalsIgnoreCase("Any"))
                        selectedCount++;
                }
            }
        }
    }
/**
 * Brings flags in line with selectedCount. With none or all non-Any options checked, "Any" becomes
 * the only selection; otherwise "Any" is unchecked. Then every row is redrawn.
 */
public void updateList()
{
    Log.e("Select",""+selectedCount);
    if (selectedCount==0)
    {
        enableAny();
    }
    else if (selectedCount==itemCount-1)
    {
        enableAny();
    }
    else {
        disableAny();
    }
    notifyDataSetChanged();
}
    /**
     * Unchecks only the first "Any" found. This match ignores case but does not trim, unlike the
     * constructor's match.
     */
    private void disableAny() {
        for (int j=0;j<denomination_pojoArrayList.size();j++)
        {

            if (denomination_pojoArrayList.get(j).getName().equalsIgnoreCase("Any"))
            {
                denomination_pojoArrayList.get(j).setSelected(false);
                break;
            }
        }
    }
/**
 * Selection resets only while the list still has the size it had at construction.
 */
public void enableAny()
{
    Log.e("Itemcount",""+denomination_pojoArrayList.size());
    if (denomination_pojoArrayList.size()==itemCount)
    {
        setEnable();
    }
}
/**
 * Checks "Any", unchecks everything else, and sets selectedCount to 0 so the count matches the new
 * flags.
 */
public void setEnable()
{
    for (int j=0;j<denomination_pojoArrayList.size();j++)
    {

        if (denomination_pojoArrayList.get(j).getName().equalsIgnoreCase("Any"))
        {
            denomination_pojoArrayList.get(j).setSelected(true);
            selectedCount=0;
        }

        else
        {
            denomination_pojoArrayList.get(j).setSelected(false);
        }

    }
}
    private boolean is_allitemsunchecked() {
        Log.e("SELECTED COUNT",""+selectedCount);
        if (selectedCount==0) {

            return true;
        }
        return false;

    }
    /**
     * Counts against itemCount-1 because the list holds one "Any" entry. For example, with 5
     * entries, checking the 4 others makes this true.
     */
    private boolean is_allitemschecked() {
        if (selectedCount==itemCount-1) {

            return true;
        }
        return false;

    }

    public HashMap hashMapListmarital()
    {
        return integerDenominationHashMap;
    }
    public ArrayList arrayListDenomination()
    {
        return denomination_pojoArrayList;
    }

    //ISChecked SEt Any
    public interface isCheckedANY{
        public void isCheckedany(ViewGroup viewGroup);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.viewGroup=viewGroup;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter, viewGroup, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The checked state is set on every bind, in both branches, so a recycled row never shows
        // the flag of the item it held before.
        MaritalStatus_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(denomination_pojo.getName());


        if (denomination_pojo.isSelected()){
            holder.cb_Name.setChecked(true);

        }
            else
            holder.cb_Name.setChecked(false);


    }



    private boolean getStatus() {
        boolean status = false;
        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
            if (!denomination_pojoArrayList.get(i).isSelected()) {
                return status;
            } else {
                status = true;
            }
        }
        return status;
    }


    @Override
    public int getItemCount() {
        // Counts "Any" as a row, so this matches the list's current size, not itemCount.
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckBox cb_Name;
        public ViewHolder(View itemView) {

            super(itemView);
            itemView.setOnClickListener(this);
            cb_Name=(CheckBox) itemView.findViewById(R.id.cb_Name);
            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION while the list is being changed; reading the
                    // list with it would throw.
                    final int adapterPosition=getAdapterPosition();
                    if (adapterPosition==RecyclerView.NO_POSITION)
                        return;
                    MaritalStatus_Pojo pojo=denomination_pojoArrayList.get(adapterPosition);

                    // Tapping "Any" makes it the only selection, even when it was already checked,
                    // so it can't be unchecked by tapping it.
                    if ((denomination_pojoArrayList.get(adapterPosition).getName()).equalsIgnoreCase("Any"))
                    {
                        selectedCount=0;
                        for (int i=0;i<denomination_pojoArrayList.size();i++)
                        {
                            if (denomination_pojoArrayList.get(i).getName().equalsIgnoreCase("Any"))
                            {
                                denomination_pojoArrayList.get(i).setSelected(true);

                            }
                            else {
                                denomination_pojoArrayList.get(i).setSelected(false);
                            }
                        }


                    }
                    else
                    {
                        // A tapped option toggles, and selectedCount moves with it so both
                        // collapse checks below stay correct.
                        if (pojo.isSelected())
                        {
                            selectedCount--;
                            pojo.setSelected(false);
                            Log.e("ADAPTER","selected false");
                            pojo.setOrder(0);
                        }
                        else
                        {
                            selectedCount++;
                            pojo.setSelected(true);
                            pojo.setOrder(order++);
                            Log.e("ADAPTER","selected true");
                        }
                        // Any change to a non-Any option removes "Any" from the selection.
                        disableAny();
                    }

                    // Both checks run after the toggle. Checking the last remaining option, or
                    // unchecking the only checked one, hands the selection back to "Any".
                    if (is_allitemschecked())
                    {

                        enableAny();

                    }
                    if (is_allitemsunchecked())
                        enableAny();
                    // Several rows can change in one tap, such as the tapped option and "Any", so
                    // the whole list is refreshed.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    public interface Marital_Clicked{
        public void maritialclicked(int position, boolean isChecked);
    }

    public interface ischeckedSetMarital{
        public void ischeckedSetmarital(boolean b, int pos);
    }
}
