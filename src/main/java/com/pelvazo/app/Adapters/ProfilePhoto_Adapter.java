/*
 * Shows a row of photo slots for the upload screen. A slot whose Photopath has an empty file path
 * shows a camera icon that asks the activity to take a photo. A filled slot shows its image,
 * loaded with Glide, inside a card with a delete control tagged with that slot's Photopath. Both
 * click handlers cast the context to Register_UploadPhoto_Activity, so the adapter must be hosted
 * by that activity.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.Register_UploadPhoto_Activity;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class ProfilePhoto_Adapter extends RecyclerView.Adapter<ProfilePhoto_Adapter.ViewHolder> {

    Context context;
    ArrayList<Photopath> photopaths;
    String curr_type;

    public ProfilePhoto_Adapter(Context context, ArrayList<Photopath> searchList_pojoArrayList) {
        this.context = context;
        this.photopaths = searchList_pojoArrayList;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProfilePhoto_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photouploader, parent, false);
        ProfilePhoto_Adapter.ViewHolder viewHolder = new ProfilePhoto_Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProfilePhoto_Adapter.ViewHolder holder, int position) {

        // Keeps this holder out of RecyclerView's reuse pool, so visibility set here is never
        // carried into a different row.
        holder.setIsRecyclable(false);
        // An empty file path marks a slot with no photo yet; one branch shows the image card and
        // delete control, the other shows only the camera icon.
        if (!photopaths.get(position).getFilepath().equals("")) {
            // The delete control carries this slot's Photopath as its tag, which the delete
            // handler reads back.
            holder.imgDelete_proof.setTag(photopaths.get(position));
            holder.mImageView_proof.setVisibility(View.GONE);
            holder.imageplaceholder.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
            Glide.with(context).load(photopaths.get(position).getFilepath()).into(holder.imageplaceholder);
            holder.imgDelete_proof.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setVisibility(View.GONE);
            holder.mImageView_proof.setVisibility(View.VISIBLE);
            holder.imageplaceholder.setVisibility(View.GONE);
            holder.mImageView_proof.setImageResource(R.drawable.ic_photo_cameras);
            holder.imgDelete_proof.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return photopaths.size();
    }

    /**
     * Counts slots whose file path is empty; for five slots with two filled it returns 3. The
     * camera click passes this count to the activity.
     */
    public int Filterphoto_path() {
        int count = 0;
        for (Photopath temp : photopaths) {
            if (temp.getFilepath().equals(""))
                count++;
        }
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView mImageView_proof;
        RelativeLayout imgDelete_proof;
        ImageView imageplaceholder;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView_proof = itemView.findViewById(R.id.mImageView_proof);
            imgDelete_proof = itemView.findViewById(R.id.imgDelete_proof);
            imageplaceholder = (ImageView) itemView.findViewById(R.id.mImageView_proofim);
            cardView = (CardView) itemView.findViewById(R.id.cardviewprofile);
            // Starts hidden until onBindViewHolder finds a file path for the slot.
            cardView.setVisibility(View.GONE);
            mImageView_proof.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the camera icon of a filled slot does nothing.
                    if (photopaths.get(getAdapterPosition()).getFilepath().equals("")) {
                        ((Register_UploadPhoto_Activity) context).cameraphoto(getAdapterPosition(), Filterphoto_path(), photopaths.get(getAdapterPosition()).getPhoto_type());
                    }
                }
            });
            imgDelete_proof.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the delete control itself, and findViewById on a view returns that view
                    // when its id matches, so the tag read here is the one set during binding.
                    RelativeLayout relativeLayout = v.findViewById(R.id.imgDelete_proof);
                    // The photo type is handed to the activity first, and removal then uses the
                    // position stored in the Photopath rather than the adapter position.
                    Photopath removePhotoPath = (Photopath) relativeLayout.getTag();
                    ((Register_UploadPhoto_Activity) context).set_Current_Phototype(removePhotoPath.getPhoto_type());
                    ((Register_UploadPhoto_Activity) context).remove_photos(removePhotoPath.getPosition());
                }
            });
        }

    }

}
