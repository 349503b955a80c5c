/*
 * A list of plain strings. Tapping a row reports the row's position and its text to the host
 * context through Hide_Clicked. The list is held by reference, so the caller changes it and calls
 * updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;

import java.util.ArrayList;

public class HideProfile_Adapter extends RecyclerView.Adapter<HideProfile_Adapter.ViewHolder> {

    Context context;
    ArrayList<String> denomination_pojoArrayList;
    Hide_Clicked denomination_clicked;

    /**
     * The context must implement Hide_Clicked, or the cast throws ClassCastException.
     */
    public HideProfile_Adapter(Context context, ArrayList<String> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;

        denomination_clicked = (Hide_Clicked) context;
    }

    public void updateList() {
        notifyDataSetChanged();

    }

    @Override
    public HideProfile_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        HideProfile_Adapter.ViewHolder viewHolder = new HideProfile_Adapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * The row text is the list string itself, with no lookup or formatting.
     */
    @Override
    public void onBindViewHolder(final HideProfile_Adapter.ViewHolder holder, final int position) {
        String profils = denomination_pojoArrayList.get(position);
        holder.tv_denominationName.setText(profils);

    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            tv_denominationName = (TextView) itemView.findViewById(R.id.tv_denominationName);
        }

        /**
         * Reads position and text at click time from getAdapterPosition. toString on a String
         * yields the same text, so the name passed on is the row's string unchanged.
         */
        @Override
        public void onClick(View v) {
            denomination_clicked.hideclicked(getAdapterPosition(), denomination_pojoArrayList.get(getAdapterPosition()).toString());


        }
    }

    /**
     * Receives the clicked row's current index and its string.
     */
    public interface Hide_Clicked {
        public void hideclicked(int pos, String name);

    }
}
