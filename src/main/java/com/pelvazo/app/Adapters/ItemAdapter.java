/*
 * A fixed eight-row menu. Each row shows an icon, a title, a divider line, and "view" and "edit"
 * buttons taken from an ItemPojo. Button taps go to the ProfileItemClickListener passed in,
 * together with the row's ItemPojo and the action word, so the caller decides what each action
 * does.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Entities.ItemPojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
    Context context;
    ArrayList<ItemPojo> arrayList;
    ProfileItemClickListener profileItemClickListener;

    /**
     * Unlike the other adapters here, the click listener is passed in explicitly instead of being
     * cast from the context.
     */
    public ItemAdapter(Context context, ArrayList<ItemPojo> arrayList, ProfileItemClickListener profileItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.profileItemClickListener = profileItemClickListener;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so layout parameters on the layout's root element are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position 7 is the last of the eight rows, so its divider is hidden. INVISIBLE still
        // keeps the space the line takes.
        if(position == 7){
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        ItemPojo model = arrayList.get(position);
       holder.bindData(model);
       // Listeners are set again on every bind, so each one captures the model of the row
       // currently shown.
       holder.iv_view.setOnClickListener(view -> {

           profileItemClickListener.setOnProfileItemClickListener(model, "view");
       });
       holder.iv_edit.setOnClickListener(view -> {
           profileItemClickListener.setOnProfileItemClickListener(model,"edit");
       });
    }

    @Override
    public int getItemCount() {
        // Always eight rows, whatever the list size. The list must hold at least eight items, or
        // get(position) throws IndexOutOfBoundsException.
        return 8;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_item;
        TextView txt_item_title;
        ImageView iv_view,iv_edit;
        View view_line;

        public MyViewHolder(View itemView) {
            super(itemView);

            view_line=itemView.findViewById(R.id.view_line);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_item);
            txt_item_title = (TextView) itemView.findViewById(R.id.txt_item_title);
            iv_view = (ImageView) itemView.findViewById(R.id.iv_view);
            iv_edit = (ImageView) itemView.findViewById(R.id.iv_edit);
        }

        /**
         * Icons are drawable resource ids and titles are passed straight to setText.
         */
        void bindData(ItemPojo itemPojo) {

            iv_item.setImageResource(itemPojo.getIcons());
            txt_item_title.setText(itemPojo.getTitles());

        }


    }


    /**
     * Receives the tapped row's ItemPojo and the action "view" or "edit".
     */
    public interface ProfileItemClickListener {

        void setOnProfileItemClickListener(ItemPojo itemPojo, String action);

    }


}
