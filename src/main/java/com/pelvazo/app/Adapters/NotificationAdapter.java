/*
 * Shows notifications as cards and sends a tap to the screen named by the item's redirect page.
 * onBindViewHolder picks the card colour from the view status and the icon from the redirect page.
 * The ViewHolder's click handler reads those same fields at click time. It reports the
 * notification id to the host, calls the count listener for items whose view status is "0", and
 * then starts the matching activity. The caller's list is kept by reference, so the host changes
 * that list and calls updateList to redraw.
 */
package com.pelvazo.app.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.NotificationPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.architecture.interestMessages.activity.InterestMessage_RecievedDetail_Activity;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.interfaces.CountListener;
import com.pelvazo.app.magazines.MagazineActivity;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    notificationClicked notificationClicked;
    CountListener countListener;
    Context context;
    ArrayList<NotificationPojo> searchList_pojoArrayList;

    /**
     * The context is cast to both callback interfaces, so the host must implement
     * notificationClicked and CountListener, or construction throws a ClassCastException.
     */
    public NotificationAdapter(Context context, ArrayList<NotificationPojo> searchList_pojoArrayList) {
        this.context = context;
        this.searchList_pojoArrayList = searchList_pojoArrayList;
        this.notificationClicked = (notificationClicked) context;
        this.countListener = (CountListener) context;
    }

    /**
     * Redraws every row; needed after the caller edits the shared list, since the adapter holds no
     * list of its own.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification, parent, false);
        return new NotificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.ViewHolder holder, int position) {
        NotificationPojo currentItem = searchList_pojoArrayList.get(position);
        // Only a view status of exactly "0" gets the tinted card; any other value, such as "1",
        // gets white. The same "0" test decides whether onClick calls the count listener.
        if (searchList_pojoArrayList.get(position).getViewStatus().equals("0")) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#DBF3F2"));
        } else {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Concatenating with an empty string always hands setText a String, so a null title shows
        // as the text "null".
        holder.notificationTitle.setText("" + currentItem.getNotificationTitle());
        holder.descriptionNotification.setText(currentItem.getMsg());
        // The raw date string is passed through DayFormating.datetimeformatwith_ before display.
        holder.notidate.setText(new DayFormating().datetimeformatwith_(currentItem.getNotidate()));

        // The redirect page is compared exactly, case included: the two interest pages share the
        // acceptance icon and the two chat request pages share the message icon.
        if (currentItem.getRedirectPage().equals("Payment")) {
            holder.type.setImageResource(R.drawable.offer_2x);
        } else if (currentItem.getRedirectPage().equals("Interests Accepted Me")) {
            holder.type.setImageResource(R.drawable.acceptance_2x);
        } else if (currentItem.getRedirectPage().equals("Interests Received")) {
            holder.type.setImageResource(R.drawable.acceptance_2x);
        } else if (currentItem.getRedirectPage().equals("Chat Request Received")) {
            holder.type.setImageResource(R.drawable.message_2x);
        } else if (currentItem.getRedirectPage().equals("Chat Request Accepted")) {
            holder.type.setImageResource(R.drawable.message_2x);
        } else if (currentItem.getRedirectPage().equals("DigitalMagazine")) {
            holder.type.setImageResource(R.drawable.magazine_icon_final);
        }else {
            // Any redirect page not matched above falls back to the acceptance icon.
            holder.type.setImageResource(R.drawable.acceptance_2x);
        }
    }

    @Override
    public int getItemCount() {
        return searchList_pojoArrayList.size();
    }

    /**
     * Implemented by the hosting context; receives the id of the tapped notification.
     */
    public interface notificationClicked {
        void uClickedOnNotification(String note_id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView notificationTitle, descriptionNotification, notidate;
        CardView cardView;
        ImageView type;
        int userid = 0;


        public ViewHolder(View itemView) {
            super(itemView);
            notificationTitle = (TextView) itemView.findViewById(R.id.notificationTitle);
            descriptionNotification = (TextView) itemView.findViewById(R.id.descriptionNotification);
            notidate = (TextView) itemView.findViewById(R.id.notidate);
            cardView = (CardView) itemView.findViewById(R.id.cardviewNotification);
            type = (ImageView) itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the login id from the default shared preferences under "SP_LOGINID", using 0
            // when the key is absent; only the Payment branch sends it on.
            userid = PreferenceManager.getDefaultSharedPreferences(context).getInt("SP_LOGINID", 0);
            // The host hears about every tap, before the "0" check and before any activity starts,
            // even when the redirect page matches no branch below.
            notificationClicked.uClickedOnNotification(searchList_pojoArrayList.get(getAdapterPosition()).getId());
            if (searchList_pojoArrayList.get(getAdapterPosition()).getViewStatus().equals("0"))
                countListener.UnreadNotifListener();

            // A redirect page that matches none of these branches starts no activity.
            if (searchList_pojoArrayList.get(getAdapterPosition()).getRedirectPage().equals("Payment")) {
                Intent i = new Intent(context, Register_Packages_Activity.class);
                i.putExtra("userid", userid);
                i.putExtra("case", "case");
                context.startActivity(i);
            } else if (searchList_pojoArrayList.get(getAdapterPosition()).getRedirectPage().equals("Interests Accepted Me")) {
                // Both interest pages open the same activity and differ only in extras: accepted
                // uses id "2" with TABTYPE 1, and received uses id "0" with TABTYPE 0.
                Intent i = new Intent(context, InterestMessage_RecievedDetail_Activity.class);
                i.putExtra("id", "2");
                i.putExtra("TABTYPE", 1);
                context.startActivity(i);
            } else if (searchList_pojoArrayList.get(getAdapterPosition()).getRedirectPage().equals("Interests Received")) {
                Intent i = new Intent(context, InterestMessage_RecievedDetail_Activity.class);
                i.putExtra("id", "0");
                i.putExtra("TABTYPE", 0);
                context.startActivity(i);
            } else if (searchList_pojoArrayList.get(getAdapterPosition()).getRedirectPage().equals("Chat Request Received")) {
                // Both chat request pages open the chat list, with id "1" for a received request
                // and "0" for an accepted one.
                Intent i = new Intent(context, Chat_ListActivity.class);
                i.putExtra("id", "1");
                context.startActivity(i);
            } else if (searchList_pojoArrayList.get(getAdapterPosition()).getRedirectPage().equals("Chat Request Accepted")) {
                Intent i = new Intent(context, Chat_ListActivity.class);
                i.putExtra("id", "0");
                context.startActivity(i);
            }  else if (searchList_pojoArrayList.get(getAdapterPosition()).getRedirectPage().equals("DigitalMagazine")) {
                // The magazine screen is started without extras.
                Intent i = new Intent(context, MagazineActivity.class);
                context.startActivity(i);
            }
        }
    }
}
