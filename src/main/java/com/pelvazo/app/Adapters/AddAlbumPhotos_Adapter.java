/*
 * Binds a list of Photopath entries to a RecyclerView of album photo slots. An entry with an empty
 * file path shows a camera icon labelled "Album Photo N". An entry with a path shows that image
 * via Glide, plus a delete button. Tapping an empty slot checks read storage permission, then asks
 * the hosting Register_UploadPhoto_Activity to start its photo picker for that slot. Delete asks
 * the same activity to set the current photo type and remove the photo. The context must therefore
 * be a Register_UploadPhoto_Activity, and the list is shared by reference with the caller.
 */
package com.pelvazo.app.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.Register_UploadPhoto_Activity;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.R;

import java.util.ArrayList;

public class AddAlbumPhotos_Adapter extends RecyclerView.Adapter<AddAlbumPhotos_Adapter.ViewHolder> {

    Context context;
    ArrayList<Photopath> data;
    /**
     * Request code used when asking for read storage permission.
     */
    private int STORAGE_PERMISSION_CODE = 1;

    public AddAlbumPhotos_Adapter(Context context, ArrayList<Photopath> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Redraws every row after the caller has changed the shared list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_albumuploader, parent, false);
        return new ViewHolder(v);
    }

    private boolean isReadStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;

        //If permission is not granted returning false
        return false;
    }

    //Requesting permission
    private void requestStoragePermission() {

        // The context is cast to Activity here, because only an Activity can request permissions.
        ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        //And finally ask for the permission
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are not recycled, so each bound view keeps only the state this bind gives it.
        holder.setIsRecyclable(false);
        holder.setIsRecyclable(false);

        if (!data.get(position).getFilepath().equals("")) {
            // The tag is set only for filled slots, and the delete button is visible only then, so
            // a visible delete button always carries its Photopath.
            holder.imgDelete_proof.setTag(data.get(position));
            holder.mImageView_proof.setVisibility(View.GONE);
            holder.phototxt.setVisibility(View.GONE);
            holder.imageplaceholder.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.get(position).getFilepath()).into(holder.imageplaceholder);
            holder.imgDelete_proof.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setVisibility(View.GONE);
            holder.mImageView_proof.setVisibility(View.VISIBLE);
            holder.imageplaceholder.setVisibility(View.GONE);
            holder.mImageView_proof.setImageResource(R.drawable.ic_photo_cameras);
            holder.imgDelete_proof.setVisibility(View.GONE);
            // The label is one-based: position 0 reads "Album Photo 1".
            holder.phototxt.setText("Album Photo " + (position + 1));

        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mImageView_proof;
        ImageView imageplaceholder;
        RelativeLayout imgDelete_proof;
        CardView cardView;
        TextView phototxt;
        RelativeLayout relativeLayout;
        FrameLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView_proof =  itemView.findViewById(R.id.mImageView_proof);
            imageplaceholder =  itemView.findViewById(R.id.mImageView_proofim);
            imgDelete_proof =  itemView.findViewById(R.id.imgDelete_proof);
            cardView = itemView.findViewById(R.id.cardviewprofile);
            // Hidden until bind decides whether the slot holds a photo.
            cardView.setVisibility(View.GONE);
            phototxt =  itemView.findViewById(R.id.phototxt);
            relativeLayout =  (RelativeLayout) itemView.findViewById(R.id.relaone_4);
            frameLayout =  itemView.findViewById(R.id.frame_idproof);
            // The position is read at click time with getAdapterPosition, so it matches the row's
            // current place in the list.
            mImageView_proof.setOnClickListener(view -> {
                if (isReadStorageAllowed()) {
                    // Only empty slots open the picker, with a limit of one photo and the slot's
                    // photo type; taps on filled slots do nothing.
                    if (data.get(getAdapterPosition()).getFilepath().equals("")) {
                        ((Register_UploadPhoto_Activity) context).cameraphoto(getAdapterPosition(), 1, data.get(getAdapterPosition()).getPhoto_type());
                    }
                } else {
                    requestStoragePermission();
                }
            });
            imgDelete_proof.setOnClickListener(view -> {
                // findViewById on the clicked view returns the view itself, because it carries
                // that id, so this reads the tag set in onBindViewHolder.
                RelativeLayout imgDelete = (RelativeLayout) view.findViewById(R.id.imgDelete_proof);
                Photopath object = (Photopath) imgDelete.getTag();
                ((Register_UploadPhoto_Activity) context).set_Current_Phototype(object.getPhoto_type());
                ((Register_UploadPhoto_Activity) context).remove_photos(object.getPosition());
            });

        }
    }

}
