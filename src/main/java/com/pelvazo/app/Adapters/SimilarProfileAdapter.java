/*
 * Shows similar profiles as cards with a photo, username, age with height, and religion. Tapping a
 * card's viewProfile text passes the profile, its position and the drawable now in the photo view
 * to DetailPageInterface. The listener comes from a BaseFragment argument cast to that interface,
 * so the fragment passed in must implement it. The placeholder for every row is chosen from one
 * gender string given at construction, not from each profile.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.R;
import com.pelvazo.app.models.SimilarProfiles;

import java.util.ArrayList;

public class SimilarProfileAdapter extends RecyclerView.Adapter<SimilarProfileAdapter.MyViewHolder> {
    Context context;
    DetailPageInterface detailPageInterface;
    String gender;
    ArrayList<SimilarProfiles> similarProfilesArrayList;

    /**
     * The sex argument applies to every row, and the fragment cast throws a ClassCastException if
     * it does not implement DetailPageInterface.
     */
    public SimilarProfileAdapter(String sex, Context context, ArrayList<SimilarProfiles> arrayList, BaseFragment baseFragment) {
        this.context = context;
        this.similarProfilesArrayList = arrayList;
        this.gender = sex;
        this.detailPageInterface = (DetailPageInterface) baseFragment;
    }

    /**
     * Static, so the holder keeps no link to the adapter; the click listener is set in
     * onBindViewHolder rather than here.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImageBlur;
        ImageView profilepic;
        TextView tv_age;
        TextView tv_diocese;
        TextView tv_id;
        TextView viewProfile;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            // The field profilepic points at the view with id overlayimage, and that is the view
            // the photo is loaded into.
            this.profilepic = (ImageView) itemView.findViewById(R.id.overlayimage);
            this.tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            this.tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            this.tv_diocese = (TextView) itemView.findViewById(R.id.tv_diocese);
            this.viewProfile = (TextView) itemView.findViewById(R.id.viewProfile);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_profile_item, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        final SimilarProfiles similarProfiles = this.similarProfilesArrayList.get(listPosition);
        // equals is case-sensitive here, so only exactly "M" gets the male placeholder; "m" and
        // every other value get the female one.
        if (this.gender.equals("M")) {
            // dontAnimate makes Glide swap the placeholder for the image without any transition.
            Glide.with(this.context).load(similarProfiles.getImagePath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(holder.profilepic);
        } else {
            Glide.with(this.context).load(similarProfiles.getImagePath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(holder.profilepic);
        }
        holder.tv_id.setText(similarProfiles.getUsername());
        // Unlike the search adapters, a space follows the comma, e.g. "27yrs, 5ft 6in".
        holder.tv_age.setText(similarProfiles.getAge() + "yrs, " + similarProfiles.getHeight());
        holder.tv_diocese.setText(similarProfiles.getReligion());
        // A new listener replaces the old one on every bind and captures this bind's listPosition,
        // so the reported position is the one the row had when it was last bound.
        holder.viewProfile.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The drawable is read when the tap happens, so it is the loaded photo if Glide
                // has finished and the placeholder if it has not.
                detailPageInterface.detailPageInterface(similarProfiles, listPosition, holder.profilepic.getDrawable());
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.similarProfilesArrayList.size();
    }

    public interface DetailPageInterface {
        void detailPageInterface(SimilarProfiles similarProfiles, int position, Drawable drawable);
    }
}
