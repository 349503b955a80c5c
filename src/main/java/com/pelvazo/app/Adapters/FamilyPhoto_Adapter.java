/*
 * Draws one slot per Photopath entry in an upload screen, either a camera icon with a numbered
 * "Family Photo" label for an empty slot, or the loaded image with a delete button for a filled
 * one. A filled slot is one whose filepath is non-empty. Tapping an empty slot's icon first checks
 * the read-storage permission, then asks the host Register_UploadPhoto_Activity to take a photo
 * for that position and photo type. Tapping delete tells that activity the photo type and the
 * entry's stored position to remove. The adapter holds the caller's list, and the Context is cast
 * to Activity and to Register_UploadPhoto_Activity when clicks happen.
 */
package com.pelvazo.app.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class FamilyPhoto_Adapter extends RecyclerView.Adapter<FamilyPhoto_Adapter.ViewHolder> {

    /**
     * Request code given with the permission request; the activity's permission result callback
     * gets this value (1) back to recognise it.
     */
    private int STORAGE_PERMISSION_CODE = 1;
    Context context;
    ArrayList<Photopath> photopaths;

    public FamilyPhoto_Adapter(Context context, ArrayList<Photopath> searchList_pojoArrayList) {

        this.context = context;
        this.photopaths = searchList_pojoArrayList;

    }

    /**
     * Reports true only when READ_EXTERNAL_STORAGE is currently granted to the app.
     */
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        //If permission is granted returning true
        return (result1 == PackageManager.PERMISSION_GRANTED);
    }

    //Requesting permission
    private void requestStoragePermission() {
        // Both permission calls cast the Context to Activity, so the adapter must be created with
        // an Activity, which then receives the result with STORAGE_PERMISSION_CODE.
        ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
        //And finally ask for the permission
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_albumuploader, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are marked non-recyclable, so RecyclerView does not reuse a holder for another
        // position, at the cost of more views for long lists.
        holder.setIsRecyclable(false);

        // An empty path marks an unfilled slot; a null path would throw NullPointerException here.
        if (!photopaths.get(position).getFilepath().equals("")) {
            // The entry is stored as the delete button's tag so the delete listener can tell which
            // Photopath this slot shows without reading the adapter position.
            holder.imgDelete_proof.setTag(photopaths.get(position));
            holder.mImageView_proof.setVisibility(View.GONE);
            holder.imageplaceholder.setVisibility(View.VISIBLE);
            holder.phototxt.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            // Glide loads the file path in the background and fills imageplaceholder when the load
            // is done.
            Glide.with(context).load(photopaths.get(position).getFilepath()).into(holder.imageplaceholder);
            holder.imgDelete_proof.setVisibility(View.VISIBLE);
        } else {
            holder.cardView.setVisibility(View.GONE);
            holder.mImageView_proof.setVisibility(View.VISIBLE);
            holder.imageplaceholder.setVisibility(View.GONE);
            holder.mImageView_proof.setImageResource(R.drawable.ic_photo_cameras);
            // The label counts from one, so the empty slot at position 2 shows "Family Photo 3".
            holder.phototxt.setText("Family Photo " + (position + 1));
            holder.imgDelete_proof.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return photopaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mImageView_proof;
        ImageView imageplaceholder;
        TextView phototxt;
        RelativeLayout imgDelete_proof;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mImageView_proof = itemView.findViewById(R.id.mImageView_proof);
            this.phototxt = itemView.findViewById(R.id.phototxt);
            imgDelete_proof = itemView.findViewById(R.id.imgDelete_proof);
            imageplaceholder = itemView.findViewById(R.id.mImageView_proofim);
            cardView = itemView.findViewById(R.id.cardviewprofile);

            // The card starts hidden and onBindViewHolder shows it only for filled slots.
            cardView.setVisibility(View.GONE);

            mImageView_proof.setOnClickListener(view -> {

                // Without the permission, the tap only requests it; the user must tap again after
                // granting it to reach the camera.
                if (isReadStorageAllowed()) {
                    // Only empty slots start a capture. The slot's current adapter position and
                    // its photo type are passed to the host activity, whose cast throws if the
                    // Context is some other class.
                    if (photopaths.get(this.getAdapterPosition()).getFilepath().equals("")) {

                        ((Register_UploadPhoto_Activity) context).cameraphoto(this.getAdapterPosition(), 2, photopaths.get(this.getAdapterPosition()).getPhoto_type());
                    }
                } else {
                    requestStoragePermission();
                }
            });
            // The type is set on the activity before remove_photos runs, and the removal uses the
            // position stored in the Photopath, not the adapter position.
            imgDelete_proof.setOnClickListener(v -> {

                // The clicked view is imgDelete_proof itself, and findViewById matches the view's
                // own id, so this reads the tag set in onBindViewHolder, which is set only for
                // filled slots, the only ones whose delete button is visible.
                Photopath photopath = (Photopath) ((RelativeLayout) v.findViewById(R.id.imgDelete_proof)).getTag();
                ((Register_UploadPhoto_Activity) context).set_Current_Phototype(photopath.getPhoto_type());
                ((Register_UploadPhoto_Activity) context).remove_photos(photopath.getPosition());


            });


        }


    }
}
