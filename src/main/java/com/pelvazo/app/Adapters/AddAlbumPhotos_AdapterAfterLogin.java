/*
 * Binds a list of album photo slots for the photo upload screen. The first albumphotoslist.size()
 * rows show photos already held in albumphotoslist, loaded with Glide and shown with a
 * verification label. Each later row shows the photopaths entry at that position, either as a
 * picked image with a delete icon or as an empty camera slot. Taps on add, change, delete and
 * empty slots go to the hosting context, which must be a PhotoUploadActivity that implements
 * OnDeletePhoto, AddPhoto and ShowSnackBar. Adding is refused with a snackbar until
 * profilephotoslist has a first entry whose image id is neither 1 nor 2.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.PhotoUploadActivity;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.Entities.UploadPhotos_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.AddPhoto;
import com.pelvazo.app.interfaces.OnDeletePhoto;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.util.ArrayList;

public class AddAlbumPhotos_AdapterAfterLogin extends RecyclerView.Adapter<AddAlbumPhotos_AdapterAfterLogin.ViewHolder> {
    Context context;
    /**
     * One entry per row; its size is the item count, and rows at or beyond albumphotoslist.size()
     * are drawn from it by the same position.
     */
    ArrayList<Photopath> photopaths;

    OnDeletePhoto onDeletePhoto;
    AddPhoto onphotoadded;
    ArrayList<Photopath> profile_photopaths;
    ShowSnackBar showSnackBar;
    ArrayList<UploadPhotos_Pojo> albumphotoslist;
    /**
     * Only its size and the image id of its first entry are read, and only to decide whether album
     * photos may be added.
     */
    ArrayList<UploadPhotos_Pojo> profilephotoslist;

    public AddAlbumPhotos_AdapterAfterLogin(Context context, ArrayList<Photopath> profile_photopaths, ArrayList<Photopath> photopaths, ArrayList<UploadPhotos_Pojo> albumphotoslist, ArrayList<UploadPhotos_Pojo> profilephotoslist) {
        this.context = context;
        this.photopaths = photopaths;
        this.profile_photopaths = profile_photopaths;
        this.albumphotoslist = albumphotoslist;
        this.profilephotoslist = profilephotoslist;
        // These casts run once, so a context that lacks any of the three interfaces fails here
        // with ClassCastException rather than on the first tap.
        this.onDeletePhoto = (OnDeletePhoto) context;
        this.onphotoadded = (AddPhoto) context;
        this.showSnackBar = (ShowSnackBar) context;

    }

    /**
     * Redraws every row after the caller has changed the lists in place; the fields hold the
     * caller's list references as passed, so no list is handed in again.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phototxt;
        AppCompatImageView mImageView_proof, imgDelete_proof;
        Button add_photo, change_photo;
        TextView txt_status, phototitle;
        ImageView imageView, imgStatus;
        RelativeLayout relativeLayout;
        LinearLayout frameLayout;
        ImageButton btn_deleteprofile;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageView_proof = (AppCompatImageView) itemView.findViewById(R.id.mImageView_proof);
            imgDelete_proof = (AppCompatImageView) itemView.findViewById(R.id.imgDelete_proof);
            phototxt = (TextView) itemView.findViewById(R.id.phototxt);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relaone_4);
            frameLayout = (LinearLayout) itemView.findViewById(R.id.linearalbum);
            imageView = (ImageView) itemView.findViewById(R.id.imProfile);
            imgStatus = (ImageView) itemView.findViewById(R.id.imgRelative);
            txt_status = (TextView) itemView.findViewById(R.id.textstatus);
            phototitle = (TextView) itemView.findViewById(R.id.phototitle);
            btn_deleteprofile = (ImageButton) itemView.findViewById(R.id.btn_deleteprofile);

            add_photo = (Button) itemView.findViewById(R.id.btn_addphoto);
            // The position is read with getAdapterPosition at tap time, so the slot index and
            // photo type passed on follow the row's current place in the list.
            add_photo.setOnClickListener(view -> {
                Log.e("ProfilePhotosize", profilephotoslist.size() + "");
                // Worked case: an empty profilephotoslist, or one whose first image id is 1 or 2,
                // shows the snackbar; a first id of 3 goes on to cameraPhoto with the row
                // position, mode 1 and the row's photo type.
                if (profilephotoslist.size() == 0 || profilephotoslist.get(0).getImageid() == 1 || profilephotoslist.get(0).getImageid() == 2) {
                    showSnackBar.displaySnack("Please add Profile picture inorder to add album photos and family photos");
                } else {
                    ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(), 1, photopaths.get(getAdapterPosition()).getPhoto_type());
                }

            });

            change_photo = (Button) itemView.findViewById(R.id.btn_changephoto);
            change_photo.setEnabled(true);
            // Change passes the fixed type "ChangeAlbum" instead of the row's own photo type, and
            // it is not gated on the profile photo.
            change_photo.setOnClickListener(view -> ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(), 1, "ChangeAlbum"));

            // Deletion of a shown album photo is left to the host, which gets the row position and
            // the "Album" label.
            btn_deleteprofile.setOnClickListener(view -> onDeletePhoto.onphotodeleted(getAdapterPosition(), "Album"));

            mImageView_proof.setOnClickListener(view -> {
                // Only a slot with an empty file path reacts to taps; a slot that already holds a
                // picked image is removed through imgDelete_proof instead.
                if (photopaths.get(getAdapterPosition()).getFilepath().equals("")) {
                    Log.e("INFO", getAdapterPosition() + "\n" + photopaths.get(getAdapterPosition()).getPhoto_type());
                    if (profilephotoslist.size() == 0 || profilephotoslist.get(0).getImageid() == 1 || profilephotoslist.get(0).getImageid() == 2) {
                        showSnackBar.displaySnack("Please add Profile picture inorder to add album photos and family photos");
                    } else {
                        ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(), 1, photopaths.get(getAdapterPosition()).getPhoto_type());

                    }

                }
            });
            imgDelete_proof.setOnClickListener(view -> {
                // findViewById on the tapped view returns that same view because its own id
                // matches; its tag is the Photopath set in onBindViewHolder, which is set only in
                // the branch that makes this icon visible.
                ImageView remove_img = (ImageView) view.findViewById(R.id.imgDelete_proof);
                Photopath photopath = (Photopath) remove_img.getTag();

                ((PhotoUploadActivity) context).set_Current_Phototype(photopath.getPhoto_type());

                ((PhotoUploadActivity) context).remove_photos(photopath.getPosition());
            });

        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_albumuploader_afterlogin, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Recycling is switched off so visibility changes made for one kind of row, such as hiding
        // the status views, never carry into a holder reused for a different row.
        holder.setIsRecyclable(false);
        // Example: with 2 album photos and 5 photopaths, rows 0 and 1 show album photos and rows 2
        // to 4 show local slots, titled Album Photo 1 to Album Photo 5.
        if (position < albumphotoslist.size()) {
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.frameLayout.setVisibility(View.GONE);
            Glide
                    .with(context)
                    .load(albumphotoslist.get(position).getImagepath())
                    .fitCenter().centerCrop()
                    .into(holder.imageView);
            // An empty verified status hides both status views; any other text is shown with the
            // check icon.
            if (!albumphotoslist.get(position).getVerifiedStatus().equals("")) {
                holder.txt_status.setText(albumphotoslist.get(position).getVerifiedStatus());
                holder.imgStatus.setImageResource(R.drawable.ic_circular_check_button);
            } else {
                holder.txt_status.setVisibility(View.GONE);
                holder.imgStatus.setVisibility(View.GONE);
            }
            for (int i = 0; i < albumphotoslist.size(); i++) {
                holder.phototitle.setText("Album Photo " + (position + 1));
            }


        } else {
            // Local slot rows index photopaths by the raw position, not by the position minus the
            // album count, so photopaths also carries entries for the album rows.
            if (!photopaths.get(position).getFilepath().equals("")) {
                holder.imgDelete_proof.setTag(photopaths.get(position));
                Glide.with(context).load(photopaths.get(position).getFilepath()).into(holder.mImageView_proof);
                holder.imgDelete_proof.setVisibility(View.VISIBLE);
            } else {
                holder.relativeLayout.setVisibility(View.GONE);
                holder.frameLayout.setVisibility(View.VISIBLE);
                holder.mImageView_proof.setImageResource(R.drawable.ic_photo_cameras);
                holder.imgDelete_proof.setVisibility(View.GONE);
            }

            holder.phototitle.setText("Album Photo " + (position + 1));

        }


    }

    @Override
    public int getItemCount() {
        // Album rows are counted here too, so photopaths must hold at least as many entries as
        // albumphotoslist or album rows beyond its size are never shown.
        return photopaths.size();
    }


}
