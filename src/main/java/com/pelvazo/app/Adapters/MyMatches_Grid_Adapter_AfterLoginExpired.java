/*
 * Shows matched profiles as cards with full name, username and photo for an expired-access state,
 * where tapping a card does not open the profile but only signals the host through
 * OnExpiredListClick. The constructor casts the context to that interface, so the hosting context
 * must implement it. Each bind reads the stored SP_SEX preference to pick the photo placeholder,
 * and the online indicator is hidden on every card.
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
import com.pelvazo.app.Entities.MyMatchesPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.OnExpiredListClick;

import java.util.ArrayList;

public class MyMatches_Grid_Adapter_AfterLoginExpired  extends RecyclerView.Adapter<MyMatches_Grid_Adapter_AfterLoginExpired.ViewHolder>{
    Context context;
    ArrayList<MyMatchesPojo> searchList_pojoArrayList;
    OnExpiredListClick onExpiredListClick;
    public MyMatches_Grid_Adapter_AfterLoginExpired(Context context, ArrayList <MyMatchesPojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList= searchList_pojoArrayList;
        onExpiredListClick = (OnExpiredListClick) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterafterlogin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyMatchesPojo searchList_pojo = searchList_pojoArrayList.get(position);
        holder.tv_name.setText(searchList_pojo.getFullName());
        holder.tv_id.setText(searchList_pojo.getUsername());
        // Read on every bind from the default SharedPreferences; "F".equals(s) also handles a
        // missing value, which comes back as null. For example, SP_SEX "F" gives male_placeholder,
        // while "M" or no stored value gives female_placeholder.
        String s= PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX",null);
        if ("F".equals(s)){
            // The placeholder shows until the image loads; dontAnimate skips the crossfade so a
            // recycled card switches straight to the new photo.
            Glide.with(context)
                    .load(searchList_pojo.getImagepath())
                    .placeholder(R.drawable.male_placeholder)                .dontAnimate()

                    .into(holder.pro_img);
        }
        else {
            Glide.with(context)
                    .load(searchList_pojo.getImagepath())
                    .placeholder(R.drawable.female_placeholder)
                    .dontAnimate()
                    .into(holder.pro_img);
        }
        // Set on each bind so a recycled card never shows the online label.
        holder.tv_isonline.setVisibility(View.GONE);


    }


    // Total Size of the list
    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView pro_img;
        TextView tv_name,tv_id,tv_isonline;
        CardView cardView;
        // Constructor
        public ViewHolder(View itemView) {
            super(itemView);

            pro_img = itemView.findViewById(R.id.pro_img_mymatches);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_isonline = itemView.findViewById(R.id.tv_isonline);
            cardView=itemView.findViewById(R.id.cardvrecent);
            // Only taps on the card view count, not on the rest of the item view.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The card's position is not used, so every card reacts the same way.
            popup();
        }
    }

    private void popup() {
        // Always passes true, whichever card was tapped.
        onExpiredListClick.onexpiredlistclick(true);
    }
}
