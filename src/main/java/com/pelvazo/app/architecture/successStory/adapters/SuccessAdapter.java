/*
 * Shows success-story entries in a RecyclerView, one item_success_story row per SuccessDataModel,
 * and passes taps back to the hosting Context through the PlayVideo and ViewStory callbacks.
 * onBindViewHolder fills each row from its model and resets its comment panel to closed.
 * ViewHolder.onClick toggles that panel, asks the host to play a row's video link, or asks it to
 * open the story at the tapped position. getItemCount and every click lookup read the same list
 * given to the constructor.
 */
package com.pelvazo.app.architecture.successStory.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.successStory.models.SuccessDataModel;

import java.util.ArrayList;

public class SuccessAdapter extends RecyclerView.Adapter<SuccessAdapter.ViewHolder> {

    Context context;
    ArrayList<SuccessDataModel> successDataModels;
    ViewStory viewStory;
    PlayVideo playVideo;

    /**
     * The context must implement both ViewStory and PlayVideo, since it is cast to each here;
     * otherwise construction fails with a ClassCastException.
     */
    public SuccessAdapter(ArrayList<SuccessDataModel> successDataModels, Context context) {
        this.context = context;
        this.successDataModels = successDataModels;
        this.viewStory = (ViewStory) context;
        this.playVideo = (PlayVideo) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_success_story, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        SuccessDataModel successDataModel = successDataModels.get(i);
        // The video icon shows only when the model has a non-empty YouTube link, which is the
        // value the videoImg click later passes to playVideo.
        if (!successDataModel.getYoutubeLink().equals(""))
            viewHolder.videoImg.setVisibility(View.VISIBLE);
        else
            viewHolder.videoImg.setVisibility(View.GONE);
        // Only a non-empty wedding date sets the heading text; otherwise the heading keeps
        // whatever text it already had.
        if (!successDataModel.getWeddingDate().equals(""))
            viewHolder.heading.setText("Wedding Date:");

        // The comment toggle icon and the heading are shown together only when there is a message;
        // an empty message hides both.
        if (!successDataModel.getMessage().equals("")) {
            viewHolder.viewComment.setVisibility(View.VISIBLE);
            viewHolder.heading.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewComment.setVisibility(View.GONE);
            viewHolder.heading.setVisibility(View.GONE);
        }
        // Each bind starts the row with its comment panel closed and the close icon hidden, so a
        // recycled holder does not keep the open state of the row it showed before.
        viewHolder.closeComment.setVisibility(View.INVISIBLE);
        viewHolder.viewSuccessComment.setVisibility(View.GONE);

        viewHolder.successComment.setText(successDataModel.getMessage().trim());

        // Joins groom and bride names with " & ", so groom "A" and bride "B" show as "A & B".
        viewHolder.successNames.setText(successDataModel.getGroomName() + " & " + successDataModel.getBrideName());
        viewHolder.tv_isonline.setText(successDataModel.getWeddingDate());


        Glide.with(context).load(successDataModel.getPhoto()).placeholder(R.drawable.ic_galleryimageic).into(viewHolder.imageViewIcon);
    }

    @Override
    public int getItemCount() {
        return successDataModels.size();
    }

    /**
     * Every item of the RecyclerView
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageViewIcon, viewComment, videoImg, closeComment;
        TextView successNames;
        ConstraintLayout viewSuccessComment;
        TextView successComment, tv_isonline, heading;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row and four of its child views share this holder as click listener; onClick
            // tells them apart by view id, and an id matching no case does nothing.
            itemView.setOnClickListener(this);

            videoImg = (ImageView) itemView.findViewById(R.id.videoImg);
            viewComment = (ImageView) itemView.findViewById(R.id.viewComment);
            imageViewIcon = (ImageView) itemView.findViewById(R.id.imgSuccess);
            closeComment = (ImageView) itemView.findViewById(R.id.closeComment);
            successNames = (TextView) itemView.findViewById(R.id.successNames);
            viewSuccessComment = (ConstraintLayout) itemView.findViewById(R.id.viewSuccessComment);
            successComment = (TextView) itemView.findViewById(R.id.successComment);

            tv_isonline = (TextView) itemView.findViewById(R.id.tv_isonline);
            heading = (TextView) itemView.findViewById(R.id.heading);
            videoImg.setOnClickListener(this);
            viewComment.setOnClickListener(this);
            closeComment.setOnClickListener(this);
            imageViewIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.videoImg:

                    // The position is checked against NO_POSITION before indexing the list, since
                    // get would throw for -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        playVideo.playVideo(successDataModels.get(position).getYoutubeLink());
                    break;
                case R.id.viewComment:
                    try {
                        // Opening swaps the icons, with INVISIBLE keeping the view icon's layout
                        // space, and slides the panel in; closing below reverses the icons and
                        // hides the panel with no animation.
                        closeComment.setVisibility(View.VISIBLE);
                        viewComment.setVisibility(View.INVISIBLE);
                        slideDown(viewSuccessComment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.closeComment:
                    try {
                        closeComment.setVisibility(View.INVISIBLE);
                        viewComment.setVisibility(View.VISIBLE);
                        viewSuccessComment.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.imgSuccess:
                    viewStory.viewStory(getAdapterPosition());
                    break;
            }
        }
    }

    public interface PlayVideo {
        void playVideo(String url);
    }

    public interface ViewStory {
        void viewStory(int i);
    }

    /**
     * Makes the view visible, then moves it from 100 pixels above its place down to its place over
     * 300 ms; setFillAfter keeps the end position once the animation stops.
     */
    public void slideDown(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, -100, 0);
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }
}
