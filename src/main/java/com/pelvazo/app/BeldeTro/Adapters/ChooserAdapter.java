/*
 * Shows each ChooserPOJO of the given list as a row with its icon and name, inflated through view
 * binding. The adapter keeps the caller's list itself rather than a copy, so a change to that list
 * shows only after the caller notifies the adapter.
 */
package com.pelvazo.app.BeldeTro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.databinding.BottomchooserItemBinding;

import java.util.ArrayList;

/**
 * The attachment chooser's items (gallery, camera). A tap reports the item's position to the
 * context, which must implement ItemSelection.
 */
public class ChooserAdapter extends RecyclerView.Adapter<ChooserAdapter.ViewHolder> {

    private final ArrayList<ChooserPOJO> list;
    private final ItemSelection itemSelection;

    public interface ItemSelection {
        void onItemSelected(int pos);
    }

    public ChooserAdapter(Context context, ArrayList<ChooserPOJO> list) {
        this.list = list;
        // The cast fails with a ClassCastException at construction if the context does not
        // implement ItemSelection.
        this.itemSelection = (ItemSelection) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BottomchooserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imageView40.setImageResource(list.get(position).getIcon());
        holder.binding.textView28.setText(list.get(position).getName());
        // The position is read when the tap happens, not when the row was bound, so it stays right
        // after rows move; it is RecyclerView.NO_POSITION (-1) if the row has just been removed.
        holder.itemView.setOnClickListener(v -> itemSelection.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final BottomchooserItemBinding binding;

        ViewHolder(BottomchooserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
