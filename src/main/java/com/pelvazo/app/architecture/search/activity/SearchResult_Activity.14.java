package com.pelvazo.app.architecture.search.activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.models.BranchSearch;
import com.pelvazo.app.helper.ExpiredMembers;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.gson.JsonObject;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen that lists search results in grid or list mode and receives the click callbacks of both
 * result adapters.
 */
public class SearchResult_Activity extends BaseActivity implements View.OnClickListener, MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid, MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile, MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ
        , MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid, MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile, MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList, MyMatches_List_Adapter_QuickSearch.ForwardprofileList
        , MyMatches_List_Adapter_QuickSearch.InterestMsgGridList, MyMatches_List_Adapter_QuickSearch.ProfileClicked
        , MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked, MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {
    /**
     * Static, so every instance of this screen and both adapters read the same list.
     */
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    LinearLayout filter;
    View viewTwo;
    TextView t_d, tv_d, noPreview, tv_name, lastLogin, tv_id;
    int row;
    ImageView sendInterestMsg_IV, sendChatRequest_IV, bookMark_IV, profileImageBlur;
    ConstraintLayout featuredProfileLayout;
    CardView mainLayoutSub;
    RelativeLayout relativeLayout;
    LinearLayout Sort_Search, sortLinear;
    LinearLayout noPreviewAvailable;
    ImageView pro_img_myMatches;
    boolean isGrid = true;
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    private boolean isLoading;
    private boolean isLast;
    String sortOrder;

    /**
     * Shows the sort and filter controls, then runs a branch search with the stored SESSIONID. It
     * fills the shared result list from the response.
     */
    private void branchWiseSearchTrue(BranchSearch QuickSearchBody) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Call<JsonObject> QuickSearch_InterFace = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).branchSearch(QuickSearchBody);
        // Retrofit lets a Call run only once. The clone is enqueued, so the original stays
        // unexecuted when it is also handed to ResponseHandler.
        QuickSearch_InterFace.clone().enqueue(new ResponseHandler(true, SearchResult_Activity.this, new ResponseCallback() {
            @Override
            public void getResponse(int position, Response<JsonObject> response) {
                // A null response is dropped without any UI change.
                if (response != null) {
                    Log.d("ttt", response.body().toString());
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.getString("ErrorCode").equals("0")) {
                            // The list is static and shared with both adapters, so it is cleared
                            // before filling. Each successful response replaces the results rather
                            // than adding to them.
                            quickSearch_pojoArrayList.clear();
                            // Advances by 300 on each successful response, for example 0, then
                            // 300, then 600.
                            row += 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            // An empty SearchResult array still hides noPreviewAvailable and
                            // leaves the list empty.
                            JSONArray jsonArray = object.getJSONObject("Data").getJSONArray("SearchResult");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo myMatchesList = new QuickSearch_Pojo();
                                // A missing key in any getString or getInt call throws here. The
                                // outer catch then ends the whole loop, and no adapter is
                                // notified.
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                myMatchesList.setAddedDate(jsonObject.getString("AddedDate"));
                                myMatchesList.setAge(jsonObject.getString("age"));
                                myMatchesList.setDenomination(jsonObject.getString("denomination"));
                                myMatchesList.setEducation(jsonObject.getString("education"));
                                myMatchesList.setFullName(jsonObject.getString("fullName"));
                                myMatchesList.setHeight(jsonObject.getString("height"));
                                myMatchesList.setImagepath(jsonObject.getString("imagepath"));
                                myMatchesList.setLogindate(jsonObject.getString("logindate"));
                                myMatchesList.setOnlinestatus(jsonObject.getString("Onlinestatus"));
                                myMatchesList.setPasswordReceivedStatus(jsonObject.getString("PasswordReceivedStatus"));
                                myMatchesList.setPasswordSendStatus(jsonObject.getString("PasswordSendStatus"));
                                myMatchesList.setPasswordStatus(jsonObject.getString("PasswordStatus"));
                                myMatchesList.setPhotopwd(jsonObject.getString("Photopwd"));
                                myMatchesList.setPhotoVisibleOptionStatus((jsonObject.getString("PhotoVisibleOptionStatus")));
                                // MessageSentStatus is read twice, once as a string for
                                // setIsSendMsg and once as an int for setMessageSentStatus.
                                myMatchesList.setIsSendMsg((jsonObject.getString("MessageSentStatus")));
                                myMatchesList.setProfessionalDetails(jsonObject.getString("ProfessionalDetails"));
                                myMatchesList.setProposalStatus(jsonObject.getString("ProposalStatus"));
                                myMatchesList.setSex(jsonObject.getString("sex"));
                                myMatchesList.setUserId(jsonObject.getString("userId"));
                                myMatchesList.setUsername(jsonObject.getString("username"));
                                myMatchesList.setWorkplace(jsonObject.getString("workplace"));
                                myMatchesList.setIsbookmarked(jsonObject.getString("BookMarkstatus"));
                                myMatchesList.setType(jsonObject.getString("type"));
                                myMatchesList.setPhotoRequestStatus(jsonObject.getInt("PhotoRequestStatus"));
                                myMatchesList.setPWDChanged(jsonObject.getInt("PWDChanged"));
                                myMatchesList.setPWDChangedSend(jsonObject.getInt("PWDChangedSend"));
                                myMatchesList.setMessageSentStatus(jsonObject.getInt("MessageSentStatus"));
                                myMatchesList.setRejectedMeStatus(jsonObject.getInt("RejectedMeStatus"));
                                myMatchesList.setMsgRemainderStatus(jsonObject.getInt("MsgRemainderStatus"));
                                myMatchesList.setMsgReSpondlater(jsonObject.getInt("MsgReSpondlater"));
                                myMatchesList.setChatRequestReceiveStatus(jsonObject.getInt("ChatRequestReceiveStatus"));
                                myMatchesList.setAcceptedMeStatus(jsonObject.getInt("ChatRequestAcceptStatus"));
                                myMatchesList.setChatRequestSendStatus(jsonObject.getInt("ChatRequestSendStatus"));
                                myMatchesList.setChatColor(jsonObject.getString("ChatColor"));
                                myMatchesList.setInterestMsgColor(jsonObject.getString("InterestMsgColor"));
                                // Featuredstatus may be absent from a result. When reading it
                                // throws, the profile counts as not featured ("0").
                                try {
                                    myMatchesList.setFeatured(jsonObject.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    myMatchesList.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(myMatchesList);
                            }
                            // Only the adapter for the current layout mode is notified, chosen by
                            // isGrid.
                            isLoading = false;
                            if (isGrid) {
                                searchList_grid_adapter.notifyDataSetChanged();
                            } else {
                                searchList_list_adapter.notifyDataSetChanged();
                            }
                            isLast = false;
                            Log.d("ttt", String.valueOf(quickSearch_pojoArrayList.size()));
                        } else {
                            // A non-zero ErrorCode empties the list and shows the filter/sort
                            // message in place of results.
                            if (noPreview.getVisibility() == View.GONE)
                                noPreview.setVisibility(View.VISIBLE);
                            quickSearch_pojoArrayList.clear();
                            noPreview.setText(R.string.filterSort);
                            noPreviewAvailable.setVisibility(View.VISIBLE);
                            // The message is lowercased before matching, so this only fires when
                            // the R.string.session text is itself lowercase.
                            if (object.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                                new SessionExpiredDialogClass(SearchResult_Activity.this, object.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String throwable) {
                Log.e("ERROR", throwable);
            }
        },QuickSearch_InterFace));
    }


    /**
     * Fills and fades in the featured-profile panel for one result: names, summary lines,
     * bookmark, interest and chat icons, photo, date label. It then binds the panel's listeners.
     */
    @Override
    public void featuredProfile(QuickSearch_Pojo myMatches, int position) {
        featuredProfileLayout.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // Overrides the duration declared in the fade_in resource with 600 ms.
        slideUp.setDuration(600);
        featuredProfileLayout.startAnimation(slideUp);
        mainLayoutSub.requestLayout();
        tv_name.setText(myMatches.getFullName());
        tv_id.setText(myMatches.getUsername());
        // For example, age "27", height "160 cm" and denomination "X" give "27yrs,160 cm,X".
        tv_d.setText(myMatches.getAge() + "yrs" + "," + myMatches.getHeight() + "," + myMatches.getDenomination());
        t_d.setText(myMatches.getEducation() + "," + myMatches.getProfessionalDetails() + "," + myMatches.getWorkplace());
        relativeLayout.setVisibility(View.VISIBLE);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (myMatches.getIsbookmarked().equals("1"))
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_selected);
        else
            bookMark_IV.setBackgroundResource(R.drawable.ic_bookmark_notselected);
        // Codes "1" to "4" pick a coloured icon, and any other value gets the not-selected icon. A
        // null code throws NullPointerException, since this is a switch on String.
        switch (myMatches.getInterestMsgColor()) {
            case "1":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msgsend_selected);
                break;
            case "2":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_green);
                break;
            case "3":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_red);
                break;
            case "4":
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interest_msg_blue);
                break;
            default:
                sendInterestMsg_IV.setBackgroundResource(R.drawable.interestmsg_notselected);
                break;
        }
        switch (myMatches.getChatColor()) {
            case "1":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_selected);
                break;
            case "2":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_green);
                break;
            case "3":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_red);
                break;
            case "4":
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatreq_send_blue);
                break;
            default:
                sendChatRequest_IV.setBackgroundResource(R.drawable.chatchit);
                break;
        }

        // Missing SP_SEX defaults to "". So any value other than "F" takes the female-placeholder
        // branches, which means the placeholder shows the opposite sex to the stored one.
        String sex = preferences.getString("SP_SEX", "");
        // Also stored in the sortOrder field. It defaults to "AddedDate" when no sort was saved.
        sortOrder = preferences.getString("SortMymatches", "AddedDate");

        // The two default no-photo images are shown as they are, with no protection overlay.
        if (myMatches.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgMale.jpg") || myMatches.getImagepath().equals("https://www.profiles-site.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (sex.equals("F")) {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
            } else {
                profileImageBlur.setVisibility(View.GONE);
                Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
            }
        } else {
            // The viewer has received the photo password and the profile is password protected, so
            // the photo is shown without the overlay.
            if (myMatches.getPasswordReceivedStatus().equals("1") && myMatches.getPasswordStatus().equals("1")) {
                if (sex.equals("F")) {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                }
            } else if (myMatches.getPhotoVisibleOptionStatus().equalsIgnoreCase("True") && myMatches.getProposalStatus().equalsIgnoreCase("Yes")) {
                if (sex.equals("F")) {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                } else {
                    profileImageBlur.setVisibility(View.GONE);
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(pro_img_myMatches);
                }
            } else {
                // The image is loaded first and the overlay decides what is visible on top of it.
                // Password protection takes priority over the photo-acceptance overlay.
                if (sex.equals("F")) {
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_myMatches);
                    if (myMatches.getPasswordStatus().equals("1")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedmale));
                    } else if (myMatches.getPhotoVisibleOptionStatus().equals("True")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancemale));
                    } else {
                        profileImageBlur.setVisibility(View.GONE);
                        // Repeats the load already made above, with the same placeholder and
                        // options.
                        Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.male_placeholder).dontAnimate().into(pro_img_myMatches);
                    }
                } else {
                    Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_myMatches);
                    if (myMatches.getPasswordStatus().equals("1")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoprotectedfemale));
                    } else if (myMatches.getPhotoVisibleOptionStatus().equals("True")) {
                        profileImageBlur.setVisibility(View.VISIBLE);
                        profileImageBlur.setImageDrawable(getResources().getDrawable(R.drawable.photoacceptancefemale));
                    } else {
                        profileImageBlur.setVisibility(View.GONE);
                        Glide.with(this).load(myMatches.getImagepath()).placeholder(R.drawable.female_placeholder).dontAnimate().into(pro_img_myMatches);
                    }
                }
            }
        }

        // The label follows the saved sort: added date for "AddedDate", last login for any other
        // order.
        if (sortOrder.equals("AddedDate")) {

            try {
                // When the date is empty or formatting throws, lastLogin keeps whatever text it
                // showed before.
                if (myMatches.getAddedDate() != null && !myMatches.getAddedDate().equals("")) {
                    String addedDate = new DayFormating().dateformat_two(myMatches.getAddedDate());
                    lastLogin.setText("Added Date : " + addedDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                if (!myMatches.getLogindate().equals(null) && !myMatches.getLogindate().equals("")) {
                    String logindate = new DayFormating().dateformat_two(myMatches.getLogindate());
                    lastLogin.setText("Last Login : " + logindate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // INVISIBLE, not GONE, so the chat icon keeps its space in the layout. It is hidden for
        // type "ON" and for types listed by ExpiredMembers.
        if (myMatches.getType().equals("ON") || new ExpiredMembers(this).contains(myMatches.getType())){
            sendChatRequest_IV.setVisibility(View.INVISIBLE);
        }else {
            sendChatRequest_IV.setVisibility(View.VISIBLE);
        }
        // Listeners are bound last so they act on this profile and position.
        setListners(myMatches, position);
    }
}
