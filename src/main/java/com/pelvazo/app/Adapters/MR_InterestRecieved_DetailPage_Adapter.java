/*
 * Lists DetailMessages as rows of the custommsgshowmultiple layout, each showing a message text
 * and its date as given. The adapter keeps the list passed in and reads it directly, so callers
 * change that list and then call updateList to redraw every row.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.DetailMessages;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class MR_InterestRecieved_DetailPage_Adapter extends RecyclerView.Adapter<MR_InterestRecieved_DetailPage_Adapter.ViewHolder> {

    Context context;

    ArrayList<DetailMessages> denomination_pojoArrayList;

    /**
     * No null check is made; a null list makes getItemCount throw on the first layout pass.
     */
    public MR_InterestRecieved_DetailPage_Adapter(Context context, ArrayList<DetailMessages> denomination_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = denomination_pojoArrayList;

    }

    /**
     * Redraws all rows, since the adapter is not told which messages were added or removed.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MR_InterestRecieved_DetailPage_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custommsgshowmultiple, parent, false);

        MR_InterestRecieved_DetailPage_Adapter.ViewHolder viewHolder = new MR_InterestRecieved_DetailPage_Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MR_InterestRecieved_DetailPage_Adapter.ViewHolder holder, int position) {

        // Both values are shown unformatted; a null text leaves that TextView empty.
        DetailMessages model = denomination_pojoArrayList.get(position);
        holder.Message.setText(model.getMessage());
        holder.MessageDate.setText(model.getMessagedate());


    }

    @Override
    public int getItemCount() {
        // Counts whatever the shared list holds now; rows already drawn update only after
        // updateList.
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView Message;
        TextView MessageDate;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            Message = itemView.findViewById(R.id.Message);

            MessageDate = itemView.findViewById(R.id.MessageDate);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                default:


            }
        }
    }
}
