/*
 * Binds profile search results to grid cards, each showing name, username, age, height,
 * denomination, education with workplace, and a photo chosen by sex. Each card has two click
 * paths. The forward button reports the row position and user id through forwardClicked, and the
 * constructor casts the context to that interface, so the context must implement it. A tap
 * anywhere else on the card starts Login_Activity. The list is held by reference, so changes the
 * caller makes appear only after the adapter is notified.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.Login_Activity;
import com.pelvazo.app.Entities.BrideGroomPojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class SearchList_Grid_Adapter extends RecyclerView.Adapter<SearchList_Grid_Adapter.ViewHolder> {
    Context context;
    /**
     * Set once in the constructor from the context; it is the only receiver of forward-button
     * clicks.
     */
    forwardClicked forwardClickedObj;
    int lastPosition = -1;
    ArrayList<BrideGroomPojo> searchList_pojoArrayList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FrameLayout forwardButton;
        ImageView pro_img;
        TextView tv_age;
        TextView tv_denominations;
        TextView tv_hieght;
        TextView tv_id;
        TextView tv_isonline;
        TextView tv_name;
        TextView detailededucation;


        public ViewHolder(View itemView) {
            super(itemView);
            // The card view and the forward button below share this one listener, so onClick has
            // to tell them apart by view id.
            itemView.setOnClickListener(this);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            this.tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            this.tv_hieght = (TextView) itemView.findViewById(R.id.tv_hieght);
            this.tv_denominations = (TextView) itemView.findViewById(R.id.tv_denominations);
            this.detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            this.tv_isonline = (TextView) itemView.findViewById(R.id.tv_isonline);
            this.pro_img = (ImageView) itemView.findViewById(R.id.pro_img);
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.forwardButton);
            this.forwardButton = frameLayout;
            frameLayout.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Only the forward button carries this id; every other click reaching this listener
            // comes from the card and opens Login_Activity instead.
            if (v.getId() == R.id.forwardButton) {
                int position = getAdapterPosition();
                // NO_POSITION (-1) is returned when the holder is no longer tied to a row, for
                // example while an item is being removed, so returning here keeps -1 out of the
                // list lookup.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                forwardClickedObj.forwardClickeds(position, searchList_pojoArrayList.get(position).getUserID());
            } else {
                context.startActivity(new Intent(context, Login_Activity.class));
            }
        }
    }

    public SearchList_Grid_Adapter(Context context, ArrayList<BrideGroomPojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // A ClassCastException is thrown here if the context does not implement forwardClicked.
        this.forwardClickedObj = (forwardClicked) context;
    }

    public interface forwardClicked {
        void forwardClickeds(int position, String userId);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent so RecyclerView can add the card and its layout
        // params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.testtwo, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int listPosition) {
        BrideGroomPojo brideGroomPojo = this.searchList_pojoArrayList.get(listPosition);
        holder.tv_name.setText(brideGroomPojo.getFullName());
        holder.tv_id.setText(brideGroomPojo.getUsername());
        // The age is followed directly by "yrs,", so an age of 27 reads "27yrs,". Concatenating
        // the height with an empty string turns it into text whatever its type.
        holder.tv_age.setText(brideGroomPojo.getAge() + "yrs,");
        holder.tv_hieght.setText(brideGroomPojo.getHeight() + "");
        holder.tv_denominations.setText(brideGroomPojo.getDenomination());
        // Education and workplace are joined by a bare comma, e.g. "BSc" and "Bank" give
        // "BSc,Bank".
        holder.detailededucation.setText(brideGroomPojo.getEducation() + "," + brideGroomPojo.getWorkplace());

        // The match ignores case, so "M" and "m" get the male placeholder; any other value gets
        // the female one.
        if (brideGroomPojo.getSex().equalsIgnoreCase("M")) {
            // Glide shows the placeholder until the image at this path has loaded, then
            // cross-fades to it.
            Glide.with(this.context).load(brideGroomPojo.getImagepath()).placeholder(R.drawable.male_placeholder).crossFade().into(holder.pro_img);
        } else {
            Glide.with(this.context).load(brideGroomPojo.getImagepath()).placeholder(R.drawable.female_placeholder).crossFade().into(holder.pro_img);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.searchList_pojoArrayList.size();
    }
}
