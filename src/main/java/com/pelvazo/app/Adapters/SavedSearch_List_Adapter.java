/*
 * Shows saved searches as rows, each with its name and three icons, and passes each tap on delete,
 * edit or search to the host fragment with the row's search id and adapter position. The
 * constructor casts the fragment to all three callback interfaces, and the adapter changes no data
 * itself.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Entities.SavedSearchListing_Pojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class SavedSearch_List_Adapter extends RecyclerView.Adapter<SavedSearch_List_Adapter.ViewHolder> {
    Context context;
    ArrayList<SavedSearchListing_Pojo> searchList_pojoArrayList;
    deleteClicked deleteClickedobj;
    editClicked editClickedobj;
    searchClicked searchClicked;

    /**
     * The fragment must implement deleteClicked, editClicked and searchClicked, or the matching
     * cast throws ClassCastException.
     */
    public SavedSearch_List_Adapter(Context context, BaseFragment fragment, ArrayList<SavedSearchListing_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        deleteClickedobj = (deleteClicked) fragment;
        editClickedobj = (editClicked) fragment;
        searchClicked = (searchClicked) fragment;
    }

    @NonNull
    @Override
    public SavedSearch_List_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.savedsearch_adapter, parent, false);
        SavedSearch_List_Adapter.ViewHolder viewholder = new SavedSearch_List_Adapter.ViewHolder(v);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull SavedSearch_List_Adapter.ViewHolder holder, int position) {
        String name = searchList_pojoArrayList.get(position).getSearchname();
        // Upper-cases only the first character, so "weekend list" becomes "Weekend list". The name
        // must not be empty, because substring(0, 1) throws StringIndexOutOfBoundsException on "".
        name = name.substring(0, 1).toUpperCase() + name.substring(1);
        holder.savedName.setText(name);
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }


    /**
     * One listener serves all three icons, and onClick tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView delete, search;
        TextView savedName;
        ImageView edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            delete = (ImageView) itemView.findViewById(R.id.delete);
            search = (ImageView) itemView.findViewById(R.id.search);
            savedName = (TextView) itemView.findViewById(R.id.savedName);
            edit = (ImageView) itemView.findViewById(R.id.edit);
            delete.setOnClickListener(this);
            search.setOnClickListener(this);
            edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens rather than at bind time, so it reflects
            // any moves or removals since the row was bound.
            switch (v.getId()) {
                case R.id.delete:
                    // Only the id and position are passed on; the adapter does not remove the row
                    // from searchList_pojoArrayList itself.
                    deleteClickedobj.delete(searchList_pojoArrayList.get(getAdapterPosition()).getSearchid(), getAdapterPosition());
                    break;
                case R.id.edit:
                    editClickedobj.editclick(searchList_pojoArrayList.get(getAdapterPosition()).getSearchid(), getAdapterPosition());
                    break;
                case R.id.search:
                    Log.e("TAG S", searchList_pojoArrayList.get(getAdapterPosition()).getSearchid());
                    searchClicked.searchClick(searchList_pojoArrayList.get(getAdapterPosition()).getSearchid(), getAdapterPosition());
                    break;
            }
        }
    }

    public interface deleteClicked {
        void delete(String searchId, int position);
    }

    public interface editClicked {
        void editclick(String searchId, int position);
    }

    public interface searchClicked {
        void searchClick(String searchId, int position);
    }


}
