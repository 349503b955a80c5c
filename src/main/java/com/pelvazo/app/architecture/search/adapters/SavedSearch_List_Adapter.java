/*
 * Lists saved searches by name, each row carrying delete, edit and search icons. A tap on an icon
 * looks up the row's SavedSearchListing_Pojo at the holder's current adapter position and passes
 * its search id, with that position, to the matching callback on the host fragment. The fragment
 * given to the constructor must implement all three callback interfaces, and the adapter itself
 * never changes the list.
 */
package com.pelvazo.app.architecture.search.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
     * Casting the same fragment to deleteClicked, editClicked and searchClicked throws
     * ClassCastException if it lacks any one of them.
     */
    public SavedSearch_List_Adapter(Context context, BaseFragment basefragment, ArrayList<SavedSearchListing_Pojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.deleteClickedobj = (deleteClicked) basefragment;
        this.editClickedobj = (editClicked) basefragment;
        this.searchClicked = (searchClicked) basefragment;
    }

    @Override
    public SavedSearch_List_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.savedsearch_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SavedSearch_List_Adapter.ViewHolder holder, final int position) {
        // Only the first character is upper-cased, so "weekend search" shows as "Weekend search";
        // substring(0, 1) needs a name at least one character long.
        String name = searchList_pojoArrayList.get(position).getSearchname();
        name = name.substring(0, 1).toUpperCase() + name.substring(1);
        holder.savedName.setText(name);
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView delete;
        ImageView search;
        ImageView edit;
        TextView savedName;

        /**
         * All three icons share this holder as listener and onClick tells them apart by view id;
         * the row itself gets no listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.delete);
            search = itemView.findViewById(R.id.search);
            savedName = itemView.findViewById(R.id.savedName);
            edit = itemView.findViewById(R.id.edit);
            delete.setOnClickListener(this);
            search.setOnClickListener(this);
            edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, not captured at bind time, so it reflects
            // the row's current place after earlier rows were removed and the adapter notified.
            int id = view.getId();
            if (id == R.id.delete) {
                deleteClickedobj.delete(searchList_pojoArrayList.get(getAdapterPosition()).getSearchid(), getAdapterPosition());
            } else if (id == R.id.edit) {
                editClickedobj.editClick(searchList_pojoArrayList.get(getAdapterPosition()).getSearchid(), getAdapterPosition());
            } else if (id == R.id.search) {
                Log.e("TAG S", searchList_pojoArrayList.get(getAdapterPosition()).getSearchid());
                searchClicked.searchClick(searchList_pojoArrayList.get(getAdapterPosition()).getSearchid(), getAdapterPosition());
            }

        }
    }

    /**
     * Each callback receives the saved search's id and its adapter position at the moment of the
     * tap.
     */
    public interface deleteClicked {
        void delete(String s, int position);
    }

    public interface editClicked {
        void editClick(String s, int position);
    }

    public interface searchClicked {
        void searchClick(String s, int position);
    }
}
