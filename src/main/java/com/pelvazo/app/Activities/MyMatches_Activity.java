/*
 * Lists matches in one of two RecyclerViews, a two-column grid or a vertical list, both backed by
 * the same searchList_pojoArrayList. onCreate sets up the grid. Each switchView tap hides one
 * view, shows the other and attaches a newly created layout manager and adapter to the one shown,
 * while filterSearch opens the filter screen with a slide animation.
 */
package com.pelvazo.app.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter;
import com.pelvazo.app.Entities.SearchList_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class MyMatches_Activity extends BaseActivity implements View.OnClickListener {
    ImageView switchView;
    RecyclerView recyclerView, listRecyclerview;
    ArrayList<SearchList_Pojo> searchList_pojoArrayList = new ArrayList<>();
    MyMatches_Grid_Adapter searchList_grid_adapter;
    LinearLayoutManager mlayoutmanager;
    MyMatches_List_Adapter searchList_list_adapter;
    RelativeLayout filterSearch;
    /**
     * False while the grid is showing and true while the list is showing; onClick flips it on each
     * switchView tap.
     */
    boolean isGrid = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_matches_);
        switchView = (ImageView) findViewById(R.id.switchView);
        switchView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.gridView);
        listRecyclerview = (RecyclerView) findViewById(R.id.listView);
        filterSearch = (RelativeLayout) findViewById(R.id.filterSearch);
        filterSearch.setOnClickListener(this);
        // Two spans, so items are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        searchList_grid_adapter = new MyMatches_Grid_Adapter(this, searchList_pojoArrayList);
        recyclerView.setAdapter(searchList_grid_adapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switchView:
                // Taking this branch means the list was showing, so the grid is shown again with a
                // new adapter over the same list.
                if (isGrid) {
                    recyclerView.setVisibility(View.VISIBLE);
                    listRecyclerview.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    searchList_grid_adapter = new MyMatches_Grid_Adapter(this, searchList_pojoArrayList);
                    recyclerView.setAdapter(searchList_grid_adapter);
                    isGrid = false;
                } else {
                    // The grid was showing, so it is hidden and the list view gets a fresh
                    // LinearLayoutManager and adapter; each switch rebuilds the adapter rather
                    // than reusing the old one.
                    isGrid = true;
                    recyclerView.setVisibility(View.GONE);
                    listRecyclerview.setVisibility(View.VISIBLE);
                    mlayoutmanager = new LinearLayoutManager(this);
                    listRecyclerview.setLayoutManager(mlayoutmanager);
                    searchList_list_adapter = new MyMatches_List_Adapter(this, searchList_pojoArrayList);
                    listRecyclerview.setAdapter(searchList_list_adapter);
                }
                break;
            case R.id.filterSearch:
                startActivity(new Intent(this, Filter_BfrLogin_Activity.class));
                // Called right after startActivity so the slide animations apply to this
                // transition.
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;


        }
    }
}
