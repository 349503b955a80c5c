/*
 * Shows the name of each Complexion_Pojo in the shared denomination row layout and reports the
 * tapped entry's id and name to the context. The constructor casts the context to
 * Complexion_Clicked, so the host must implement it or construction fails. The list is held by
 * reference, and updateList redraws every row after the caller changes it.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.Complexion_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class Complexion_Adapter extends RecyclerView.Adapter<Complexion_Adapter.ViewHolder>{
        Context context;
        ArrayList<Complexion_Pojo> denomination_pojoArrayList;
        Complexion_Clicked denomination_clicked;

public Complexion_Adapter(Context context, ArrayList<Complexion_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.denomination_pojoArrayList = searchList_pojoArrayList;
        // The cast happens once here, so a context without Complexion_Clicked throws
        // ClassCastException when the adapter is created.
        denomination_clicked = (Complexion_Adapter.Complexion_Clicked) context;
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
    Complexion_Pojo pojo = denomination_pojoArrayList.get(position);
        // Only the name is shown; the id stays in the pojo until a tap sends it.
        holder.tv_denominationName.setText(pojo.getName());
}

@Override
public int getItemCount() {
        return denomination_pojoArrayList.size();
        }

public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tv_denominationName;
    public ViewHolder(View itemView) {
        super(itemView);
        // The whole row is registered as the click target.
        itemView.setOnClickListener(this);
        tv_denominationName = itemView.findViewById(R.id.tv_denominationName);
    }

    @Override
    public void onClick(View v) {
        // Reads both the id and the name from the entry at the current adapter position, so the
        // values match the list as it stands at tap time.
        denomination_clicked.complexionclicked(denomination_pojoArrayList.get(getAdapterPosition()).getId(),denomination_pojoArrayList.get(getAdapterPosition()).getName());

    }
    }
    public interface Complexion_Clicked {
        void complexionclicked(String id, String name);
    }
}
