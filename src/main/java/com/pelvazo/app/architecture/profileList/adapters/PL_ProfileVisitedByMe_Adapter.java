/*
 * Fills RecyclerView rows from a list of WhoVisited records and sends each tap in a row back to
 * the screen that hosts it. The constructor casts the hosting fragment to each callback interface
 * declared at the bottom of the class, and casts the Context to ShowPopUp and CheckTypeChat.
 * onBindViewHolder draws one row from the record at its position. ViewHolder.onClick reads the
 * viewer's stored SP_TYPE preference, and for some taps the row's age, to pick which callback or
 * popup handles the tap. The adapter reads the same list object it was given, so the caller edits
 * that list and then calls updateList.
 */
package com.pelvazo.app.architecture.profileList.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.profileList.model.WhoVisited;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;

import java.util.ArrayList;

public class PL_ProfileVisitedByMe_Adapter extends RecyclerView.Adapter<PL_ProfileVisitedByMe_Adapter.ViewHolder> {

    Context context;
    ArrayList<WhoVisited> searchList_pojoArrayList;
    Bookmarkdelete bookmarkdelete;
    InterestMessage interestMessage;
    BookMark bookMark;
    ForwardClicked forwardPro;

    /**
     * Time of the last accepted profile-picture tap, read from SystemClock.elapsedRealtime. It is
     * one adapter field shared by every row, so a picture tap on any row within 2000 ms of the
     * last accepted one is ignored.
     */
    private long mLastClickTime = 0;
    DetailClicked detailClicked;
    ShowPopUp showPopUp;
    ChatClickedList chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    XpressMember xpressMember;



    /**
     * Gets taps on the row that no other case handles, unless the viewer's SP_TYPE is HD. It
     * receives the position and the drawable the row's picture shows at that moment.
     */
    public interface DetailClicked{

        void detailClicked(int Position, Drawable drawable);
    }



    /**
     * Called with the position, the userId as text, the record's fullName as profileName and its
     * username as profileID.
     */
    public interface BookMark {

        void BookMarkClicked(int position, String userID, String profileName, String profileID);
    }

    /**
     * Redraws every row with notifyDataSetChanged. Call it after changing the list given to the
     * constructor, because getItemCount and onBindViewHolder read that same list.
     */
    public void updateList()
    {
        notifyDataSetChanged();
    }
    /**
     * All callbacks except showPopUp and checkTypeChat are cast from baseFragment, and those two
     * from context. Every cast runs here, so a host that lacks one of the interfaces throws
     * ClassCastException when the adapter is built, not on the first tap.
     */
    public PL_ProfileVisitedByMe_Adapter(Context context, ArrayList<WhoVisited> searchList_pojoArrayList, BaseFragment baseFragment) {

        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkdelete = (Bookmarkdelete) baseFragment;
        interestMessage=(PL_ProfileVisitedByMe_Adapter.InterestMessage) baseFragment;
        bookMark = (PL_ProfileVisitedByMe_Adapter.BookMark) baseFragment;
        forwardPro=(PL_ProfileVisitedByMe_Adapter.ForwardClicked)baseFragment;
        showPopUp = (ShowPopUp) context;
        detailClicked=(PL_ProfileVisitedByMe_Adapter.DetailClicked) baseFragment ;
        chatClicked=(PL_ProfileVisitedByMe_Adapter.ChatClickedList) baseFragment;
        profileClicked=(PL_ProfileVisitedByMe_Adapter.ProfileClicked ) baseFragment;
        checkTypeChat=(CheckTypeChat) context;
        xpressMember=(PL_ProfileVisitedByMe_Adapter.XpressMember)baseFragment;

    }

    /**
     * Every viewType gets the same row layout. attachToRoot is false because RecyclerView attaches
     * the row view itself.
     */
    @NonNull
    @Override
    public PL_ProfileVisitedByMe_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profilelist_custom_query_optimization,  viewGroup, false);
        PL_ProfileVisitedByMe_Adapter.ViewHolder viewHolder = new PL_ProfileVisitedByMe_Adapter.ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PL_ProfileVisitedByMe_Adapter.ViewHolder viewHolder, int i) {

        // Each bind sets both sides of every visibility, alpha and icon choice, because a recycled
        // ViewHolder still shows whatever the previous record left on it.
        final WhoVisited whoVisitedModel = searchList_pojoArrayList.get(i);


        viewHolder.recieveddate.setText("Visited Date :"+new DayFormating().dateformat_two(whoVisitedModel.profileVisitedDate));

        viewHolder.username.setText(whoVisitedModel.fullName);



        // The placeholder follows the viewer's SP_SEX preference. A viewer stored as "F" sees the
        // male placeholder while the picture loads, and any other value sees the female one.
        if (PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX",null).equals("F")) {
            Glide.with(context)
                    .load(whoVisitedModel.image.imagepath)
                    .placeholder(R.drawable.male_placeholder)
                    .into(viewHolder.profilepic);
        }else {
            Glide.with(context)
                    .load(whoVisitedModel.image.imagepath)
                    .placeholder(R.drawable.female_placeholder)
                    .into(viewHolder.profilepic);
        }

        viewHolder.profileImageBlur.setVisibility(View.GONE);


        // Only the string "1" shows the online indicator. Any other value removes it with GONE.
        if (whoVisitedModel.onlinestatus.equals("1")) {
            viewHolder.isOnlineIV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isOnlineIV.setVisibility(View.GONE);
        }


        if (whoVisitedModel.bookMarkstatus==1) {
            viewHolder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            viewHolder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }


        // A non-empty messageVisibleFalseMessage fades the row content to 10% opacity and shows
        // the overlay view real with that text. An empty one restores full opacity and hides the
        // overlay again.
        if (!whoVisitedModel.image.messageVisibleFalseMessage.equals("")) {
            viewHolder.linearLayoutalpha.setAlpha(0.1f);
            viewHolder.real.setVisibility(View.VISIBLE);
            viewHolder.falsemessage.setText(whoVisitedModel.image.messageVisibleFalseMessage);
        } else {
            viewHolder.linearLayoutalpha.setAlpha(1f);
            viewHolder.real.setVisibility(View.GONE);

        }



        // The interest and chat icons always get the same images. Only their card colours change
        // per record, parsed by Color.parseColor, which throws IllegalArgumentException for
        // strings it cannot read, such as an empty one.
        viewHolder.interestMsg_IV1.setImageResource(R.drawable.interestmsg_notselected_query);

        viewHolder.interestMessageIcon.setCardBackgroundColor(Color.parseColor(whoVisitedModel.interestMessages.color));

        viewHolder.chat.setImageResource(R.drawable.chatchit_query);

        viewHolder.chatIcon.setCardBackgroundColor(Color.parseColor(whoVisitedModel.chatRquest.color));



        viewHolder.ChavaraCode.setText(whoVisitedModel.username);

        // Age 27 and height "5ft 6in" give "27yrs,5ft 6in".
        viewHolder.interestMsgageHieght.setText(whoVisitedModel.age + "yrs," + whoVisitedModel.height);


        viewHolder.denomination.setText(whoVisitedModel.denomination + "," + whoVisitedModel.education);

        viewHolder.detailededucation.setText(whoVisitedModel.professionalDetails+","+ whoVisitedModel.workplace);


        // A record whose type is ON, or is one of the types ExpiredMembers contains, hides the
        // chat card with INVISIBLE. The card keeps its space in the layout, so the other views do
        // not move.
        if(whoVisitedModel.type.equals("ON")||new ExpiredMembers(context).contains(whoVisitedModel.type)){
            viewHolder.chatCard.setVisibility(View.INVISIBLE);
        }
        else {
            viewHolder.chatCard.setVisibility(View.VISIBLE);
        }



    }




    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }


    /**
     * Looks up the row's views once and registers itself as the click listener for the row and its
     * action views. onClick then dispatches on the id of the view that was tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView ChavaraCode, status, username, recieveddate,falsemessage,interestMsgageHieght,denomination,detailededucation,viewmsg;
        ImageView profilepic, bookMark_IV, interestMsg_IV1, chat, delete_1, delete,forward,isOnlineIV;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        CardView clickePRofilePic;
        ImageView profileImageBlur;
        CardView  interestMessageIcon,chatIcon,chatCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);



            interestMsg_IV1=itemView.findViewById(R.id.interestMsg_IV1);
            interestMessageIcon=itemView.findViewById(R.id.interestMessageIcon);
            chatIcon=itemView.findViewById(R.id.chatIcon);

            isOnlineIV=itemView.findViewById(R.id.isOnlineIV);
            // Starts hidden. onBindViewHolder then sets it to VISIBLE or GONE on every bind.
            isOnlineIV.setVisibility(View.INVISIBLE);


            chatCard=itemView.findViewById(R.id.chatCard);
            profilepic = itemView.findViewById(R.id.profilepic);

            clickePRofilePic = itemView.findViewById(R.id.clickePRofilePic);
            clickePRofilePic.setOnClickListener(this);
            chat = itemView.findViewById(R.id.chat);
            chat.setOnClickListener(this);

            bookMark_IV = itemView.findViewById(R.id.bookMark_IV);

            interestMsg_IV1 = itemView.findViewById(R.id.interestMsg_IV1);



            forward = itemView.findViewById(R.id.forward);
            forward.setVisibility(View.VISIBLE);
            delete_1 = itemView.findViewById(R.id.delete_1);

            linearLayoutalpha = itemView.findViewById(R.id.alphalayout);
            real = itemView.findViewById(R.id.relaive);
            real.setVisibility(View.GONE);
            // This listener makes the overlay clickable, so a tap on it only writes a log line and
            // does not reach the row's listener underneath.
            real.setOnClickListener(view -> Log.e("Tag", "Tsg"));
            delete_1.setOnClickListener(this);

            profileImageBlur=itemView.findViewById(R.id.profileImageBlur);
            profileImageBlur.setVisibility(View.GONE);

            falsemessage = itemView.findViewById(R.id.falsemsg);
            denomination=itemView.findViewById(R.id.tv_denominationGrid);


            bookMark_IV.setVisibility(View.VISIBLE);
            interestMsg_IV1.setVisibility(View.VISIBLE);


            forward.setVisibility(View.VISIBLE);
            forward.setOnClickListener(this);


            bookMark_IV.setOnClickListener(this);

            interestMsg_IV1.setOnClickListener(this);

            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);

            recieveddate = itemView.findViewById(R.id.recieveddate);

            status = itemView.findViewById(R.id.status);
            username = itemView.findViewById(R.id.username);
            ChavaraCode = itemView.findViewById(R.id.ChavaraCode);
            interestMsgageHieght = itemView.findViewById(R.id.interestMsgageHieght);
            detailededucation=itemView.findViewById(R.id.detailededucation);
            viewmsg = itemView.findViewById(R.id.viewmsg);

            // A tap on the row outside the views with their own listeners arrives with the row
            // view's id, which no case matches, so it goes to the default branch.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION (-1) while a row is being removed or before layout.
            // Returning here keeps -1 from being used as a list index below.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.chat:
                    SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
                    String type = sharedPreferences.getString("SP_TYPE","");
                    // The age is turned into text and parsed again, so an age that is not plain
                    // digits throws NumberFormatException.
                    int age=Integer.parseInt(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).age));

                    // MA members viewing profiles under 30 are handled as Xpress
                    if(age<30&&type.equals("MA")){
                        // Only the local variable changes, not the stored preference. Example: an
                        // MA viewer on a row aged 25 calls checkchattype("XPRESS"), while the same
                        // viewer on a row aged 30 keeps "MA" and reaches ChatrequestClickedList.
                        type="XPRESS";
                    }


                    // A viewer remapped to "XPRESS" goes to the type check, as ON and HD do. A
                    // missing SP_TYPE reads as "" here and falls to the chat request callback.
                    if (type.equals("ON")|type.equals("HD")|type.equals("XPRESS")) {
                        checkTypeChat.checkchattype(type);
                    } else     if (type.equals("EXP")) {
                        // SP_LOGINID is 0 when the key is absent. The popup receives the login id
                        // together with the type.
                        int loginID = sharedPreferences.getInt("SP_LOGINID", 0);
                        AppConstant.popUPchatnotApplicable(context, loginID,type);
                    }

                    else {
                        chatClicked.ChatrequestClickedList(getAdapterPosition());
                    }

                    break;

                // There is no break here, so delete_1 runs the same code as delete:
                // bookmarkeddeleted with the position and the userId as text.
                case R.id.delete_1:

                case R.id.delete:
                    bookmarkdelete.bookmarkeddeleted(getAdapterPosition(), String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId));

                    break;

                case R.id.clickePRofilePic:

                    // The window is measured from the last accepted tap, because ignored taps do
                    // not update mLastClickTime. Example: a tap at 10,000 ms runs, one at 11,500
                    // ms returns (1,500 < 2000), and one at 12,100 ms runs.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Passes the userId as text, the position, the fullName as profileName and the
                    // username as profileID. The drawable is whatever the picture view shows now,
                    // which may still be the placeholder while Glide is loading.
                    profileClicked.profileClicked(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).fullName,searchList_pojoArrayList.get(getAdapterPosition()).username,profilepic.getDrawable());

                    break;
                case R.id.bookMark_IV:
                    bookMark.BookMarkClicked(getAdapterPosition(), String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),
                            searchList_pojoArrayList.get(getAdapterPosition()).fullName,
                            searchList_pojoArrayList.get(getAdapterPosition()).username);
                    break;

                case R.id.interestMsg_IV1:

                    SharedPreferences sharedPreferences1=PreferenceManager.getDefaultSharedPreferences(context);
                    // This branch does not map the type to XPRESS. An MA viewer on a row under 30
                    // goes straight to xpressmember(), an HD viewer gets the "HDINTEREST" popup,
                    // and everyone else calls InterestMessageClicked. Example: an MA viewer on a
                    // row aged 29 gets xpressmember, and on a row aged 30 gets
                    // InterestMessageClicked.
                    String type1 = sharedPreferences1.getString("SP_TYPE", null);
                    int age1= Integer.parseInt(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).age));
                    if(type1.equals("MA")&&age1<30){
                        xpressMember.xpressmember();
                    }

                    else  if(type1.equals("HD")){
                        showPopUp.showpopup("HDINTEREST");
                    }else {
                        interestMessage.InterestMessageClicked(getAdapterPosition(), String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),
                                searchList_pojoArrayList.get(getAdapterPosition()).fullName,
                                searchList_pojoArrayList.get(getAdapterPosition()).username);
                    }
                    break;
                case R.id.forward:



                    // Sends the row's userId as text, together with its position.
                    forwardPro.clickedforward(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),getAdapterPosition());
                    break;

                default:
                    // Handles every tapped view that has no case of its own, including the row
                    // itself. HD viewers get the "HD" popup instead of the detail callback.
                    SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);

                    String type2 = sharedPreferences2.getString("SP_TYPE", null);
                    if(type2.equals("HD")){
                        showPopUp.showpopup("HD");
                    }else {
                        detailClicked.detailClicked(getAdapterPosition(),profilepic.getDrawable());

                    }

                    break;

            }
        }
    }

    /**
     * Gets taps on both delete and delete_1, with the position and the userId as text.
     */
    public interface Bookmarkdelete {
        void bookmarkeddeleted(int position, String userID);
    }


    /**
     * Gets picture taps that pass the 2000 ms check. profileName receives the fullName and
     * profileID receives the username.
     */
    public interface ProfileClicked{
        public void profileClicked(String userID,int Position, String profileName,String profileID,Drawable drawable);

    }


    /**
     * Gets taps on the forward icon.
     */
    public interface ForwardClicked {
        void clickedforward(String userID, int position);
    }
    /**
     * Called for interest taps when the viewer is neither HD nor an MA viewer on a row under 30.
     * profileName receives the fullName and profileID receives the username.
     */
    public interface InterestMessage {
        void InterestMessageClicked(int position, String userID, String profileName, String profileID);
    }

    /**
     * Gets chat taps whose type, after the XPRESS mapping, is not ON, HD, XPRESS or EXP, and that
     * includes a missing SP_TYPE.
     */
    public interface ChatClickedList {
        void ChatrequestClickedList(int position);
    }

    /**
     * Called on an interest tap when the viewer's SP_TYPE is MA and the row's age is under 30.
     */
    public interface XpressMember {
        void xpressmember();
    }
}
