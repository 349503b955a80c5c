/*
 * Lists ID proof slots and draws each one according to the extension of its stored file path. A
 * PDF shows an icon and its file name, an image shows a thumbnail inside a card, and an empty slot
 * or any other type shows a generic file icon with a prompt. A tap on the icon starts the camera
 * flow for an empty slot or opens a stored PDF in an outside viewer. A tap on the delete area asks
 * the host to remove the tagged Photopath. The context is cast to ShowSnackBar at construction and
 * to UploadIDProof_Activity on taps, so it must be both.
 */
package com.pelvazo.app.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.UploadIDProof_Activity;
import com.pelvazo.app.Entities.Photopath;
import com.pelvazo.app.R;
import com.pelvazo.app.interfaces.ShowSnackBar;

import java.io.File;
import java.util.ArrayList;

public class ProofUploadAdapter extends RecyclerView.Adapter<ProofUploadAdapter.ViewHolder> {
    Context context;
    /**
     * Request code passed to requestPermissions; the host Activity's permission result callback
     * gets it back and uses it to tell this request apart.
     */
    private int STORAGE_PERMISSION_CODE = 1;
    ArrayList<Photopath> photopaths;
    ShowSnackBar showSnackBar;

    public ProofUploadAdapter(Context context, ArrayList<Photopath> searchList_pojoArrayList) {
        this.context = context;
        this.photopaths = searchList_pojoArrayList;
        // Throws ClassCastException here if the context does not implement ShowSnackBar.
        showSnackBar = (ShowSnackBar) context;

    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.proofupload, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private void requestStoragePermission() {
        ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // Request permission. It's possible this can be auto answered if device policy
        // sets the permission in a given state or the user denied the request
        // previously and checked "Never ask again".
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                STORAGE_PERMISSION_CODE);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so the visibility set for one row does not
        // carry over to another row.
        holder.setIsRecyclable(false);
        if (photopaths.get(position).getFilepath().trim() != null) {
            String path = photopaths.get(position).getFilepath().trim();
            Log.e("PATH", path);
            // Takes the text after the last dot, so "/docs/id.pdf" gives "pdf". With no dot,
            // lastIndexOf returns -1 and the whole path is used, so an empty path gives "" and
            // lands in the empty-slot branch. The match is case-sensitive, so "JPG" also falls to
            // that branch.
            String extension = path.substring(path.lastIndexOf(".") + 1);
            if (extension.equals("pdf")) {
                // PDF: hide the thumbnail card and show the PDF icon together with the file name.
                holder.cardView.setVisibility(View.GONE);
                holder.mImageView_proof.setVisibility(View.VISIBLE);
                holder.imageplaceholder.setVisibility(View.VISIBLE);
                holder.mImageView_proof.setImageResource(R.drawable.ic_pdf);
                Uri myUri = Uri.parse(path);
                // Keeps the text after the last slash, so "/docs/id.pdf" is shown as "id.pdf".
                String fileName = myUri.toString().substring(myUri.toString().lastIndexOf("/") + 1);
                holder.pdf_file_name.setText(fileName);
                holder.txtclick.setVisibility(View.GONE);
                holder.pdf_file_name.setVisibility(View.VISIBLE);
                // The delete area's click handler reads this tag to find out which Photopath to
                // remove.
                holder.imgDelete_proof.setTag(photopaths.get(position));
                holder.imgDelete_proof.setVisibility(View.VISIBLE);
            } else if (extension.equals("png") || extension.equals("jpeg") || extension.equals("jpg")) {
                holder.imgDelete_proof.setTag(photopaths.get(position));
                holder.mImageView_proof.setVisibility(View.GONE);
                holder.txtclick.setVisibility(View.GONE);
                holder.imageplaceholder.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.VISIBLE);
                Glide.with(context).load(photopaths.get(position).getFilepath()).centerCrop().into(holder.imageplaceholder);

                holder.imgDelete_proof.setVisibility(View.VISIBLE);
            } else {
                // Empty slot or unknown extension: show the grey file icon and the tap prompt, and
                // hide the delete area.
                holder.cardView.setVisibility(View.GONE);
                holder.mImageView_proof.setVisibility(View.VISIBLE);
                holder.imageplaceholder.setVisibility(View.GONE);
                holder.mImageView_proof.setImageResource(R.drawable.icfilegrey_);
                holder.txtclick.setVisibility(View.VISIBLE);
                holder.imgDelete_proof.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public int getItemCount() {
        return photopaths.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView_proof;
        ImageView imageplaceholder;
        RelativeLayout imgDelete_proof;
        CardView cardView;
        TextView txtclick;
        TextView pdf_file_name;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView_proof = (ImageView) itemView.findViewById(R.id.mImageView_proof);
            imageplaceholder = (ImageView) itemView.findViewById(R.id.mImageView_proofim);
            imgDelete_proof = (RelativeLayout) itemView.findViewById(R.id.imgDelete_proof);
            cardView = (CardView) itemView.findViewById(R.id.cardviewprofile);
            txtclick = (TextView) itemView.findViewById(R.id.txtclick);
            pdf_file_name = (TextView) itemView.findViewById(R.id.pdf_file_name);
            // Starts hidden; binding shows the card only for image files.
            cardView.setVisibility(View.GONE);
            mImageView_proof.setOnClickListener(view -> {
                // The second slot reacts only after the first slot holds a file, so it cannot be
                // filled before the first one.
                if (getAdapterPosition() == 1) {
                    if (!photopaths.get(0).getFilepath().equals("")) {
                        // An empty slot starts the camera flow with a count of 1 and the slot's
                        // photo type. A filled slot only opens if it is a PDF, because image rows
                        // hide this icon.
                        if (photopaths.get(getAdapterPosition()).getFilepath().equals("")) {
                            ((UploadIDProof_Activity) context).cameraphoto(getAdapterPosition(), 1, photopaths.get(getAdapterPosition()).getPhoto_type());
                        } else {
                            String path = photopaths.get(getAdapterPosition()).getFilepath().trim();
                            Log.e("PATH", path);
                            String extension = path.substring(path.lastIndexOf(".") + 1);
                            if (extension.equals("pdf")) {
                                showPdf(path);
                            }
                        }
                    }
                } else {
                    // Every other slot follows the same rule without depending on the first slot.
                    if (photopaths.get(getAdapterPosition()).getFilepath().equals("")) {
                        ((UploadIDProof_Activity) context).cameraphoto(getAdapterPosition(), 1, photopaths.get(getAdapterPosition()).getPhoto_type());
                    } else {
                        String path = photopaths.get(getAdapterPosition()).getFilepath().trim();
                        Log.e("PATH", path);
                        String extension = path.substring(path.lastIndexOf(".") + 1);
                        if (extension.equals("pdf")) {
                            String filepath = photopaths.get(getAdapterPosition()).getFilepath().trim();
                            Log.e("PATH", path);
                            extension = path.substring(path.lastIndexOf(".") + 1);
                            if (extension.equals("pdf")) {
                                showPdf(filepath);
                            }
                        }
                    }
                }

            });


            imgDelete_proof.setOnClickListener(view -> {
                RelativeLayout relativeLayout = (RelativeLayout) (view).findViewById(R.id.imgDelete_proof);
                // Reads the Photopath tagged during binding. It sets the host's current photo type
                // first, then removes by that Photopath's stored position.
                Photopath photopath = (Photopath) relativeLayout.getTag();
                ((UploadIDProof_Activity) context).set_Current_Phototype(photopath.getPhoto_type());
                ((UploadIDProof_Activity) context).remove_photos(photopath.getPosition());

            });

        }


    }

    /**
     * Opens the file at filepath in an app that handles application/pdf, and shows a toast when no
     * such app is installed.
     */
    private void showPdf(String filepath) {
        File file = new File(filepath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the app manifest, and the file
            // must be under one of that provider's configured paths; otherwise getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(
                    context, context.getApplicationContext()
                            .getPackageName() + ".appn.pelvazo.provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Grants the viewer app permission to read the content URI, which it could not open
            // without this.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No application found to open PDF files", Toast.LENGTH_LONG).show();
            }

        } else {
            // Older releases accept a plain file URI, so no read grant is added.
            Uri uri = Uri.fromFile(file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.setDataAndType(uri, "application/pdf");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No application found to open PDF files", Toast.LENGTH_LONG).show();
            }


        }

    }
}
