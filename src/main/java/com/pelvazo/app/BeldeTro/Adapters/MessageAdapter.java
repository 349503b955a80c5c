/*
 * Binds a chat conversation, held in one in-memory list of BaseMessage objects, to a RecyclerView,
 * with one of four row layouts per message: text, image, audio clip and call record.
 * getItemViewType maps each message to a view type and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder then calls a set*Data method, which fills the sender half or the
 * receiver half of the row after comparing the sender uid with the logged-in user. The public
 * mutators edit the list and then fire the matching notify call so the view stays in step. Audio
 * playback uses flags shared by every row plus a MediaPlayer owned by each AudioHolder, and image
 * downloads run on one shared background HandlerThread.
 */
package com.pelvazo.app.BeldeTro.Adapters;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Extensions;
import com.pelvazo.app.BeldeTro.UISettings;
import com.pelvazo.app.BeldeTro.Utils;
import com.pelvazo.app.R;
import com.pelvazo.app.databinding.ImageLayoutBinding;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.MediaMessage;
import com.beldetro.pro.models.MessageReceipt;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;
import com.squareup.picasso.Picasso;
import com.vanniktech.emoji.EmojiTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

/**
 * Adapter class to show a list of messages
 */


public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewTypes. Deleted messages and unknown types get -1
     * instead, which onCreateViewHolder renders with the text layout.
     */
    private static final int TEXT_MESSAGE = 1;
    private static final int MEDIA_MESSAGE = 2;
    private static final int AUDIO_MESSAGE = 3;
    private static final int VIDEOCALLSTATUS_MESSAGE = 4;
    /**
     * Adapter position of the audio row that last started playback. A second tap on that same row
     * stops it, while a tap on any other row during playback only shows a toast.
     */
    private int lastPlayedPosition;

    /**
     * Backing list in display order, with index 0 at the top. Every public mutator edits it and
     * then notifies the RecyclerView, so any other change must also be followed by a notify call.
     */
    List<BaseMessage> messageList = new ArrayList<>();
    private boolean isUserDetailVisible;
    /**
     * Shared by every AudioHolder and true while any clip plays, which limits playback to one clip
     * at a time. Holders clear it on completion, on a failed prepare and on stop.
     */
    private boolean isPlaying = false;
    public Context context;
    /**
     * Read once at construction. Every bind compares a message's sender uid with this user to
     * choose the outgoing or incoming half of the row.
     */
    private User loggedInUser = BeldeTro.getLoggedInUser();
    /**
     * One background thread serves every image download. It is started lazily on the first
     * download tap and then reused through new Handlers bound to its looper.
     */
    HandlerThread handlerThread = new HandlerThread("IMAGE_DOWNLOAD");

    /**
     * The given messages are prepended to the empty list through setMessageList. The context is
     * stored afterwards and is needed by every bind.
     */
    public MessageAdapter(Context mContext, List<BaseMessage> messageList) {
        setMessageList(messageList);
        this.context = mContext;
    }

    /**
     * <pre>
     *     update a updated @{@link TextMessage} to recyclerview
     * </pre>
     *
     * @param baseMessage updated message
     */

    public void setUpdatedMessage(BaseMessage baseMessage) {
        // Lookup uses equals, so the argument may be a new object equal to the stored one, and it
        // replaces that entry at the same index. Example: a match at index 7 is removed, the new
        // object is inserted back at 7, and only row 7 is redrawn. A message not in the list is
        // ignored.
        if (messageList.contains(baseMessage)) {
            int index = messageList.indexOf(baseMessage);
            messageList.remove(baseMessage);
            messageList.add(index, baseMessage);
            notifyItemChanged(index);
        }
    }

    /**
     * <pre>
     *     update a @{@link MessageReceipt} to all unDelivered message
     * </pre>
     *
     * @param messageReceipt MessageReceipt of undeliveredMessage
     */

    public void setDeliveryReceipts(MessageReceipt messageReceipt) {
        // Walks every row from the end and stamps the receipt's delivered time on each message
        // whose deliveredAt is still 0, while already delivered messages keep their own time. A
        // full refresh follows because any number of rows may have changed.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            BaseMessage baseMessage = messageList.get(i);
            if (baseMessage.getDeliveredAt() == 0) {
                int index = messageList.indexOf(baseMessage);
                messageList.get(index).setDeliveredAt(messageReceipt.getDeliveredAt());

            }
        }
        notifyDataSetChanged();

    }

    /**
     * <pre>
     *     update a @{@link MessageReceipt} to all unReadMessage
     * </pre>
     *
     * @param messageReceipt read receipt
     */

    public void setReadReceipts(MessageReceipt messageReceipt) {
        // Same walk as setDeliveryReceipts, but for readAt. Every message not yet read takes the
        // receipt's read time, and all rows are then redrawn.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            BaseMessage baseMessage = messageList.get(i);
            if (baseMessage.getReadAt() == 0) {
                int index = messageList.indexOf(baseMessage);
                messageList.get(index).setReadAt(messageReceipt.getReadAt());

            }
        }
        notifyDataSetChanged();

    }

    /**
     * <pre>
     *     set the time and the status icon (sent, delivered, read) of the message
     * </pre>
     *
     * @param txtTime     TextView of timeStamp
     * @param baseMessage BaseMessage of current message
     * @param receipt     ImageView receipt
     */

    private void setStatusIcon(TextView txtTime, BaseMessage baseMessage, ImageView receipt) {
        Log.e("baseMsg==", baseMessage.toString());
        // When receipts are disabled in UISettings nothing is set here, so the time and receipt
        // views keep their earlier state. Message times are in seconds and are multiplied by 1000
        // before Utils.getHeaderDate.
        if (UISettings.isShowReadDeliveryReceipts()) {
            // Receipt icons apply only to the logged-in user's own messages sent to a single user.
            // Group messages and incoming messages get just the sent time.
            if (baseMessage.getSender().getUid().equals(loggedInUser.getUid())) {
                if (baseMessage.getReceiverType() != null && baseMessage.getReceiverType().equals("user")) {
                    // States are checked from strongest down. Read gives a blue double tick,
                    // delivered a grey double tick and a positive sentAt a grey single tick. A
                    // sentAt of -1 hides the time and icon, and any other value is treated as
                    // pending.
                    if (baseMessage.getReadAt() != 0) {
                        txtTime.setText(Utils.getHeaderDate(baseMessage.getSentAt() * 1000));
                        receipt.setVisibility(View.VISIBLE);
                        receipt.setColorFilter(ContextCompat.getColor(context, R.color.chat_receipt_blue));
                        receipt.setImageResource(R.drawable.ic_double_tick_indicator);

                    } else if (baseMessage.getDeliveredAt() != 0) {
                        txtTime.setText(Utils.getHeaderDate(baseMessage.getSentAt() * 1000));
                        receipt.setVisibility(View.VISIBLE);
                        receipt.setColorFilter(ContextCompat.getColor(context, R.color.chatreceipt_grey));
                        receipt.setImageResource(R.drawable.ic_double_tick_indicator);
                    } else if (baseMessage.getSentAt() > 0) {
                        txtTime.setText(Utils.getHeaderDate(baseMessage.getSentAt() * 1000));
                        receipt.setVisibility(View.VISIBLE);
                        receipt.setColorFilter(ContextCompat.getColor(context, R.color.chatreceipt_grey));
                        receipt.setImageResource(R.drawable.ic_check_black_24dp);
                    } else if (baseMessage.getSentAt() == -1) {
                        txtTime.setText("");
                        receipt.setVisibility(View.GONE);
                        receipt.setImageResource(R.drawable.ic_info_red);
                    } else {
                        // Pending case, meaning sentAt is 0 or another negative value. The shown
                        // time comes from muid parsed as milliseconds, so muid must hold a numeric
                        // string here or Long.parseLong throws NumberFormatException. Compound
                        // drawables on the time view are cleared first.
                        txtTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        txtTime.setText(Utils.getHeaderDate(Long.parseLong(baseMessage.getMuid())));
                        receipt.setVisibility(View.VISIBLE);
                        receipt.setColorFilter(ContextCompat.getColor(context, R.color.chatreceipt_grey));
                        receipt.setImageResource(R.drawable.ic_wall_clock);
                    }
                } else {
                    txtTime.setText(Utils.getHeaderDate(baseMessage.getSentAt() * 1000));
                }
            } else {
                txtTime.setText(Utils.getHeaderDate(baseMessage.getSentAt() * 1000));
            }
        }

    }

    /**
     * <pre>
     *     get the BaseMessage by position
     * </pre>
     *
     * @param i postion of baseMessage
     * @return baseMessage on current position
     */

    public BaseMessage getBaseMessage(int i) {
        // Follows List.get, so a position outside 0..getItemCount()-1 throws
        // IndexOutOfBoundsException.
        return this.messageList.get(i);
    }

    /**
     * <pre>
     *     es un metodo para remover un mensaje de la lista
     * </pre>
     *
     * @param baseMessage mensaje para remover
     */

    public void remove(BaseMessage baseMessage) {
        // The index is read before removal so that notifyItemRemoved gets the row's old position.
        // The message is expected to be in the list.
        int position = messageList.indexOf(baseMessage);
        this.messageList.remove(baseMessage);
        notifyItemRemoved(position);
    }

    /**
     * <pre>
     *     add a new message to the list
     * </pre>
     *
     * @param baseMessage BaseMessage
     */

    public void addMessage(BaseMessage baseMessage) {
        // New messages always go to the bottom. The notified position is size-1 after the add, so
        // the 11th message is announced at index 10.
        this.messageList.add(baseMessage);
        notifyItemInserted(this.messageList.size() - 1);
    }

    /**
     * <pre>
     *     update a message from message list
     * </pre>
     *
     * @param baseMessage message for update
     */

    public void updateChangedMessage(BaseMessage baseMessage) {
        // Matches on muid rather than equals, so a server copy can replace the locally created
        // message that shares its muid. Every matching entry is replaced in place and redrawn.
        // Entries with a null muid never match, and when nothing matches the list is unchanged.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            BaseMessage temp = this.messageList.get(i);
            String str = temp.getMuid();
            if (str != null && str.equals(baseMessage.getMuid())) {
                messageList.remove(i);
                messageList.add(i, baseMessage);
                notifyItemChanged(i);
            }

        }

    }

    /**
     * <pre>
     *     add a list of messages to recyclerview
     * </pre>
     *
     * @param messageList long list of messages
     */

    public void setMessageList(List<BaseMessage> messageList) {

        // Prepends rather than replaces. With 3 messages present and 2 passed in, the new ones
        // take indices 0 and 1 and the old ones move to 2..4. Call clearMessageList first to
        // replace the content.
        this.messageList.addAll(0, messageList);
        notifyItemRangeInserted(0, messageList.size());
    }

    /**
     * <pre>
     *     clear the list of message
     * </pre>
     */

    public void clearMessageList() {
        // Empties the list and redraws everything, so a later setMessageList starts from an empty
        // list.
        messageList.clear();
        notifyDataSetChanged();
    }

    /**
     * <pre>
     *     inflate the message on message list
     * </pre>
     *
     * @param parent   message parent viewGroup
     * @param viewType type of message
     * @return ViewHolder of current items view type
     */

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, as RecyclerView requires, and tags the root
        // with its view type. The default case covers -1 and reuses the text layout, so deleted or
        // unknown messages still get a holder.
        View view = null;
        switch (viewType) {
            case TEXT_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_beldetro, parent, false);
                view.setTag(TEXT_MESSAGE);
                return new TextLeftHolder(view);

            case MEDIA_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cometmedia, parent, false);
                view.setTag(MEDIA_MESSAGE);
                return new MediaHolder(view);
            case AUDIO_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cometaudio, parent, false);
                view.setTag(AUDIO_MESSAGE);
                return new AudioHolder(view);
            case VIDEOCALLSTATUS_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cometmissedvideocall, parent, false);
                view.setTag(VIDEOCALLSTATUS_MESSAGE);
                return new VideoCallHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_beldetro, parent, false);
                view.setTag(-1);
                return new TextLeftHolder(view);
        }

    }

    /**
     * <pre>
     *     initialize the data of items
     * </pre>
     *
     * @param viewHolder RecyclerView viewholder
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch follows the holder's view type. A -1 holder matches no case, so its row gets no
        // data bound. Each set*Data method then reads the message again by position.
        BaseMessage baseMessage = messageList.get(i);
        Log.e("Message::::", baseMessage.toString());
        switch (viewHolder.getItemViewType()) {
            case TEXT_MESSAGE:
                setTextData((TextLeftHolder) viewHolder, i);
                break;
            case MEDIA_MESSAGE:
                setMediaData((MediaHolder) viewHolder, i);
                break;
            case AUDIO_MESSAGE:
                setAudioData((AudioHolder) viewHolder, i);
                break;
            case VIDEOCALLSTATUS_MESSAGE:
                setVideoData((VideoCallHolder) viewHolder, i);
                break;
        }


    }

    /**
     * <pre>
     *     muestra el estado de la llamada y su hora
     * </pre>
     *
     * @param viewHolder VhiewHolder
     * @param i          el valor del  itemview
     */

    private void setVideoData(VideoCallHolder viewHolder, int i) {

        // Call records are dated by initiatedAt rather than sentAt, both here and for the previous
        // row. Seconds are converted to milliseconds before setTimeTextVisibility decides whether
        // a date header is needed.
        BaseMessage baseMessage = messageList.get(i);
        Log.d("video", baseMessage.toString());
        long prev = 0l;
        if (i >= 1) {
            BaseMessage tempMsg = messageList.get(i - 1);
            prev = (tempMsg instanceof Call) ? ((Call) tempMsg).getInitiatedAt() * 1000 : tempMsg.getSentAt() * 1000;
        }
        // The cast expects every message of type "video" to be a Call, since getItemViewTypes
        // routes only that type to this holder.
        Call call = (Call) baseMessage;
        setTimeTextVisibility(prev, call.getInitiatedAt() * 1000, viewHolder.timestamp);

        // Only calls to a single user get status text and an icon. For other receiver types,
        // nothing beyond the date header is bound.
        if (call.getReceiverType().equals("user")) {
            boolean isIncoming, isMissed;
            String text = "";
            // Direction comes from the sender, so calls placed by the logged-in user are outgoing.
            // In both directions cancelled, unanswered and rejected count as missed. An unknown
            // status falls back to the outgoing or incoming label.
            if (call.getSender().getUid().equals(loggedInUser.getUid())) {
                isIncoming = false;
                isMissed = false;
                switch (call.getCallStatus()) {
                    case "cancelled":
                        isMissed = true;
                        text = context.getResources().getString(R.string.cancelled_call);
                        break;
                    case "initiated":
                        text = context.getResources().getString(R.string.outgoing);
                        break;
                    case "ended":
                        text = context.getResources().getString(R.string.ended);
                        break;
                    case "unanswered":
                        isMissed = true;
                        text = context.getResources().getString(R.string.missed_call);
                        break;
                    case "ongoing":
                        text = context.getResources().getString(R.string.started_call);
                        break;
                    case "rejected":
                        isMissed = true;
                        text = context.getResources().getString(R.string.rejected_call);
                        break;
                    case "busy":
                        text = context.getResources().getString(R.string.busy);
                        break;
                    default:
                        text = context.getResources().getString(R.string.outgoing);
                        break;
                }
            } else {
                isIncoming = true;
                isMissed = false;
                switch (call.getCallStatus()) {
                    case "cancelled":
                        isMissed = true;
                        text = context.getResources().getString(R.string.cancelled_call);
                        break;
                    case "unanswered":
                        isMissed = true;
                        text = context.getResources().getString(R.string.missed_call);
                        break;
                    case "ended":
                        text = context.getResources().getString(R.string.ended);
                        break;
                    case "ongoing":
                        text = context.getResources().getString(R.string.started_call);
                        break;
                    case "rejected":
                        isMissed = true;
                        text = context.getResources().getString(R.string.rejected_call);
                        break;
                    case "busy":
                        text = context.getResources().getString(R.string.busy);
                        break;
                    default:
                        text = context.getResources().getString(R.string.incoming);
                        break;
                }
            }


            // A missed call in either direction gets the red missed icon; otherwise a green
            // incoming or outgoing arrow is shown. Example: an incoming call with status "busy" is
            // not missed, so it gets the green incoming icon and the busy label.
            if (isIncoming && isMissed) {
                viewHolder.callstatus.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN);
                viewHolder.callstatus.setImageResource(R.drawable.ic_missed_video_call_24dp);
            } else if (isIncoming) {
                viewHolder.callstatus.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
                viewHolder.callstatus.setImageResource(R.drawable.ic_call_incoming_24dp);

            } else if (isMissed) {
                viewHolder.callstatus.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN);
                viewHolder.callstatus.setImageResource(R.drawable.ic_missed_video_call_24dp);
            } else {
                viewHolder.callstatus.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
                viewHolder.callstatus.setImageResource(R.drawable.ic_call_outgoing_24dp);
            }

            // The label joins the status string, " at ", and the call's initiation time formatted
            // by Utils.getHeaderDate.
            viewHolder.videocall_text.setText(text + " at " + Utils.getHeaderDate(call.getInitiatedAt() * 1000));
        }
    }

    /**
     * <pre>
     *     seteo de la duracion de los archivos  del audio
     * </pre>
     *
     * @param audioFile nombre del audiofile
     * @param faketime  timer del chronometro
     */

    private void setDuration(String audioFile, Chronometer faketime) {
        Log.e("audioFile=", audioFile);
        // A temporary MediaPlayer reads the clip only to learn its length. prepare runs
        // synchronously, so for a remote URL it blocks the calling thread until the stream is
        // ready.
        MediaPlayer player = new MediaPlayer();


        if (player.isPlaying()) {
            player.stop();
            player.reset();
            player.release();
        }
        try {

            player.setDataSource(audioFile);
            player.prepare();
            player.setOnPreparedListener(mp -> {
                // Setting the base to now minus the duration makes the chronometer show the full
                // clip length. For example, a 12,000 ms clip reads 00:12.
                faketime.setBase(SystemClock.elapsedRealtime() - mp.getDuration());
                player.release();
            });

        } catch (IOException e) {
            // A failed prepare is only logged, and the chronometer keeps its previous base.
            Log.e("LOG_TAG", "prepare() failed", e);
        }

    }

    /**
     * <pre>
     *     seteo  de datos  del  audio en el recyclerview
     * </pre>
     *
     * @param viewHolder EL viewholder del audio item
     * @param i          posicion del itemview
     */

    private void setAudioData(AudioHolder viewHolder, int i) {
        BaseMessage baseMessage = messageList.get(i);
        Log.d("Audio", baseMessage.toString());
        // prev holds the previous row's time in milliseconds, or 0 for the first row. A 0 makes
        // setTimeTextVisibility show a header above this row.
        long prev = 0l;
        if (i >= 1) {
            BaseMessage tempMsg = messageList.get(i - 1);
            prev = (tempMsg instanceof Call) ? ((Call) tempMsg).getInitiatedAt() * 1000 : tempMsg.getSentAt() * 1000;
        }
        setTimeTextVisibility(prev, baseMessage.getSentAt() * 1000, viewHolder.timestamp);


        // Layout halves, receipts and durations are set only for messages that are not deleted.
        // The play listeners below are attached in either case.
        if (baseMessage.getDeletedAt() == 0) {
            if (baseMessage.getSender().getUid().equals(loggedInUser.getUid())) {
                // Outgoing clip: shows the sender half and loads the clip length into the sender
                // chronometer. Any exception from the cast or the attachment lookup is printed and
                // skipped.
                viewHolder.rxr_layout.setVisibility(View.GONE);
                viewHolder.sender_layout.setVisibility(View.VISIBLE);
                viewHolder.receipt.setVisibility(View.GONE);
                setStatusIcon(viewHolder.sender_time, baseMessage, viewHolder.receipt);
                try {
                    setDuration(((MediaMessage) baseMessage).getAttachment().getFileUrl(), viewHolder.sender_starttime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                viewHolder.rxr_layout.setVisibility(View.VISIBLE);
                viewHolder.sender_layout.setVisibility(View.GONE);
                // Incoming clip: the attachment's byte size is shown through getFileSize. The
                // message is marked read on every bind of this row, with the sender uid passed for
                // both uid arguments.
                int content = ((MediaMessage) baseMessage).getAttachment().getFileSize();
                String size = getFileSize(content);
                viewHolder.filesize.setText(size);
                BeldeTro.markAsRead(baseMessage.getId(), baseMessage.getSender().getUid(), "user", baseMessage.getSender().getUid());
                setStatusIcon(viewHolder.rxr_time, baseMessage, viewHolder.receipt);
                try {
                    setDuration(((MediaMessage) baseMessage).getAttachment().getFileUrl(), viewHolder.rxr_starttime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Outgoing play button. A tap starts this clip only when nothing plays, a tap on the
        // playing row stops it, and any other row gets a toast. The position i is the one captured
        // at bind time.
        viewHolder.playbtnsender.setOnClickListener(v -> {

            try {
                if (!isPlaying && ((MediaMessage) baseMessage).getAttachment().getFileUrl() != null) {
                    isPlaying = true;
                    viewHolder.startPlaying(((MediaMessage) baseMessage).getAttachment().getFileUrl(), viewHolder.playbtnsender, viewHolder.sender_seekbar, viewHolder.sender_starttime);
                    lastPlayedPosition = i;
                } else {
                    if (lastPlayedPosition == i) {
                        Log.e("current ", "playing");
                        isPlaying = false;
                        viewHolder.stopPlaying(viewHolder.playbtnsender, viewHolder.sender_starttime);
                    } else {
                        Toast toast = Toast.makeText(context, "Already playing another audio so kindly pause that audio", Toast.LENGTH_SHORT);
                        // Custom toast colours apply only below Android 11, where getView can
                        // return the default view. On newer releases the plain toast is shown.
                        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            View view = toast.getView();
                            if (view != null) {
                                //Sets the background colour of the Toast
                                view.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                                //Gets the TextView from the Toast so it can be editted
                                TextView text = view.findViewById(android.R.id.message);
                                text.setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        toast.show();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Incoming play button. It follows the same one-clip-at-a-time rule as the sender button,
        // through the shared isPlaying and lastPlayedPosition.
        viewHolder.playbtn_rxr.setOnClickListener(v -> {

            if (!isPlaying && ((MediaMessage) baseMessage).getAttachment().getFileUrl() != null) {
                isPlaying = true;
                lastPlayedPosition = i;
                // A received clip plays from the local copy when isFileExistsVoice finds one.
                // Otherwise it streams from the URL and also starts Utils.downloadFile with
                // BeldeTroHelper.receivevoicenote.
                if (isFileExistsVoice(((MediaMessage) baseMessage).getAttachment().getFileName()) != null) {
                    Log.e("isFileExistsVoice", "true");
                    viewHolder.startPlaying(isFileExistsVoice(((MediaMessage) baseMessage).getAttachment().getFileName()), viewHolder.playbtn_rxr, viewHolder.rxr_seekbar, viewHolder.rxr_starttime);
                } else {
                    Log.e("isFileExistsVoice", "false");
                    viewHolder.startPlaying(((MediaMessage) baseMessage).getAttachment().getFileUrl(), viewHolder.playbtn_rxr, viewHolder.rxr_seekbar, viewHolder.rxr_starttime);
                    Utils.downloadFile(context, ((MediaMessage) baseMessage).getAttachment().getFileUrl(), ((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.receivevoicenote);
                }
            } else {
                if (lastPlayedPosition == i) {
                    isPlaying = false;
                    viewHolder.stopPlaying(viewHolder.playbtn_rxr, viewHolder.rxr_starttime);
                } else {
                    Toast toast = Toast.makeText(context, "Already playing another audio so kindly pause that audio", Toast.LENGTH_SHORT);
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        View view = toast.getView();
                        if (view != null) {
                            //Sets the background colour of the Toast
                            view.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                            //Gets the TextView from the Toast so it can be editted
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    toast.show();
                }

            }

        });

    }

    /**
     * <pre>
     *     verificar la existencia del archivo del audio
     * </pre>
     *
     * @param fileName nombre  del  archivo
     * @return el  nombre del path  del archivo, o null si lo hace  no exixte
     */

    private String isFileExistsVoice(String fileName) {

        String destinationPath = "";
        // From Android 7.1 the lookup uses the public Downloads folder. Earlier releases use a
        // public folder named by BeldeTroHelper.receivevoicenote, and any exception while getting
        // it is swallowed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            destinationPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).toString();
        } else {
            try {
                destinationPath = Environment.getExternalStoragePublicDirectory(
                        BeldeTroHelper.receivevoicenote).toString();
            } catch (Exception e) {
            }

        }
        // The file name is resolved against whichever directory was chosen above. The method
        // returns the full path when the file exists and null otherwise, and callers test for
        // null.
        File file = new File(destinationPath, fileName);
        Log.e("pathhh:", file.getPath());
        if (file.exists()) {
            return file.getPath();

        } else {
            return null;
        }


    }

    /**
     * <pre>
     *     el  set up de la imagen, de acuerdo al mensaje
     * </pre>
     *
     * @param viewHolder EL  viewholder  del itemview
     * @param i          postion del  itemview
     */

    private void setMediaData(MediaHolder viewHolder, int i) {

        BaseMessage baseMessage = messageList.get(i);
        Log.d("Message", baseMessage.toString());
        long prev = 0l;
        if (i >= 1) {
            BaseMessage tempMsg = messageList.get(i - 1);
            prev = (tempMsg instanceof Call) ? ((Call) tempMsg).getInitiatedAt() * 1000 : tempMsg.getSentAt() * 1000;
        }
        setTimeTextVisibility(prev, baseMessage.getSentAt() * 1000, viewHolder.timestamp);
        // A null attachment means the image has no uploaded file yet. The final else handles that
        // case by showing the local path from metadata with a progress bar.
        if (((MediaMessage) baseMessage).getAttachment() != null) {

            // With an attachment but no file URL, neither half is set up here and only the date
            // header is bound.
            if (((MediaMessage) baseMessage).getAttachment().getFileUrl() != null) {
                if (baseMessage.getSender().getUid().equals(loggedInUser.getUid())) {
                    viewHolder.rxr_layout.setVisibility(View.GONE);
                    viewHolder.sender_layout.setVisibility(View.VISIBLE);
                    // Thumbnail URL for the sent image, used when the message has no metadata.
                    String smallUrl = Extensions.getThumbnailGeneration(context, baseMessage);

                    viewHolder.sendprogressbar.setVisibility(View.GONE);
                    Log.e("image==", "2");
                    // With metadata present, a local copy found by isFileExists is preferred and
                    // opens full screen on tap. Otherwise the remote file URL is loaded and
                    // opened. The metadata "path" value is read here but not used.
                    if (baseMessage.getMetadata() != null) {
                        try {
                            if (baseMessage.getMetadata().has("path")) {
                                baseMessage.getMetadata().getString("path");
                            }
                            if (isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.sentimagepath) != null) {
                                Log.e("Filepath", isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.sentimagepath));
                                Glide.with(context).load(isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.sentimagepath)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(viewHolder.sender_image);
                                viewHolder.sender_image.setOnClickListener(v -> showImage(isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.sentimagepath)));
                            } else {
                                viewHolder.sender_image.setVisibility(View.VISIBLE);
                                Glide.with(context).load(((MediaMessage) baseMessage).getAttachment().getFileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(viewHolder.sender_image);
                                Log.e("SmallUrl_", "" + smallUrl);
                                viewHolder.sender_image.setOnClickListener(v -> showImage(((MediaMessage) baseMessage).getAttachment().getFileUrl()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("image==", "" + smallUrl);
                        Glide.with(this.context).load(smallUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(viewHolder.sender_image);
                        viewHolder.sender_image.setOnClickListener(v -> showImage(smallUrl));
                    }

                    // The receipt is hidden first. setStatusIcon shows it again only when receipts
                    // are enabled and the message is one-to-one.
                    viewHolder.receipt.setVisibility(View.GONE);
                    setStatusIcon(viewHolder.sender_time, baseMessage, viewHolder.receipt);
                } else {
                    viewHolder.rxr_layout.setVisibility(View.VISIBLE);
                    viewHolder.sender_layout.setVisibility(View.GONE);

                    // Incoming image already saved locally: it is loaded from disk and every
                    // download control is hidden.
                    if (isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.receiveimagepath) != null) {
                        Log.e("existTrue=", ((MediaMessage) baseMessage).getAttachment().getFileName());
                        viewHolder.image_progress_layout.setVisibility(View.GONE);
                        viewHolder.download.setVisibility(View.GONE);
                        viewHolder.imagesize.setVisibility(View.GONE);
                        viewHolder.imageprogressbar.setVisibility(View.GONE);
                        Glide.with(context).load(isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.receiveimagepath)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(viewHolder.rxr_image);
                        viewHolder.rxr_image.setOnClickListener(v -> showImage(isFileExists(((MediaMessage) baseMessage).getAttachment().getFileName(), BeldeTroHelper.receiveimagepath)));
                    } else {
                        String imageName = ((MediaMessage) baseMessage).getAttachment().getFileName();
                        Log.e("exist", "content SDK_INT::" + imageName);
                        // Otherwise the public Pictures folder is checked directly by file name to
                        // decide whether the download controls show. In both cases the row shows
                        // the thumbnail, and a tap opens the remote URL.
                        String destinationPath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).toString();
                        File file = new File(destinationPath, imageName);
                        if (file.exists()) {

                            viewHolder.image_progress_layout.setVisibility(View.GONE);
                            viewHolder.download.setVisibility(View.GONE);
                            viewHolder.imagesize.setVisibility(View.GONE);
                        } else {
                            Log.e("exist", "path::insert");
                            viewHolder.image_progress_layout.setVisibility(View.VISIBLE);
                            viewHolder.download.setVisibility(View.VISIBLE);
                            viewHolder.imagesize.setVisibility(View.VISIBLE);
                        }

                        Log.e("existfalse=", "baseMessage");
                        // The size label uses getFileSize, for example "245 KB".
                        int content = ((MediaMessage) baseMessage).getAttachment().getFileSize();
                        String size = getFileSize(content);
                        viewHolder.imagesize.setText(size);
                        String smallUrl = Extensions.getThumbnailGeneration(context, baseMessage);
                        Glide.with(this.context).load(smallUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(viewHolder.rxr_image);
                        viewHolder.rxr_image.setOnClickListener(v -> showImage(((MediaMessage) baseMessage).getAttachment().getFileUrl()));

                    }

                    BeldeTro.markAsRead(baseMessage.getId(), baseMessage.getSender().getUid(), "user", baseMessage.getSender().getUid());
                    setStatusIcon(viewHolder.rxr_time, baseMessage, viewHolder.receipt);

                    // Tapping the size label does the same as tapping the download icon.
                    viewHolder.imagesize.setOnClickListener(v -> viewHolder.download.performClick());

                    // The download hides its controls at once so it cannot be tapped again in this
                    // bind. The work then moves to the shared background thread, because Picasso's
                    // get() blocks and must not run on the main thread.
                    viewHolder.download.setOnClickListener(v -> {
                        viewHolder.download.setVisibility(View.GONE);
                        viewHolder.imagesize.setVisibility(View.GONE);
                        // isAlive is false before the first start. start is called only in that
                        // case, because a Thread can be started only once.
                        if (!handlerThread.isAlive()) {
                            handlerThread.start();
                        }
                        Handler handler = new Handler(handlerThread.getLooper());
                        handler.post(() ->

                        {
                            final Bitmap bitmap;
                            try {
                                bitmap = Picasso.get().load(((MediaMessage) baseMessage).getAttachment().getFileUrl())
                                        .get();
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                // The fetched bitmap is encoded as JPEG at quality 100 and decoded
                                // back, and the decoded copy is what gets written.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                byte[] byteArray = bytes.toByteArray();
                                Bitmap compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                String imgName = ((MediaMessage) baseMessage).getAttachment().getFileName();
                                OutputStream fos;
                                // On Android 10 and later the image goes through MediaStore: a new
                                // entry named after the attachment is inserted under Pictures and
                                // its output stream is opened. requireNonNull throws
                                // NullPointerException if insert returns null.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                    ContentResolver resolver = context.getContentResolver();
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imgName);
                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                    Objects.requireNonNull(imageUri);
                                    fos = resolver.openOutputStream(imageUri);
                                } else {

                                    // Older releases write straight into the public Pictures
                                    // folder. resolveInDirectory throws IOException for a name
                                    // that would resolve outside it.
                                    String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                                    File image = resolveInDirectory(new File(imagesDir), imgName);
                                    fos = new FileOutputStream(image);
                                }
                                // fos is closed in finally on both paths. A write error returns
                                // before the success toast, so the progress layout stays visible.
                                try {
                                    compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    fos.flush();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    fos.close();
                                }

                                // After a successful write, the toast is shown and the progress
                                // layout is hidden on the UI thread. That step casts the context
                                // to BeldeTroActivity.
                                Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                                Log.e("imagesaved ", "runnable");
                                ((BeldeTroActivity) context).runOnUiThread(() -> viewHolder.image_progress_layout.setVisibility(View.INVISIBLE));

                            } catch (IOException e) {
                                // A failed fetch or file open is printed, and the progress layout
                                // is left as it was.
                                e.printStackTrace();
                            }

                        });


                    });

                }
            }

        } else {
            // Pending upload: the sender half shows a progress bar and loads the image from the
            // "path" entry in the metadata. A missing key throws JSONException, which is printed
            // and leaves the image unset.
            Log.e("image===", "1");
            viewHolder.rxr_layout.setVisibility(View.GONE);
            viewHolder.sender_layout.setVisibility(View.VISIBLE);
            viewHolder.sendprogressbar.setVisibility(View.VISIBLE);
            if (baseMessage.getMetadata() != null) {
                try {
                    String path = baseMessage.getMetadata().getString("path");
                    Glide.with(this.context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.sender_image);
                    viewHolder.sender_image.setOnClickListener(v -> showImage(path));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            viewHolder.receipt.setVisibility(View.GONE);
            setStatusIcon(viewHolder.sender_time, baseMessage, viewHolder.receipt);
        }
    }

    /**
     * <pre>
     *     seteo del  texto en el holder
     * </pre>
     *
     * @param viewHolder viewHolder parea el texto
     * @param i          posicion del textview
     */

    private void setTextData(TextLeftHolder viewHolder, int i) {
        BaseMessage baseMessage = messageList.get(i);
        long prev = 0l;
        if (i >= 1) {
            BaseMessage tempMsg = messageList.get(i - 1);
            prev = (tempMsg instanceof Call) ? ((Call) tempMsg).getInitiatedAt() * 1000 : tempMsg.getSentAt() * 1000;
        }
        setTimeTextVisibility(prev, baseMessage.getSentAt() * 1000, viewHolder.timestamp);
        // A null text leaves both halves as they were; otherwise the text is trimmed before it is
        // shown. Incoming text is marked read on every bind, as with audio and images.
        if (((TextMessage) baseMessage).getText() != null) {
            String message = ((TextMessage) baseMessage).getText().trim();
            if (baseMessage.getSender().getUid().equals(loggedInUser.getUid())) {
                viewHolder.rxr_layout.setVisibility(View.GONE);
                viewHolder.sender_layout.setVisibility(View.VISIBLE);
                viewHolder.sender_txt.setText(message);
                viewHolder.receipt.setVisibility(View.GONE);
                setStatusIcon(viewHolder.sender_time, baseMessage, viewHolder.receipt);
            } else {
                viewHolder.rxr_layout.setVisibility(View.VISIBLE);
                viewHolder.sender_layout.setVisibility(View.GONE);
                viewHolder.rxr_txt.setText(message);
                BeldeTro.markAsRead(baseMessage.getId(), baseMessage.getSender().getUid(), "user", baseMessage.getSender().getUid());
                setStatusIcon(viewHolder.rxr_time, baseMessage, viewHolder.receipt);
            }
        }


    }

    /**
     * <pre>
     *     image show  from the pathname
     * </pre>
     *
     * @param str nombre del path
     */

    void showImage(String str) {

        // A full-screen dialog without a title shows the image from str, which may be a local path
        // or a URL, since Glide loads both. The close button dismisses it.
        Dialog settingsDialog = new Dialog(this.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        settingsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageLayoutBinding binding= ImageLayoutBinding.inflate( LayoutInflater.from(context));
        settingsDialog.setContentView(binding.getRoot());
        Glide.with(this.context).load(str).into(binding.image);
        binding.closeGallery.setOnClickListener(v -> settingsDialog.dismiss());
        settingsDialog.show();
    }




    /**
     * <pre>
     *     gettin the size of the list
     * </pre>
     *
     * @return size of the list
     */

    @Override
    public int getItemCount() {
        return this.messageList.size();
    }


    // view type of the message at the given position
    @Override
    public int getItemViewType(int position)
    {
        // Delegates to getItemViewTypes, whose result also reaches onCreateViewHolder as viewType.
        return getItemViewTypes(position);
    }

    private int getItemViewTypes(int pos)
    {
        // Deleted messages (deletedAt not 0) and any type other than text, image, audio or video
        // map to -1. Example: an image with deletedAt 0 gives MEDIA_MESSAGE, and the same image
        // once deleted gives -1.
        BaseMessage message = messageList.get(pos);
        if (message.getDeletedAt() == 0) {
            switch (message.getType()) {
                case "text":
                    return TEXT_MESSAGE;
                case "image":
                    return MEDIA_MESSAGE;
                case "audio":
                    return AUDIO_MESSAGE;
                case "video":
                    return VIDEOCALLSTATUS_MESSAGE;
            }
        }
        return -1;
    }


    /**
     * Holds the incoming (rxr_) and outgoing (sender_) views of one text row. Each bind shows one
     * half and hides the other.
     */
    public static class TextLeftHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rxr_layout;
        EmojiTextView rxr_txt;
        TextView rxr_time;

        ConstraintLayout sender_layout;
        EmojiTextView sender_txt;
        TextView sender_time;

        ImageView receipt;
        TextView timestamp;


        public TextLeftHolder(View view) {
            super(view);
            rxr_layout = view.findViewById(R.id.rxr_layout);
            rxr_txt = view.findViewById(R.id.rxr_txt);
            rxr_time = view.findViewById(R.id.rxr_time);


            sender_layout = view.findViewById(R.id.sender_layout);
            sender_txt = view.findViewById(R.id.sender_txt);
            sender_time = view.findViewById(R.id.sender_time);

            receipt = view.findViewById(R.id.receipt);
            timestamp = view.findViewById(R.id.timestamp);

        }
    }

    /**
     * Image row views for both halves, plus the download icon, size label and progress views used
     * by the incoming half.
     */
    public static class MediaHolder extends RecyclerView.ViewHolder {


        ConstraintLayout rxr_layout;
        ImageView rxr_image;
        TextView rxr_time;

        ConstraintLayout sender_layout;
        ImageView sender_image;
        TextView sender_time;

        ImageView receipt;
        ImageView download;
        TextView imagesize;
        ProgressBar imageprogressbar, sendprogressbar;
        ConstraintLayout image_progress_layout;
        TextView timestamp;


        public MediaHolder(View view) {
            super(view);
            rxr_layout = view.findViewById(R.id.rxr_layout);
            rxr_image = view.findViewById(R.id.rxr_seekbar);
            rxr_time = view.findViewById(R.id.rxr_time);

            sender_layout = view.findViewById(R.id.sender_layout);
            sender_image = view.findViewById(R.id.seekbar);
            sender_time = view.findViewById(R.id.sender_time);


            receipt = view.findViewById(R.id.receipt);
            download = view.findViewById(R.id.download);
            imagesize = view.findViewById(R.id.imagesize);
            imageprogressbar = view.findViewById(R.id.image_progressbar);
            sendprogressbar = view.findViewById(R.id.send_progressbar);
            image_progress_layout = view.findViewById(R.id.image_progress_layout);
            timestamp = view.findViewById(R.id.timestamp);


        }
    }

    /**
     * Call-record row: status text, a direction or missed icon, and the date header.
     */
    public class VideoCallHolder extends RecyclerView.ViewHolder {

        TextView videocall_text;
        ConstraintLayout videoroot;
        ImageView callstatus;
        TextView timestamp;

        public VideoCallHolder(View itemView) {
            super(itemView);
            videocall_text = itemView.findViewById(R.id.missedtv);
            videoroot = itemView.findViewById(R.id.videoroot);
            callstatus = itemView.findViewById(R.id.imageView51);
            timestamp = itemView.findViewById(R.id.timestamp);
        }
    }

    /**
     * Audio row. Unlike the other holders it owns playback state, namely its own MediaPlayer and
     * resume position. The one-clip-at-a-time rule lives in the adapter's isPlaying and
     * lastPlayedPosition.
     */
    public class AudioHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout rxr_layout;
        SeekBar rxr_seekbar;
        TextView rxr_time;
        Chronometer rxr_starttime;
        Chronometer rxr_endtime;
        TextView filesize;
        ImageView playbtn_rxr;

        ConstraintLayout sender_layout;
        SeekBar sender_seekbar;
        TextView sender_time;
        Chronometer sender_starttime;
        Chronometer sender_endtime;
        TextView timestamp;
        ImageView receipt, playbtnsender;
        /**
         * Null when this row is not playing. startPlaying sets it, and stopPlaying, completion and
         * a failed prepare clear it.
         */
        private MediaPlayer mPlayer;
        /**
         * The SeekBar that the periodic runnable moves; startPlaying sets it.
         */
        SeekBar seekBar;
        /**
         * Resume position in milliseconds. seekUpdation keeps it current during playback, so
         * stopping and restarting the same URL continues from the same point.
         */
        private int lastProgress = 0;
        /**
         * Source that lastProgress belongs to, so a recycled holder does not carry it over.
         */
        private String lastUrl;
        /**
         * Created without a looper argument, so it posts to the looper of the thread that builds
         * the holder. For holders made in onCreateViewHolder that is the main thread.
         */
        private Handler mHandler = new Handler();

        /**
         * Re-entered every 100 ms through seekUpdation.
         */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                seekUpdation(seekBar);
            }
        };

        public AudioHolder(@NonNull View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            filesize = itemView.findViewById(R.id.filesize);
            rxr_layout = itemView.findViewById(R.id.rxr_layout);
            rxr_seekbar = itemView.findViewById(R.id.rxr_seekbar);
            rxr_time = itemView.findViewById(R.id.rxr_time);
            rxr_starttime = itemView.findViewById(R.id.rxr_start_time);
            playbtn_rxr = itemView.findViewById(R.id.playbtn_rxr);
            playbtnsender = itemView.findViewById(R.id.playbtnsender);
            sender_layout = itemView.findViewById(R.id.sender_layout);
            sender_seekbar = itemView.findViewById(R.id.seekbar);
            sender_time = itemView.findViewById(R.id.sender_time);
            sender_starttime = itemView.findViewById(R.id.sender_start_time);
            receipt = itemView.findViewById(R.id.receipt);
        }

        @Override
        public void onClick(View v) {

        }

        // method for stop the audio
        private void stopPlaying(ImageView imgview, Chronometer faketime) {
            // Releases and drops the player but keeps lastProgress as seekUpdation last stored it,
            // so the next start on the same URL resumes there. The button returns to the play icon
            // and the chronometer freezes. A failed release, including one on a null player, is
            // printed.
            try {
                mPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPlayer = null;
            imgview.setImageResource(R.drawable.ic_play_button);
            faketime.stop();

        }

        // method for play the audio
        private void startPlaying(String url, ImageView imgview, SeekBar seekbar, Chronometer faketime) {

            if (!Objects.equals(url, lastUrl)) {
                lastProgress = 0;
            }
            lastUrl = url;
            // prepare is synchronous, so for a URL it blocks the calling thread until the stream
            // is ready. On IOException the player is released and isPlaying is cleared so another
            // tap can retry, and the button keeps its play icon.
            mPlayer = new MediaPlayer();
            seekBar = seekbar;
            try {
                mPlayer.setDataSource(url);
                mPlayer.prepare();
                mPlayer.start();

            } catch (IOException e) {
                Log.e("LOG_TAG", "prepare() failed", e);
                mPlayer.release();
                mPlayer = null;
                isPlaying = false;
                return;
            }
            // The seekbar maximum is the duration in milliseconds, so progress values and
            // lastProgress are also milliseconds.
            imgview.setImageResource(R.drawable.ic_pause_button);
            seekbar.setProgress(lastProgress);
            mPlayer.seekTo(lastProgress);
            seekbar.setMax(mPlayer.getDuration());
            // Starts the 100 ms polling loop that moves the seekbar.
            seekUpdation(seekbar);
            // The chronometer counts from the position plus 1500 ms. Example: resuming at 4,000 ms
            // sets the base to now minus 5,500 ms, so it reads 00:05.
            int total = mPlayer.getCurrentPosition() + 1500;
            faketime.setBase(SystemClock.elapsedRealtime() - total);
            Log.e("LOG_TAG", "prepare()::" + mPlayer.getCurrentPosition());

            faketime.start();


            // On completion the row resets: play icon, isPlaying false, progress 0, player
            // released, and chronometer zeroed and stopped. setDuration then shows the full length
            // again.
            mPlayer.setOnCompletionListener(mp -> {

                imgview.setImageResource(R.drawable.ic_play_button);
                isPlaying = false;
                lastProgress = 0;
                seekbar.setProgress(0);
                mPlayer = null;
                mp.release();
                faketime.setBase(SystemClock.elapsedRealtime());
                faketime.stop();
                setDuration(url, faketime);
            });

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Only user drags (b true) seek the player, so the programmatic updates from
                    // seekUpdation do not feed back into seekTo.
                    if (mPlayer != null && b) {
                        mPlayer.seekTo(i);
                        faketime.setBase(SystemClock.elapsedRealtime() - mPlayer.getCurrentPosition());
                        lastProgress = i;
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // When the thumb is released, the player seeks to the final position and the
                    // chronometer gets the same 1500 ms offset as startPlaying. lastProgress is
                    // stored even without a player, so the next start resumes there.
                    if (mPlayer != null) {
                        int totalDuration = mPlayer.getDuration();
                        int currentPosition = seekBar.getProgress();
                        Log.e("seekbar", "onStopTrackingTouch" + seekBar.getProgress());
                        // forward or backward to certain seconds
                        mPlayer.seekTo(currentPosition);
                        int total = mPlayer.getCurrentPosition() + 1500;
                        faketime.setBase(SystemClock.elapsedRealtime() - total);
                    } else {
                        Log.e("seekbar", "onStopTrackingTouch" + seekBar.getProgress() + ":::");
                    }
                    lastProgress = seekBar.getProgress();
                }
            });
        }

        /**
         * Function to convert mProgress to timer
         *
         * @param progress      -
         * @param totalDuration returns current duration in milliseconds
         */
        public int progressToTimer(int progress, int totalDuration) {
            // Treats progress as a percentage of totalDuration, after cutting totalDuration to
            // whole seconds. Example: progress 50 with 200,500 ms gives 200 s, then 100.0 s, then
            // 100,000 ms. The int cast applies before the multiply, so fractional seconds are
            // dropped.
            double currentDuration;
            totalDuration = totalDuration / 1000;
            currentDuration = (((double) progress) / 100) * totalDuration;

            // return current duration in milliseconds
            return ((int) currentDuration * 1000);
        }

        //handling the seek bar
        private void seekUpdation(SeekBar seekBar) {
            // While a player exists, copies its position to the seekbar and to lastProgress. The
            // runnable is reposted every 100 ms whether or not a player exists.
            if (mPlayer != null) {
                int mCurrentPosition = mPlayer.getCurrentPosition();
                seekBar.setProgress(mCurrentPosition);
                lastProgress = mCurrentPosition;
            }
            mHandler.postDelayed(runnable, 100);
        }
    }





    /**
     * Decides whether a row shows a date header; both times are milliseconds and 0 means unknown.
     * A first row with a time shows it, and a row without a current time hides it. Otherwise the
     * header shows only when the two times fall on different days. Example: 23:50 then 00:10 the
     * next day shows a header, but 09:00 then 18:00 the same day does not.
     */
    private void setTimeTextVisibility(long prevTime, long current, TextView timeText) {

        Log.e("TIME", prevTime + " " + current);
        timeText.setVisibility(View.GONE);
        if (current == 0 && prevTime != 0) {
            timeText.setVisibility(View.GONE);
            timeText.setText("" + Utils.getCurrentTimestamp(prevTime));
        } else if (prevTime == 0 && current != 0) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText("" + Utils.getCurrentTimestamp(current));
        } else if (prevTime == 0 && current == 0) {
            timeText.setVisibility(View.GONE);
        } else {
            Calendar prevCalendar = Calendar.getInstance();
            Calendar currentCalendar = Calendar.getInstance();
            prevCalendar.setTimeInMillis(prevTime);
            currentCalendar.setTimeInMillis(current);
            // Same day means equal year and equal day of year, both read in the device's default
            // time zone.
            boolean sameDay = prevCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                    && prevCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR);
            if (sameDay) {
                timeText.setVisibility(View.GONE);
                timeText.setText("");
            } else {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText("" + Utils.getCurrentTimestamp(current));
            }

        }

    }


    /**
     * Looks the name up directly in the public Pictures directory, with filebase used only in the
     * log line. Returns the absolute path when that path is a regular file and the directory
     * exists, otherwise null.
     */
    private String isFileExists(String fileName, String filebase) {
        Log.e("Imagepath", filebase + "::" + fileName);
        // Directory
        File basestorageDirectory =
                Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_PICTURES);

        Log.e("TAG::exists", basestorageDirectory.getAbsolutePath() + "/" + filebase + "/" + fileName);
        File file = new File(basestorageDirectory, fileName);

        Log.e("Imagepath file", file.getPath());
        if (file.isFile() && basestorageDirectory.isDirectory()) {


            Log.e("Imagepath", file.getAbsolutePath());
            return file.getAbsolutePath();
        } else {
            return null;
        }

    }


    /**
     * Joins fileName to baseDir and accepts the result only if its canonical path lies strictly
     * inside the canonical base. Example: "cat.jpg" under Pictures passes, while "../cat.jpg"
     * resolves to the parent folder and throws IOException. Canonical paths also resolve symbolic
     * links before the comparison.
     */
    private static File resolveInDirectory(File baseDir, String fileName) throws IOException {
        File target = new File(baseDir, fileName);
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }


    /**
     * Uses binary units, integer division and strict greater-than tests. Examples: 1024 gives
     * "1024 B", 1536 gives "1 KB", 1048576 gives "1024 KB" and 2,500,000 gives "2 MB". Negative
     * sizes fall through to bytes.
     */
    public static String getFileSize(int size) {
        return size > 1024 ? size > 1048576 ? (size / 1048576) +
                " MB" :
                (size / 1024) + " KB" :
                size + " B";

    }

}
