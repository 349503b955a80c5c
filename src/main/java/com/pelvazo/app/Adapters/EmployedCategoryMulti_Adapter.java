/*
 * Lists employment categories as plain text rows and forwards a tapped row's id and name to the
 * hosting Context. The Context passed to the constructor must implement EmployedCategory_Clicked,
 * or the cast throws ClassCastException; it is the only receiver of clicks. The list is held by
 * reference, so callers change it and then call updateList to redraw all rows.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.EmployedCategorty_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class EmployedCategoryMulti_Adapter extends RecyclerView.Adapter<EmployedCategoryMulti_Adapter.ViewHolder> {

    Context context;
    EmployedCategory_Clicked denomination_clicked;
    ArrayList<EmployedCategorty_Pojo> denomination_pojoArrayList;

    public EmployedCategoryMulti_Adapter(Context context, ArrayList<EmployedCategorty_Pojo> denomination_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;
        denomination_clicked = (EmployedCategory_Clicked) context;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmployedCategorty_Pojo denomination_pojo = denomination_pojoArrayList.get(position);
        holder.tv_denominationName.setText(denomination_pojo.getName());
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            // The whole row is the click target, handled by this holder's onClick.
            itemView.setOnClickListener(this);

            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);


        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

            // The position is read at click time rather than at bind, so the reported id and name
            // belong to the item this row currently shows.
            denomination_clicked.employedCategoryclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(), denomination_pojoArrayList.get(getAdapterPosition()).getName());

        }

    }

    /**
     * Implemented by the hosting Context; it receives the tapped item's id and name.
     */
    public interface EmployedCategory_Clicked {
        void employedCategoryclicked(String id, String Name);
    }
}
