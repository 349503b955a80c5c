/*
 * Shows the profiles returned by the ContactDetailsVisitedMe service and lets the user act on each
 * row: delete it, bookmark it, forward it by email, send an interest message or reminder, request
 * a chat, a photo or a photo password, or open the full profile. Loaded entries go into two lists
 * that hold the same objects: searchList_pojoArrayListTemp keeps everything loaded, while
 * searchList_pojoArrayList holds the rows now shown, which the search box rebuilds by username.
 * Row positions index the shown list. Actions open Dialog popups and send Retrofit calls through
 * ResponseHandler; when the reply's ErrorCode is "0" they update row flags and notify the adapter.
 * Profile details open for result with request code 1, and onActivityResult applies the returned
 * status to the row.
 */
package com.pelvazo.app.Fragments;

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
import com.pelvazo.app.Adapters.PL_ContactDetailViewedByMe_Adapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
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

public class ContactDetailsViewedByMe_ProfileList_Fragment extends BaseFragment implements PL_ContactDetailViewedByMe_Adapter.Bookmarkdelete, PL_ContactDetailViewedByMe_Adapter.BookMark, PL_ContactDetailViewedByMe_Adapter.ForwardClicked, PL_ContactDetailViewedByMe_Adapter.InterestMessage, SearchView.OnQueryTextListener, PL_ContactDetailViewedByMe_Adapter.DetailClicked, PL_ContactDetailViewedByMe_Adapter.ChatClickedList, PL_ContactDetailViewedByMe_Adapter.ProfileClicked, PL_ContactDetailViewedByMe_Adapter.XpressMember {

    /**
     * RecyclerView that displays searchList_pojoArrayList.
     */
    RecyclerView bookmark_List;
    /**
     * Rebuilt on every list load. The notify calls in the action callbacks need a load to have
     * created it first.
     */
    PL_ContactDetailViewedByMe_Adapter pl_bookMarkProfile_adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Rows currently shown. onQueryTextChange clears and refills it, and every position used in
     * this class is an index into it.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Every loaded entry, kept as the source for filtering. It holds the same objects as the shown
     * list, so a flag set through one list is seen in the other.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    /**
     * m_dialog holds the current action popup (delete, message, status, forward or bookmark). Each
     * opener closes what it holds first, and the API callbacks dismiss whatever it holds at reply
     * time. m_dialog_reminder is kept apart so a reminder popup can stay up beside a status popup.
     */
    Dialog m_dialog, mDialogLoading , m_dialog_reminder;
    /**
     * Holds the chat, pending-chat, interest-confirmation and photo-request popups, separately
     * from m_dialog, so these flows do not close the action popups.
     */
    private Dialog m_dialog_fm;
    /**
     * Recipient inputs of the forward popup. They are assigned when that popup opens and are read
     * by validate and its submit handler.
     */
    EditText recipientName;
    EditText reciepientemailid;
    /**
     * typeMessage belongs to the forward popup and ed_personalmessage to the interest-message
     * popup. Each is reassigned whenever its popup is built.
     */
    EditText typeMessage, ed_personalmessage;
    /**
     * Comment box of the bookmark popup, read by validateBookmark and the bookmark submit handler.
     */
    EditText CommentsET;
    /**
     * Empty-state panel and its text. They are reused for both the no-profiles message and the
     * no-search-match message.
     */
    LinearLayout nopreviewAvailable;
    TextView nopreviewavailable;

    /**
     * Text of the chosen interest message, or the marker "abc" when the personal-message box
     * should be sent instead of a preset.
     */
    String interestMsgSend = "";

    /**
     * Anchor view for every snackbar in this class.
     */
    RelativeLayout parentv;
    /**
     * Set true only after a load with ErrorCode "0". onQueryTextChange filters only while it is
     * set; otherwise it just rewrites the empty-state text.
     */
    boolean isProfile=false;
    /**
     * Visibility bookkeeping written by setUserVisibleHint. Only fragmentOnCreated is read back,
     * and only inside that same method.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * Inflates the list layout, sets up the RecyclerView and both lists, then starts the first
     * load. The lists must exist before bookmarkprofileAPI runs, because its callback clears and
     * fills them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_details_viewed_by_me__profile_list_, container, false);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so the search box
        // that drives onQueryTextChange would never appear.
        setHasOptionsMenu(true);

        bookmark_List = (RecyclerView) view.findViewById(R.id.contactvisitedbyme);
        parentv = (RelativeLayout) view.findViewById(R.id.parentv);
        nopreviewAvailable = (LinearLayout) view.findViewById(R.id.nopreviewAvailable);
        // The empty-state panel starts hidden. bookmarkprofileAPI and onQueryTextChange show it
        // when there is nothing to list.
        nopreviewAvailable.setVisibility(View.GONE);

        nopreviewavailable=(TextView)view.findViewById(R.id.previewAvailable_TV);

        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);

        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList((int) 10, 2));

        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);

        // Any exception thrown by dismiss is printed and ignored, so view creation still reaches
        // the first load and returns the view.
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first load passes true to ResponseHandler. The refresh in setUserVisibleHint passes
        // false, and that flag is the only difference between the two calls.
        bookmarkprofileAPI(true);
        return view;
    }

    /**
     * Reloads the list each time the fragment becomes visible while already resumed. If it becomes
     * visible before resuming, only the flags change, and the load started in onCreateView stands.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            bookmarkprofileAPI(false);
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;

        }
    }

    /**
     * Inflates the profile-list menu and registers this fragment as the query listener of the
     * action_search view. Each keystroke then reaches onQueryTextChange and a submit reaches
     * onQueryTextSubmit.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profilelist, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Upgrade prompt for members without a paid plan, held in a local Dialog so the shared dialog
     * fields are untouched. Submit opens Register_Packages_Activity with the login id and a "case"
     * extra and leaves the prompt open behind it; only the close icon dismisses it.
     */
    public void popupchat_unpaid() {
        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeep = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton submitep = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView reasontxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        reasontxt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");

        submitep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
            }
        });

        closeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();
            }
        });
        m_dialogep.setContentView(view);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Fetches the viewed-contact list for the logged-in member, using the stored SESSIONID and
     * SP_LOGINID (0 when absent), and rebuilds both lists and the adapter from the reply. The
     * prepared Call is cloned for enqueue, so the original stays unexecuted when it is handed to
     * ResponseHandler.
     */
    public void bookmarkprofileAPI(final boolean viewstatus) {

        Call<JsonObject> getbmProfileInfo = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ContactDetailsVisitedMe(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), "ContactDetailsVisitedMe");

        getbmProfileInfo.clone().enqueue(new ResponseHandler(viewstatus, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                // Both lists are cleared only once a non-null response arrives. A call that ends
                // in getError leaves the previous rows in place.
                if (response != null) {
                    searchList_pojoArrayList.clear();
                    searchList_pojoArrayListTemp.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        Log.e("Response_contact", response.body().toString());
                        String ErrorCode = jsonObject.getString("ErrorCode");

                        // ErrorCode "0" means data is present. isProfile becomes true, which
                        // enables search filtering, and each entry of Data.Whovisited is copied
                        // into a ProfileList_Pojo.
                        if (ErrorCode.equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            isProfile=true;

                            JSONObject jsondata = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = jsondata.getJSONArray("Whovisited");

                            // Every field except filtercheck and filtercheckmsg uses a throwing
                            // getter. A missing key therefore ends parsing at the outer catch: the
                            // lists keep the entries parsed so far and the adapter is not rebuilt.
                            // Numeric flags such as ChatRequestReceiveStatus are read with getInt,
                            // the rest as strings.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ProfileList_Pojo pojo = new ProfileList_Pojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                pojo.setUserId(jsonObject1.getString("userId"));
                                pojo.setUsername(jsonObject1.getString("username"));
                                pojo.setSex(jsonObject1.getString("sex"));
                                pojo.setAge(jsonObject1.getString("age"));
                                pojo.setHeight(jsonObject1.getString("height"));
                                pojo.setFullName(jsonObject1.getString("fullName"));
                                pojo.setMessageSentStatus(jsonObject1.getString("MessageSentStatus"));
                                pojo.setMessageReceivedStatus(jsonObject1.getString("MessageReceivedStatus"));
                                pojo.setType(jsonObject1.getString("type"));
                                pojo.setMessageVisibleStatus(jsonObject1.getString("MessageVisibleStatus"));
                                pojo.setMessageVisibleFalseMessage(jsonObject1.getString("MessageVisibleFalseMessage"));
                                pojo.setDenomination(jsonObject1.getString("denomination"));
                                pojo.setEducation(jsonObject1.getString("education"));
                                pojo.setImagepath(jsonObject1.getString("imagepath"));
                                pojo.setProfessionalDetails(jsonObject1.getString("ProfessionalDetails"));
                                pojo.setWorkplace(jsonObject1.getString("workplace"));
                                pojo.setOnlinestatus(jsonObject1.getString("Onlinestatus"));
                                pojo.setPasswordStatus(jsonObject1.getString("PasswordStatus"));
                                pojo.setPhotopwd(jsonObject1.getString("Photopwd"));
                                pojo.setPhotoVisibleOptionStatus(jsonObject1.getString("PhotoVisibleOptionStatus"));
                                pojo.setProposalStatus(jsonObject1.getString("ProposalStatus"));
                                pojo.setPasswordSendStatus(jsonObject1.getString("PasswordSendStatus"));
                                pojo.setPasswordReceivedStatus(jsonObject1.getString("PasswordReceivedStatus"));
                                pojo.setIAcceptedStatus(jsonObject1.getString("IAcceptedStatus"));
                                pojo.setIRejectedStatus(jsonObject1.getString("IRejectedStatus"));
                                // The visit date is stored through setBookmarkedDate, and
                                // ChatRequestAcceptStatus below through setAcceptedMeStatus. Code
                                // that reads this pojo finds them under those setter names.
                                pojo.setBookmarkedDate(jsonObject1.getString("ContactVisitedDate"));
                                pojo.setListId(jsonObject1.getString("ListId"));
                                pojo.setBookmarkstatus(jsonObject1.getString("BookMarkstatus"));
                                pojo.setChatRequestReceiveStatus(jsonObject1.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(jsonObject1.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(jsonObject1.getInt("ChatRequestSendStatus"));
                                pojo.setPhotoRequestStatus(jsonObject1.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(jsonObject1.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(jsonObject1.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(jsonObject1.getString("MessageSentStatus"));
                                pojo.setRejectedMeStatus(jsonObject1.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(jsonObject1.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(jsonObject1.getInt("MsgReSpondlater"));
                                try {
                                    // filtercheckmsg is read only when filtercheck is present. A
                                    // failure here is caught locally, so the entry is still added
                                    // to both lists.
                                    if (jsonObject1.has("filtercheck")) {
                                        pojo.setFiltercheck(jsonObject1.getInt("filtercheck"));
                                        if (jsonObject1.has("filtercheckmsg")) {
                                            pojo.setFiltercheckmsg(jsonObject1.getString("filtercheckmsg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The same object goes into both lists, so later flag changes made
                                // through either list are seen in the other.
                                searchList_pojoArrayList.add(pojo);
                                searchList_pojoArrayListTemp.add(pojo);
                            }

                        } else {
                            // Any non-zero ErrorCode shows the empty message and turns search
                            // filtering off. When Message contains the app's session string, a
                            // SessionExpiredDialogClass is also created.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            nopreviewavailable.setText("Currently there are no profiles in this page");
                            isProfile=false;
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                        }
                        // The adapter is rebuilt after both branches, so an error reply leaves an
                        // adapter over the now-empty shown list. The adapter receives this
                        // fragment for all of its click callbacks.
                        pl_bookMarkProfile_adapter = new PL_ContactDetailViewedByMe_Adapter(getActivity(), searchList_pojoArrayList, ContactDetailsViewedByMe_ProfileList_Fragment.this);
                        bookmark_List.setAdapter(pl_bookMarkProfile_adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, getbmProfileInfo));
    }

    /**
     * Tells the user that a chat request from this member is already waiting. The button closes
     * the popup and opens Chat_ListActivity with id "1". It is reached when CheckChatOption
     * answers ErrorCode "3", and it reuses m_dialog_fm, closing any popup stored there first.
     */
    private void popupaccept() {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);

        text.setText("You have already received a chat request from this member");
        Okwv.setText("Accept chat request now");
        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog_fm.dismiss();
                Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);


            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(view);
        // With cancelable off, back presses and outside taps do not close the popup; only its two
        // buttons do. The other popups in this class follow the same pattern.
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();

    }

    /**
     * Deletes the row at position on the server, using that row's ListId and the list type
     * "convisited". The position is read now for the ListId and again in the callback for removal,
     * so it must still point at the same row when the reply arrives.
     */
    public void delete(int position, String id) {

        String listid = searchList_pojoArrayList.get(position).getListId();

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .DleteList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), listid, "convisited");

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String ErrorCode = jsonObject.getString("ErrorCode");

                        if (ErrorCode.equals("0")) {
                            // the shown list may be filtered, so remove the same profile from the full list
                            searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(position));
                            // notifyItemRemoved animates just that row. m_dialog, normally the
                            // confirmation from popUpDelete, is closed only after the reply.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));

                        } else {
                            // On failure the confirmation is closed as well. A session message
                            // also raises the expiry dialog before the failure snackbar.
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Confirmation step before a delete, reusing the popup_blockedme layout with its name line
     * hidden and a delete title shown. OK calls delete and leaves m_dialog open; delete's callback
     * closes it.
     */
    public void popUpDelete(final int position, final String id) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.submitok);
        TextView Name = (TextView) view.findViewById(R.id.inteName);
        Name.setVisibility(View.INVISIBLE);
        TextView text = (TextView) view.findViewById(R.id.blockedalreadybymeoru);
        TextView deletename = (TextView) view.findViewById(R.id.InterestNameId);
        deletename.setVisibility(View.VISIBLE);
        deletename.setText("Delete Profile");
        text.setText("Do you want to delete the profile ?");
        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(position, id);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Lets the user pick one of the preset interest messages or, for paid members only, write a
     * personal one, then sends it through SentIntrestMessage. The choice is kept in
     * interestMsgSend, where "abc" means the text of the personal-message box is used instead.
     */
    public void popUpSendMsg(int i, final String profileid, String profile, String userid) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout custom = (LinearLayout) view.findViewById(R.id.linearcustommsg);
        TextView upgradeYour = (TextView) view.findViewById(R.id.upgradeyour);
        TextView paidmemberOnly = (TextView) view.findViewById(R.id.paidmemberonly);

        RadioGroup radio = (RadioGroup) view.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = (EditText) view.findViewById(R.id.ed_personalmessage);
        RadioButton one = (RadioButton) view.findViewById(R.id.radioOne);
        RadioButton two = (RadioButton) view.findViewById(R.id.radioTwo);

        ImageView close = (ImageView) view.findViewById(R.id.close_interest);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.submitinterestsend);
        TextView textView = (TextView) view.findViewById(R.id.InterestNameId);
        final TextView characterstyped = (TextView) view.findViewById(R.id.charactersType);
        textView.setText(profile + " " + "(" + userid + ")");

        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows "Maximum characters entered" only when the length is exactly
                // 1000. Every other length, including 0, shows the typed count.
                if (s.length() == 1000) {
                    characterstyped.setText("Maximum characters entered");
                } else {
                    String len = Integer.toString(s.length());
                    characterstyped.setText(len + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The initial state is set before the radio listener is attached, so setChecked here does
        // not trigger it. Paid members start on radioOne with "abc" and an enabled box; others
        // start on radioTwo with the first preset and a disabled box.
        if (getSharedPreferenceHelper().getBoolean("IS_PAIDMEMBER", false)) {
            upgradeYour.setVisibility(View.GONE);
            paidmemberOnly.setVisibility(View.GONE);
            one.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);
        } else {
            upgradeYour.setVisibility(View.VISIBLE);
            paidmemberOnly.setVisibility(View.VISIBLE);
            two.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";
        }

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unpaid member who picks radioOne gets this popup closed and the upgrade
                // prompt from popUpWindow_EP instead. Each preset clears and greys out the
                // personal box and stores its fixed text.
                switch (checkedId) {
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
        // Sending runs two checks. isInterestMsgValidate wants 2 to 1000 untrimmed characters,
        // then the trimmed text must be non-empty. For example, "  " (two spaces) passes the first
        // check and is stopped by the second with "Personal message cannot be empty". Presets are
        // sent exactly as stored.
        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInterestMsgValidate()) {
                    if (interestMsgSend.equals("abc")) {
                        if (ed_personalmessage.getText().toString().trim().isEmpty()) {
                            customsnack("Personal message cannot be empty");
                        } else {
                            SentIntrestMessage(profileid, ed_personalmessage.getText().toString().trim());
                        }
                    } else {
                        SentIntrestMessage(profileid, interestMsgSend);
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Upgrade prompt shown when an unpaid member picks the personal-message option. It has the
     * same layout and actions as popupchat_unpaid with different wording, and it uses a local
     * dialog so m_dialog is left alone.
     */
    private void popUpWindow_EP() {

        final Dialog m_dialogep = new Dialog(getActivity());
        m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeep = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton submitep = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView reasontxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        reasontxt.setText("You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message");
        submitep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
                i.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
                i.putExtra("case", "case");
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);                            }
        });
        closeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialogep.dismiss();


            }
        });

        m_dialogep.setContentView(view);
        m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialogep.show();
    }

    /**
     * Sends message as an interest message from the logged-in member to profileid, with the
     * SP_MYNICKNAME nickname (null when absent). Success marks the matching rows as messaged; an
     * error code closes the popup and shows the server text in the status popup.
     */
    public void SentIntrestMessage(String profileid, String message) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper().getString("SP_MYNICKNAME", null), message);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String Error = jsonObject.getString("ErrorCode");

                        if (Error.equals("0")) {

                            String msg = jsonObject.getString("Message");
                            // The message popup closes and the status popup opens only for this
                            // exact reply text, ignoring case. For any other text under ErrorCode
                            // "0", the message popup stays open, though the rows below are still
                            // marked as sent.
                            if (msg.equalsIgnoreCase("Message has been sent Successfully")) {
                                m_dialog.dismiss();
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                popUpStatusMessage(jsonObject.getString("Message"));

                            }

                            // Both loops match rows by user id. Because the two lists hold the
                            // same objects, a matching row is set once in each loop, and the
                            // second set has no further effect.
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                }
                            }

                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                }
                            }
                            pl_bookMarkProfile_adapter.notifyDataSetChanged();

                        } else {
                            m_dialog.dismiss();
                            popUpStatusMessage(jsonObject.getString("Message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Returns true for any preset text. For the "abc" marker it needs 2 to 1000 characters in the
     * box, so "Hi" passes and "H" fails with a snackbar and a 400 ms vibration. An empty
     * interestMsgSend fails with its own message. Neither check trims the text.
     */
    public boolean isInterestMsgValidate() {
        boolean bxy = false;
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                bxy = true;
            } else {
                if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                    bxy = true;

                } else {
                    Snackbar snackbar = Snackbar.make(parentv, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View view = snackbar.getView();
                    view = snackbar.getView();
                    view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);


                }
            }

        } else {
            Snackbar snackbar = Snackbar.make(parentv, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view = snackbar.getView();
            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return bxy;
    }

    /**
     * Asks the server how many interest messages remain and whether one may be sent, then picks
     * the next step. BalanceMsgCount above 0 with MsgSendStatus true opens popUpSendMsg.
     * MsgSendStatus false goes to GetInterestMessageStatusAPI whatever the count, so count 3 with
     * status false still leads there. A count of 0 or less with status true shows the limit
     * message.
     */
    public void InterestMessageCount(final String profileid, final int i, final String profile, final String userid) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String Error = jsonObject.getString("ErrorCode");

                        if (Error.equals("0")) {
                            JSONObject jsonObjectobj = jsonObject.getJSONObject("Data");
                            int count = jsonObjectobj.getInt("BalanceMsgCount");

                            if (count > 0) {
                                if (jsonObjectobj.getBoolean("MsgSendStatus")) {
                                    popUpSendMsg(i, profileid, profile, userid);
                                } else {
                                    GetInterestMessageStatusAPI(profileid, i, profile, userid);
                                }
                            } else {
                                if (jsonObjectobj.getBoolean("MsgSendStatus")) {
                                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(400);
                                    popUpStatusMessage("You have exceeded the maximum limit!");
                                } else {
                                    GetInterestMessageStatusAPI(profileid, i, profile, userid);
                                }
                            }
                        } else {
                            // Error replies show the server message in a snackbar with a
                            // vibration, after the expiry dialog when it is a session message.
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));
    }

    /**
     * Reads the current interest state toward profileid; one reply can open up to three popups.
     * MessageSendStatus non-zero opens the send popup, ReminderStatus non-zero the reminder popup,
     * and a non-empty StatusMessage the status popup. The send and status popups share m_dialog,
     * so when both apply the status popup replaces the send popup; the reminder uses
     * m_dialog_reminder and stays.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final int i, final String profile, final String userid) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String Error = jsonObject.getString("ErrorCode");

                        if (Error.equals("0")) {
                            JSONObject jData = jsonObject.getJSONObject("Data");
                            int MessageSendStatus = jData.getInt("MessageSendStatus");
                            int AcceptedStatus = jData.getInt("AcceptedStatus");
                            int DeclinedStatus = jData.getInt("DeclinedStatus");
                            int ReminderStatus = jData.getInt("ReminderStatus");
                            String StatusMessage = jData.getString("StatusMessage");

                            if (MessageSendStatus != 0) {
                                popUpSendMsg(i, profileid, profile, userid);
                            }
                            if (ReminderStatus != 0) {
                                popSendReminder(profileid);
                            }
                            if (!StatusMessage.isEmpty()) {
                                popUpStatusMessage(StatusMessage);
                            }

                        } else {
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));
    }

    /**
     * Shows message in a popup stored in m_dialog, replacing whatever popup is there. OK closes
     * only this popup. The close icon also closes a showing reminder popup, which
     * GetInterestMessageStatusAPI can open alongside this one.
     */
    private void popUpStatusMessage(String message) {
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText(message);
        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog.dismiss();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Asks whether to send a reminder to profileid. Yes calls reminderAPI and leaves this popup
     * open until that reply arrives; No and the close icon just dismiss it.
     */
    public void popSendReminder(final String profileid) {
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton Okwv, Nowv;
        Okwv = (LiveButton) view.findViewById(R.id.submitYes);
        Nowv = (LiveButton) view.findViewById(R.id.submitNo);
        ImageView close = (ImageView) view.findViewById(R.id.close_reminder);
        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderAPI(profileid);
            }
        });
        Nowv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_reminder.dismiss();

            }
        });
        m_dialog_reminder.setContentView(view);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_reminder.show();
    }

    /**
     * Sends a reminder from the logged-in member. The reminder popup closes as soon as a non-null
     * response arrives, before the body is parsed, so it closes on success and failure alike.
     */
    public void reminderAPI(String profileId) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .SendReminder(profileId, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {

                if (response != null) {
                    m_dialog_reminder.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String Error = jsonObject.getString("ErrorCode");

                        if (Error.equals("0")) {

                            Snackbar snackbar = Snackbar.make(parentv, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);

                        } else {
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));
    }

    /**
     * Forward-by-email form for the row at position. Sender name and email come from SP_NAME and
     * SP_EMAIL_ID, and the recipient inputs are stored in fields so validate can read them. Reset
     * clears the three inputs; submit runs validate and then forwardProfileAPI with the row's user
     * id.
     */
    public void popUpForward(final int position) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.forwardprofile_popup, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.submitsaveSearch);
        TextView Name = (TextView) view.findViewById(R.id.senderNameTV);
        Name.setText(getSharedPreferenceHelper().getString("SP_NAME", null));

        TextView Emailid = (TextView) view.findViewById(R.id.emailIDSender);
        Emailid.setText(getSharedPreferenceHelper().getString("SP_EMAIL_ID", null));

        recipientName = (EditText) view.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) view.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) view.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) view.findViewById(R.id.resetTV);
        final TextView characterstyped = (TextView) view.findViewById(R.id.charactersType);
        typeMessage.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // This counter reports against 200 characters and shows the maximum message only
                // at exactly 200.
                if (s.length() == 200) {
                    characterstyped.setText("Maximum characters entered");
                } else {
                    String len = Integer.toString(s.length());
                    characterstyped.setText(len + " Characters Typed(Max.200 chars)");
                }
            }
        });


        resetTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recipientName.setText("");
                reciepientemailid.setText("");
                typeMessage.setText("");
            }
        });

        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validate()) {
                    // position is read when submit is pressed, so it refers to whatever row sits
                    // at that index of the shown list at that moment.
                    forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();

            }
        });
        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    public boolean isValidEmail(CharSequence target) {
        String emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern r = Pattern.compile(emailPattern);
        Matcher m = r.matcher(target);
        return m.matches();
    }

    /**
     * Checks the forward form in a fixed order and stops at the first problem, each shown in an
     * error snackbar with a 400 ms vibration. The order is: all fields empty, empty name, empty
     * email, bad email, empty message, then a message length of 2 to 500. It reads the EditTexts
     * that popUpForward assigned.
     */
    public boolean validate() {
        boolean validate = false;
        // The combined message appears only when all three fields are empty. With any one field
        // filled, the specific checks below run, so a filled name with a blank email reports the
        // email.
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentv, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);

        } else if (recipientName.getText().length() > 0) {

            if (reciepientemailid.getText().length() > 0) {

                if (isValidEmail(reciepientemailid.getText())) {


                    // equals("") catches only an empty message. A one-character message such as
                    // "x" falls through to the range message, because the accepted length starts
                    // at 2.
                    if (typeMessage.getText().toString().equals("")) {
                        Snackbar snackbar = Snackbar.make(parentv, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View view = snackbar.getView();
                        view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    } else if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {
                        validate = true;
                    } else {
                        Snackbar snackbar = Snackbar.make(parentv, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        View view = snackbar.getView();
                        view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(400);
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(parentv, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    View view = snackbar.getView();
                    view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(400);
                }
            } else {
                Snackbar snackbar = Snackbar.make(parentv, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                View view = snackbar.getView();
                view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentv, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return validate;
    }

    /**
     * Sends the forward request with the row's user id, the logged-in member's SP_USERNAME and
     * SP_EMAIL_ID, and the recipient details. On ErrorCode "0" it acts only when Message is
     * exactly "Profile forwarded successfully"; any other success text leaves the form open with
     * no feedback. Any error code closes the form with a failure snackbar.
     */
    public void forwardProfileAPI(String userId, String toemailid, String toname, String message) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .ForwardProfile(userId, getSharedPreferenceHelper().getString("SP_USERNAME", null), getSharedPreferenceHelper().getString("SP_EMAIL_ID", null), toname, toemailid, message, getSharedPreferenceHelper().getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        String Error = jsonObject.getString("ErrorCode");

                        if (Error.equals("0")) {
                            String msg = jsonObject.getString("Message");
                            if (msg.equals("Profile forwarded successfully")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentv, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } else {
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));
    }

    /**
     * Accepts a bookmark comment whose trimmed length is 1 to 400. "   " fails and a 401-character
     * comment fails, both with the same message. It reads CommentsET, which popUpBookMark assigns.
     */
    public boolean validateBookmark() {
        boolean validate = false;

        if (CommentsET.getText().toString().trim().length() > 0) {
            if (CommentsET.getText().toString().trim().length() > 0 && CommentsET.getText().toString().trim().length() <= 400) {
                validate = true;
            } else {
                Snackbar snackbar = Snackbar.make(parentv, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
                snackbar.show();
                View view = snackbar.getView();
                view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);
            }
        } else {
            Snackbar snackbar = Snackbar.make(parentv, "Please add the comments about Bookmark", Snackbar.LENGTH_LONG);
            snackbar.show();
            View snackBarView = snackbar.getView();
            snackBarView.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        }
        return validate;
    }

    /**
     * Bookmarks profileId with the given comment. Only ErrorCode "0" with Message "Success" closes
     * the popup, sets Bookmarkstatus "1" on the matching rows and refreshes the list. From then on
     * BookMarkClicked refuses a second bookmark of that row.
     */
    public void bookMarkProfile(String profileId, String commentsVal) {

        Call<JsonObject> bookmarkProfile = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .BookMarkProfile(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), profileId, commentsVal);

        bookmarkProfile.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {

                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String ErrorCode = jsonObject.getString("ErrorCode");
                        if (ErrorCode.equals("0")) {
                            String msg = jsonObject.getString("Message");
                            if (msg.equals("Success")) {

                                if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                    new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                                }
                                m_dialog.dismiss();

                                for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                    if (searchList_pojoArrayList.get(i).getUserId().equals(profileId)) {
                                        searchList_pojoArrayList.get(i).setBookmarkstatus("1");
                                    }
                                }
                                for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                    if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileId)) {
                                        searchList_pojoArrayListTemp.get(i).setBookmarkstatus("1");
                                    }
                                }

                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(parentv, "Profile bookmarked successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                View view = snackbar.getView();
                                view.setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(400);
                            }
                        } else {
                            // Error replies close the popup and show the server's own message with
                            // a vibration.
                            m_dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            View view = snackbar.getView();
                            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(400);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, bookmarkProfile));

    }

    /**
     * Bookmark form. The header shows name and userId, and the counter marks exactly 400
     * characters as the maximum. Submit sends the user id read from the shown list at position at
     * that moment, not the userId argument.
     */
    public void popUpBookMark(final int position, final String name, final String userId) {

        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }

        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bookmarkpopup, null);
        ImageView close = (ImageView) view.findViewById(R.id.close_forwardProfile);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.submitbookmark);

        final TextView characterstyped = (TextView) view.findViewById(R.id.textsizebm);
        TextView Name = (TextView) view.findViewById(R.id.bookmarkName);
        Name.setText("BOOKMARK " + name + " 'S");
        TextView Emailid = (TextView) view.findViewById(R.id.profileid);
        Emailid.setText("PROFILE (" + userId + ")");

        CommentsET = (EditText) view.findViewById(R.id.CommentsET);
        CommentsET.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.length() == 400) {
                    characterstyped.setText("Maximum characters entered");
                } else {
                    String len = Integer.toString(s.length());
                    characterstyped.setText(len + " characters typed. ");
                }
            }
        });

        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateBookmark()) {

                    bookMarkProfile(searchList_pojoArrayList.get(position).getUserId(), CommentsET.getText().toString());
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();

            }
        });

        m_dialog.setContentView(view);
        m_dialog.setCancelable(false);
        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog.show();
    }

    /**
     * Adapter callback for a row's delete action. It only opens the confirmation; the request
     * itself is sent from there.
     */
    @Override
    public void bookmarkeddeleted(int position, String id) {
        popUpDelete(position, id);
    }

    /**
     * Refuses to open the bookmark form when the row already has Bookmarkstatus "1". That value
     * can be set by bookmarkprofileAPI, bookMarkProfile or onActivityResult.
     */
    @Override
    public void BookMarkClicked(int position, String id, String username, String userId) {
        if (searchList_pojoArrayList.get(position).getBookmarkstatus().equals("1")) {
            Snackbar snackbar = Snackbar.make(parentv, "This profile is already bookmarked by you", Snackbar.LENGTH_LONG);
            snackbar.show();
            View view = snackbar.getView();
            view.setBackgroundColor(getResources().getColor(R.color.errorSnack));
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(400);
        } else {
            popUpBookMark(position, username, userId);
        }
    }

    @Override
    public void clickedforward(String id, int position) {
        popUpForward(position);
    }

    /**
     * id goes to InterestMessageCount as the profile id; username and userId are carried along for
     * the header of the send popup.
     */
    @Override
    public void InterestMessageClicked(int position, String id, String username, String userId) {
        InterestMessageCount(id, position, username, userId);
    }

    /**
     * Submit only hides the keyboard, because filtering already happens on each change. Returning
     * true marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    /**
     * With a loaded list, the shown list is rebuilt from the full list by case-insensitive
     * substring match on username, and an empty query restores every entry. The no-match message
     * appears when an entry fails while nothing has matched yet, and any later match hides it
     * again. For usernames ["Anu", "Bina"] and query "in", "Anu" shows the message, then "Bina"
     * hides it, leaving ["Bina"].
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if(isProfile) {
            searchList_pojoArrayList.clear();
            try {
                // If the full list is empty, the loop adds nothing and leaves the empty-state
                // panel as it was.
                if (!newText.toString().equals("")) {
                    for (ProfileList_Pojo item : searchList_pojoArrayListTemp) {
                        if (item.getUsername().toLowerCase().contains(newText.toString().toLowerCase())) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            searchList_pojoArrayList.add(item);
                        }
                        else{
                            if(searchList_pojoArrayList.size()==0){
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                            }
                        }
                    }

                    // After filtering, the positions used by every method here index this filtered
                    // list. That is why delete and onActivityResult remove a row from the full
                    // list by object rather than by index.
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

        }
        else{
            try {
                if(!newText.equals("")){
                    nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                }else {
                    nopreviewavailable.setText("Currently there are no profiles in this page");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return true;
    }

    /**
     * Applies the outcome of PartnerProfileDetails_Activity, started with request code 1 and the
     * row position. The first StatusPOJO in resultList carries the flags. Ignore and block remove
     * the row from both lists. Bookmark and message flags apply only when the row was not removed,
     * because position would then point at the next profile or past the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            ArrayList<StatusPOJO> resultList = new ArrayList<>();

            resultList = data.getParcelableArrayListExtra("resultList");

            int isbookMark = resultList.get(0).getIsbookmark();
            int issendmsg = resultList.get(0).getIssendmsg();
            int isignore = resultList.get(0).getIsignore();
            int isblock = resultList.get(0).getIsblock();
            // position defaults to -1 when the extra is missing. The row changes below use it
            // directly as an index into the shown list.
            int position = data.getIntExtra("position", -1);

            if (isignore == 1) {
                // An ignored profile is removed from both lists and its row is animated out.
                searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(position));
                pl_bookMarkProfile_adapter.notifyItemRemoved(position);
            }
            // When both ignore and block are 1, the ignore branch has already removed the row, so
            // this branch does not remove it a second time.
            if (isblock == 1 && isignore != 1) {
                searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(position));
                pl_bookMarkProfile_adapter.notifyItemRemoved(position);
            }

            if (isbookMark == 1 && isignore != 1 && isblock != 1) {
                // Setting the flag through the shown list also updates the full list, since both
                // hold the same object.
                searchList_pojoArrayList.get(position).setBookmarkstatus("1");
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }
            if (issendmsg == 1 && isignore != 1 && isblock != 1) {
                searchList_pojoArrayList.get(position).setMessageSentStatus("1");
                pl_bookMarkProfile_adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the full profile unless the member's own SP_TYPE is "HD"; then a notice says their
     * profile is hidden and nothing opens. The drawable goes through the static
     * Constant.delayedImg rather than the Intent. The DelayedPicObj flag is true when the row has
     * PasswordStatus "1" or a PhotoVisibleOptionStatus of "True" in any case.
     */
    @Override
    public void detailClicked(int position, Drawable bitmap) {
        if (getSharedPreferenceHelper().getString("SP_TYPE", "").equals("HD")) {
            final Dialog m_dialogep = new Dialog(getActivity());
            m_dialogep.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView closeep = (ImageView) view.findViewById(R.id.closeEP);
            LiveButton submitep = (LiveButton) view.findViewById(R.id.submitbtep);
            submitep.setText("OK");
            TextView reasontxt = (TextView) view.findViewById(R.id.sorrytxtEP);
            reasontxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));

            submitep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();
                }
            });
            closeep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialogep.dismiss();
                }
            });
            m_dialogep.setContentView(view);
            m_dialogep.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            m_dialogep.show();
        } else {
            Log.e("clickeddetail","clickeddetail");
            Intent i = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            i.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
            i.putExtra("position", position);
            Constant.delayedImg=bitmap;
            i.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
            startActivityForResult(i, 1);
        }
    }

    /**
     * Asks the server whether a chat can start between the logged-in SP_USERNAME and the row's
     * username, then acts on ErrorCode. "0" opens the send-request confirmation with type
     * "advanced". "1" and "4" show the server message. "2" hands the row's user id to
     * Utils.redirectTocometWidget. "3" shows the pending-request popup. Any other code does
     * nothing.
     */
    @Override
    public void ChatrequestClickedList(final int position) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CheckChatOption(getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {

            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            POPupChat(position, "advanced");
                        } else if (jsonObject.getString("ErrorCode").equals("1")) {
                            customsnack("" + jsonObject.getString("Message"));
                        } else if (jsonObject.getString("ErrorCode").equals("2")) {

                            new Utils(getActivity()).redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());


                        } else if (jsonObject.getString("ErrorCode").equals("3")) {

                            popupaccept();

                        } else if (jsonObject.getString("ErrorCode").equals("4")) {
                            customsnack("" + jsonObject.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));

    }

    /**
     * Confirms a chat request to the row at position. OK calls SendChatRequest with type passed
     * through, and the popup is closed by that call's callback rather than here.
     */
    private void POPupChat(final int position, final String type) {

        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.okst);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?" + "(You can chat only after accepting your request)");

        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendChatRequest(position, type);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                m_dialog_fm.dismiss();
            }
        });
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Creates a chat channel between the logged-in member (SP_LOGINID, -1 when absent) and the
     * row's user. Integer.valueOf runs before the call is queued, so a non-numeric user id throws
     * from this method. On success, only a "video" request to a user whose Online field is "0"
     * gives feedback: an offline snackbar with their full name.
     */
    public void CreateChannel(int position, final String type) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), getSharedPreferenceHelper().getString("SP_MYNICKNAME", null),
                        String.valueOf(searchList_pojoArrayList.get(position).getUsername()));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject jsonObjectobj = jsonObject.getJSONObject("Data");
                            String channelId = jsonObjectobj.getString("ChannelId");
                            String onlineStatus = jsonObjectobj.getString("Online");
                            if (type.equals("video") && onlineStatus.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getContext(), parentv, searchList_pojoArrayList.get(position).getFullName());
                            }

                        } else {
                            if(jsonObject.getString("Message").contains(getResources().getString(R.string.session))){
                                new SessionExpiredDialogClass(getActivity(),jsonObject.getString("Message"));
                            }else {
                                Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                View sBview = snackbar.getView();
                                sBview.setBackgroundColor(Color.parseColor("#ec2724"));
                                snackbar.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }


    /**
     * Sends a chat request with action "send" and a trailing 0, from the logged-in member to the
     * row's user. Any non-null response closes the confirmation popup. Only Message "Success"
     * under ErrorCode "0" shows the success snackbar and sets ChatRequestSendStatus to 1 on the
     * row.
     */
    public void SendChatRequest(int position, final String type) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper().getInt("SP_LOGINID", -1),
                        Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        Log.e("Response_chat request", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {

                            if (jsonObject.getString("Message").equals("Success")) {
                                Snackbar snackbar = Snackbar.make(parentv, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                View sBview = snackbar.getView();
                                sBview.setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sBview = snackbar.getView();
                            sBview.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);

            }
        }, call));
    }

    /**
     * Error-coloured snackbar anchored on parentv, used by the chat, interest-message and
     * photo-request flows.
     */
    public void customsnack(String message) {
        Snackbar snackbar = Snackbar.make(parentv, message, Snackbar.LENGTH_LONG);
        View sBview = snackbar.getView();
        sBview.setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Decides what tapping a row's photo does. If the image path is one of two fixed placeholder
     * paths, it offers a photo upload request unless PhotoRequestStatus shows one was already
     * sent. For other photos it checks, in order, an interest-gated photo, then a
     * password-protected photo whose password has not arrived, and otherwise opens the full
     * profile. The order of the else-if chains decides which message wins when several flags are
     * set.
     */
    @Override
    public void profileClicked(String profileid, int position, String name, String userid, Drawable bitmap) {

        // the member has uploaded a photo
        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            // photo is visible only after the interest message is accepted
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True") && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                // MessageSentStatus "0" first asks whether to send an interest message. With "1",
                // the first match wins among declined (RejectedMeStatus 1), reminder sent
                // (MsgRemainderStatus 1) and respond later (MsgReSpondlater 1); with none of
                // these, InterestMessageCount runs again. Any other MessageSentStatus value does
                // nothing.
                if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                    popuPInterestMSGConfirmation(profileid, position, name, userid);

                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    customsnack("Sorry! This member declined your interest message.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    customsnack("You have already sent remainder to the candidate kindly wait patiently till you receive the response.");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") && searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                    InterestMessageCount(profileid, position, name, userid);
                }
            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                // photo is password protected and the password has not been received
                if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    // When no password request has been sent yet, the request popup opens as a
                    // normal "Other" request.
                    popUpWindow_FM(profileid, name, "PasswordRequest", position, "Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") && searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") && searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    customsnack("You have already sent photo password request to this member.");
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    // Here the member changed the password after an earlier request. For example,
                    // PasswordSendStatus "1", PWDChanged 1 and PWDChangedSend 0 land here: the
                    // change notice shows, and 2500 ms later the request popup opens as
                    // "ChangePWD". A successful CH_PhotoRequest then sets PWDChangedSend to 1, so
                    // the next tap takes the following branch.
                    customsnack("" + name + " changed password.");
                    // new Handler() binds to the Looper of the thread that called profileClicked,
                    // and the delayed popup is built on that same thread.
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            popUpWindow_FM(profileid, name, "PasswordRequest", position, "ChangePWD");
                        }
                    };
                    handler.postDelayed(r, 2500);
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    customsnack("" + name + " changed password & you have already sent photo password request.");
                } else {
                    customsnack("You have already sent photo password request to this member.");
                }
            } else {
                // Any other state of a real photo opens the profile for result, with the same
                // extras as detailClicked but without its hidden-profile check.
                Intent intent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
                intent.putExtra("userid", searchList_pojoArrayList.get(position).getUserId());
                intent.putExtra("position", position);
                Constant.delayedImg=bitmap;
                intent.putExtra("initImage", new DelayedPicObj(searchList_pojoArrayList.get(position).getFullName(), "", searchList_pojoArrayList.get(position).getUsername(), searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));
                startActivityForResult(intent, 1);

            }

        } else {
            // PhotoRequestStatus 0 means no upload request has been sent. CH_PhotoRequest sets it
            // to 1 on success, which turns later taps into the already-sent message.
            if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                popUpWindow_FM(profileid, name, "PhotoRequest", position, "Other");
            } else {
                customsnack("You have already sent photo upload request to this member.");
            }

        }
    }
    /**
     * Explains that the photo needs an accepted interest message and offers to send one. OK queues
     * InterestMessageCount and closes this popup at once. The popups that the count reply may open
     * use m_dialog, so they do not clash with m_dialog_fm.
     */
    public void popuPInterestMSGConfirmation(final String id, final int position, final String name, final String userid) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }

        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        TextView text = (TextView) view.findViewById(R.id.textst);
        text.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.okst);
        Okwv.setText("Send Interest Message");
        EditText ed_pwd = (EditText) view.findViewById(R.id.Passw_RequestMsg);
        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterestMessageCount(id, position, name, userid);
                m_dialog_fm.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Request form for a photo password (msgtype "PasswordRequest") or a photo upload
     * ("PhotoRequest"), prefilled with a default text addressed to username; any other msgtype
     * leaves the text empty and the title as laid out. Submit needs more than 5 characters, so
     * "Hello" is refused and "Hello!" is sent. The popup closes before the request goes out, and
     * popuptype is passed on for the row update.
     */
    public void popUpWindow_FM(final String profileid, final String username, final String msgtype, final int position, final String popuptype) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
        ImageView close = (ImageView) view.findViewById(R.id.closest);
        LiveButton Okwv = (LiveButton) view.findViewById(R.id.okst);
        final EditText ed_pwd = (EditText) view.findViewById(R.id.Passw_RequestMsg);
        TextView title = (TextView) view.findViewById(R.id.InterestNameId);
        TextView titlename = (TextView) view.findViewById(R.id.inteName);

        String defaulText = "";

        if (msgtype.equals("PasswordRequest")) {

            title.setText("PHOTO PASSWORD");
            defaulText = "Dear " + username + " ," + "\n" + "I am interested in your matrimonial profile. I " +
                    "request you to send us your photo password" +
                    " as early as possible.";


        } else if (msgtype.equals("PhotoRequest")) {
            title.setText("Request to Upload Photo");
            titlename.setVisibility(View.INVISIBLE);
            defaulText = "Dear " + username + " ," + "\n" + "I am interested in your matrimonial profile. I " +
                    "request you to upload your photos" +
                    " as early as possible.";

        }
        ed_pwd.setText(defaulText);

        Okwv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ed_pwd.getText().length() > 5) {
                    m_dialog_fm.dismiss();
                    CH_PhotoRequest(profileid, username, msgtype, ed_pwd.getText().toString(), position, popuptype);
                } else {
                    customsnack("Request Msg is Mandatory!");
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog_fm.dismiss();
            }
        });

        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_dialog_fm.show();
    }

    /**
     * Integer.parseInt converts to_userid before the call is queued, so a non-numeric id throws
     * from here. On success the server message is shown and the row at position is updated:
     * PhotoRequest sets PhotoRequestStatus 1, and PasswordRequest sets PWDChangedSend 1 for
     * "ChangePWD" or PasswordSendStatus "1" for "Other". These are the flags profileClicked checks
     * on the next tap.
     */
    public void CH_PhotoRequest(final String to_userid, final String username, final String msgtype, final String msg, final int position, final String popuptype) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(to_userid), getSharedPreferenceHelper().getInt("SP_LOGINID", -1), msg, msgtype, getSharedPreferenceHelper().getString("SP_MYNICKNAME", ""),
                        getSharedPreferenceHelper().getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int resposeCode, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentv, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sBview = snackbar.getView();
                            sBview.setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            if (msgtype.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else if (msgtype.equals("PasswordRequest")) {
                                if (popuptype.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (popuptype.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(parentv, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            View sBview = snackbar.getView();
                            sBview.setBackgroundColor(Color.parseColor("#ec2724"));
                            snackbar.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Adapter callback that only shows the xpress_interest string resource as an error snackbar.
     */
    @Override
    public void xpressmember() {
        AppConstant.showSnackError(getActivity(),parentv,getResources().getString(R.string.xpress_interest));

    }


}
