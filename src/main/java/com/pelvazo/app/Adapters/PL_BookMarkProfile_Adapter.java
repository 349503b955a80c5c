/*
 * Binds a list of bookmarked profiles into RecyclerView rows and passes row taps to callbacks on
 * the hosting fragment and activity. The constructor casts the fragment to seven callback
 * interfaces declared here, and the context to ShowPopUp and CheckTypeChat, so both must implement
 * them. onBindViewHolder fills each row from its ProfileList_Pojo and from the signed-in member's
 * SP_SEX and SP_TYPE in default SharedPreferences, which decide the photo, overlays, icons and
 * dimming. ViewHolder registers itself as the click listener once and, on a tap, routes by view id
 * and SP_TYPE to the matching callback with the adapter position. The list is shared by reference
 * with the caller, who changes it and then calls updateList.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.CheckTypeChat;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.ShowPopUp;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.helper.ExpiredMembers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PL_BookMarkProfile_Adapter extends RecyclerView.Adapter<PL_BookMarkProfile_Adapter.ViewHolder> {

    /**
     * Used for preferences, resources and Glide loads, and cast to ShowPopUp and CheckTypeChat, so
     * it must be the hosting activity rather than a bare application context.
     */
    Context context;
    ChatClickedList chatClicked;
    ForwardClicked forwardPro;
    ShowPopUp showPopUp;
    ProfileClicked profileClicked;
    ProfileDetailClicked profileDetailClicked;
    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;
    InterestMessage interestMessage;
    Bookmarkdelete bookmarkdelete;
    ShowSnackBar showSnackBar;


    boolean messagevisiblestatus = false;
    /**
     * Held by reference, not copied, so the caller's later edits to this list show up after
     * updateList.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;



    /**
     * Each cast throws ClassCastException at construction if the fragment or context does not
     * implement the interface, so a host must implement all of them even if some callbacks are
     * never fired.
     */
    public PL_BookMarkProfile_Adapter(Context applicationContext, ArrayList<ProfileList_Pojo> searchList_pojoArrayList, BaseFragment baseFragment) {
        this.context = applicationContext;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.bookmarkdelete = (Bookmarkdelete) baseFragment;
        this.interestMessage = (InterestMessage) baseFragment;
        this.showSnackBar = (ShowSnackBar) baseFragment;
        this.showPopUp = (ShowPopUp) applicationContext;
        this.forwardPro = (ForwardClicked) baseFragment;
        this.profileDetailClicked = (ProfileDetailClicked)baseFragment;
        this.profileClicked = (ProfileClicked)baseFragment;
        this.chatClicked = (ChatClickedList) baseFragment;
        this.checkTypeChat = (CheckTypeChat) applicationContext;
        this.xpressMember = (XpressMember) baseFragment;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_bookmark, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ProfileList_Pojo profileList_pojo = searchList_pojoArrayList.get(position);
        // The bookmarked date string from the pojo is reformatted by DayFormating before display.
        holder.recieveddate.setText("Bookmarked Date :" + new DayFormating().dateformat_two(profileList_pojo.getBookmarkedDate()));
        holder.username.setText(profileList_pojo.getFullName());

        // SP_SEX and SP_TYPE are read with a null default, and the sex.equals calls below throw if
        // SP_SEX was never stored, so a signed-in profile is assumed.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String sex = preferences.getString("SP_SEX", null);
        String type = preferences.getString("SP_TYPE", null);

        // Hides chat when the signed-in member's type is in the expiredmembertypes array; the
        // check on the listed profile's type further down sets chat visibility again, and that
        // later result is what the row ends with.
        List<String> expiredlist3 = Arrays.asList(context.getResources().getStringArray(R.array.expiredmembertypes));
        if (expiredlist3.contains(type)) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }





        // A real photo is anything other than the two fixed no-image paths; those defaults skip
        // all privacy checks and load directly.
        if (!profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !profileList_pojo.getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // The photo shows openly when this member has received the profile's password and the
            // profile is password-protected; the placeholder is of the opposite sex to the viewer,
            // so a viewer with SP_SEX "F" gets the male placeholder.
            if (profileList_pojo.getPasswordReceivedStatus().equals("1") && profileList_pojo.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                    holder.profileImageBlur.setVisibility(View.GONE);
                }

            } else {

                // Photo visibility "True" (case-insensitive) with proposal status "Yes" also
                // unlocks the photo and hides the overlay.
                if (profileList_pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && profileList_pojo.getProposalStatus().equalsIgnoreCase("Yes")) {
                    if (sex.equals("F")) {
                        Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        holder.profileImageBlur.setVisibility(View.GONE);
                    } else {
                        Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        holder.profileImageBlur.setVisibility(View.GONE);
                    }
                } else {
                    // Otherwise a password-protected overlay takes priority over the
                    // photo-acceptance overlay. The plain photo loads only when neither applies.
                    // The photo of the row bound before is cleared first.
                    Glide.clear(holder.profilepic);
                    if (sex.equals("F")) {
                        if (profileList_pojo.getPasswordStatus().equals("1")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedmale));
                        } else if (profileList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancemale));
                        } else {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                        }
                    } else {
                        if (profileList_pojo.getPasswordStatus().equals("1")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoprotectedfemale));
                        } else if (profileList_pojo.getPhotoVisibleOptionStatus().equals("True")) {
                            holder.profileImageBlur.setVisibility(View.VISIBLE);
                            holder.profileImageBlur.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.photoacceptancefemale));
                        } else {
                            holder.profileImageBlur.setVisibility(View.GONE);
                            Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                        }
                    }
                }

            }
        } else {
            // The default no-image path is loaded like any photo, with the placeholder chosen by
            // the viewer's sex and the overlay hidden.
            if (sex.equals("F")) {
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);

            } else {
                Glide.with(context).load(profileList_pojo.getImagepath()).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
                holder.profileImageBlur.setVisibility(View.GONE);

            }
        }

        // Online only when the status is exactly "1"; any other value hides the dot.
        if (profileList_pojo.getOnlinestatus().equals("1")) {
            holder.isOnlineIV.setVisibility(View.VISIBLE);

        } else {
            holder.isOnlineIV.setVisibility(View.GONE);
        }


        // A chat request already sent (status 1) swaps the chat icon background to the sent-state
        // drawable.
        if (profileList_pojo.getChatRequestSendStatus() == 1) {
            holder.chat.setBackgroundResource(R.drawable.chatreq_send_selected);
        } else {
            holder.chat.setBackgroundResource(R.drawable.chatchit);
        }

        // Chat is hidden for listed profiles of type "ON" or of a type ExpiredMembers contains,
        // otherwise shown; this overrides the viewer-based visibility set above.
        if (profileList_pojo.getType().equals("ON") || new ExpiredMembers(context).contains(profileList_pojo.getType())) {
            holder.chat.setVisibility(View.INVISIBLE);
        } else {
            holder.chat.setVisibility(View.VISIBLE);
        }

        //Interest message option
        if (profileList_pojo.getMessageSentStatus().trim().equals("1")) {
            // A trimmed value of "1" marks the interest message as already sent and shows the
            // selected icon.
            holder.interestMsg_IV.setImageResource(R.drawable.interest_msgsend_selected);
        } else {
            holder.interestMsg_IV.setImageResource(R.drawable.interestmsg_notselected);
        }

        // Rows are dimmed to alpha 0.1 with the message overlay shown unless messages are visible
        // ("true", exact case) and filtercheck is 0; a filtered row shows getFiltercheckmsg, a
        // hidden-message row shows getMessageVisibleFalseMessage.
        if (profileList_pojo.getMessageVisibleStatus().equals("true")) {
            if (profileList_pojo.getFiltercheck() == 0) {
                holder.linearLayoutalpha.setAlpha((float) 1.0);
                holder.real.setVisibility(View.GONE);
            } else {
                holder.linearLayoutalpha.setAlpha((float) 0.1);
                holder.real.setVisibility(View.VISIBLE);
                holder.falsemessage.setText(profileList_pojo.getFiltercheckmsg());
            }
        } else {
            holder.linearLayoutalpha.setAlpha((float) 0.1);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(profileList_pojo.getMessageVisibleFalseMessage());

        }
        holder.ChavaraCode.setText(profileList_pojo.getUsername());
        // For example age "28" gives "28yrs," followed by the height text with no space.
        holder.interestMsgageHieght.setText(profileList_pojo.getAge() + "yrs," + profileList_pojo.getHeight());
        holder.detailededucation.setText(profileList_pojo.getProfessionalDetails() + "," + profileList_pojo.getWorkplace());
        holder.denomination.setText(profileList_pojo.getDenomination() + "," + profileList_pojo.getEducation());




    }



    @Override
    public int getItemCount() {
        // Size of the shared list; after it is changed outside the adapter, updateList must be
        // called so RecyclerView re-reads it.
        return searchList_pojoArrayList.size();
    }


    //============ ProfileClicked
    public interface ProfileClicked {
        /**
         * Called from the photo card tap; profilename receives the full name and profileID the
         * username, along with the photo drawable currently shown.
         */
        void profileClicked(String UserID,int position,String profilename,String profileID,Drawable profarray);
    }

    //============ ProfileDetailClicked Fullview
    public interface ProfileDetailClicked {
        /**
         * Called for taps anywhere else on the row that are not handled by a specific view, with
         * the photo drawable currently in the row.
         */
        void profileDetailClicked(int position,Drawable profarray);
    }

    //    ============ ChatClicked
    public interface ChatClickedList {
        /**
         * Called from the chat icon once the SP_TYPE and chat-status checks in onClick allow chat.
         */
        void ChatrequestClickedList(int position);
    }

    //============ Forward Profile
    public interface ForwardClicked {
        /**
         * Called from the forward icon; note the argument order puts the user id before the
         * position.
         */
        void clickedforward(String UserID, int position);
    }

//    =========XpressMember

    public interface XpressMember {
        /**
         * Called when an "MA" member taps interest on a profile whose age is below 30.
         */
        void xpressmember();
    }

    //==============Interest Msg

    public interface InterestMessage {
        /**
         * Called from the interest icon when neither the age rule for "MA" nor the "HD" popup
         * applies; profilename is the full name, profileID the username.
         */
        void InterestMessageClicked(int position, String UserID,String profilename,String profileID);
    }

    //============ Bookmark delete
    public interface Bookmarkdelete {
        /**
         * Both delete and delete_1 icons route here with the same arguments.
         */
        void bookmarkeddeleted(int position, String UserID);
    }

    //=========== View Holder Class implementing Onclick Methods and UI objects

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView recieveddate,status,username,viewmsg,denomination;
        TextView ChavaraCode,interestMsgageHieght,detailededucation;
        ImageView profilepic, delete,forward;
        CardView clickePRofilePic;
        ImageView chat, bookMark_IV, interestMsg_IV,isOnlineIV,profileImageBlur;
        ImageView relativeLayout,delete_1;


        LinearLayout linearLayoutalpha;

        RelativeLayout real;
        TextView falsemessage;




        /**
         * Views are looked up and listeners set once per holder; onBindViewHolder then overrides
         * visibility per row, while bookMark_IV stays hidden because binding never touches it.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            profilepic = (ImageView) itemView.findViewById(R.id.profilepic);
            chat = (ImageView) itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);
            bookMark_IV = (ImageView) itemView.findViewById(R.id.bookMark_IV);
            interestMsg_IV = (ImageView) itemView.findViewById(R.id.interestMsg_IV);
            interestMsg_IV.setOnClickListener(this);
            forward= (ImageView) itemView.findViewById(R.id.forward);
            delete_1=(ImageView) itemView.findViewById(R.id.delete_1);

            linearLayoutalpha=(LinearLayout) itemView.findViewById(R.id.alphalayout);
            real = (RelativeLayout) itemView.findViewById(R.id.relaive);
            // Starts hidden; binding shows it for dimmed rows.
            real.setVisibility(View.GONE);
            // Giving the overlay its own listener makes it clickable, so taps on a dimmed row are
            // handled here and do not reach the row's click handling.
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Tag","Tsg");

                }
            });

            delete_1.setOnClickListener(this);
            falsemessage=(TextView)itemView.findViewById(R.id.falsemsg);
            denomination=(TextView)itemView.findViewById(R.id.tv_denominationGrid);


            clickePRofilePic=(CardView) itemView.findViewById(R.id.clickePRofilePic);
            clickePRofilePic.setOnClickListener(this);
            bookMark_IV.setVisibility(View.GONE);
            interestMsg_IV.setVisibility(View.VISIBLE);
            profileImageBlur = (ImageView) itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);
            forward.setOnClickListener(this);
            isOnlineIV = (ImageView) itemView.findViewById(R.id.isOnlineIV);
            // Starts invisible, but binding always replaces this with VISIBLE or GONE.
            isOnlineIV.setVisibility(View.INVISIBLE);
            delete = (ImageView)itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            delete.setVisibility(View.VISIBLE);
            recieveddate = (TextView)itemView.findViewById(R.id.recieveddate);
            status = (TextView) itemView.findViewById(R.id.status);
            username =  (TextView) itemView.findViewById(R.id.username);
            ChavaraCode = (TextView) itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = (TextView) itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation = (TextView)itemView.findViewById(R.id.detailededucation);
            viewmsg=(TextView)itemView.findViewById(R.id.viewmsg);



            // Taps on the row outside the specific views fall to the default branch of onClick.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // A holder can be tapped after its item is removed or while a layout change is
            // pending; the position is then NO_POSITION and indexing the list would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            switch (view.getId()) {
                case R.id.delete_1:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());

                    break;
                case R.id.forward:
                    forwardPro.clickedforward(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),getAdapterPosition());

                    break;
                case R.id.delete:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId());
                    break;

                case R.id.clickePRofilePic:
                    // Members of type "HD" get the "HD" popup instead of opening the profile; a
                    // missing SP_TYPE makes equals throw here.
                    String type2 = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);

                    if (type2.equals("HD")) {
                        showPopUp.showpopup("HD");
                    }else{
                        profileClicked.profileClicked(searchList_pojoArrayList.get(getAdapterPosition()).getUserId(), getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername(),profilepic.getDrawable());
                    }

                    break;

                case R.id.interestMsg_IV:
                    String type3 = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);
                    // The age text must parse as an integer, or Integer.parseInt throws
                    // NumberFormatException.
                    int age = Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge());
                    // Example: type "MA" with age 28 goes to xpressmember; age 30 with type "MA"
                    // falls through to InterestMessageClicked.
                    if (type3.equals("MA") && age < 30) {
                        xpressMember.xpressmember();

                    }else if (type3.equals("HD")) {
                        showPopUp.showpopup("HDINTEREST");
                    } else {
                        interestMessage.InterestMessageClicked(getAdapterPosition(), searchList_pojoArrayList.get(getAdapterPosition()).getUserId(),searchList_pojoArrayList.get(getAdapterPosition()).getFullName(),searchList_pojoArrayList.get(getAdapterPosition()).getUsername());
                    }
                    break;

                case R.id.chat:
                    SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(context);
                    // Empty-string default keeps the equals checks below from throwing when
                    // SP_TYPE is absent.
                    String chattype = preferences1.getString("SP_TYPE", "");
                    preferences1.getBoolean("SP_IsConfidential", false);

                    // An "MA" member viewing a profile under 30 is treated as "XPRESS" for the
                    // rules below.
                    if (Integer.parseInt(searchList_pojoArrayList.get(getAdapterPosition()).getAge()) < 30 && chattype.equals("MA")) {
                        chattype = "XPRESS";
                    }
                    // "ON" and "HD" never open chat here; checkchattype on the activity decides
                    // what to show.
                    if (chattype.equals("ON") || chattype.equals("HD")) {
                        checkTypeChat.checkchattype(chattype);
                    } else {
                        if (chattype.equals("XPRESS")) {
                            // An "XPRESS" member may chat only if the profile accepted them or
                            // sent them a chat request; otherwise checkchattype gets "XPRESS".
                            if (searchList_pojoArrayList.get(getAdapterPosition()).getAcceptedMeStatus() == 1 || searchList_pojoArrayList.get(getAdapterPosition()).getChatRequestReceiveStatus() == 1) {

                                chatClicked.ChatrequestClickedList(getAdapterPosition());

                            } else {
                                checkTypeChat.checkchattype(chattype);
                            }
                        } else {
                            chatClicked.ChatrequestClickedList(getAdapterPosition());
                        }
                    }
                    break;

                default:
                    // Same "HD" gate as the photo card, applied before opening the full profile
                    // view.
                    String type22 = PreferenceManager.getDefaultSharedPreferences(context).getString("SP_TYPE", null);

                    if (type22.equals("HD")) {
                        showPopUp.showpopup("HD");
                    }else{
                profileDetailClicked.profileDetailClicked(getAdapterPosition(),profilepic.getDrawable());
                    }

                }

        }


    }
    /**
     * Only signals a full refresh; the list itself is changed by the caller through the shared
     * reference.
     */
    public void updateList() {
        notifyDataSetChanged();
    }
}
