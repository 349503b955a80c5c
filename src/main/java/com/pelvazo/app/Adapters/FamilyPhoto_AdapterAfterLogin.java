/*
 * A RecyclerView adapter that draws one row per entry in photopaths. Rows whose position is below
 * the size of familyphotoslist show an uploaded photo, its verified status, and change and delete
 * buttons. Later rows show either a locally chosen file with a delete icon or a camera
 * placeholder. The host context is the callback target for every action: the constructor casts it
 * to OnDeletePhoto, AddPhoto and ShowSnackBar, and each click casts it to PhotoUploadActivity to
 * open the camera or remove a photo. The adapter keeps the caller's lists, so the caller changes
 * them and then calls updateList.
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

public class FamilyPhoto_AdapterAfterLogin  extends RecyclerView.Adapter<FamilyPhoto_AdapterAfterLogin.ViewHolder> {


    Context context;
    ArrayList<Photopath> photopaths;
    ArrayList<Photopath> albumphotopath;
    ArrayList<Photopath> profilephotopath;
    /**
     * Uploaded photos; its size is the boundary between uploaded rows and slot rows in
     * onBindViewHolder.
     */
    ArrayList<UploadPhotos_Pojo> familyphotoslist;
    /**
     * Only its first entry is read, and only as the gate for adding photos in the click handlers.
     */
    ArrayList<UploadPhotos_Pojo> profilephotoslist;
    OnDeletePhoto onDeletePhoto;
    AddPhoto onphotoadded;
    int img_size;
    ShowSnackBar showSnackBar;

    /**
     * The lists are assigned without copying, so later changes by the caller appear after
     * updateList. The casts throw ClassCastException unless the context implements all three
     * interfaces.
     */
    public FamilyPhoto_AdapterAfterLogin(Context context, ArrayList<Photopath> searchList_pojoArrayList,ArrayList<Photopath> albumphotopath,ArrayList<Photopath> profilephotopath,ArrayList<UploadPhotos_Pojo> familyphotoslist,
                                         ArrayList<UploadPhotos_Pojo> profilephotoslist) {
        this.context = context;
        this.photopaths = searchList_pojoArrayList;
        this.albumphotopath = albumphotopath;
        this.profilephotopath = profilephotopath;
        this.familyphotoslist = familyphotoslist;
        this.profilephotoslist = profilephotoslist;

        onDeletePhoto = (OnDeletePhoto) context;
        onphotoadded = (AddPhoto) context;
        showSnackBar = (ShowSnackBar) context;
    }

    /**
     * Rebinds every row. The adapter does not observe its lists, so call this after changing any
     * of them.
     */
    public void updateList() {
        notifyDataSetChanged();

    }

    @Override
    public FamilyPhoto_AdapterAfterLogin.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_albumuploader_afterlogin, parent, false);
        FamilyPhoto_AdapterAfterLogin.ViewHolder viewHolder = new FamilyPhoto_AdapterAfterLogin.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FamilyPhoto_AdapterAfterLogin.ViewHolder holder, final int position) {

        // Holders are kept out of the recycle pool, so views hidden in one branch (for example the
        // status text set to GONE) never carry over to a row bound through the other branch.
        holder.setIsRecyclable(false);

        // With 2 uploaded photos and 5 paths, positions 0 and 1 take this branch and positions 2
        // to 4 take the slot branch.
        if (position < familyphotoslist.size()) {
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.frameLayout.setVisibility(View.GONE);
            Glide.with(context).load(familyphotoslist.get(position).getImagepath()).fitCenter().centerCrop().into(holder.profile_image);

            // A non-empty verified status shows the text with a check icon. An empty string hides
            // both.
            if (!familyphotoslist.get(position).getVerifiedStatus().equals("")) {

                holder.txt_status.setText(familyphotoslist.get(position).getVerifiedStatus());
                holder.imgStatus.setImageResource(R.drawable.ic_circular_check_button);
            } else {
                holder.txt_status.setVisibility(View.GONE);
                holder.imgStatus.setVisibility(View.GONE);
            }
            for (int i = 0; i < familyphotoslist.size(); i++) {

                holder.phototitle.setText("Family Photo " + (position + 1));

            }
        } else {

            // A slot with a chosen file path shows that file and a delete icon. The icon's tag
            // carries the Photopath, which the delete click handler reads back.
            if (!photopaths.get(position).getFilepath().equals("")) {
                holder.imgDelete_proof.setTag(photopaths.get(position));
                Glide.with(context).load(photopaths.get(position).getFilepath()).into(holder.mImageView_proof);
                holder.imgDelete_proof.setVisibility(View.VISIBLE);

            } else {
                Log.e("TAG", "looop called");
                // Hides relativeLayout and shows frameLayout, the reverse of what the
                // uploaded-photo branch sets, so the empty slot shows only the camera placeholder.
                holder.relativeLayout.setVisibility(View.GONE);
                holder.frameLayout.setVisibility(View.VISIBLE);
                holder.mImageView_proof.setImageResource(R.drawable.ic_photo_cameras);
                holder.imgDelete_proof.setVisibility(View.GONE);

            }

            // Titles count from 1, so position 2 reads "Family Photo 3".
            holder.phototitle.setText("Family Photo " + (position + 1));
        }

    }

    @Override
    public int getItemCount() { return photopaths.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView phototxt, txt_status, phototitle;
        LinearLayout linearLayout, frameLayout;
        AppCompatImageView mImageView_proof, imgDelete_proof;
        ImageView imgStatus, profile_image;
        RelativeLayout relativeLayout;
        Button btn_changephot,add_photo;
        ImageButton delete_image;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView_proof = (AppCompatImageView) itemView.findViewById(R.id.mImageView_proof);
            imgDelete_proof = (AppCompatImageView) itemView.findViewById(R.id.imgDelete_proof);
            phototxt = (TextView) itemView.findViewById(R.id.phototxt);
            txt_status = (TextView) itemView.findViewById(R.id.textstatus);
            phototitle = (TextView) itemView.findViewById(R.id.phototitle);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearalbum);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relaone_4);
            // Uses the same id as linearLayout, so frameLayout and linearLayout are the same view.
            frameLayout = (LinearLayout) itemView.findViewById(R.id.linearalbum);
            imgStatus = (ImageView) itemView.findViewById(R.id.imgRelative);
            profile_image = (ImageView) itemView.findViewById(R.id.imProfile);
            delete_image = (ImageButton) itemView.findViewById(R.id.btn_deleteprofile);
            btn_changephot = itemView.findViewById(R.id.btn_changephoto);
            btn_changephot.setEnabled(true);
            add_photo = itemView.findViewById(R.id.btn_addphoto);

            // Adding a photo requires a profile photo first. profilephotoslist must be non-empty
            // and its first entry's image id must be neither 1 nor 2; otherwise a snackbar
            // explains. If the check passes, PhotoUploadActivity opens the camera for this row
            // with the row's photo type.
            add_photo.setOnClickListener(view -> {
             if (profilephotoslist.size()!=0 && profilephotoslist.get(0).getImageid() !=1 && profilephotoslist.get(0).getImageid() !=2)
             {
                 ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(),1,photopaths.get(getAdapterPosition()).getPhoto_type());
             }
             else
             {
                 showSnackBar.displaySnack("Please add Profile picture inorder to add album photos and family photos.");
             }

            });

            // Replacing an uploaded photo skips the profile check and always passes the fixed type
            // "ChangeFamily".
            btn_changephot.setOnClickListener(view -> {
                ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(),1,"ChangeFamily");
            });

            // Reports the row's current position with the label "Family" to the context.
            delete_image.setOnClickListener(view -> {
                onDeletePhoto.onphotodeleted(getAdapterPosition(),"Family");
            });

            // Tapping the slot image goes through the same gate and the same camera call as the
            // add button.
            mImageView_proof.setOnClickListener(view -> {
                if (profilephotoslist.size()!=0 && profilephotoslist.get(0).getImageid() !=1 && profilephotoslist.get(0).getImageid() !=2)
                {
                ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(),1,photopaths.get(getAdapterPosition()).getPhoto_type());
                }
                else
                {
                    showSnackBar.displaySnack("Please add Profile picture inorder to add album photos and family photos");
                }

            });
            // findViewById on the clicked view returns that view itself, so this reads the tag set
            // during binding. The photo type is handed to the activity first, and removal then
            // uses the Photopath's own stored position, not the adapter position.
            imgDelete_proof.setOnClickListener(view -> {
                ImageView imageView = (ImageView) view.findViewById(R.id.imgDelete_proof);
                Photopath photopath = (Photopath) imageView.getTag();
                ((PhotoUploadActivity) context).set_Current_Phototype(photopath.getPhoto_type());
                ((PhotoUploadActivity) context).remove_photos(photopath.getPosition());

            });

        }
    }


}
