/*
 * Shows a list of native place names and reports the tapped row's id and name to the hosting
 * Context, which the constructor casts to Native_Clicked. Each row is one inflated view whose
 * whole area is the click target.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.NativePlace_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class NativePlace_Adapter extends RecyclerView.Adapter<NativePlace_Adapter.ViewHolder> {

    Context context;
    ArrayList<NativePlace_Pojo> denomination_pojoArrayList;
    Native_Clicked denomination_clicked;

    public NativePlace_Adapter(Context context, ArrayList<NativePlace_Pojo> denomination_pojoArrayList) {
        this.context=context;
        this.denomination_pojoArrayList =denomination_pojoArrayList;
        // The cast throws ClassCastException unless the Context implements Native_Clicked.
        this.denomination_clicked = (Native_Clicked) context;
    }

    /**
     * The adapter holds the caller's list itself, so the caller changes that list first and then
     * calls this to redraw every row.
     */
    public void updateList()
    {
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_denomination_adapter,parent,false);
        NativePlace_Adapter.ViewHolder viewHolder=new NativePlace_Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NativePlace_Adapter.ViewHolder holder, int position) {
        NativePlace_Pojo denomination_pojo=denomination_pojoArrayList.get(position);

        holder.tv_denominationName.setText(denomination_pojo.getName());

    }

    @Override
    public int getItemCount() {
        return denomination_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView tv_denominationName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is set on the whole row, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);

            tv_denominationName=itemView.findViewById(R.id.tv_denominationName);

        }

        @Override
        public void onClick(View view) {

            // The switch has only a default case, so every tap takes the same path.
            switch (view.getId()){

                default:
                    int position = getAdapterPosition();
                    // Skips taps on a row whose position is no longer valid, such as during
                    // removal, so the list is never read at index -1.
                    if (position == RecyclerView.NO_POSITION) break;
                    denomination_clicked.nativeclicked(denomination_pojoArrayList.get(position).getId(),denomination_pojoArrayList.get(position).getName());
                    break;
            }
        }
    }
    public interface Native_Clicked{
        void nativeclicked(String getid,String name);
    }
}
