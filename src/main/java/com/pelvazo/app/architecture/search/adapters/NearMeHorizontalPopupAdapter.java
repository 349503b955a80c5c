/*
 * Renders a horizontal list of profile cards, each bound from the QuickSearch_Pojo at the same
 * index in the list. onBindViewHolder fills the text fields and chooses what the photo slot shows
 * from the no-image URLs, the password flags and the visibility and proposal flags. It also wires
 * three click handlers. Taps go back to the Context given to the constructor, which must implement
 * the nested callback interfaces. The warning icon toggles a popup and plays a frame animation on
 * each toggle, and a popup left open on a recycled holder is closed at bind time.
 */
package com.pelvazo.app.architecture.search.adapters;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NearMeHorizontalPopupAdapter extends RecyclerView.Adapter<NearMeHorizontalPopupAdapter.MyViewHolder> {

    /**
     * Holds the animation last taken from a warning icon's background; every row shares it, and it
     * is replaced just before each start.
     */
    AnimationDrawable rocketAnimation;
    int selectedPosition;
    /**
     * The caller's list is kept by reference, so binding and getItemCount read it directly and any
     * later change needs a notify call to appear.
     */
    ArrayList<QuickSearch_Pojo> quickSearch_pojos = new ArrayList<>();
    NextProfile nextProfile;
    PreviousProfile previousProfile;
    ViewImage viewImage;
    FullProfile fullProfile;
    /**
     * Compared with "F" when choosing images; any other value, including lowercase "f", takes the
     * female resources, and a null value throws at the first comparison.
     */
    String userGender;
    private Context context;
    private boolean isScrollEnabled = true;
    /**
     * Looks up the card's views once per inflated row, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        TextView fullName, denomination, userName, workPlace;
        CircleImageView profileImage_1;
        CardView parentCard, warning_popup;
        ImageView warning;
        Button btButton;

        public MyViewHolder(View view) {
            super(view);

            fullName=view.findViewById(R.id.textHead);
            userName=view.findViewById(R.id.textViewContact2);
            workPlace=view.findViewById(R.id.textViewContact4);
            denomination=view.findViewById(R.id.denomination);
            profileImage_1=view.findViewById(R.id.profileImage_1);
            btButton=view.findViewById(R.id.btButton);
            warning=view.findViewById(R.id.warning);
            warning_popup=view.findViewById(R.id.warning_popup);
            parentCard=view.findViewById(R.id.parentCard);
        }
    }

    /**
     * The context is cast to all four callback interfaces, so a Context missing any of them throws
     * ClassCastException here, before any row is shown.
     */
    public NearMeHorizontalPopupAdapter(Context context,ArrayList<QuickSearch_Pojo> quickSearch_pojo,
                                        int pos,String gender) {
        this.context = context;
        this.quickSearch_pojos = quickSearch_pojo;
        selectedPosition = pos;
        this.userGender=gender;
        nextProfile = (NextProfile) context;
        previousProfile = (PreviousProfile) context;
        viewImage = (ViewImage) context;
        fullProfile = (FullProfile) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_nearme_scroll, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final QuickSearch_Pojo photograph = quickSearch_pojos.get(position);

        // A list with a single profile stretches its card to full width with 6-pixel margins; with
        // more profiles the layout's own size is kept.
        if(quickSearch_pojos.size()==1){

            FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            buttonLayoutParams.setMargins(6,6,6,6);
            holder.parentCard.setLayoutParams(buttonLayoutParams);
        }

        String imgPath = photograph.getImagepath();

        holder.fullName.setText(photograph.getFullName());

        // A recycled holder may still show the popup opened for an earlier row, so the popup is
        // hidden and each bind starts with it closed.
        if (holder.warning_popup.getVisibility() == View.VISIBLE) {
            holder.warning.setBackgroundResource(R.drawable.rocket_thrust_back);
            rocketAnimation = (AnimationDrawable) holder.warning.getBackground();
            holder.warning_popup.setVisibility(View.GONE);
        }

        // Whether or not the popup had to be closed, the icon rests on the thrust frames after
        // binding.
        holder.warning.setBackgroundResource(R.drawable.rocket_thrust);
        holder.userName.setText(photograph.getUsername());

        // Example: age 28, height "5ft 6in" and denomination "D" give "28yrs, 5ft 6in, D"; a null
        // getter shows as "null" through string concatenation.
        holder.workPlace.setText(photograph.getAge()+ "yrs, " + photograph.getHeight() + ", "+photograph.getDenomination());
        holder.denomination.setText(photograph.getEducation() + ", " + photograph.getProfessionalDetails()+ ", "+ photograph.getWorkplace());

        // Profiles without a photo show the default no-photo image
        if(imgPath.trim().equals("https://www.photos-host.example/Images/ProfilePhotos/noimgMale.jpg")||
                imgPath.trim().equals("https://www.photos-host.example/Images/ProfilePhotos/noimgFemale.jpg")){
            // With userGender "F" the male no-image URL and placeholder are loaded, otherwise the
            // female ones; only this path applies centerCrop.
            if(userGender.equals("F")){
                Glide.with(context).load("https://www.photos-host.example/Images/ProfilePhotos/noimgMale.jpg").
                        placeholder(R.drawable.male_placeholder).
                        dontAnimate().centerCrop().into(holder.profileImage_1);
            }else {
                Glide.with(context).load("https://www.photos-host.example/Images/ProfilePhotos/noimgFemale.jpg").
                        placeholder(R.drawable.female_placeholder).
                        dontAnimate().centerCrop().into(holder.profileImage_1);
            }
        }else {

            // When both password flags are "1", the real image loads; received "1" with status "0"
            // falls through to the checks below.
            if (photograph.getPasswordReceivedStatus().equals("1") && photograph.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(context).load(photograph.getImagepath()).
                            placeholder(R.drawable.male_placeholder).
                            dontAnimate().into(holder.profileImage_1);
                } else {
                    Glide.with(context).load(photograph.getImagepath()).
                            placeholder(R.drawable.female_placeholder).
                            dontAnimate().into(holder.profileImage_1);
                }
            } else if ((photograph.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) &&
                    (photograph.getProposalStatus().equalsIgnoreCase("Yes"))) {
                // Reached when visibility is "True" and the proposal is "Yes", both in any case;
                // the image loads with the same gender rule as above.
                if (userGender.equals("F")) {
                    Glide.with(context).load(photograph.getImagepath()).
                            placeholder(R.drawable.male_placeholder).
                            dontAnimate().into(holder.profileImage_1);
                } else {
                    Glide.with(context).load(photograph.getImagepath()).
                            placeholder(R.drawable.female_placeholder).
                            dontAnimate().into(holder.profileImage_1);
                }
            } else {
                // Order matters here. A password-protected photo shows the protected image even if
                // visibility is also "True", and the photo loads only when neither flag applies.
                // As in the check above, this "True" match takes any case.
                if (userGender.equals("F")) {
                    // Example: password status "1" with received status "0" lands here and shows
                    // the protected drawable without any network load.
                    if (photograph.getPasswordStatus().equals("1")) {
                        holder.profileImage_1.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.photoprotectedmale));
                    } else if (photograph.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImage_1.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        Glide.with(context).load(photograph.getImagepath()).
                                placeholder(R.drawable.male_placeholder).
                                dontAnimate().into(holder.profileImage_1);
                    }
                } else {
                    if (photograph.getPasswordStatus().equals("1")) {
                        holder.profileImage_1.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.photoprotectedfemale));
                    } else if (photograph.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                        holder.profileImage_1.setImageDrawable(context.getResources().
                                getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        Glide.with(context).load(photograph.getImagepath()).
                                placeholder(R.drawable.female_placeholder).
                                dontAnimate().into(holder.profileImage_1);
                    }

                }
            }
        }

        // Sends the position captured at bind time and whatever drawable the photo view holds now,
        // which may still be the placeholder if loading hasn't finished.
        holder.btButton.setOnClickListener(view -> {
            fullProfile.fullProfile(position, holder.profileImage_1.getDrawable());
        });

        // Each tap flips the popup, swaps the icon's background to the matching frame animation
        // and starts it; the cast needs both drawables to be animation lists.
        holder.warning.setOnClickListener(view -> {
            if (holder.warning_popup.getVisibility() == View.VISIBLE) {
                holder.warning.setBackgroundResource(R.drawable.rocket_thrust_back);
                rocketAnimation = (AnimationDrawable) holder.warning.getBackground();
                holder.warning_popup.setVisibility(View.GONE);
            } else {
                holder.warning.setBackgroundResource(R.drawable.rocket_thrust);
                rocketAnimation = (AnimationDrawable) holder.warning.getBackground();
                holder.warning_popup.setVisibility(View.VISIBLE);
            }
            rocketAnimation.start();
        });

        // Hands the profile's id, both names, the bound position and the current photo drawable to
        // the ViewImage callback.
        holder.profileImage_1.setOnClickListener((view) -> {
            viewImage.viewImage(photograph.getUserId(),position, photograph.getFullName(),
                    photograph.getUsername(), holder.profileImage_1.getDrawable());
        });
    }

    @Override
    public int getItemCount() {
        return quickSearch_pojos.size();
    }

    /**
     * Implemented by the hosting Context; it receives the tapped card's bound position and its
     * photo drawable.
     */
    public interface FullProfile{
        void fullProfile(int pos,Drawable drawable);
    }

    /**
     * The host must implement this and PreviousProfile too, since the constructor casts to both.
     */
    public interface NextProfile{
        void nextProfile(int pos);
    }

    public interface PreviousProfile{
        void previousProfile(int pos);
    }

    /**
     * Implemented by the hosting Context; it is called when the photo itself is tapped.
     */
    public interface ViewImage{
        void viewImage(String userId,int pos,String name,String userName,Drawable drawable);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.isScrollEnabled = scrollEnabled;
    }

}
