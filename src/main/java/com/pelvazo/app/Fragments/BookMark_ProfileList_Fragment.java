/*
 * Loads the signed-in member's bookmarked profiles from the server and shows them in a
 * RecyclerView that can be filtered by username from the options-menu search box. Each row action
 * reported by PL_BookMarkProfile_Adapter lands in one of the callback methods here, which opens a
 * dialog, starts a network request, or both. Every request follows the same pattern: build a
 * Retrofit call with the stored session id, enqueue a clone through ResponseHandler, parse the
 * body with org.json, and treat ErrorCode "0" as success. Successful replies change flags on
 * ProfileList_Pojo objects in place and then notify the adapter, so rows redraw from those flags.
 * Several popups share one Dialog field, so opening one closes whichever other popup that field
 * still holds.
 */
package com.pelvazo.app.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Activities.Register_Packages_Activity;
import com.pelvazo.app.Adapters.PL_BookMarkProfile_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.ShowSnackBar;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * The adapter is built with this fragment as its listener argument, so every adapter interface
 * listed here routes row events into this class. SearchView.OnQueryTextListener drives the name
 * filter, and ShowSnackBar lets other code show an error snackbar on this screen.
 */
public class BookMark_ProfileList_Fragment extends BaseFragment
        implements PL_BookMarkProfile_Adapter.ProfileClicked, PL_BookMarkProfile_Adapter.Bookmarkdelete, PL_BookMarkProfile_Adapter.InterestMessage, SearchView.OnQueryTextListener, ShowSnackBar, PL_BookMarkProfile_Adapter.ForwardClicked, PL_BookMarkProfile_Adapter.ProfileDetailClicked, PL_BookMarkProfile_Adapter.ChatClickedList, PL_BookMarkProfile_Adapter.XpressMember {

    LinearLayoutManager linearLayoutManager;
    RecyclerView bookmark_List;
    /**
     * Each popup method dismisses the dialog already held in its field before creating a new one,
     * so at most one dialog per field is open. m_dialog is shared by the interest composer and the
     * status popup, so showing one closes the other.
     */
    Dialog m_dialog, m_dialog_delete, m_dialog_forward, m_dialog_reminder;
    /**
     * The first list is the one handed to the adapter and is rewritten in place by the filter; the
     * second keeps the full server result. Both lists hold the same ProfileList_Pojo objects, so a
     * setter called through one is visible through the other. Positions coming from the adapter
     * index the first list.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    PL_BookMarkProfile_Adapter pl_bookMarkProfile_adapter;
    RelativeLayout parentlayout;
    EditText recipientName, reciepientemailid, typeMessage;
    /**
     * Replaced in onCreateView by the fragment arguments, so this initial empty Bundle is only a
     * default.
     */
    Bundle bundle = new Bundle();
    /**
     * Read from the arguments; when true, the list passed in the arguments is shown before the
     * server reply arrives.
     */
    boolean IsSearchById = false;
    LinearLayout nopreviewAvailable;
    private Dialog m_dialog_fm;
    /**
     * Holds either the marker "abc", meaning the member is writing a personal message in
     * ed_personalmessage, or one of the fixed texts that is sent as it stands. submit and
     * isInterestMsgValidate both branch on this value.
     */
    String interestMsgSend = "";
    /**
     * True only after a list reply with ErrorCode "0" has been parsed; onQueryTextChange filters
     * rows only while it is true and otherwise just changes the empty-state text.
     */
    boolean isProfile = false;
    TextView nopreviewavailable;
    Dialog mDialogLoading;
    /**
     * ed_personalmessage is assigned each time popUpSendMsg inflates its layout;
     * isInterestMsgValidate and the submit handler read it from this field.
     */
    EditText ed_personalmessage, CommentsET;
    /**
     * These three flags are written only by setUserVisibleHint; fragmentOnCreated is also read
     * there, so a hide event that comes before any show leaves the flags untouched.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call must come first so that the base fragment records the new visibility
        // before this method reacts to it.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && this.isResumed()) {
            // Already resumed and now shown: reload the list quietly
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;

            bookmarkprofileAPI(false);

        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;


        } else if (!isVisibleToUser && fragmentOnCreated) {
            // Fragment is no longer visible
            fragmentVisible = false;
            fragmentResume = false;

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_book_mark__profile_list_, container, false);
        // Without this flag onCreateOptionsMenu is never called and the search box does not
        // appear.
        setHasOptionsMenu(true);
        bookmark_List = view.findViewById(R.id.bookmark_List);
        parentlayout = view.findViewById(R.id.parentlayout);
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        nopreviewavailable = view.findViewById(R.id.previewAvailable_TV);
        // Both lists are created before any request is sent, so network callbacks and the filter
        // can always call clear() on them.
        searchList_pojoArrayList = new ArrayList<ProfileList_Pojo>();
        searchList_pojoArrayListTemp = new ArrayList<ProfileList_Pojo>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // getArguments() must return a Bundle; a missing "IsSearchById" key reads as false, which
        // skips the pre-filled branch.
        bundle = getArguments();
        IsSearchById = bundle.getBoolean("IsSearchById");
        if (IsSearchById) {
            searchList_pojoArrayList.clear();
            // The argument list replaces the empty list created above and is shown at once. The
            // server reply that follows clears this same list object and binds a new adapter, and
            // the full-list copy stays empty until that reply arrives.
            searchList_pojoArrayList = bundle.getParcelableArrayList("BookMark_List");
            pl_bookMarkProfile_adapter = new PL_BookMarkProfile_Adapter(getActivity(), searchList_pojoArrayList, BookMark_ProfileList_Fragment.this);
            bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
        }
        // The loading dialog is built, made non-cancelable and dismissed straight away, so it is
        // never left on screen from here; any exception from dismiss is only printed.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passing true asks ResponseHandler to show its progress indicator for the first load,
        // while the reload from setUserVisibleHint passes false.
        bookmarkprofileAPI(true);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The SearchView sends each keystroke to onQueryTextChange on this fragment.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Requests the bookmark list for the stored login id (0 if none is stored) with the list type
     * "BookMark" and rebuilds both lists and the adapter from the reply. display_progress goes to
     * ResponseHandler unchanged.
     */
    public void bookmarkprofileAPI(boolean display_progress) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).BookmarckedList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "BookMark");
        // A clone is enqueued because a Retrofit Call can be executed only once; the original call
        // object is also handed to ResponseHandler.
        call.clone().enqueue(new ResponseHandler(display_progress, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorstatus, Response<JsonObject> response) {
                if (response != null) {
                    // The lists are cleared only when a reply arrives, so a getError result leaves
                    // the previous rows in place. If parsing throws partway through, the rows read
                    // so far stay in the lists and setAdapter below is skipped.
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // Set before the ErrorCode test and reset to false in the else branch, so
                        // it ends true only for a successful reply.
                        isProfile = true;
                        Log.e("Response_Bookmark", response.body().toString());

                        if (object.getString("ErrorCode").equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            // Each getString or getInt below throws JSONException when its key is
                            // absent, which ends the loop and jumps to the outer catch, so one
                            // incomplete record stops the whole parse.
                            JSONArray whovisited_array = object.getJSONObject("Data").getJSONArray("Whovisited");
                            for (int i = 0; i < whovisited_array.length(); i++) {
                                ProfileList_Pojo profileList_pojo = new ProfileList_Pojo();
                                JSONObject jsonObject = whovisited_array.getJSONObject(i);
                                profileList_pojo.setUserId(jsonObject.getString("userId"));
                                profileList_pojo.setUsername(jsonObject.getString("username"));
                                profileList_pojo.setSex(jsonObject.getString("sex"));
                                profileList_pojo.setAge(jsonObject.getString("age"));
                                profileList_pojo.setHeight(jsonObject.getString("height"));
                                profileList_pojo.setFullName(jsonObject.getString("fullName"));
                                profileList_pojo.setMessageSentStatus(jsonObject.getString("MessageSentStatus"));
                                profileList_pojo.setMessageReceivedStatus(jsonObject.getString("MessageReceivedStatus"));
                                profileList_pojo.setType(jsonObject.getString("type"));

                                profileList_pojo.setFullName(jsonObject.getString("fullName"));

                                // The optional filter fields sit in their own try so that a
                                // missing or non-numeric value skips only these two fields and not
                                // the record. filtercheckmsg is read only when filtercheck exists.
                                try {
                                    if (jsonObject.has("filtercheck")) {
                                        profileList_pojo.setFiltercheck(jsonObject.getInt("filtercheck"));
                                        if (jsonObject.has("filtercheckmsg")) {
                                            profileList_pojo.setFiltercheckmsg(jsonObject.getString("filtercheckmsg"));
                                        }
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                                profileList_pojo.setMessageVisibleStatus(jsonObject.getString("MessageVisibleStatus"));
                                profileList_pojo.setMessageVisibleFalseMessage(jsonObject.getString("MessageVisibleFalseMessage"));
                                profileList_pojo.setDenomination(jsonObject.getString("denomination"));
                                profileList_pojo.setEducation(jsonObject.getString("education"));
                                profileList_pojo.setImagepath(jsonObject.getString("imagepath"));
                                profileList_pojo.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                profileList_pojo.setWorkplace(jsonObject.getString("workplace"));
                                profileList_pojo.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                profileList_pojo.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                profileList_pojo.setPhotopwd(jsonObject.getString("Photopwd"));
                                profileList_pojo.setPhotoVisibleOptionStatus(jsonObject.getString("PhotoVisibleOptionStatus"));
                                profileList_pojo.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                profileList_pojo.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                profileList_pojo.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                profileList_pojo.setIAcceptedStatus(jsonObject.getString("IAcceptedStatus"));
                                profileList_pojo.setIRejectedStatus(jsonObject.getString("IRejectedStatus"));
                                profileList_pojo.setBookmarkedDate(jsonObject.getString("BookmarkedDate"));
                                profileList_pojo.setListId(jsonObject.getString("ListId"));

                                // org.json getInt also accepts numeric strings such as "1", so
                                // these flags parse whether the server sends them as numbers or as
                                // text. ChatRequestAcceptStatus is stored through
                                // setAcceptedMeStatus.
                                profileList_pojo.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                profileList_pojo.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                profileList_pojo.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                profileList_pojo.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                profileList_pojo.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                profileList_pojo.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));

                                profileList_pojo.setMessageSentStatus(jsonObject.getString("MessageSentStatus"));
                                profileList_pojo.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                                profileList_pojo.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                profileList_pojo.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));


                                // The same object goes into both lists, which is what lets the
                                // filter and later flag updates keep the two in step without
                                // copying.
                                searchList_pojoArrayList.add(profileList_pojo);
                                searchList_pojoArrayListTemp.add(profileList_pojo);

                            }

                        } else {

                            // A session-expired reply is recognised when Message contains the
                            // R.string.session text. The screen still falls through to the empty
                            // state below.
                            if (object.getString("Message")
                                    .contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),object.getString("Message"));
                            }

                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreviewavailable.setText("Currently there are no profiles in this page");

                        }

                        // A new adapter is bound after each reply around the shown list; the
                        // in-place edits made elsewhere reach the screen through notify calls on
                        // this adapter instance.
                        pl_bookMarkProfile_adapter = new PL_BookMarkProfile_Adapter(getActivity(), searchList_pojoArrayList, BookMark_ProfileList_Fragment.this);
                        bookmark_List.setAdapter(pl_bookMarkProfile_adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                // Transport failures are only logged, so the list, the empty state and isProfile
                // keep their earlier values.
                Log.e("ERROR", error_message);
            }
        }, call));


    }

    @Override
    public void bookmarkeddeleted(int position, String userid) {
        // Only asks for confirmation; the server delete runs in delete() after the member
        // confirms.
        popUpDelete(position, userid);
    }

    @Override
    public void InterestMessageClicked(int position, String userid, String username, String age) {
        // Skips the confirmation popup and goes straight to the interest quota check.
        InterestMessageCount(userid, position, username, age);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled; filtering has already happened on each
        // keystroke, so submit only hides the keyboard.
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    /**
     * Filters the full copy by case-insensitive substring match on username and writes the matches
     * into the shown list in their original order. Example: usernames "AB12", "CD34", "AB99" and
     * the query "ab" leave AB12 and AB99. An empty query restores every row.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if (isProfile) {
            // The shown list is cleared and refilled rather than replaced, so the adapter keeps
            // working on the same list object.
            searchList_pojoArrayList.clear();
            try {
                if (!newText.toString().equals("")) {
                    for (ProfileList_Pojo pojo : searchList_pojoArrayListTemp) {

                        if (pojo.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(pojo);

                        } else {

                            // The empty state is shown when a non-match is seen before any match,
                            // and a later match hides it again. For the query "cd", AB12 first
                            // shows "not listed", then CD34 matches and the list reappears; if
                            // nothing matches, the message stays.
                            if (searchList_pojoArrayList.size() == 0) {
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }
                    // updateList is called after the whole loop, so the adapter redraws once per
                    // keystroke and not once per match.
                    pl_bookMarkProfile_adapter.updateList();

                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    pl_bookMarkProfile_adapter.updateList();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no loaded profiles there is nothing to filter, so only the wording of the
            // visible empty state changes with the query.
            try {
                if (!newText.equals("")) {
                    nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");

                } else {
                    nopreviewavailable.setText("Currently there are no profiles in this page");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    @Override
    public void displaySnack(String message) {
        // Used through ShowSnackBar: shows a long error-coloured snackbar and vibrates for 400 ms,
        // unlike customsnack, which does not vibrate.
        Snackbar snackbar = Snackbar.make(parentlayout, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400L);
    }

    @Override
    public void clickedforward(String userid, int position) {
        // The userid argument is not passed on; popUpForward reads the profile from the shown list
        // at this position when the member submits.
        popUpForward(position);
    }


    public void popUpForward(int position) {
        if (m_dialog_forward != null && m_dialog_forward.isShowing()) {
            m_dialog_forward.dismiss();
        }
        m_dialog_forward = new Dialog(getActivity());
        m_dialog_forward.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.forwardprofile_popup, null);
        ImageView closeIcon = view.findViewById(R.id.close_forwardProfile);
        LiveButton submit = view.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = view.findViewById(R.id.senderNameTV);
        // Sender name and email come from shared preferences with a null default, so the labels
        // are empty when those keys were never stored.
        senderNameTV.setText(getSharedPreferenceHelper().getString("SP_NAME", null));
        TextView senderAdd = view.findViewById(R.id.emailIDSender);
        senderAdd.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));
        // The recipient inputs are kept in fields rather than locals because validate() reads them
        // from there.
        recipientName = view.findViewById(R.id.recipientName);
        reciepientemailid = view.findViewById(R.id.reciepientemailid);
        typeMessage = view.findViewById(R.id.typeMessage);
        TextView resetTV = view.findViewById(R.id.resetTV);
        TextView charactersType = view.findViewById(R.id.charactersType);

        typeMessage.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher only reports the typed length, showing "Maximum characters entered"
                // at exactly 200 characters; any hard limit has to come from the layout.
                if (s.length() == 200) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reset clears all three inputs; the watcher then reports 0 characters.
        resetTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured when the dialog opened is looked up only at submit time,
                // so it indexes whatever the shown list holds at that moment.
                if (validate()) {
                    forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_forward.dismiss();
            }
        });
        m_dialog_forward.setContentView(view);
        // Not cancelable, so back and outside taps do nothing; the close icon or a server reply
        // closes it.
        m_dialog_forward.setCancelable(false);
        m_dialog_forward.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_forward.show();
    }

    public void forwardProfileAPI(String profilejid, String emailid, String reciepantName, String message) {
        // Sends the profile id, the sender's username and email from preferences, the recipient
        // name and email, the message, and the login id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).ForwardProfile(profilejid, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), reciepantName, emailid, message, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorstatus, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The dialog closes and the success snackbar appears only when Message
                            // is exactly this text; ErrorCode "0" with any other message leaves
                            // the dialog open and shows nothing.
                            if (object.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog_forward.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400L);
                            }
                        } else {
                            // Any non-zero ErrorCode closes the dialog and shows a fixed failure
                            // text in place of the server's message.
                            m_dialog_forward.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
            }
        }, call));

    }

    public boolean isValidEmail(CharSequence target) {
        String mailpattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(mailpattern);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Checks run in a fixed order, and the first failure shows an error snackbar with a 400 ms
     * vibration and returns false. The "All Fields Are Mandatory" branch runs only when all three
     * inputs are empty, so a blank name with a filled email reports "Recipient Name cannot be
     * blank".
     */
    public boolean validate() {
        if ((recipientName.getText().length() <= 0) && (reciepientemailid.getText().length() <= 0) && (typeMessage.getText().length() <= 0)) {
            Snackbar snackbar = Snackbar.make(parentlayout, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400L);
        } else if (recipientName.getText().length() > 0) {
            if (reciepientemailid.getText().length() > 0) {
                if (isValidEmail(reciepientemailid.getText())) {
                    if (typeMessage.getText().toString().equals("")) {
                        Snackbar snackbar = Snackbar.make(parentlayout, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(400L);
                    } else if ((typeMessage.getText().length() > 1) && (typeMessage.getText().length() <= 500)) {
                        return true;
                    } else {
                        Snackbar snackbar = Snackbar.make(parentlayout, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(400L);
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(parentlayout, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400L);
                }
            } else {
                Snackbar snackbar = Snackbar.make(parentlayout, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400L);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentlayout, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400L);
        }
        return false;
    }

    /**
     * Request code 1 matches the startActivityForResult calls that open
     * PartnerProfileDetails_Activity; only the first StatusPOJO of "resultList" is read, and
     * "position" must be the index sent at launch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<StatusPOJO> list = new ArrayList<>();
            list = data.getParcelableArrayListExtra("resultList");
            list.get(0).getIsbookmark();
            int isSendMSg = list.get(0).getIssendmsg();
            int ignorestatus = list.get(0).getIsignore();
            int blockstatus = list.get(0).getIsblock();
            int position = data.getIntExtra("position", -1);

            // Ignore and block both remove the row and return early, so they take priority over
            // the sent-message flag. The row is taken from the shown list by index and from the
            // full copy by the returned object.
            if (ignorestatus == 1) {
                searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(position));
                pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                return;
            }

            if (blockstatus == 1) {
                searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(position));
                pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                return;
            }

            // Only the shown row's object is updated, but the full copy holds the same object, so
            // the change remains after the filter is cleared.
            if (isSendMSg == 1) {
                searchList_pojoArrayList.get(position).setMessageSentStatus("1");
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void profileDetailClicked(int position, Drawable delayedImg) {
        // An "HD" account type blocks opening details and shows an information dialog instead;
        // that local dialog keeps the default cancelable behaviour.
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            Dialog m_dialogep = new Dialog(getActivity());
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView closeIcon = view.findViewById(R.id.closeEP);
            LiveButton resetPWD = view.findViewById(R.id.submitbtep);
            resetPWD.setText("OK");
            TextView sorryTXTEP = view.findViewById(R.id.sorrytxtEP);
            sorryTXTEP.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            resetPWD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(view);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        } else {
            Log.e("clickeddetail", "clickeddetail");
            Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            intent.putExtra("position", position);
            // The drawable is passed through a static field on Constant instead of the Intent, so
            // it is shared by every screen that reads that field.
            Constant.delayedImg = delayedImg;
            // The picture flag is true when PasswordStatus is "1" or PhotoVisibleOptionStatus
            // equals "True" after trimming, ignoring case. Example: "0" with " true " gives true,
            // and "0" with "False" gives false.
            intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Builds a request popup for either a photo password ("PasswordRequest") or a photo upload
     * ("PhotoRequest"), prefilled with a greeting to userID, which callers fill with the username.
     * Any other msgType leaves the text empty and the title unchanged. poup is only passed on to
     * CH_PhotoRequest.
     */
    public void popUpWindow_FM(String profileid, String userID, String msgType, int position, String poup) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView closeIcon = view.findViewById(R.id.closest);
        LiveButton submit = view.findViewById(R.id.okst);
        EditText Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        TextView inteName = view.findViewById(R.id.inteName);
        String textvalue = "";
        if (msgType.equals("PasswordRequest")) {
            InterestNameId.setText("PHOTO PASSWORD");
            textvalue = "Dear " + userID + " ," + "\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";

        } else if (msgType.equals("PhotoRequest")) {
            InterestNameId.setText("Request to Upload Photo");
            inteName.setVisibility(View.INVISIBLE);
            textvalue = "Dear " + userID + " ," + "\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
        }

        Passw_RequestMsg.setText(textvalue);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must be longer than 5 characters: "Hello" is rejected and "Hello!" is
                // accepted. The dialog closes before the request is sent, so a failed request does
                // not reopen it.
                if (Passw_RequestMsg.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, userID, msgType, Passw_RequestMsg.getText().toString(), position, poup);
                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    public void CH_PhotoRequest(String profileid, String whoUserid, String typeofrequest, String MessageSend, int
            position, String popuptype) {
        // Integer.parseInt runs before the call is enqueued, so a non-numeric profile id throws
        // straight into the click handler. A missing login id is sent as -1.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), MessageSend, typeofrequest, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorstatus, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            // These three flags are the ones profileClicked checks, so after
                            // success a repeat tap shows an "already sent" snackbar instead of
                            // another popup. "ChangePWD" sets PWDChangedSend and "Other" sets
                            // PasswordSendStatus; any other popup type changes no flag but still
                            // refreshes.
                            if (typeofrequest.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else if (typeofrequest.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }

                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }

                        } else {

                            // A session-expired reply opens the session dialog and still shows the
                            // server message in a snackbar.
                            if (jsonObject.getString("Message")
                                    .contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
            }
        }, call));
    }

    /**
     * Routes a tap on a row's photo area. The first test is whether the image path differs from
     * both fixed image URLs compared below; the branches then run top to bottom and the first
     * match wins.
     */
    @Override
    public void profileClicked(String profileid, int position, String username, String age, Drawable delayedImg) {
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles-app.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles-app.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // The interest path needs PhotoVisibleOptionStatus to be exactly "True" after
            // trimming, which is case-sensitive here, and ProposalStatus "nil" ignoring case.
            // Example: sent status "1" with both RejectedMeStatus and MsgRemainderStatus at 1
            // shows only the "declined" snackbar.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                    popuPInterestMSGConfirmation(profileid, position, username, age);
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    customsnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    customsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                    // An interest was sent and none of the reject, reminder or respond-later flags
                    // is set, so the quota check runs again and may offer a reminder.
                    InterestMessageCount(profileid, position, username, age);
                }
            } else {
                // Password-protected photos that have not been received go through the request
                // sub-cases; every other profile opens the details screen.
                if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                    if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                        popUpWindow_FM(profileid, username, "PasswordRequest", position, "Other");
                    } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                        Snackbar snackbar = Snackbar.make(parentlayout, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                        snackbar.show();
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                        customsnack(username + " changed password.");
                        // The request popup is posted 2500 ms later so the "changed password"
                        // snackbar can be read first. The no-argument Handler posts to the looper
                        // of the calling thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popUpWindow_FM(profileid, username, "PasswordRequest", position, "ChangePWD");
                            }
                        }, 2500);
                    } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                        customsnack(username + " changed password & you have already sent photo password request.");
                    } else {
                        customsnack("You have already sent photo password request to this member.");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                    intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
                    intent.putExtra("position", position);
                    Constant.delayedImg = delayedImg;
                    intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
                    startActivityForResult(intent, 1);
                }
            }
        } else {
            // Without a photo, an upload request is offered only while PhotoRequestStatus is 0.
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, username, "PhotoRequest", position, "Other");
            } else {
                customsnack("You have already sent photo upload request to this member.");
            }
        }
    }

    /**
     * Explains that the photo opens only after an accepted interest. The button starts the quota
     * check in InterestMessageCount and then closes this popup, which uses the shared m_dialog_fm
     * field.
     */
    public void popuPInterestMSGConfirmation(String userid, int position, String username, String age) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView closeIcon = view.findViewById(R.id.closest);
        TextView text = view.findViewById(R.id.textst);
        text.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton submit = view.findViewById(R.id.okst);
        submit.setText("Send Interest Message");
        EditText Passw_RequestMsg = view.findViewById(R.id.Passw_RequestMsg);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterestMessageCount(userid, position, username, age);
                m_dialog_fm.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }


    @Override
    public void ChatrequestClickedList(int position) {

        // Asks the server whether the member may start a chat with the target username and
        // dispatches on ErrorCode: 0 offers a request, 1 and 4 show the message, 2 opens chat
        // through Utils, and 3 reports a pending incoming request. Other codes do nothing.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, Response<JsonObject> response) {
                // Only a non-null body is parsed; an empty body ends the callback silently.
                if (response.body() != null) {
                    Log.e("Response_checkchat", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if (object.getString("ErrorCode").equals("1")) {
                            customsnack("" + object.getString("Message"));
                        } else if (object.getString("ErrorCode").equals("2")) {
                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
                        } else if (object.getString("ErrorCode").equals("3")) {
                            popupaccept();
                        } else if (object.getString("ErrorCode").equals("4")) {
                            customsnack("" + object.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * Shown when the other member has already sent a chat request; the button closes the popup and
     * opens Chat_ListActivity with the extra "id" set to "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupchat, null);
        ImageView closeIcon = view.findViewById(R.id.closest);
        LiveButton submit = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);
        text.setText("You have already received a chat request from this member");
        submit.setText("Accept chat request now");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Asks the member to confirm a chat request. The button does not close the popup itself;
     * SendChatRequest closes m_dialog_fm when any reply arrives.
     */
    private void POPupChat(int position, String check) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupchat, null);
        ImageView closeIcon = view.findViewById(R.id.closest);
        final LiveButton sendme = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);
        text.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)");

        sendme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendChatRequest(position, check);
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Creates a chat channel between the login id and the profile's numeric user id;
     * Integer.valueOf throws before enqueueing if that id is not numeric.
     */
    public void CreateChannel(int position, String check) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CreateChannel(
                getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(position).getUsername()));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject data = object.getJSONObject("Data");
                            // ChannelId is only read, which still makes the parse fail with
                            // JSONException when the key is absent.
                            data.getString("ChannelId");
                            String onlineStatus = data.getString("Online");
                            // The offline snackbar appears only for a check value other than
                            // "text" and an "Online" value of "0" after trimming.
                            if (!check.equals("text")) {
                                if (onlineStatus.trim().equals("0")) {
                                    AppConstant.snackbarVideoOffline(getActivity(), parentlayout, searchList_pojoArrayList.get(position).getFullName());
                                }
                            }
                        } else {

                            // Unlike the other handlers, a session-expired reply shows only the
                            // session dialog and no error snackbar.
                            if (object.getString("Message")
                                    .contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),object.getString("Message"));
                            } else{
                                Snackbar snackbar = Snackbar.make(parentlayout, object.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    public void SendChatRequest(int position, String check) {
        // The literals "send" and 0 are fixed request arguments; the user id is parsed with
        // Integer.valueOf before enqueueing.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(position).getUsername(), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorstatus, Response<JsonObject> response) {
                if (response != null) {
                    // The confirmation popup closes on any reply, even one that cannot be parsed.
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {

                            // The flag and the success snackbar need Message to be exactly
                            // "Success"; ErrorCode "0" with other text closes the popup without a
                            // change.
                            if (object.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentlayout, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);

                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parentlayout, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
            }
        }, call));
    }

    /**
     * Shows an error-coloured long snackbar on parentlayout without vibrating; most of the
     * "already sent" notices use it.
     */
    public void customsnack(String message) {

        Snackbar snackbar = Snackbar.make(parentlayout, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();

    }

    /**
     * Offers an upgrade to members who cannot send chat requests. The button opens
     * Register_Packages_Activity with the login id and a "case" extra and leaves this dialog open
     * behind it; only the close icon dismisses it.
     */
    public void popupchat_unpaid() {
        Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton resetPWD = view.findViewById(R.id.submitbtep);
        TextView sorryTXTEP = view.findViewById(R.id.sorrytxtEP);
        sorryTXTEP.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");
        resetPWD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(view);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();

    }

    @Override
    public void xpressmember() {
        // Adapter callback that shows the R.string.xpress_interest text through AppConstant's
        // error snackbar.
        AppConstant.showSnackError(getActivity(), parentlayout, getResources().getString(R.string.xpress_interest));
    }

    /**
     * Decides from the remaining quota whether to open the composer. BalanceMsgCount above 0 with
     * MsgSendStatus true opens popUpSendMsg; a false status goes to GetInterestMessageStatusAPI
     * whatever the count; a count of 0 or less with a true status shows the limit popup.
     */
    public void InterestMessageCount(String userid, int position, String username, String age) {

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgCount(userid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObject = object.getJSONObject("Data");
                            int count = jsonObject.getInt("BalanceMsgCount");

                            if (count > 0) {
                                if (jsonObject.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(position, userid, username, age);
                                } else {
                                    GetInterestMessageStatusAPI(userid, position, username, age);
                                }

                            } else {
                                // Example: BalanceMsgCount 0 and MsgSendStatus true vibrate and
                                // show "You have exceeded the maximum limit!", while 0 and false
                                // still ask for the message status.
                                if(jsonObject.getBoolean("MsgSendStatus")) {
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400L);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                }else{
                                    GetInterestMessageStatusAPI(userid, position, username, age);
                                }

                            }

                        } else {


                            // A session-expired reply opens the session dialog and also shows the
                            // message in a vibrating error snackbar.
                            if (object.getString("Message")
                                    .contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),object.getString("Message"));
                            }


                            Snackbar snackbar = Snackbar.make(parentlayout, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
            }
        }, call));

    }

    /**
     * Builds the interest-message composer in m_dialog; position is not used in the body, and
     * userID is the id sent to SentIntrestMessage.
     */
    public void popUpSendMsg(int position, String userID, String username, String age) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearcustommsg = view.findViewById(R.id.linearcustommsg);
        TextView upgradeyour = view.findViewById(R.id.upgradeyour);
        TextView paidmemberonly = view.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = view.findViewById(R.id.ed_personalmessage);
        RadioButton radioOne = view.findViewById(R.id.radioOne);
        RadioButton radioTwo = view.findViewById(R.id.radioTwo);
        ImageView closeIcon = view.findViewById(R.id.close_interest);
        LiveButton submitIntrestSend = view.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = view.findViewById(R.id.InterestNameId);
        final TextView charactersType = view.findViewById(R.id.charactersType);
        InterestNameId.setText(username + " (" + age + ")");

        // The counter reports up to 1000 characters, matching the upper limit that
        // isInterestMsgValidate enforces.
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(String.valueOf(s.length()) + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The starting option is set before the radio listener is attached below, so these direct
        // assignments decide the initial state and the listener does not fire for it. Paid members
        // start on the personal message; others start on the first fixed text with the input
        // disabled.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeyour.setVisibility(View.GONE);
            paidmemberonly.setVisibility(View.GONE);
            radioOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeyour.setVisibility(View.VISIBLE);
            paidmemberonly.setVisibility(View.VISIBLE);
            radioTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        radiogroupInterestMsg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {

                    // Choosing the personal option as an unpaid member closes the composer and
                    // shows the upgrade popup instead.
                    case R.id.radioOne:
                        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
                            interestMsgSend = "abc";
                            ed_personalmessage.setEnabled(true);
                            ed_personalmessage.setText("");
                            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                        } else {
                            m_dialog.dismiss();
                            popUpWindow_EP();
                        }
                        break;

                    // Each fixed-text option clears and disables the personal input and stores its
                    // text in interestMsgSend, which is sent as it stands.
                    case R.id.radioTwo:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
                        break;

                    case R.id.radioThree:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "Me and my family liked your profile,please check and reply";
                        break;

                    case R.id.radioFour:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "I found that my profile matches with yours,please reply to this interest.";
                        break;

                    case R.id.radioFive:
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_grey_reg);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setEnabled(false);
                        interestMsgSend = "Our children's profiles are matching,Accept our messsage if you want us to contact you.";
                        break;
                    default:
                        break;
                }
            }
        });

        submitIntrestSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example for a personal message: "  Hi  " (6 characters) passes validation and
                // "Hi" is sent after trimming; "   " passes the length check but trims to empty
                // and shows "Personal message cannot be empty"; a single space fails validation.
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(userID, ed_personalmessage.getText().toString().trim());
                        }
                    } else {
                        SentIntrestMessage(userID, interestMsgSend);
                    }
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Upgrade prompt for unpaid members who pick the personal message. Its button opens
     * Register_Packages_Activity and leaves the dialog open; only the close icon dismisses it.
     */
    private void popUpWindow_EP() {
        Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeIcon = view.findViewById(R.id.closeEP);
        LiveButton resetPWD = view.findViewById(R.id.submitbtep);
        TextView sorryTXTEP = view.findViewById(R.id.sorrytxtEP);
        sorryTXTEP.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        resetPWD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Register_Packages_Activity.class);
                intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                intent.putExtra("case", "case");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(view);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Sends the chosen interest text from the login id, with the stored nickname, to userId.
     */
    public void SentIntrestMessage(String userId, String interestmsg) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), userId, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), interestmsg);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The composer closes only on success. On failure popUpStatusMessage
                            // reuses m_dialog and closes the composer while showing the server
                            // message.
                            m_dialog.dismiss();
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }

                            // Every entry with a matching user id is marked in both lists, so
                            // duplicate rows for one member all show the sent state.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(userId)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }

                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(userId)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }

                            pl_bookMarkProfile_adapter.notifyDataSetChanged();

                        } else {
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * An empty interestMsgSend fails. The "abc" marker, compared ignoring case, needs 2 to 1000
     * characters of personal text before trimming, and any fixed text passes at once.
     */
    public boolean isInterestMsgValidate() {
        if (interestMsgSend.length() > 0) {
            if (interestMsgSend.equalsIgnoreCase("abc")) {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    return true;
                } else {
                    Snackbar snackbar = Snackbar.make(parentlayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400L);
                }
            } else {
                return true;
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentlayout, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400L);
        }
        return false;
    }

    public void GetInterestMessageStatusAPI(String UserId, int position, String username, String age) {
        // Asks for the interest state of this member and acts on it.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).getInterestMsgStatus(UserId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");

                            int MessageSendStatus = data.getInt("MessageSendStatus");
                            // AcceptedStatus and DeclinedStatus are read only so that their
                            // absence fails the parse.
                            data.getInt("AcceptedStatus");
                            data.getInt("DeclinedStatus");
                            int ReminderStatus = data.getInt("ReminderStatus");
                            String statusMessage = data.getString("StatusMessage");

                            // The three checks are independent, so one reply can open several
                            // popups. With MessageSendStatus 1 and a non-empty StatusMessage,
                            // popUpStatusMessage reuses m_dialog and closes the composer just
                            // opened.
                            if (MessageSendStatus != 0)
                                popUpSendMsg(position, UserId, username, age);
                            if (ReminderStatus != 0)
                                popSendReminder(UserId);

                            if (!statusMessage.isEmpty())
                                popUpStatusMessage(statusMessage);

                        } else {

                            if (jsonObject.getString("Message")
                                    .contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }

                            Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Log.e("ERROR", errorMessage);
            }
        }, call));
    }

    /**
     * Asks whether to send a reminder for proId. "Yes" calls reminderAPI without closing this
     * dialog; reminderAPI closes it when a reply arrives, and "No" or the close icon dismiss it
     * directly.
     */
    public void popSendReminder(String proId) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.reminder_popup, null);
        LiveButton submitYes = view.findViewById(R.id.submitYes);
        LiveButton submitNo = view.findViewById(R.id.submitNo);

        ImageView closeIcon = view.findViewById(R.id.close_reminder);
        submitYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderAPI(proId);
            }
        });
        submitNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_reminder.dismiss();
            }
        });

        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Shows a server or fixed message in m_dialog and replaces any dialog that field holds.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popupstatus, null);
        ImageView closeIcon = view.findViewById(R.id.closest);
        LiveButton submit = view.findViewById(R.id.okst);
        TextView text = view.findViewById(R.id.textst);
        text.setText(message);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon also closes an open reminder popup, but the OK button closes only
                // this dialog.
                m_dialog.dismiss();
                if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                    m_dialog_reminder.dismiss();
                }
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    public void reminderAPI(String profileId) {
        // Sends a reminder to profileId from the login id; the reminder popup closes on either
        // ErrorCode, and only a failure shows the server's own message.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).SendReminder(profileId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorstatus, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);
                        } else {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, object.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
            }
        }, call));
    }

    public void delete(int position, String userid) {
        // The list id is read from the shown list when the delete is sent. The same position is
        // used again when the reply arrives, so it refers to whatever sits at that index then.
        String listId = searchList_pojoArrayList.get(position).getListId();
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).DleteList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), listId, "Bookmark");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int errorstatus, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The visible list may be filtered, so drop the same profile from the full list by reference
                            ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                            searchList_pojoArrayListTemp.remove(removed);
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            m_dialog_delete.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                        } else {

                            if (object.getString("Message")
                                    .contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),object.getString("Message"));
                            }

                            // A session-expired reply opens the session dialog, then the
                            // confirmation closes and a fixed failure snackbar is shown.
                            m_dialog_delete.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error_message) {
                Log.e("ERROR", error_message);
            }
        }, call));

    }

    /**
     * Reuses the popup_blockedme layout as a delete confirmation by hiding the name label and
     * replacing the title and question text. Confirming calls delete() without closing the dialog;
     * delete() closes it when the server replies.
     */
    public void popUpDelete(int position, String userid) {
        if (m_dialog_delete != null && m_dialog_delete.isShowing()) {
            m_dialog_delete.dismiss();
        }
        m_dialog_delete = new Dialog(getActivity());
        m_dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.popup_blockedme, null);
        ImageView closeIcon = view.findViewById(R.id.close_interest);
        LiveButton submit = view.findViewById(R.id.submitok);
        TextView InterestNameId_delete = view.findViewById(R.id.inteName);
        InterestNameId_delete.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeortext = view.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestName = view.findViewById(R.id.InterestNameId);
        InterestName.setVisibility(View.VISIBLE);
        InterestName.setText("Delete Profile");
        blockedalreadybymeortext.setText("Do you want to delete the profile ?");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(position, userid);
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_dialog_delete.dismiss();
            }
        });
        m_dialog_delete.setContentView(view);
        m_dialog_delete.setCancelable(false);
        m_dialog_delete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_delete.show();
    }


}
