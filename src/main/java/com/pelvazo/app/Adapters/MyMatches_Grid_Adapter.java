/*
 * Reuses all data handling and binding from MyMatches_List_Adapter and swaps only the row layout.
 * Whatever the inherited ViewHolder and binding expect to find in a row must therefore also exist
 * in adapter_gridview_afterlogin.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

/**
 * Grid adapter of MyMatches_Activity: MyMatches_List_Adapter
 * inflating the grid card adapter_gridview_afterlogin for each item.
 */
public class MyMatches_Grid_Adapter extends MyMatches_List_Adapter {

    public MyMatches_Grid_Adapter(Context context, ArrayList<SearchList_Pojo> searchList_pojoArrayList) {
        super(context, searchList_pojoArrayList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gridview_afterlogin, parent, false);
        return new ViewHolder(view);
    }
}
