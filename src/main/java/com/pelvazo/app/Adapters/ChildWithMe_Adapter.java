/*
 * Shows each string in the supplied list as one row of the shared denomination layout and reports
 * a tapped row to the context. The constructor casts the context to ChildWithMe, so the host must
 * implement it. The list is kept by reference, so updateList redraws it after the caller edits it.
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

public class ChildWithMe_Adapter extends RecyclerView.Adapter<ChildWithMe_Adapter.ViewHolder>{
    Context context;
    ArrayList<String> denomination_pojoArrayList;
    ChildWithMe childWithMe;

    public ChildWithMe_Adapter(Context context, ArrayList<String> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // The cast runs once here, so a context that does not implement ChildWithMe fails when the
        // adapter is built.
        childWithMe= (com.pelvazo.app.Adapters.ChildWithMe_Adapter.ChildWithMe) context;
    }


    public void updateList() {
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String list = denomination_pojoArrayList.get(position);
        holder.tv_denominationName.setText(list);
    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_denominationName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the click target, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);
        }

        @Override
        public void onClick(View v) {
            // Entries are bare strings, so the id argument is always empty. The name is read at
            // the current adapter position, so it matches the list as it stands when tapped.
            childWithMe.childwithmeclicked("",denomination_pojoArrayList.get(getAdapterPosition()));

        }
    }

    public interface ChildWithMe {
        void childwithmeclicked(String id, String name);
    }

    }
