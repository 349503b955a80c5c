/*
 * Binds profile search results to list rows showing name, username, combined age and height,
 * denomination, education with workplace, and a photo chosen by sex. A tap on the row's forward
 * image reports the position and user id through ForwardClick. A tap anywhere else on the row
 * starts Login_Activity. The context passed to the constructor is cast to ForwardClick, so it must
 * implement that interface. The list is the caller's own object, held by reference.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.Login_Activity;
import com.pelvazo.app.Entities.BrideGroomPojo;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class SearchList_List_Adapter extends RecyclerView.Adapter<SearchList_List_Adapter.ViewHolder> {
    Context context;
    ForwardClick forwardClick;
    int lastPosition = -1;
    ArrayList<BrideGroomPojo> searchList_pojoArrayList;

    public SearchList_List_Adapter(Context context, ArrayList<BrideGroomPojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        // The same context serves both for starting activities and as the click receiver, and this
        // cast throws if it does not implement ForwardClick.
        this.forwardClick = (ForwardClick) context;
    }

    public interface ForwardClick {
        void forwardClicable(int position, String userId);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_searchlistview, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView detailedChavaraCode;
        TextView detailed_name;
        TextView detailededucation;
        TextView detailedageHieght;
        TextView tv_denominations;
        ImageView forwardButton;
        TextView denominatio;
        ImageView isOnlineIV;
        ImageView newmatches_image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row and the forward image get the same listener, so onClick chooses its action
            // by the id of the clicked view.
            itemView.setOnClickListener(this);
            this.detailed_name = (TextView) itemView.findViewById(R.id.detailed_name);
            this.detailedChavaraCode = (TextView) itemView.findViewById(R.id.detailedChavaraCode);
            this.detailedageHieght = (TextView) itemView.findViewById(R.id.detailedageHieght);
            // The field tv_denominations is bound to the view with id tv_denominationGrid, not to
            // one named tv_denominations.
            this.tv_denominations = (TextView) itemView.findViewById(R.id.tv_denominationGrid);
            this.detailededucation = (TextView) itemView.findViewById(R.id.detailededucation);
            this.newmatches_image = (ImageView) itemView.findViewById(R.id.newmatches_image);
            this.isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            this.forwardButton = (ImageView) itemView.findViewById(R.id.forwardButton);
            this.denominatio = (TextView) itemView.findViewById(R.id.denominatio);
            this.forwardButton.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Clicks on the forward image take this branch; every other click comes from the row
            // itself.
            if (v.getId() == R.id.forwardButton) {
                int position = getAdapterPosition();
                // A holder that is being removed reports NO_POSITION (-1), and this return keeps
                // that index out of the list lookup.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                forwardClick.forwardClicable(position, searchList_pojoArrayList.get(position).getUserID());
            } else {
                context.startActivity(new Intent(context, Login_Activity.class));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int listPosition) {
        BrideGroomPojo brideGroomPojo = this.searchList_pojoArrayList.get(listPosition);
        holder.detailed_name.setText(brideGroomPojo.getFullName());
        holder.detailedChavaraCode.setText(brideGroomPojo.getUsername());
        // Age and height share one view, e.g. age 27 and height "5ft 6in" give "27yrs,5ft 6in",
        // with no space after the comma.
        holder.detailedageHieght.setText(brideGroomPojo.getAge() + "yrs," + brideGroomPojo.getHeight());
        holder.tv_denominations.setText(brideGroomPojo.getDenomination());

        // The log line also includes professional details, but the text set below holds only
        // education and workplace.
        Log.e("DET", brideGroomPojo.getEducation() + "," + brideGroomPojo.getProfessionalDetails() + "," + brideGroomPojo.getWorkplace());
        holder.detailededucation.setText(brideGroomPojo.getEducation() + "," + brideGroomPojo.getWorkplace());
        // The denomination is written into both tv_denominationGrid and denominatio, so the two
        // views always show the same text.
        holder.denominatio.setText(brideGroomPojo.getDenomination());
        // The case-insensitive match gives the male placeholder to "M" or "m" and the female one
        // to any other value. centerCrop fills the image view and trims whatever overflows.
        if (brideGroomPojo.getSex().equalsIgnoreCase("M")) {
            Glide.with(this.context).load(brideGroomPojo.getImagepath()).placeholder(R.drawable.male_placeholder).crossFade().centerCrop().into(holder.newmatches_image);
        } else {
            Glide.with(this.context).load(brideGroomPojo.getImagepath()).placeholder(R.drawable.female_placeholder).crossFade().centerCrop().into(holder.newmatches_image);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.searchList_pojoArrayList.size();
    }
}
