/*
 * Shows a list of SearchList_Pojo items as rows inflated from adapter_searchlistview. The row
 * count follows the list size, but binding writes nothing into a row, so each row shows only the
 * layout's own defaults.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class MyMatches_List_Adapter extends RecyclerView.Adapter<MyMatches_List_Adapter.ViewHolder>{

    Context context;
    /**
     * Held by reference, and only its size is used, to set the row count.
     */
    ArrayList<SearchList_Pojo> searchList_pojoArrayList;

    public MyMatches_List_Adapter(Context context, ArrayList<SearchList_Pojo> searchList_pojoArrayList) {
        this.context=context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflate the item layout and create the holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_searchlistview, parent, false);
        ViewHolder viewHolder=new ViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }



    /**
     * The holder keeps no view references; it only wraps the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public ViewHolder(View itemview) {
            super(itemview);
        }
    }
}
