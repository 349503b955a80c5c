/*
 * Shows Denomination_Pojo items as a checkbox list in which an "Any" item at position 0 stands for
 * no specific choice. The constructor marks the items whose trimmed names match one of the
 * comma-separated names (ignoring case), without clearing flags already set on the items. Each
 * checkbox click toggles that item's flag and reports the new state and position to the hosting
 * context through ischeckedSet. The "Any" flag is recomputed in onBindViewHolder from how many
 * other items are selected, so it shows correctly only after a rebind such as updateList.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.Denomination_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class DenominationMulti_Adapter extends RecyclerView.Adapter<DenominationMulti_Adapter.ViewHolder> {

    ArrayList<Denomination_Pojo> denomination_pojoArrayList;
    ischeckedSet ischeckedSet;
    boolean anyEnabled=true;
    Context context;
    String denoStr="";
    String[] arr;
    ArrayList<String> names =new ArrayList<>();

    public DenominationMulti_Adapter(Context context, ArrayList<Denomination_Pojo> denomination_pojoArrayList,String denoName) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        // The context must implement ischeckedSet, otherwise this cast throws ClassCastException.
        ischeckedSet = (ischeckedSet)context;
        denoStr =denoName;
        // The split is taken from the untrimmed string and the pieces are trimmed only when
        // compared, so "A, B" still matches an item named "B".
        if(denoStr.trim().contains(",")){
            arr = denoStr.split(",");
            for(int i=0; i < arr.length; i++){
                names.add(arr[i]);
            }
        }else{
            names.add(denoStr);
        }
        // Flags already true on the items stay true here, so earlier selections carried by the
        // same objects are kept.
        for(int a=0;a<this.denomination_pojoArrayList.size();a++) {
            for(int j=0;j<names.size();j++) {
                Denomination_Pojo workpojo = this.denomination_pojoArrayList.get(a);
                Log.e("TAG1",workpojo.getName());
                Log.e("TAG2",names.get(j));
                if (workpojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    workpojo.setSelected(true);
                }
            }
        }
    }
    /**
     * Only redraws; each bound row then recomputes the "Any" flag in onBindViewHolder.
     */
    public void updateList(){
        notifyDataSetChanged();
    }
    public interface DenominationClick {
        void denominationClick(int position,boolean b);
    }
    public interface ischeckedSet {
      void ischeckedSet(boolean b, int pos);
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
                    final int adapterPosition = getAdapterPosition();

                    final Denomination_Pojo workpojo = denomination_pojoArrayList.get(adapterPosition);
                    // Clicking "Any" at position 0 keeps it selected, reports true, and clears
                    // every other item; the cleared items get no callback.
                    if(adapterPosition==0 && denomination_pojoArrayList.get(adapterPosition).getName().equalsIgnoreCase("Any")) {
                        workpojo.setSelected(true);
                        ischeckedSet.ischeckedSet(true,adapterPosition);
                        for(int i=1;i<denomination_pojoArrayList.size();i++){
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                    }else if(adapterPosition==0 && !denomination_pojoArrayList.get(adapterPosition).getName().equalsIgnoreCase("Any")){
                        if(workpojo.isSelected()) {
                            workpojo.setSelected(false);

                            ischeckedSet.ischeckedSet(false,adapterPosition);
                        }
                        else {
                            workpojo.setSelected(true);
                            ischeckedSet.ischeckedSet(true,adapterPosition);
                        }
                    }else if(workpojo.isSelected()){
                        workpojo.setSelected(false);
                        ischeckedSet.ischeckedSet(false,adapterPosition);
                    }else{
                        workpojo.setSelected(true);
                        ischeckedSet.ischeckedSet(true,adapterPosition);
                    }

                    // If every item after position 0 is now selected and position 0 is "Any", all
                    // of them are cleared and "Any" is selected. With "Any", A and B, checking A
                    // and then B ends with only "Any" selected, while the listener only heard that
                    // B became true.
                    if(is_allitemschecked() && denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")){
                        for(int i=1;i<denomination_pojoArrayList.size();i++){
                            denomination_pojoArrayList.get(i).setSelected(false);
                        }
                        final Denomination_Pojo workpojo1 = denomination_pojoArrayList.get(0);

                        workpojo1.setSelected(true);
                    }

                }
            });
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custommultiplecheckboxfilter,viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        //Gets the item based on the i that we pass
        Denomination_Pojo workpojo = denomination_pojoArrayList.get(i);
        viewHolder.cb_Name.setText(workpojo.getName());
        // Counts the selected items from position 1 on. When position 0 is "Any", its flag is set
        // true only if that count is 0. Binding therefore writes to the model: with "Any" and A
        // both selected, binding any row clears "Any".
        int count=0;
        for(int a=1;a<denomination_pojoArrayList.size();a++){
            if(denomination_pojoArrayList.get(a).isSelected()){
                count++;
            }
        }
        Log.e("count",""+count);
        if(count>0){
            anyEnabled=false;
        }else{
            anyEnabled=true;
        }

        if(denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
            final Denomination_Pojo workpojo1 = denomination_pojoArrayList.get(0);

            workpojo1.setSelected(anyEnabled);
        }

        //Below is the code are used for setting the items to check box in checked or Un Checked state of the Item Received from the Pojo
        if(workpojo .isSelected()){
            viewHolder.cb_Name.setChecked(true);
        }else {
            viewHolder.cb_Name.setChecked(false);
        }

  }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    private boolean is_allitemschecked()
    {  boolean bool=true;
          // Skips position 0, so a list with a single item counts as all checked.
          for(int i=1;i<denomination_pojoArrayList.size();i++)
              if(!denomination_pojoArrayList.get(i).isSelected()){
                  bool=false;
                  break;
              }

        return  bool;
    }
    /**
     * Returns the list itself rather than a copy, so callers read the selection from each item's
     * flag.
     */
    public ArrayList arrayListDenomination() {
        return denomination_pojoArrayList;
    }

}
