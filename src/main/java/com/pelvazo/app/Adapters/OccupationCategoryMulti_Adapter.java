/*
 * Shows occupation categories as checkboxes in which an "Any" entry at index 0, when present,
 * stands for no particular choice. The constructor selects the categories named in a
 * comma-separated string and records them in a map keyed by id. Taps toggle items, report the
 * change to the context through ischeckedSetOccupation and keep the map in step. Each bind
 * recomputes "Any" from the other items, and a tap that leaves every other item selected collapses
 * the list back to "Any".
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.OccupationCategory_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class OccupationCategoryMulti_Adapter extends RecyclerView.Adapter<OccupationCategoryMulti_Adapter.ViewHolder> {
    Context context;
    ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList;
    /**
     * Selected categories by id. Binding adds or removes each row's item, so this map can hold the
     * "Any" item once that row is bound while selected.
     */
    HashMap<String, OccupationCategory_Pojo> integerOccupationHashMap = new HashMap<>();
    ischeckedSetOccupation ischeckedSetOccupation;
    /**
     * Recomputed on every bind; holds whether "Any" at index 0 should be selected.
     */
    boolean anyEnabled = true;
    String occStr = "";
    ArrayList<String> names = new ArrayList<>();
    String arr[];


    public interface OccupationCategory_Clicked {
        void occupationclicked(String id, String name);
    }


    public interface ischeckedSetOccupation {
        void ischeckedSetoccupation(boolean flag, int position);
    }

    /**
     * The context must implement ischeckedSetOccupation, or the cast throws. Matching trims both
     * sides and ignores case. Items already selected on entry stay selected but are not added to
     * the map here.
     */
    public OccupationCategoryMulti_Adapter(Context context, ArrayList<OccupationCategory_Pojo> denomination_pojoArrayList, String occStr) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        this.ischeckedSetOccupation = (OccupationCategoryMulti_Adapter.ischeckedSetOccupation) context;
        this.occStr = occStr;

        if (occStr.trim().contains(",")) {
            arr = occStr.split(",");
            for (String s : arr) names.add(s);
        } else {
            names.add(occStr);
        }

        for (int i = 0; i < denomination_pojoArrayList.size(); i++) {
            for (int j = 0; j < names.size(); j++) {
                OccupationCategory_Pojo occupationCategory_pojo = denomination_pojoArrayList.get(i);
                Log.e("TAG1", occupationCategory_pojo.getName());
                Log.e("TAG2", names.get(j));

                if (occupationCategory_pojo.getName().trim().equalsIgnoreCase(names.get(j).trim())) {
                    occupationCategory_pojo.setSelected(true);
                    integerOccupationHashMap.put(occupationCategory_pojo.getId(), occupationCategory_pojo);
                }
            }
        }

    }

    public HashMap hashMapListOccupation() {
        return integerOccupationHashMap;
    }

    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public OccupationCategoryMulti_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommultiplecheckboxfilter, parent, false);
        return new OccupationCategoryMulti_Adapter.ViewHolder(view);
    }

    /**
     * Every bind first counts the selected items from index 1 on and selects "Any" at index 0 only
     * when that count is 0. For [Any, Teacher, Doctor] with Teacher selected, the count is 1, so
     * "Any" is deselected. This is how "Any" returns after the last category is unticked, because
     * the click handler does not select it in that case.
     */
    @Override
    public void onBindViewHolder(final OccupationCategoryMulti_Adapter.ViewHolder holder, final int position) {
        final OccupationCategory_Pojo occupationCategory_pojo = denomination_pojoArrayList.get(position);
        holder.cb_Name.setText(occupationCategory_pojo.getName());
        int v = 0;
        for (int j = 1; j < denomination_pojoArrayList.size(); j++) {
            if (denomination_pojoArrayList.get(j).isSelected()) {
                v++;
            }
        }
        if (v > 0) {
            anyEnabled = false;
        } else {
            anyEnabled = true;
        }
        if (denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
            denomination_pojoArrayList.get(0).setSelected(anyEnabled);
        }

        // The map follows the flag of each row as it is bound, so rows that are never bound are
        // neither added nor removed here.
        if (occupationCategory_pojo.isSelected()) {
            holder.cb_Name.setChecked(true);
            integerOccupationHashMap.put(occupationCategory_pojo.getId(), occupationCategory_pojo);
        } else {
            holder.cb_Name.setChecked(false);
            integerOccupationHashMap.remove(occupationCategory_pojo.getId());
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
            cb_Name = itemView.findViewById(R.id.cb_Name);

            cb_Name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    OccupationCategory_Pojo occupationCategory_pojo = denomination_pojoArrayList.get(position);

                    // Any is recognised only at position 0. Choosing it again keeps it selected
                    // and clears everything else, removing those items from the map.
                    if (position == 0 && denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {

                        occupationCategory_pojo.setSelected(true);
                        ischeckedSetOccupation.ischeckedSetoccupation(true, position);
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            denomination_pojoArrayList.get(i).setSelected(false);
                            integerOccupationHashMap.remove(denomination_pojoArrayList.get(i).getId());
                        }

                    } else if (position == 0 && !denomination_pojoArrayList.get(position).getName().equalsIgnoreCase("Any")) {

                        if (occupationCategory_pojo.isSelected()) {
                            occupationCategory_pojo.setSelected(false);
                            ischeckedSetOccupation.ischeckedSetoccupation(false, position);
                            integerOccupationHashMap.remove(occupationCategory_pojo.getId());
                        } else {
                            occupationCategory_pojo.setSelected(true);
                            ischeckedSetOccupation.ischeckedSetoccupation(true, position);
                            integerOccupationHashMap.put(occupationCategory_pojo.getId(), occupationCategory_pojo);
                        }

                    } else {
                        // Toggles the tapped category, reports its new state and adds it to or
                        // removes it from the map to match.
                        if (occupationCategory_pojo.isSelected()) {
                            occupationCategory_pojo.setSelected(false);
                            ischeckedSetOccupation.ischeckedSetoccupation(false, position);
                            integerOccupationHashMap.remove(occupationCategory_pojo.getId());
                        } else {
                            occupationCategory_pojo.setSelected(true);
                            ischeckedSetOccupation.ischeckedSetoccupation(true, position);
                            integerOccupationHashMap.put(occupationCategory_pojo.getId(), occupationCategory_pojo);
                        }
                    }

                    // When every item after "Any" is selected, those choices are dropped and only
                    // "Any" stays selected. For [Any, Teacher, Doctor] with Teacher selected,
                    // ticking Doctor clears both and ticks "Any". The listener is not told of
                    // these changes.
                    if (is_allitemschecked() && denomination_pojoArrayList.get(0).getName().equalsIgnoreCase("Any")) {
                        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
                            denomination_pojoArrayList.get(i).setSelected(false);
                            integerOccupationHashMap.remove(denomination_pojoArrayList.get(i).getId());
                        }
                        denomination_pojoArrayList.get(0).setSelected(true);

                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onClick(View view) {

            int id = view.getId();
        }
    }

    /**
     * True when no item from index 1 on is unselected. This also holds for a list of zero or one
     * items, because the loop then never runs.
     */
    private boolean is_allitemschecked() {
        boolean iteNotPresent = true;
        for (int i = 1; i < denomination_pojoArrayList.size(); i++) {
            if (!denomination_pojoArrayList.get(i).isSelected()) {
                iteNotPresent = false;
                break;
            }
        }
        return iteNotPresent;
    }

}
