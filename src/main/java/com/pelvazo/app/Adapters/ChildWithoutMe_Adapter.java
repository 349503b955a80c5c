/*
 * Lists plain strings in the shared denomination row layout and passes the tapped one to the
 * context. The constructor casts the context to Childwithoutme, so the hosting context must
 * implement that interface. The adapter reads the caller's list directly, so after changing it the
 * caller calls updateList.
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

public class ChildWithoutMe_Adapter extends RecyclerView.Adapter<ChildWithoutMe_Adapter.ViewHolder>{
    Context context;
    ArrayList<String> denomination_pojoArrayList;
    Childwithoutme childwithoutme;

    public ChildWithoutMe_Adapter(Context context, ArrayList<String> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // Casting at construction means a host without Childwithoutme fails here rather than on
        // the first tap.
        childwithoutme= (Childwithoutme) context;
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

            // The listener is on the root view, so the whole row responds to taps.
            itemView.setOnClickListener(this);
            tv_denominationName = itemView.findViewById(R.id.tv_denominationName);
        }

        @Override
        public void onClick(View v) {
            // Always sends an empty id, since rows carry only names. The name is looked up at the
            // holder's current adapter position.
            childwithoutme.childclicked("",denomination_pojoArrayList.get(getAdapterPosition()));

        }
    }

    public interface Childwithoutme {
        void childclicked(String id, String name);
    }

}
