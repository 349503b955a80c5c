/*
 * Shows recent profile visitors as cards, each with a name, a username and a photo. Tapping any
 * card passes no visitor data; it only signals the host through OnExpiredListClick, which the
 * context must implement. The photo placeholder depends on the user's sex, read from default
 * shared preferences on every bind.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.RecentVisitorsPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.OnExpiredListClick;

import java.util.ArrayList;

public class RecentVisitors_Grid_Adapter_AfterLoginExpired extends RecyclerView.Adapter<RecentVisitors_Grid_Adapter_AfterLoginExpired.ViewHolder> {
    Context context;
    OnExpiredListClick onExpiredListClick;

    ArrayList<RecentVisitorsPojo> searchList_pojoArrayList;

    public RecentVisitors_Grid_Adapter_AfterLoginExpired(Context context, ArrayList<RecentVisitorsPojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // Throws ClassCastException here if the context does not implement OnExpiredListClick.
        onExpiredListClick=(OnExpiredListClick)context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterafterlogin, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(searchList_pojoArrayList.size()>0)
        {
            // Rows are indexed straight into the caller's list, which the adapter shares rather
            // than copies.
            RecentVisitorsPojo pojo = searchList_pojoArrayList.get(position);
            holder.tv_name.setText(pojo.getFullName());
            holder.tv_id.setText(pojo.getUsername());

            // When SP_SEX is missing this is null, and "F".equals(sex) is then false, so the
            // female placeholder is used.
            String sex=PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX",null);
            // a female user sees male profiles, so the placeholder is the opposite sex
            if("F".equals(sex))
            {
                // dontAnimate skips Glide's crossfade from the placeholder to the loaded photo.
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.pro_img);
            }
            else {
                Glide.with(context).load(pojo.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.pro_img);
            }

        }
        else
        {
            Glide.with(context).load(R.drawable.female_placeholder).into(holder.pro_img);
            holder.tv_id.setVisibility(View.INVISIBLE);
            holder.tv_name.setText("No Profile Visitors");
        }


    }


    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView pro_img;
        TextView tv_name,tv_id;
        TextView tv_isonline;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            pro_img = (ImageView) itemView.findViewById(R.id.pro_img_mymatches);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);

            cardView = (CardView) itemView.findViewById(R.id.cardvrecent);
            tv_isonline=(TextView)itemView.findViewById(R.id.tv_isonline);
            // The online indicator is hidden on every row.
            tv_isonline.setVisibility(View.GONE);
            cardView.setOnClickListener(this);



        }

        @Override
        public void onClick(View view)
        {
            // Always passes true, whichever card was tapped.
            onExpiredListClick.onexpiredlistclick(true);

        }
    }
}
