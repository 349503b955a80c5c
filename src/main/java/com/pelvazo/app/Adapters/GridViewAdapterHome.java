/*
 * Fills a fixed four-tile home grid, each tile's text and icon taken from two arrays at the same
 * index.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.R;

public class GridViewAdapterHome extends RecyclerView.Adapter<GridViewAdapterHome.ViewHolder> {

    Context context;

    public GridViewAdapterHome(Context context) {
        this.context = context;
    }

    /**
     * labels and images are paired by position and must keep the same length and order; the count
     * follows images, so an extra image without a label makes onBindViewHolder index past the end
     * of labels.
     */
    private String[] labels = new String[]{"Search","My Matches","Interest Message","Profile List"};
    private Integer[] images = new Integer[]{R.drawable.ic_homesearch,R.drawable.ic_homematches,R.drawable.ic_homemsg,R.drawable.ic_homeprofilelist};


    @Override
    public GridViewAdapterHome.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homeadapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GridViewAdapterHome.ViewHolder viewHolder, int i) {
        // i runs from 0 to images.length-1, as RecyclerView passes positions below getItemCount.
        viewHolder.textView.setText(labels[i]);
        viewHolder.imageView.setImageResource(images[i]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

       ViewHolder(View itemView) {
            super(itemView);
            textView =  itemView.findViewById(R.id.searchtxt);
            imageView =  itemView.findViewById(R.id.ivSearch);
        }
    }
}
