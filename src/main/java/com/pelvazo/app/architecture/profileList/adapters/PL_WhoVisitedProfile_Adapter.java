/*
 * Shows a list of profile visitors in a RecyclerView, one row per WhoVisited entry, and turns taps
 * on each row into calls on callback interfaces. The constructor binds those callbacks by casting
 * the given fragment and activity, and every ViewHolder reads the adapter's shared list and
 * callbacks. onBindViewHolder fills a recycled row from its entry. ViewHolder.onClick looks up the
 * entry at the moment of the tap and picks a callback, often based on the "SP_TYPE" value in the
 * default shared preferences. The list is kept by reference, so a caller that changes it in place
 * must then call updateList.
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

public class PL_WhoVisitedProfile_Adapter extends RecyclerView.Adapter<PL_WhoVisitedProfile_Adapter.ViewHolder> {
    /**
     * Shared by all rows, not kept per holder, so the two-second guard spans rows: a
     * profile-picture tap at 10,000 ms blocks one on another row at 11,500 ms, since the gap is
     * 1,500 < 2000.
     */
    private long mLastClickTime = 0;
    Context context;
    /**
     * Kept by reference, not copied; onClick indexes into it at tap time, so it must match what
     * the adapter last reported.
     */
    ArrayList<WhoVisited> searchList_pojoArrayList;
    Bookmarkdelete bookmarkdelete;
    InterestMessage interestMessage;
    BookMark bookMark;
    ShowPopUp showPopUp;
    ForwardClicked forwardPro;
    DetailClicked detailClicked;
    ChatClickedList chatClicked;
    ProfileClicked profileClicked;
    CheckTypeChat checkTypeChat;
    XpressMemeber xpressMemeber;

    /**
     * The fragment must implement all seven fragment-side interfaces and the activity both
     * ShowPopUp and CheckTypeChat; if either lacks one, its cast throws ClassCastException here,
     * when the adapter is built.
     */
    public PL_WhoVisitedProfile_Adapter(Context activity, ArrayList<WhoVisited> searchList_pojoArrayList, BaseFragment frag) {
        this.context = activity;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        bookmarkdelete=(Bookmarkdelete)frag;
        interestMessage=(InterestMessage) frag;
        bookMark=(BookMark) frag;
        showPopUp=(ShowPopUp) activity;
        forwardPro=(ForwardClicked) frag;
        detailClicked=(DetailClicked) frag;
        chatClicked=(ChatClickedList)frag;
        profileClicked=(ProfileClicked)frag;
        checkTypeChat=(CheckTypeChat)activity;
        xpressMemeber=(XpressMemeber) frag;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profilelist_custom_query_optimization, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds every visible row with no item-level animation; use it after the shared list has
     * been changed in place.
     */
    public void updateList(){
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are recycled, so every view that varies by row is set in both branches below; if
        // a branch were skipped, a row would keep the previous entry's state.
        final WhoVisited searchlistPojo = searchList_pojoArrayList.get(position);

        holder.recieveddate.setText("Visited Date :" + new DayFormating().dateformat_two(searchlistPojo.profileVisitedDate));

        holder.username.setText(searchlistPojo.fullName);
        // The placeholder is the opposite of the stored "SP_SEX": "F" gets the male placeholder,
        // and any other value gets the female one.
        if (PreferenceManager.getDefaultSharedPreferences(context).getString("SP_SEX", null).equals("F")) {
            Glide.with(context).load(searchlistPojo.image.imagepath).placeholder(R.drawable.male_placeholder).into(holder.profilepic);
        } else {
            Glide.with(context).load(searchlistPojo.image.imagepath).placeholder(R.drawable.female_placeholder).into(holder.profilepic);
        }

        holder.profileImageBlur.setVisibility(View.GONE);
        if(searchlistPojo.onlinestatus.equals("1")){
            holder.isOnlineIV.setVisibility(View.VISIBLE);
        }else{
            holder.isOnlineIV.setVisibility(View.GONE);
        }
        if (searchlistPojo.bookMarkstatus == 1) {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            holder.bookMark_IV.setImageResource(R.drawable.ic_bookmark_notselected);
        }

        // A non-empty message dims the row content to 10% opacity and shows the overlay holding
        // the message; an empty one restores full opacity and hides the overlay.
        if(!searchlistPojo.image.messageVisibleFalseMessage.equals("")){
            holder.linearLayoutalpha.setAlpha(0.10f);
            holder.real.setVisibility(View.VISIBLE);
            holder.falsemessage.setText(searchlistPojo.image.messageVisibleFalseMessage);

        }else{
            holder.linearLayoutalpha.setAlpha(1);
            holder.real.setVisibility(View.GONE);
        }
        holder.interestMsg_IV1.setImageResource(R.drawable.interestmsg_notselected_query);
            // Color.parseColor throws IllegalArgumentException on text it cannot read, so the
            // entry's colour must be a form such as "#RRGGBB".
            holder.interestMessageIcon.setCardBackgroundColor(Color.parseColor(searchlistPojo.interestMessages.color));

        holder.chat.setImageResource(R.drawable.chatchit_query);
            holder.chatIcon.setCardBackgroundColor(Color.parseColor(searchlistPojo.chatRquest.color));



         holder.ChavaraCode.setText(searchlistPojo.username);
         holder.interestMsgageHieght.setText(searchlistPojo.age+"yrs,"+searchlistPojo.height);
         holder.denomination.setText(searchlistPojo.denomination+","+searchlistPojo.education);
         holder.detailededucation.setText(searchlistPojo.professionalDetails +","+searchlistPojo.workplace);

        // INVISIBLE, not GONE, keeps the chat card's space, so the row layout does not shift
        // between entries that hide or show it.
        if (searchlistPojo.type.equals("ON") || (new ExpiredMembers(context).contains(searchlistPojo.type))) {

            holder.chatCard.setVisibility(View.INVISIBLE);

        } else {
            holder.chatCard.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }
    public interface Bookmarkdelete{
        void bookmarkeddeleted(int position,String userId);
    }
    public interface InterestMessage{
        void InterestMessageClicked(int position, String userId, String fullName, String userName);
    }
    public interface BookMark{
        void BookMarkClicked(int position, String userId, String fullName, String userName);
    }
    public interface ForwardClicked{
        void clickedforward(String userId, int position);
    }
    public interface DetailClicked{
        void detailClicked(int position, Drawable src);
    }
    public interface ChatClickedList{
        void ChatrequestClickedList(int position);
    }
    public interface ProfileClicked{
        void profileClicked(String userId,int position,String fullName, String userName,Drawable src);
    }

    public interface XpressMemeber{
        void xpressMember();
    }


   /**
    * An inner class, so it reaches the adapter's list, callbacks and click timestamp; it acts as
    * the click listener for the row and for each control that has one.
    */
   public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView isOnlineIV,profileImageBlur;
        ImageView profilepic, chat, delete, interestMsg_IV1, delete_1,bookMark_IV;
        TextView recieveddate, status, username, viewmsg,detailededucation,ChavaraCode,interestMsgageHieght;
        LinearLayout linearLayoutalpha;
        RelativeLayout real;
        CardView interestMessageIcon,clickePRofilePic;
       CardView chatIcon,chatCard;
        ImageView forward;
        TextView falsemessage;
        TextView denomination;

       public ViewHolder(View itemView) {
           super(itemView);

           interestMsg_IV1 = itemView.findViewById(R.id.interestMsg_IV1);
           interestMessageIcon = itemView.findViewById(R.id.interestMessageIcon);
           chatIcon = itemView.findViewById(R.id.chatIcon);
           isOnlineIV=itemView.findViewById(R.id.isOnlineIV);
           // Only a starting state; onBindViewHolder sets this visibility for every entry.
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
           // Because this listener is set, taps that land on the overlay are handled here and do
           // not reach the row's own listener.
           real.setOnClickListener(view -> {
               Log.e("Tag", "Tsg");
           });
           delete_1.setOnClickListener(this);
           profileImageBlur = itemView.findViewById(R.id.profileImageBlur);
           profileImageBlur.setVisibility(View.GONE);
           falsemessage = itemView.findViewById(R.id.falsemsg);
           denomination= itemView.findViewById(R.id.tv_denominationGrid);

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
           detailededucation = itemView.findViewById(R.id.detailededucation);
           viewmsg = itemView.findViewById(R.id.viewmsg);

           // The row itself has no case in onClick, so its taps fall through to the default
           // branch.
           itemView.setOnClickListener(this);
       }

       @Override
       public void onClick(View view) {


           // NO_POSITION, which is -1, is reported while a row is being removed or before layout;
           // without this return the list lookups below would use index -1.
           if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
           switch (view.getId()) {
               case R.id.clickePRofilePic:
                   // ignore repeated taps within two seconds
                   if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                       return;
                   }
                   mLastClickTime = SystemClock.elapsedRealtime();
                   // The entry is read through getAdapterPosition at tap time, not at bind time,
                   // so the callback gets the row's current index even after earlier items were
                   // added or removed.
                   profileClicked.profileClicked(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),getAdapterPosition(),searchList_pojoArrayList.get(getAdapterPosition()).fullName,searchList_pojoArrayList.get(getAdapterPosition()).username,profilepic.getDrawable());
                   break;
               case R.id.forward:
                   forwardPro.clickedforward(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),getAdapterPosition());

                   break;
               case R.id.delete:
               case R.id.delete_1:
                   // Both delete controls send the same callback with the row index and the
                   // entry's user id as text.
                   bookmarkdelete.bookmarkeddeleted(getAdapterPosition(),String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId));
                   break;
               case R.id.bookMark_IV:
                   bookMark.BookMarkClicked(getAdapterPosition(),String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),searchList_pojoArrayList.get(getAdapterPosition()).fullName,searchList_pojoArrayList.get(getAdapterPosition()).username);
                   break;
               case R.id.interestMsg_IV1:
                   SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
                   String type2 = sharedPreferences2.getString("SP_TYPE",null);
                   // String.valueOf then parseInt turns age into an int whatever the field's
                   // declared type; a value that is not a number throws NumberFormatException.
                   int age2 = Integer.parseInt(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).age));
                   // The checks run in order: "MA" with age 28 goes to xpressMember, "MA" with age
                   // 30 fails the first test and, not being "HD", reaches InterestMessageClicked,
                   // and "HD" at any age shows the "HDINTEREST" popup.
                   if(type2.equals("MA") && age2<30){
                       xpressMemeber.xpressMember();
                   }else if(type2.equals("HD")){
                       showPopUp.showpopup("HDINTEREST");
                   }else{
                       interestMessage.InterestMessageClicked(getAdapterPosition(),String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).userId),searchList_pojoArrayList.get(getAdapterPosition()).fullName,searchList_pojoArrayList.get(getAdapterPosition()).username);

                   }
                   break;
               case R.id.chat: {
                   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                   // The default is "" here, so a missing type skips every named case and goes to
                   // the plain chat request.
                   String type = sharedPreferences.getString("SP_TYPE", "");
                   int age = Integer.parseInt(String.valueOf(searchList_pojoArrayList.get(getAdapterPosition()).age));
                   // The rewrite to "XPRESS" must come before the checks below. "XPRESS" goes to
                   // the type check, as ON and HD do.
                   if (age < 30 && type.equals("MA")) {
                       type = "XPRESS";
                   }
                   // Trace: "MA" with age 25 becomes "XPRESS" and goes to checkchattype("XPRESS"),
                   // while "MA" with age 35 stays "MA" and reaches ChatrequestClickedList.
                   if (type.equals("ON") || type.equals("HD") || type.equals("XPRESS")) {

                       checkTypeChat.checkchattype(type);
                   } else if (type.equals("EXP")) {
                       // A missing login id is read as 0 and passed on as is.
                       int basicId = sharedPreferences.getInt("SP_LOGINID", 0);

                       AppConstant.popUPchatnotApplicable(context, basicId, type);
                   } else {

                       chatClicked.ChatrequestClickedList(getAdapterPosition());
                   }
                   break;
               }

                   // Every registered child control has its own case, so only taps on the row
                   // itself arrive here.
                   default:{
                   SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(context);
                   String type1 = sharedPreferences1.getString("SP_TYPE", null);

                   if (type1.equals("HD")) {

                       showPopUp.showpopup("HD");
                   } else {
                       // Passes whatever the picture view shows now, which may still be the
                       // placeholder if Glide has not finished loading the image.
                       detailClicked.detailClicked(getAdapterPosition(),profilepic.getDrawable());
                   }
                       break;
               }



           }


       }
   }
}
