/*
 * Shows a grid of profile and proof photo slots, one row for each entry of photopaths, and reads
 * profilephoto at the same position to choose each row's layout. Binding uses a proof layout for
 * image ids 1 and 2 and a profile layout with a verified badge for other ids. Taps never change
 * the lists here. They pass the position, the count of empty slots and the photo type to the
 * hosting PhotoUploadActivity, or report a deletion through OnDeletePhoto. updateList redraws
 * every row after the shared lists change.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.ArrayList;

public class ProfilePhoto_AdapterAfterLogin extends RecyclerView.Adapter<ProfilePhoto_AdapterAfterLogin.ViewHolder> {
    Context context;
    /**
     * Drives getItemCount; each entry is one slot, and an empty file path marks a slot that has no
     * photo yet.
     */
    ArrayList<Photopath> photopaths;
    /**
     * Read at the same positions as photopaths, so when it is not empty it needs at least as many
     * entries as photopaths, or binding throws IndexOutOfBoundsException.
     */
    ArrayList<UploadPhotos_Pojo> profilephoto;
    OnDeletePhoto onDeletePhoto;
    AddPhoto onphotoadded;

    public ProfilePhoto_AdapterAfterLogin(Context context, ArrayList<Photopath> searchList_pojoArrayList, ArrayList<UploadPhotos_Pojo> profilephoto) {
        this.context = context;
        this.photopaths = searchList_pojoArrayList;
        this.profilephoto = profilephoto;
        // The context must implement both OnDeletePhoto and AddPhoto, and the click handlers also
        // cast it to PhotoUploadActivity, so any other host fails with ClassCastException here or
        // on the first tap.
        onDeletePhoto = (OnDeletePhoto) context;
        onphotoadded = (AddPhoto) context;

    }

    /**
     * Redraws every row. Call it after changing the lists given to the constructor, since the
     * adapter keeps those same list references.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public ProfilePhoto_AdapterAfterLogin.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photouploader_afterlogin, parent, false);
        ProfilePhoto_AdapterAfterLogin.ViewHolder viewHolder = new ProfilePhoto_AdapterAfterLogin.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProfilePhoto_AdapterAfterLogin.ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so visibility toggled for one row is not
        // carried into another row.
        holder.setIsRecyclable(false);
        Log.d("SIZE", "" + profilephoto.size());

        // An empty profilephoto list goes to the else branch, which shows the profile layout with
        // no image and no status.
        if (profilephoto.size() != 0) {
            int imageid = profilephoto.get(position).getImageid();
            Log.d("PLACEHOLDEr", "" + imageid);
            // This reads the first element, which exists whenever this branch runs.
            Log.d("ELEMENT", profilephoto.get(0).getImagepath());
            // Ids 1 and 2 use the proof layout. A filled slot shows its file with a delete icon
            // tagged with its Photopath; an empty slot shows the camera icon and hides delete.
            if (imageid == 1 || imageid == 2) {
                if (!photopaths.get(position).getFilepath().equals("")) {
                    holder.relativeLayout.setVisibility(View.GONE);
                    holder.linearLayout.setVisibility(View.VISIBLE);
                    // The delete icon's click handler reads this tag back, and the icon is only
                    // made visible in this branch, where the tag is set.
                    holder.imgDelete_proof.setTag(photopaths.get(position));
                    Glide.with(context).load(photopaths.get(position).getFilepath()).into(holder.mImageView_proof);
                    holder.imgDelete_proof.setVisibility(View.VISIBLE);
                } else {
                    holder.mImageView_proof.setImageResource(R.drawable.ic_photo_cameras);
                    holder.imgDelete_proof.setVisibility(View.GONE);
                }
            } else {
                // Any other id uses the profile layout, with the image path taken from
                // profilephoto rather than photopaths.
                holder.linearLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(profilephoto.get(position).getImagepath()).fitCenter().centerCrop().into(holder.profile_image);

                // A non-empty status is shown as text with a check icon; an empty one hides both
                // views.
                if (!profilephoto.get(position).getVerifiedStatus().equals("")) {
                    holder.txt_status.setText(profilephoto.get(position).getVerifiedStatus());
                    holder.imgStatus.setImageResource(R.drawable.ic_circular_check_button);

                } else {
                    holder.txt_status.setVisibility(View.GONE);
                    holder.imgStatus.setVisibility(View.GONE);
                }
            }
        } else {
            holder.linearLayout.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.VISIBLE);

            // A null model leaves the profile image empty instead of loading a photo.
            Glide.with(context).load((String) null).fitCenter().centerCrop().into(holder.profile_image);
            holder.txt_status.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.GONE);

        }


    }


    @Override
    public int getItemCount() {
        // The count follows photopaths only, so profilephoto never changes how many rows appear.
        return photopaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mImageView_proof;
        AppCompatImageView imgDelete_proof;
        ImageView profile_image;
        ImageView delete_image;

        LinearLayout linearLayout;
        RelativeLayout relativeLayout;

        Button btn_addphoto, btn_changephot;
        ImageView imgStatus;
        TextView txt_status;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageView_proof = (AppCompatImageView) itemView.findViewById(R.id.mImageView_proof);
            imgDelete_proof = (AppCompatImageView) itemView.findViewById(R.id.imgDelete_proof);

            linearLayout = (LinearLayout) itemView.findViewById(R.id.relativeprofile);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relaone_3);

            imgDelete_proof = (AppCompatImageView) itemView.findViewById(R.id.imgDelete_proof);

            imgStatus = (ImageView) itemView.findViewById(R.id.imgRelative);
            txt_status = (TextView) itemView.findViewById(R.id.textstatus);

            profile_image = (ImageView) itemView.findViewById(R.id.imProfile);
            delete_image = (ImageView) itemView.findViewById(R.id.btn_deleteprofile);
            btn_changephot=(Button) itemView.findViewById(R.id.btn_changeprofileph);
            btn_changephot.setEnabled(true);

            btn_addphoto = (Button) itemView.findViewById(R.id.btn_addphoto);
            // Starts the camera flow for this slot and passes the number of still-empty slots from
            // Filterphoto_path and the slot's photo type.
            btn_addphoto.setOnClickListener(view -> {
                ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(), Filterphoto_path(), photopaths.get(getAdapterPosition()).getPhoto_type());
            });
            // Passes 1 as the count and the fixed type "ChangeProfile" on every row.
            btn_changephot.setOnClickListener(view -> {

               ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(), 1, "ChangeProfile");

            });

            // Tapping the proof image only starts the camera when the slot has no file yet; a tap
            // on a filled slot is ignored.
            mImageView_proof.setOnClickListener(view -> {
                if (photopaths.get(getAdapterPosition()).getFilepath().equals("")) {
                    ((PhotoUploadActivity) context).cameraPhoto(getAdapterPosition(), Filterphoto_path(), photopaths.get(getAdapterPosition()).getPhoto_type());
                }
            });

            delete_image.setOnClickListener(view -> {
                // Reports the deletion to the host with the fixed type "Profile" and the current
                // adapter position.
                onDeletePhoto.onphotodeleted(getAdapterPosition(), "Profile");

            });

            // Uses the Photopath tagged during binding. It sets that Photopath's type as the
            // host's current type, then removes by its stored position rather than the adapter
            // position.
            imgDelete_proof.setOnClickListener(view -> {
                // findViewById on the clicked view returns that view itself, because its own id
                // matches.
                ImageView deleteView = (ImageView) (view).findViewById(R.id.imgDelete_proof);
                Photopath photopath = (Photopath) deleteView.getTag();
                ((PhotoUploadActivity) context).set_Current_Phototype(photopath.getPhoto_type());
                ((PhotoUploadActivity) context).remove_photos(photopath.getPosition());

            });
        }


    }


    /**
     * Counts the slots whose file path is empty. For paths "a.jpg", "", "" it returns 2. A null
     * path would throw NullPointerException in equals.
     */
    public int Filterphoto_path() {
        int count = 0;
        for (Photopath photopath : photopaths) {
            if (photopath.getFilepath().equals("")) {
                count = count + 1;

            }
        }

        return count;
    }
}
