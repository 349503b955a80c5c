package com.pelvazo.app.architecture.interestMessages.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.DetailMessages;
import com.pelvazo.app.R;

import java.util.ArrayList;

/**
 * Lists the individual messages of one interest, one row per DetailMessages entry.
 */
public class MR_InterestRecieved_DetailPage_Adapter extends RecyclerView.Adapter<MR_InterestRecieved_DetailPage_Adapter.ViewHolder> {
    Context context;


    ArrayList<DetailMessages> denomination_pojoArrayList;


    public MR_InterestRecieved_DetailPage_Adapter(Context context, ArrayList<DetailMessages> searchList_pojoArrayList) {


        this.context = context;
        // The list is kept by reference, so callers change it in place and then call updateList to
        // redraw every row.
        this.denomination_pojoArrayList = searchList_pojoArrayList;

    }
    public void updateList()
    {
        notifyDataSetChanged();
    }

    @Override
    public MR_InterestRecieved_DetailPage_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custommsgshowmultiple, parent, false);
        MR_InterestRecieved_DetailPage_Adapter.ViewHolder viewHolder = new MR_InterestRecieved_DetailPage_Adapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MR_InterestRecieved_DetailPage_Adapter.ViewHolder viewHolder, int i) {

        DetailMessages searchListPojo = denomination_pojoArrayList.get(i);

        viewHolder.Message.setText(searchListPojo.getMessage());
        viewHolder.MessageDate.setText(searchListPojo.getMessagedate());
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView Message,MessageDate;

        public ViewHolder(View itemView) {

            super(itemView);
            Message = (TextView) itemView.findViewById(R.id.Message);
            MessageDate = (TextView) itemView.findViewById(R.id.MessageDate);
            // The whole row is registered for taps, and every tap reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {


            }

        }
    }
}
