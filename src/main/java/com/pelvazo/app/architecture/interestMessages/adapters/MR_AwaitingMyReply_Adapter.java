/*
 * Lists InterestMessage_Pojo entries as rows inflated from adapter_awaiting_reply, one per list
 * element. Binding sets no data, so each row shows the layout as inflated.
 */
package com.pelvazo.app.architecture.interestMessages.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.InterestMessage_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class MR_AwaitingMyReply_Adapter extends RecyclerView.Adapter<MR_AwaitingMyReply_Adapter.ViewHolder> {

    ArrayList<InterestMessage_Pojo> searchList_pojoArrayList;
    Context context;

    public MR_AwaitingMyReply_Adapter(Context context, ArrayList<InterestMessage_Pojo> pojoArrayList) {
        this.context = context;
        // Stored by reference, so later changes to the caller's list show after the adapter is
        // notified.
        this.searchList_pojoArrayList = pojoArrayList;
    }

    @Override
    public MR_AwaitingMyReply_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_awaiting_reply, parent, false);
        MR_AwaitingMyReply_Adapter.ViewHolder viewHolder = new MR_AwaitingMyReply_Adapter.ViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw.
        return searchList_pojoArrayList.size();
    }

    @Override
    public void onBindViewHolder(MR_AwaitingMyReply_Adapter.ViewHolder viewHolder, int i) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
     }
}
