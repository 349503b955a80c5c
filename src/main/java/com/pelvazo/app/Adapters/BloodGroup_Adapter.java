/*
 * Shows BloodGroup_Pojo names as tappable rows and passes the tapped row's id and name to the
 * hosting context through BloodGroup_Clicked. The caller keeps ownership of the list and calls
 * updateList after changing it.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.BloodGroup_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class BloodGroup_Adapter extends RecyclerView.Adapter<BloodGroup_Adapter.ViewHolder>  {
    Context context;
    ArrayList<BloodGroup_Pojo> denomination_pojoArrayList;

    /**
     * The host cast in the constructor; a context that does not implement BloodGroup_Clicked makes
     * construction throw ClassCastException.
     */
    BloodGroup_Clicked denomination_clicked;

    public BloodGroup_Adapter(Context context, ArrayList<BloodGroup_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;

        this.denomination_clicked = (BloodGroup_Adapter.BloodGroup_Clicked) context;
    }

    public void updateList() {
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;


        public ViewHolder(View itemView) {
            super(itemView);
            // One listener per holder on the whole row, so binding only has to set the text.
            itemView.setOnClickListener(this);

            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);

        }

        @Override
        public void onClick(View v) {

            // Reads the position when tapped, so the id and name reported match the list as it
            // stands at that moment, not as it was when the row was bound.
            denomination_clicked.bloodgrupclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(),
                    denomination_pojoArrayList.get(getAdapterPosition()).getName());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_denomination_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final BloodGroup_Pojo pojo = denomination_pojoArrayList.get(position);


        // Only the name is shown; the id is read solely in onClick.
        holder.tv_denominationName.setText(pojo.getName());

    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    /**
     * Implemented by the host to receive the id and name of the chosen blood group.
     */
    public interface BloodGroup_Clicked {
        public void bloodgrupclicked(String id, String name);
    }
}
