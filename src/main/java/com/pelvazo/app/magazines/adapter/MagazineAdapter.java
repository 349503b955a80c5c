/*
 * Feeds a RecyclerView with magazine pages of five kinds: cover, article, two-profile page, single
 * premium profile and ad. It picks each layout and holder from the item's viewType (0 to 4), and
 * each holder's bind casts the item's payload to the matching model. Each holder reads its item
 * from the shared magazineItems list by its adapter position. Page taps go to the
 * OnItemClickListener given in the constructor, while back, search, filter and page icons go to
 * the OnMenuClickListener, which must be set through setOnMenuClickListener before those icons are
 * tapped. Profile holders check the signed-in user's saved sex and type, then either show a dialog
 * or open the partner details screen.
 */
package com.pelvazo.app.magazines.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.magazines.MagazineViewModel;
import com.pelvazo.app.magazines.model.MagazineItem;
import com.pelvazo.app.magazines.model.TwoProfileModel;
import com.pelvazo.app.magazines.model.TypeAd;
import com.pelvazo.app.magazines.model.TypeArticle;
import com.pelvazo.app.magazines.model.TypeCover;
import com.pelvazo.app.magazines.model.TypePremium;

import java.util.List;
import java.util.Locale;

import ru.katso.livebutton.LiveButton;

public class MagazineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes match the viewType values stored on each MagazineItem. onCreateViewHolder tests
     * the same numbers as literals, so changing a code here also means changing it there.
     */
    private final int TYPE_C = 0;
    private final int TYPE_A = 1;
    private final int TYPE_P = 2;
    private final int TYPE_PP = 3;
    private final int TYPE_AD = 4;

    /**
     * Set once in the constructor and called without a null check, so a null listener would throw
     * on the first page tap.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Stays null until setOnMenuClickListener is called, yet the back, search, filter and page
     * icon listeners call it directly.
     */
    private OnMenuClickListener onMenuClickListener;

    /**
     * The profile holders read its filterData during bind, and that filter's gender decides
     * whether the view buttons are hidden.
     */
    MagazineViewModel viewModel;

    /**
     * The list is stored by reference and the holders index into it with getAdapterPosition, so
     * code that changes it must notify the adapter for positions to stay in step.
     */
    private final List<MagazineItem> magazineItems;

    /**
     * onSearchClick receives the whole item list, while the other three callbacks receive the
     * adapter position of the tapped holder.
     */
    public interface OnMenuClickListener {
        void onSearchClick(List<MagazineItem> magazineItems);

        void onBackPressed(int position);

        void onFilterPressed(int position);

        void onPageClicked(int page);
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public MagazineAdapter(MagazineViewModel viewModel, List<MagazineItem> magazineItems, OnItemClickListener onItemClickListener) {
        this.magazineItems = magazineItems;
        this.onItemClickListener = onItemClickListener;
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, so the list can mix page kinds in any order.
        return magazineItems.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any viewType other than 0 to 3 falls through to the ad layout, including values outside
        // 0 to 4.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mag_cover_item, parent, false);
            return new CoverPageHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mag_item_article_new, parent, false);
            return new ArticlePageHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mag_profile_item, parent, false);
            return new ProfilePageHolder(view);
        }else if (viewType == 3){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mag_profile_item_test, parent, false);
            return new PremiumPageHolder(view);
        }
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mag_ad_item, parent, false);
            return new AdPageHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // The cast in each branch relies on onCreateViewHolder having built the holder for the
        // same type that getItemViewType returns here.
        if (getItemViewType(position) == TYPE_C) {
            ((CoverPageHolder) holder).bind();
        } else if (getItemViewType(position) == TYPE_A) {
            ((ArticlePageHolder) holder).bind();
        } else if (getItemViewType(position) == TYPE_P) {
            try{
                ((ProfilePageHolder) holder).bind();
            }
            catch (Exception e){}

        } else if (getItemViewType(position) == TYPE_PP){
            ((PremiumPageHolder) holder).bind();

        }else if (getItemViewType(position) == TYPE_AD) {
            ((AdPageHolder) holder).bind();
        }

        // This listener captures the position passed to this call, whereas the holders' own
        // listeners ask getAdapterPosition at the moment of the tap.
        holder.itemView.setOnClickListener(view -> onItemClickListener.OnItemClick(position));
        holder.itemView.setOnTouchListener((view, motionEvent) -> {
            // Returning false leaves the touch unconsumed, so the click listener above still
            // fires.
            Log.e("TAG", "onTouch: " + motionEvent.getAction());
            return false;
        });
    }


    @Override
    public int getItemCount() {
        return magazineItems.size();
    }

    /**
     * Full-page ad holder whose back icon reports the current adapter position to the menu
     * listener.
     */
    public class AdPageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.back)
        ImageView back;
        @BindView(R.id.imageView37)
        ImageView ad;

        MagazineItem mItem;
        final View mView;

        AdPageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
            back.setOnClickListener(view -> onMenuClickListener.onBackPressed(getAdapterPosition()));
        }

        /**
         * Chooses the image by screen shape. On a 1080 by 2280 screen, height divided by width is
         * about 2.11, which is at least 1.9, so the description image loads. On 1080 by 1920 the
         * ratio is about 1.78, so the cover URL loads.
         */
        void bind() {
            // The cast assumes that every item routed to this holder carries a TypeAd.
            TypeAd typeAd = (TypeAd) magazineItems.get(getAdapterPosition()).item;
            DisplayMetrics displayMetrics = mView.getContext().getResources().getDisplayMetrics();
            float width = displayMetrics.widthPixels;
            float height = displayMetrics.heightPixels;
            // tall screens get the large image
            if (height / width >= 1.9) {
                Log.e("TAG", "onResourceReady: need large image");
                Glide.with(itemView.getContext()).load(typeAd.getAdDescriptionImage()).placeholder(Utils.getProgressDrawable(mView.getContext())).into(ad);

            } else {
                Log.e("TAG", "onResourceReady: need small image");
                Glide.with(itemView.getContext()).load(typeAd.getCoverUrl()).placeholder(Utils.getProgressDrawable(mView.getContext())).into(ad);

            }
        }
    }

    /**
     * Cover holder with no bound fields: the cover image view is looked up again on each bind.
     */
    public class CoverPageHolder extends RecyclerView.ViewHolder {

        final View mView;

        CoverPageHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        void bind() {
            TypeCover typeCover = (TypeCover) magazineItems.get(getAdapterPosition()).item;
            DisplayMetrics displayMetrics = mView.getContext().getResources().getDisplayMetrics();
            float width = displayMetrics.widthPixels;
            float height = displayMetrics.heightPixels;
            // tall screens get the large cover
            if (height / width >= 1.9) {
                Log.e("TAG", "onResourceReady: need large image");
                Glide.with(itemView.getContext()).load(typeCover.getLargeCoverUrl()).placeholder(Utils.getProgressDrawable(mView.getContext())).into((ImageView) mView.findViewById(R.id.coverImage));

            } else {
                Log.e("TAG", "onResourceReady: need small image");
                Glide.with(itemView.getContext()).load(typeCover.getCoverUrl()).placeholder(Utils.getProgressDrawable(mView.getContext())).into((ImageView) mView.findViewById(R.id.coverImage));

            }
            // The log tag is built from the measured width and height, and the log message carries
            // their ratio.
            Log.e(width + "TAG" + height, "onResourceReady: " + height / width);
            // A tap on the R.id.view area forwards the adapter position current at tap time to the
            // item listener.
            mView.findViewById(R.id.view)
                    .setOnClickListener(view1 -> onItemClickListener.OnItemClick(getAdapterPosition()));
        }
    }

    /**
     * Two-profile page. bind reads profileOne without a null check, so profileOne must be present,
     * while profileTwo may be null and leaves the second slot empty.
     */
    public class ProfilePageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.back_btn)
        ImageView back;
        @BindView(R.id.search)
        ImageView search;
        @BindView(R.id.filter)
        ImageView filter;
        @BindView(R.id.page)
        ImageView page;

        @BindView(R.id.header_mag)
        ConstraintLayout headerMag;

        @BindView(R.id.oneCl)
        ConstraintLayout oneCl;

        @BindView(R.id.TwoCl)
        ConstraintLayout twoCl;

        @BindView(R.id.viewProfileOne)
        Button viewProfileOne;

        @BindView(R.id.viewProfileTwo)
        Button viewProfileTwo;

        @BindView(R.id.profileImageOne)
        ImageView profileImageOne;

        @BindView(R.id.profileImageTwo)
        ImageView profileImageTwo;

        @BindView(R.id.nameOne)
        TextView nameOne;

        @BindView(R.id.nameTwo)
        TextView nameTwo;

        @BindView(R.id.idOne)
        TextView idOne;

        @BindView(R.id.idTwo)
        TextView idTwo;

        @BindView(R.id.eduOne)
        TextView eduOne;

        @BindView(R.id.eduTwo)
        TextView eduTwo;

        @BindView(R.id.detailsOne)
        TextView detailsOne;

        @BindView(R.id.detailsTwo)
        TextView detailsTwo;

        /**
         * Scrolled back to the top on each bind and before each page tap, so a recycled holder
         * does not keep the previous page's scroll offset.
         */
        @BindView(R.id.layoutOne)
        public NestedScrollView nestedScrollView;

        final View mView;



        ProfilePageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;

            // Search passes the entire item list instead of a position.
            search.setOnClickListener(view -> onMenuClickListener.onSearchClick(magazineItems));
            // Resets the scroll before reporting back, so the page starts at the top if it is
            // shown again.
            back.setOnClickListener(view -> {
                nestedScrollView.scrollTo(0, 0);
                onMenuClickListener.onBackPressed(getAdapterPosition());
            });
            filter.setOnClickListener(view -> onMenuClickListener.onFilterPressed(getAdapterPosition()));

            // Taps on the profile pictures, the cards or the scroll area all reset the scroll and
            // report the page position. Only the view buttons wired in bind open a profile.
            profileImageOne.setOnClickListener(view -> {
                nestedScrollView.scrollTo(0, 0);
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            profileImageTwo.setOnClickListener(view -> {
                nestedScrollView.scrollTo(0, 0);
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            oneCl.setOnClickListener(view -> {
                nestedScrollView.scrollTo(0, 0);
                onItemClickListener.OnItemClick(getAdapterPosition());
            });
            twoCl.setOnClickListener(view -> {
                nestedScrollView.scrollTo(0, 0);
                onItemClickListener.OnItemClick(getAdapterPosition());
            });
            nestedScrollView.setOnClickListener(view -> {
                nestedScrollView.scrollTo(0, 0);
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            page.setOnClickListener(view -> onMenuClickListener.onPageClicked(getAdapterPosition()));

            // The empty listener makes the header clickable, so a tap on it is handled here and
            // does not reach the itemView page listener.
            headerMag.setOnClickListener(v1 -> {

            });
        }



        /**
         * Shortcut that uses the default message: true selects the "hidden." wording and false
         * selects the "inactive" wording.
         */
        private void hiddenpopup(boolean isHidden) {
            hiddenpopup(isHidden, null);
        }

        /**
         * Builds a new untitled dialog from the shared popup layout on every call and relabels its
         * button OK; the button and the close icon only dismiss it. A non-null mesg replaces the
         * default text entirely, and islive is then ignored. For example, islive false with mesg
         * null gives "You cannot view more details as this profile is inactive".
         */
        private void hiddenpopup(boolean islive, String mesg) {
            String Deactivemsg, msg;
            LiveButton submitbtn;


            Dialog dialogDeActiveProfile = new Dialog(mView.getContext());
            dialogDeActiveProfile.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View dialogView = LayoutInflater.from(mView.getContext()).inflate(R.layout.expired_member_upgrade_popup, null);

            ImageView closeIcon = dialogView.findViewById(R.id.closeEP);
            submitbtn = dialogView.findViewById(R.id.submitbtep);
            submitbtn.setText("OK");

            TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtEP);
            if (islive)
                msg = "hidden.";
            else
                msg = "inactive";
            if (mesg == null)
                Deactivemsg = "You cannot view more details as this profile is " + msg;
            else
                Deactivemsg = mesg;

            // Html.fromHtml with a mode flag needs API 24 (N), so older devices use the
            // one-argument form and tags such as <br> render either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml(Deactivemsg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml(Deactivemsg));
            }
            submitbtn.setOnClickListener(view -> {

                dialogDeActiveProfile.dismiss();

            });
            closeIcon.setOnClickListener(v1 -> {
                dialogDeActiveProfile.dismiss();
            });
            dialogDeActiveProfile.setContentView(dialogView);
            dialogDeActiveProfile.show();

        }

        /**
         * Uses the same popup layout as hiddenpopup, but its button reads as an upgrade prompt.
         * Tapping that button dismisses the dialog and starts Register_Packages_Activity from the
         * button's context.
         */
        private void fmPopUp(String message) {
            LiveButton submitbtn;
            Dialog dialogDeActiveProfile = new Dialog(mView.getContext());
            dialogDeActiveProfile.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View dialogView = LayoutInflater.from(mView.getContext()).inflate(R.layout.expired_member_upgrade_popup, null);

            ImageView closeIcon = dialogView.findViewById(R.id.closeEP);
            submitbtn = dialogView.findViewById(R.id.submitbtep);
            submitbtn.setText(" UPGRADE YOUR PROFILE NOW");

            TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtEP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml(message));
            }
            submitbtn.setOnClickListener(view -> {
                Intent packageIntent = new Intent(dialogView.getContext(), Register_Packages_Activity.class);
                dialogDeActiveProfile.dismiss();
                view.getContext().startActivity(packageIntent);

            });
            closeIcon.setOnClickListener(v1 -> {
                dialogDeActiveProfile.dismiss();
            });
            dialogDeActiveProfile.setContentView(dialogView);
            dialogDeActiveProfile.show();

        }

        /**
         * Fills both slots and wires the view buttons. The click handlers are attached here, not
         * in the constructor, because they capture this item's profileModel.
         */
        void bind() {

            TwoProfileModel profileModel = (TwoProfileModel) magazineItems.get(getAdapterPosition()).item;

            SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(mView.getContext());
            int gender;
            boolean ownGender = false;
            // A missing SP_SEX counts as "M". "M" maps to 0 and any other value maps to 1, and the
            // result is compared with the filter's gender below.
            String sex = sharedPreferenceHelper.getString("SP_SEX", "M");
            if (sex.equals("M"))
                gender = 0;
            else
                gender = 1;
            // hide the view buttons when the filter shows the user's own gender
            if (viewModel.filterData != null) {
                if (viewModel.filterData.getValue() != null) {
                    if (viewModel.filterData.getValue().gender != null) {
                        if (viewModel.filterData.getValue().gender == gender) {
                            ownGender = true;
                            viewProfileOne.setVisibility(View.GONE);
                            viewProfileTwo.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Resets the scroll so a recycled holder shows the new page from its top.
            nestedScrollView.scrollTo(0, 0);
            Glide.with(itemView.getContext()).load(profileModel.profileOne.getProfileImage()).placeholder(Utils.getProgressDrawable(mView.getContext())).into(profileImageOne);
            if (profileModel.profileTwo != null)
                Glide.with(itemView.getContext()).load(profileModel.profileTwo.getProfileImage()).placeholder(Utils.getProgressDrawable(mView.getContext())).into(profileImageTwo);
            // This runs after the gender check and shows a button only when that check did not
            // hide it. When profileTwo is null, the second check throws inside this try and
            // viewProfileTwo keeps its earlier visibility.
            try {
            if (!ownGender && !(profileModel.profileOne.getPFilter().equals("CONF")||profileModel.profileOne.getPFilter().equals("MAT")||profileModel.profileOne.getPFilter().equals("TEST")) ) {
                    viewProfileOne.setVisibility(View.VISIBLE);
                }
                else {
                viewProfileOne.setVisibility(View.GONE);


            }
                if (!ownGender && !(profileModel.profileTwo.getPFilter().equals("CONF")||profileModel.profileTwo.getPFilter().equals("MAT")||profileModel.profileTwo.getPFilter().equals("TEST")) )
                    viewProfileTwo.setVisibility(View.VISIBLE);
                else viewProfileTwo.setVisibility(View.GONE);
            }
            catch (Exception e){}
            // When profileTwo is null, the second slot's texts are left untouched, so they keep
            // whatever an earlier bind put there. twoCl is hidden at the end of bind.
            nameOne.setText(profileModel.profileOne.getName());
            if (profileModel.profileTwo != null)
                nameTwo.setText(profileModel.profileTwo.getName());
            idOne.setText(profileModel.profileOne.getID());
            if (profileModel.profileTwo != null)
                idTwo.setText(profileModel.profileTwo.getID());
            // Occupation and workplace are joined with a comma, so "Teacher" and "City School"
            // show as "Teacher, City School".
            eduOne.setText(profileModel.profileOne.getOccupation() + ", " + profileModel.profileOne.getWorkPlace());
            if (profileModel.profileTwo != null)
                eduTwo.setText(profileModel.profileTwo.getOccupation() + ", " + profileModel.profileTwo.getWorkPlace());
            // Denomination, age, height and education are joined in that order, so "A", 29, 165
            // and "B" show as "A, 29, 165 cm, B".
            detailsOne.setText(profileModel.profileOne.getDenomination() + ", " + profileModel.profileOne.getAge() + ", " + profileModel.profileOne.getHeight() + " cm, " + profileModel.profileOne.getEducation());
            if (profileModel.profileTwo != null)
                detailsTwo.setText(profileModel.profileTwo.getDenomination() + ", " + profileModel.profileTwo.getAge() + ", " + profileModel.profileTwo.getHeight() + " cm, " + profileModel.profileTwo.getEducation());

            // Checks run at tap time in this order. If the signed-in user's SP_TYPE is "HD", a
            // hidden-profile notice appears; if it is "FM", the verification popup with the
            // upgrade button appears. Next, a partner type of "HD" or "NV" shows the hidden or
            // inactive notice. Only when none of these match does the partner details screen open.
            viewProfileOne.setOnClickListener(view -> {
                // Read from the default shared preferences at tap time, with "dd" as the default,
                // which matches none of the checks below.
                String userType = PreferenceManager.getDefaultSharedPreferences(mView.getContext()).getString("SP_TYPE", "dd");
                if (userType != null && userType.equals("HD")) {
                    String msg = "Your Profile is hidden kindly activate your Profile.";
                    hiddenpopup(true, msg);

                } else if (userType.equals("FM")) {
                    // The message ends with "For immediate activation", which leads into the
                    // upgrade button that fmPopUp shows beneath it.
                    String message = "Your Free Membership is under verification.The activation of your " +
                            "profile will be done within 24 working hours provided,if your profile is successfully verified through the " +
                            "given telephone number/s.Once the procedures are completed,we will send you an activation mail." +
                            " For immediate activation";

                    fmPopUp(message);
                } else if (profileModel.profileOne.getUserType().equals("HD")) {

                    hiddenpopup(true);

                } else if (profileModel.profileOne.getUserType().equals("NV")) {

                    hiddenpopup(false);

                } else {
                    Intent i = new Intent(view.getContext(), PartnerProfileDetails_Activity.class);
                    // The userid extra holds the numeric user ID as a string, while DelayedPicObj
                    // below carries the name and the display ID.
                    i.putExtra("userid", String.valueOf(profileModel.profileOne.getUserId()));
                    i.putExtra("fromMag", true);
                    // The drawable shown in slot one is stored in the static Constant.delayedImg
                    // just before the activity starts.
                    Constant.delayedImg = profileImageOne.getDrawable();
                    i.putExtra("initImage", new DelayedPicObj(profileModel.profileOne.getName(), "", String.valueOf(profileModel.profileOne.getID()), false));
                    view.getContext().startActivity(i);
                }
            });

            // Applies the same tap-time checks as the first button, but to profileTwo. Here the
            // "FM" case goes through hiddenpopup with the message, so the dialog shows an OK
            // button, and the <br> tag renders as a line break.
            viewProfileTwo.setOnClickListener(view -> {
                String userType = PreferenceManager.getDefaultSharedPreferences(mView.getContext()).getString("SP_TYPE", "dd");
                if (userType != null && userType.equals("HD")) {
                    String msg = "Your Profile is hidden kindly activate your Profile.";
                    hiddenpopup(true, msg);

                } else if (userType.equals("FM")) {
                    String message = "Your Free Membership is under verification.The activation of your " +
                            "profile will be done within 24 working hours provided,if your profile is successfully verified through the " +
                            "given telephone number/s.Once the procedures are completed,we will send you an activation mail." +
                            "<br> For immediate activation";

                    hiddenpopup(true, message);
                } else if (profileModel.profileTwo.getUserType().equals("HD")) {

                    hiddenpopup(true);

                } else if (profileModel.profileTwo.getUserType().equals("NV")) {

                    hiddenpopup(false);

                } else {
                    Intent i = new Intent(view.getContext(), PartnerProfileDetails_Activity.class);
                    i.putExtra("userid", String.valueOf(profileModel.profileTwo.getUserId()));
                    i.putExtra("fromMag", true);
                    Constant.delayedImg = profileImageTwo.getDrawable();
                    i.putExtra("initImage", new DelayedPicObj(profileModel.profileTwo.getName(), "", String.valueOf(profileModel.profileTwo.getID()), false));
                    view.getContext().startActivity(i);
                }
            });
            // INVISIBLE keeps twoCl's space so slot one stays in place, while GONE removes the
            // second image from the layout.
            if (profileModel.profileTwo == null) {
                twoCl.setVisibility(View.INVISIBLE);
                profileImageTwo.setVisibility(View.GONE);
            } else {
                twoCl.setVisibility(View.VISIBLE);
                profileImageTwo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single premium profile page with the same header icons as the two-profile page and one
     * profile card.
     */
    public class PremiumPageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.back_btn)
        ImageView back;
        @BindView(R.id.search)
        ImageView search;
        @BindView(R.id.filter)
        ImageView filter;
        @BindView(R.id.page)
        ImageView page;

        @BindView(R.id.header_mag)
        ConstraintLayout headerMag;

        @BindView(R.id.oneCl)
        ConstraintLayout oneCl;

        @BindView(R.id.constraintLayout18)
        ConstraintLayout view;

        @BindView(R.id.imageView35)
        ImageView profileImage;

        @BindView(R.id.textView44)
        TextView name;


        @BindView(R.id.textView50)
        TextView id;

        @BindView(R.id.textView45)
        TextView edu;

        @BindView(R.id.textView46)
        TextView details;

        final View mView;

        PremiumPageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;

            search.setOnClickListener(view -> onMenuClickListener.onSearchClick(magazineItems));
            back.setOnClickListener(view -> onMenuClickListener.onBackPressed(getAdapterPosition()));
            filter.setOnClickListener(view -> onMenuClickListener.onFilterPressed(getAdapterPosition()));

            profileImage.setOnClickListener(view -> {
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            // bind later sets its own listener on this layout and replaces this one, so once
            // bound, a tap here runs the profile checks instead of the page callback.
            view.setOnClickListener(view -> {
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            view.setOnClickListener(view -> {
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            oneCl.setOnClickListener(view -> {
                onItemClickListener.OnItemClick(getAdapterPosition());
            });

            page.setOnClickListener(view -> onMenuClickListener.onPageClicked(getAdapterPosition()));

            headerMag.setOnClickListener(v1 -> {

            });
        }

        /**
         * Unlike the two-profile page, this hides the whole R.id.constraintLayout18 area instead
         * of single buttons, and INVISIBLE keeps that area's space.
         */
        void bind() {

            TypePremium profileModel = (TypePremium) magazineItems.get(getAdapterPosition()).item;

            SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(mView.getContext());
            int gender;
            String sex = sharedPreferenceHelper.getString("SP_SEX", "M");
            if (sex.equals("M"))
                gender = 0;
            else
                gender = 1;
            // Made visible first so that a recycled holder hidden by an earlier matching filter
            // shows the area again when the filter no longer matches.
            view.setVisibility(View.VISIBLE);
            if (viewModel.filterData != null) {
                if (viewModel.filterData.getValue() != null) {
                    if (viewModel.filterData.getValue().gender != null) {
                        if (viewModel.filterData.getValue().gender == gender) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            // This image load has no placeholder, unlike the other loads in this adapter.
            Glide.with(itemView.getContext()).load(profileModel.getProfileImage()).into(profileImage);
            name.setText(profileModel.getName());
            id.setText(profileModel.getID());
                edu.setText(profileModel.getOccupation() + ", " + profileModel.getWorkPlace());
            details.setText(profileModel.getDenomination() + ", " + profileModel.getAge() + ", " + profileModel.getHeight() + " cm, " + profileModel.getEducation());
            // This text replaces the one set on the line above. Age 29 and height 165 give "29
            // years, 165cm, " followed by marital status and denomination.
            details.setText(String.format(Locale.getDefault(), "%d years, %dcm, %s, %s", profileModel.getAge(), profileModel.getHeight(), profileModel.getMaritalStatus(), profileModel.getDenomination()));

            // The tap checks the user's SP_TYPE for "HD", then the partner's type for "HD" or
            // "NV". This page has no "FM" case, so such users go straight on to the partner
            // checks.
            view.setOnClickListener(view -> {
                String userType = PreferenceManager.getDefaultSharedPreferences(mView.getContext()).getString("SP_TYPE", "dd");
                if (userType != null && userType.equals("HD")) {
                    String msg = "Sorry !! Your Profile is hidden, kindly activate your Profile.";
                    hiddenpopup(true, msg);

                } else if (profileModel.getUserType().equals("HD")) {

                    hiddenpopup(true);

                } else if (profileModel.getUserType().equals("NV")) {

                    hiddenpopup(false);

                } else {
                    Intent i = new Intent(view.getContext(), PartnerProfileDetails_Activity.class);
                    i.putExtra("userid", String.valueOf(profileModel.getUserId()));
                    i.putExtra("fromMag", true);
                    Constant.delayedImg = profileImage.getDrawable();
                    i.putExtra("initImage", new DelayedPicObj(profileModel.getName(), "", String.valueOf(profileModel.getID()), false));
                    view.getContext().startActivity(i);
                }
            });

        }

        private void hiddenpopup(boolean isHidden) {
            hiddenpopup(isHidden, null);
        }

        /**
         * Builds the same dialog as the two-profile page's version, except that the default text
         * is prefixed with "Sorry !! ".
         */
        private void hiddenpopup(boolean islive, String mesg) {
            String Deactivemsg, msg;
            LiveButton submitbtn;


            Dialog dialogDeActiveProfile = new Dialog(mView.getContext());
            dialogDeActiveProfile.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View dialogView = LayoutInflater.from(mView.getContext()).inflate(R.layout.expired_member_upgrade_popup, null);

            ImageView closeIcon = dialogView.findViewById(R.id.closeEP);
            submitbtn = dialogView.findViewById(R.id.submitbtep);
            submitbtn.setText("OK");

            TextView sorrytxt = dialogView.findViewById(R.id.sorrytxtEP);
            if (islive)
                msg = "hidden.";
            else
                msg = "inactive";
            if (mesg == null)
                Deactivemsg = "Sorry !! You cannot view more details as this profile is " + msg;
            else
                Deactivemsg = mesg;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml(Deactivemsg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml(Deactivemsg));
            }
            submitbtn.setOnClickListener(view -> {

                dialogDeActiveProfile.dismiss();

            });
            closeIcon.setOnClickListener(v1 -> {
                dialogDeActiveProfile.dismiss();
            });
            dialogDeActiveProfile.setContentView(dialogView);
            dialogDeActiveProfile.show();

        }
    }


    /**
     * Article page. Its views are looked up with findViewById in the constructor instead of being
     * bound by ButterKnife.
     */
    public class ArticlePageHolder extends RecyclerView.ViewHolder {
        ConstraintLayout readLess;
        ConstraintLayout readMore;
        final View mView;
        TextView title;
        ImageView cover;
        ImageView profile;
        TextView author;
        TextView designation;
        TextView annexe;
        TextView article;
        ImageView back;
        final View topPortion;

        ArticlePageHolder(View itemView) {
            super(itemView);
            mView = itemView;
            title = itemView.findViewById(R.id.textView40);
            cover = itemView.findViewById(R.id.imageView23);
            profile = itemView.findViewById(R.id.imageView24);
            author = itemView.findViewById(R.id.textView47);
            designation = itemView.findViewById(R.id.textView48);
            annexe = itemView.findViewById(R.id.textView49);
            article = itemView.findViewById(R.id.textView35);
            back = itemView.findViewById(R.id.back);
            topPortion = itemView.findViewById(R.id.topPortion);
            back.setOnClickListener(v -> onMenuClickListener.onBackPressed(getAdapterPosition()));
            // A view keeps only one click listener, so for article, author, title, cover and
            // profile the lambdas set further down replace these calls, while annexe and conView
            // keep onClick. Both forms report the current adapter position.
            title.setOnClickListener(this::onClick);
            cover.setOnClickListener(this::onClick);
            profile.setOnClickListener(this::onClick);
            author.setOnClickListener(this::onClick);
            article.setOnClickListener(this::onClick);
            annexe.setOnClickListener(this::onClick);
            profile.setOnClickListener(this::onClick);
            itemView.findViewById(R.id.conView).setOnClickListener(this::onClick);

            article.setOnClickListener(view -> onItemClickListener.OnItemClick(getAdapterPosition()));
            author.setOnClickListener(view -> onItemClickListener.OnItemClick(getAdapterPosition()));
            title.setOnClickListener(view -> onItemClickListener.OnItemClick(getAdapterPosition()));
            cover.setOnClickListener(view -> onItemClickListener.OnItemClick(getAdapterPosition()));
            profile.setOnClickListener(view -> onItemClickListener.OnItemClick(getAdapterPosition()));
            // The empty listener makes topPortion consume taps, so they do not reach the page
            // listeners.
            topPortion.setOnClickListener(view -> {
            });
        }

        void onClick(View view) {
            onItemClickListener.OnItemClick(getAdapterPosition());
        }

        void bind() {
            TypeArticle typeArticle = (TypeArticle) magazineItems.get(getAdapterPosition()).item;
            title.setText(typeArticle.getArticleTitle());
            // The title text is still set, but the view is hidden and takes no space.
            title.setVisibility(View.GONE);
            author.setText(typeArticle.getAuthor());
            designation.setText(typeArticle.getDesignation());
            annexe.setText(typeArticle.getAnnexure());
            article.setText(typeArticle.getArticleText());
            // Lets the article TextView scroll its own text inside the page.
            article.setMovementMethod(new ScrollingMovementMethod());
            // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result in
            // the disk cache.
            Glide.with(itemView.getContext()).load(typeArticle.getCoverUrl()).placeholder(Utils.getProgressDrawable(mView.getContext())).diskCacheStrategy(DiskCacheStrategy.ALL).into(cover);
            Glide.with(itemView.getContext()).load(typeArticle.getProfileImage()).placeholder(Utils.getProgressDrawable(mView.getContext())).into(profile);

        }
    }

    /**
     * Must be called before any back, search, filter or page icon is tapped, since those listeners
     * use this field without a null check.
     */
    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }
}
