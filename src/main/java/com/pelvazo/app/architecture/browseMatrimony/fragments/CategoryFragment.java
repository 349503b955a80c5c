/*
 * Builds a two-column grid of category headings from the rows in the local AppDatabase and opens
 * CategoryListingActivity for the heading tapped. onCreateView reads every row and passes it to
 * setHeadings, which installs a new adapter. The host must be a BrowseMatrimonyActivity, because
 * its refresh listener is set through a cast. That listener shows a loader, rereads the rows and
 * runs setHeadings again.
 */
package com.pelvazo.app.architecture.browseMatrimony.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.R;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.architecture.browseMatrimony.activity.BrowseMatrimonyActivity;
import com.pelvazo.app.architecture.browseMatrimony.activity.CategoryListingActivity;
import com.pelvazo.app.architecture.browseMatrimony.adapter.CategoryHeadingListAdapter;
import com.pelvazo.app.architecture.browseMatrimony.db.AppDatabase;
import com.pelvazo.app.architecture.browseMatrimony.models.Data;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements CategoryHeadingListAdapter.OptionMenuClickedGrid {

    List<Data> categoryList;
    List<Data> userList;
    AppDatabase db;

    CategoryHeadingListAdapter categoryHeadingListAdapter;

    Animation animationUp, animationDown;
    RecyclerView recyclerView;

    public CategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        db = AppDatabase.getDbInstance(getActivity());
        // getAllUsers returns the List directly, so the read finishes on the thread running
        // onCreateView before the grid is built.
        userList = db.userDao().getAllUsers();
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        setHasOptionsMenu(true);

        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);

        animationUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(getActivity(), R.anim.catalyst_slide_down);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        setHeadings(userList);

        ((BrowseMatrimonyActivity) getActivity()).setFragmentRefreshListener(() -> {
            // The loader shown here is hidden by the last step of setHeadings, once the reread
            // rows are in the grid.
            ResponseHandler.showLoading1(getActivity(), true);
            db = AppDatabase.getDbInstance(getActivity());
            userList = db.userDao().getAllUsers();
            setHeadings(userList);
        });


        return view;
    }

    private void setHeadings(List<Data> userList) {

        categoryList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            // Rows without "~" give no heading. Nothing is de-duplicated, so two rows with the
            // same prefix give two headings.
            if (userList.get(i).categoryName.contains("~")) {
                // Only the text before the first "~" is kept. For example, "A~B~C" gives "A", and
                // "~B" gives an empty heading.
                String[] parts = userList.get(i).categoryName.split("~", -1);
                Data category = new Data(parts[0],
                                        userList.get(i).type,
                                        userList.get(i).indicator);
                categoryList.add(category);
            }
        }

        // Each call builds a new adapter, so a refresh replaces the old one instead of updating
        // it.
        categoryHeadingListAdapter = new CategoryHeadingListAdapter(getActivity(), this);
        recyclerView.setAdapter(categoryHeadingListAdapter);
        categoryHeadingListAdapter.setCategoryList(categoryList);
        ResponseHandler.showLoading1(getActivity(), false);

    }

    @Override
    public void clickedMenuGrid(Data item) {
        Intent i = new Intent(getActivity(), CategoryListingActivity.class);
        // The heading sent is the prefix before "~", and the indicator is copied from the source
        // row.
        i.putExtra("heading", item.categoryName);
        i.putExtra("indicator", item.indicator);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.default_dialog_in, R.anim.default_dialog_out);

    }
}
