package com.pelvazo.app.architecture.search.activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belneno.zocbase.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Adapters.MyMatches_Grid_Adapter_QuickSearch;
import com.pelvazo.app.Adapters.MyMatches_List_Adapter_QuickSearch;
import com.pelvazo.app.Entities.QuickSearch_Pojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.architecture.search.models.BranchSearch;
import com.pelvazo.app.architecture.search.models.KeywordSearch;
import com.pelvazo.app.interfaces.CheckTypeChat;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResult_Activity extends BaseActivity implements View.OnClickListener,
        MyMatches_Grid_Adapter_QuickSearch.OptionMenuClickedGrid,
        MyMatches_Grid_Adapter_QuickSearch.Bookmarkprofile,
        MyMatches_Grid_Adapter_QuickSearch.ForwardprofileQ,
        MyMatches_Grid_Adapter_QuickSearch.InterestMsgGrid,
        MyMatches_Grid_Adapter_QuickSearch.FeaturedProfile,
        MyMatches_Grid_Adapter_QuickSearch.ImageViewClickedGrid,
        MyMatches_List_Adapter_QuickSearch.BookmarkprofileList,
        MyMatches_List_Adapter_QuickSearch.ForwardprofileList, MyMatches_List_Adapter_QuickSearch.InterestMsgGridList,
        MyMatches_List_Adapter_QuickSearch.ProfileClicked, MyMatches_List_Adapter_QuickSearch.OptionMenuClickedList, ShowSnackBar, ShowPopUp, MyMatches_Grid_Adapter_QuickSearch.ProfileDetailClicked,
        MyMatches_List_Adapter_QuickSearch.ChatoptionClicked, MyMatches_List_Adapter_QuickSearch.DetailPageClicked, MyMatches_Grid_Adapter_QuickSearch.ChatRequestClicked, CheckTypeChat, MyMatches_Grid_Adapter_QuickSearch.XpressMember, MyMatches_List_Adapter_QuickSearch.XpressSendIntere, MyMatches_List_Adapter_QuickSearch.FeaturedProfile {

    TextView noPreview;
    String fromAge, toAge, denominationid, keywordtype, nativeid, fromHieght, toHieght, toDate, fromDate;
    LinearLayout filter, sortLinear, Sort_Search, noPreviewAvailable;
    View viewTwo;
    String maritalstaus;
    String occupationid, educationid, workplaceid, userGender;
    Integer intphotoselected, intalreadyseen, intbookmarked, intalreadyContacted;
    ArrayList<String> myMatchesListViewss = new ArrayList<>();
    MyMatches_Grid_Adapter_QuickSearch searchList_grid_adapter;
    MyMatches_List_Adapter_QuickSearch searchList_list_adapter;
    public static ArrayList<QuickSearch_Pojo> quickSearch_pojoArrayList = new ArrayList<>();
    boolean isGrid = true;
    String sexS;
    int row;
    private boolean isLoading, isLast;


    /**
     * Bottom sheet shown when a profile can't be contacted on the current membership. The button
     * leads to the packages screen. The image is chosen in this order: server default image, then
     * password-protected, then photo-on-request, then the real photo.
     */
    private void popUpWindow_FM_profile(QuickSearch_Pojo value) {
        String url = value.getImagepath();

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.fragment_contact_now_profile_bottom, null);

        Button contact_now = (Button) view.findViewById(R.id.btButton);

        TextView textHead = (TextView) view.findViewById(R.id.textHead);
        TextView textHead1 = (TextView) view.findViewById(R.id.textHead1);
        textHead.setText("SORRY!\nYour free membership is under verification!");
        textHead1.setVisibility(View.VISIBLE);

        CircleImageView image = (CircleImageView) view.findViewById(R.id.profileImage_1);
        // Trimmed imagepath is compared with the server's default no-photo paths. A match skips
        // all photo-status checks below.
        if (!url.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg") && !url.trim().equals("https://www.profiles.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // PasswordStatus "1" is checked before PhotoVisibleOptionStatus, so a
            // password-protected photo hides the request-only state.
            if (value.getPasswordStatus().equals("1")) {
                // A user of gender "F" sees the male variant of each stock image, and anyone else
                // sees the female one.
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoprotectedmale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                } else {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoprotectedfemale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                }
            } else if (value.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                if (userGender.equals("F")) {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoacceptancemale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                } else {
                    Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/Photoacceptancefemale.jpg")
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                }

            } else {
                if (userGender.equals("F")) {
                    Glide.with(this).load(url)
                            .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

                } else {
                    Glide.with(this).load(url)
                            .placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(image);

                }

            }
            image.setVisibility(View.VISIBLE);
        } else {
            if (userGender.equals("F")) {
                Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/noimgMale.jpg")
                        .placeholder(R.drawable.male_placeholder).dontAnimate().centerCrop().into(image);

            } else {
                Glide.with(this).load("https://www.profiles.example/Images/ProfilePhotos/noimgFeMale.jpg")
                        .placeholder(R.drawable.female_placeholder).dontAnimate().centerCrop().into(image);

            }
        }
        dialog.setContentView(view);
        dialog.show();
        // The sheet is dismissed before the packages screen starts, so it doesn't stay over this
        // activity on return.
        contact_now.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(SearchResult_Activity.this, Register_Packages_Activity.class);
            // SP_LOGINID falls back to 0 when the preference is absent.
            intent.putExtra("userid", getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
            intent.putExtra("type", "up");
            intent.putExtra("case", "case");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });

    }

    /**
     * loading is true when fetching a further page and false for a fresh search. It only changes
     * what happens when the server returns a non-zero ErrorCode.
     */
    public void keywordSearchAPI(Boolean loading, String sortBy, int uc) {
        // The request asks for results up to row + 300. For example, row 0 requests 300, and after
        // one successful page row 300 requests 600.
        int rowValue = row + 300;
        Log.d("ttt", row + "");
        // The search targets the opposite sex: a stored "F" gives "M", and any other value gives
        // "F".
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else
            sexS = "F";

        Log.d("ttt", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " \n"
                + sexS + " \n"
                + fromHieght + " \n"
                + toHieght + " \n"
                + fromAge + " \n"
                + toAge + " \n"
                + denominationid + " \n"
                + maritalstaus + " \n"
                + occupationid + " \n"
                + educationid + " \n"
                + sortBy + " \n"
                + workplaceid + " \n"
                + nativeid + " \n"
                + intalreadyseen + " \n"
                + intphotoselected + " \n"
                + intalreadyContacted + " \n"
                + intbookmarked + " \n"
                + keywordtype + " \n"
                + rowValue + "\n"
                + myMatchesListViewss + "\n" + uc);
        KeywordSearch quickSearchBody = new KeywordSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortBy, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, keywordtype, rowValue, uc, fromDate, toDate);
        getQuickSearch(quickSearchBody, loading);
    }

    /**
     * The filter and sort bars are shown before the request, whatever its outcome.
     */
    private void getQuickSearch(final KeywordSearch QuickSearchBody, Boolean loading) {
        filter.setVisibility(View.VISIBLE);
        viewTwo.setVisibility(View.VISIBLE);
        Sort_Search.setVisibility(View.VISIBLE);
        sortLinear.setVisibility(View.VISIBLE);
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();

        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", "")).keyWordSearch(QuickSearchBody);

        // A clone is enqueued because a Retrofit Call can be executed only once. This leaves the
        // original call unexecuted for the handler it is passed to.
        call.clone().enqueue(new ResponseHandler(false, this, new ResponseCallback() {

            @Override

            public void getResponse(int code, Response<JsonObject> response) {

                // With a null response nothing below runs, so row, the list and isLoading keep
                // their values.
                if (response != null) {
                    Log.d("ttt", response.body().toString());

                    try {
                        String responseString = response.body().toString();
                        JSONObject jsonObject = new JSONObject(responseString);
                        // Only ErrorCode "0" appends results and advances row. Any other code
                        // leaves row unchanged, so the next request asks for the same window.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // row advances by a full 300 even if the page holds fewer items.
                            row = row + 300;
                            noPreviewAvailable.setVisibility(View.GONE);
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = data.getJSONArray("SearchResult");
                            // Items are appended to the static list, so pages accumulate across
                            // calls and outlive this activity. In this class the list is only
                            // cleared in the fresh-search failure path below.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                QuickSearch_Pojo pojo = new QuickSearch_Pojo();
                                JSONObject object = jsonArray.getJSONObject(i);
                                pojo.setAddedDate(object.getString("AddedDate"));
                                pojo.setAge(object.getString("age"));
                                pojo.setDenomination(object.getString("denomination"));
                                pojo.setEducation(object.getString("education"));
                                pojo.setFullName(object.getString("fullName"));
                                pojo.setHeight(object.getString("height"));
                                pojo.setImagepath(object.getString("imagepath"));
                                pojo.setLogindate(object.getString("logindate"));
                                pojo.setOnlinestatus(object.getString("Onlinestatus"));
                                pojo.setPasswordReceivedStatus(object.getString("PasswordReceivedStatus"));
                                pojo.setPasswordSendStatus(object.getString("PasswordSendStatus"));
                                pojo.setPasswordStatus(object.getString("PasswordStatus"));
                                pojo.setPhotopwd(object.getString("Photopwd"));
                                pojo.setPhotoVisibleOptionStatus(object.getString("PhotoVisibleOptionStatus"));
                                pojo.setProfessionalDetails(object.getString("ProfessionalDetails"));
                                pojo.setProposalStatus(object.getString("ProposalStatus"));
                                pojo.setSex(object.getString("sex"));
                                pojo.setUserId(object.getString("userId"));
                                pojo.setUsername(object.getString("username"));
                                pojo.setWorkplace(object.getString("workplace"));
                                pojo.setIsbookmarked(object.getString("BookMarkstatus"));
                                // MessageSentStatus is read twice, as a string for isSendMsg and
                                // again as an int.
                                pojo.setIsSendMsg(object.getString("MessageSentStatus"));
                                pojo.setType(object.getString("type"));
                                // getInt and getString throw on a missing key. The outer catch
                                // then skips the rest of this page and the adapter refresh, but
                                // items added so far stay in the list and row is already advanced.
                                pojo.setPhotoRequestStatus(object.getInt("PhotoRequestStatus"));
                                pojo.setPWDChanged(object.getInt("PWDChanged"));
                                pojo.setPWDChangedSend(object.getInt("PWDChangedSend"));
                                pojo.setMessageSentStatus(object.getInt("MessageSentStatus"));
                                pojo.setRejectedMeStatus(object.getInt("RejectedMeStatus"));
                                pojo.setMsgRemainderStatus(object.getInt("MsgRemainderStatus"));
                                pojo.setMsgReSpondlater(object.getInt("MsgReSpondlater"));
                                //chat related
                                pojo.setChatRequestReceiveStatus(object.getInt("ChatRequestReceiveStatus"));
                                pojo.setAcceptedMeStatus(object.getInt("ChatRequestAcceptStatus"));
                                pojo.setChatRequestSendStatus(object.getInt("ChatRequestSendStatus"));
                                String Chatcolor = object.getString("ChatColor");
                                String IntMsgColor = object.getString("InterestMsgColor");
                                pojo.setChatColor(Chatcolor);
                                pojo.setInterestMsgColor(IntMsgColor);
                                // Featuredstatus may be absent from an item, so it defaults to "0"
                                // instead of aborting the page.
                                try {
                                    pojo.setFeatured(object.getString("Featuredstatus"));
                                } catch (Exception e) {
                                    pojo.setFeatured("0");
                                }
                                quickSearch_pojoArrayList.add(pojo);
                            }
                        } else {
                            // The previous results are cleared and the empty message shown only
                            // for a fresh search. A failed page load keeps the results already
                            // shown.
                            if (!loading) {
                                if (noPreview.getVisibility() == View.GONE) {
                                    noPreview.setVisibility(View.VISIBLE);
                                }
                                quickSearch_pojoArrayList.clear();
                                noPreview.setText(R.string.filterSort);
                                noPreviewAvailable.setVisibility(View.VISIBLE);
                            }

                            // The message is lower-cased before the check, so it matches only if
                            // R.string.session is itself lower case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                String message = jsonObject.getString("Message");
                                new SessionExpiredDialogClass(SearchResult_Activity.this, message);
                            }
                        }
                        // This runs after both success and failure, so the active adapter is
                        // refreshed and isLoading is released either way.
                        isLoading = false;
                        // Only the adapter for the current layout is notified. The other one is
                        // not refreshed here.
                        if (isGrid) {
                            searchList_grid_adapter.notifyDataSetChanged();
                        } else {
                            searchList_list_adapter.notifyDataSetChanged();
                        }
                        isLast = false;


                    } catch (Exception e) {
                        // Parse failures are only printed, so the screen keeps whatever state it
                        // reached before the exception.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

                // Transport errors are only logged. The list, row and flags are left as they were.
                Log.e("ERROR", error);

            }
        }, call));

    }



    /**
     * Same request as keywordSearchAPI, minus keywordtype, sent through branchWiseSearch. It uses
     * the same 300-row window rule on row.
     */
    public void branchSearchAPI(Boolean loading, String sortBy, int uc) {
        int rowValue = row + 300;
        // The same opposite-sex rule as the keyword search applies.
        if (getSharedPreferenceHelper().getString("SP_SEX", null).equals("F"))
            sexS = "M";
        else
            sexS = "F";
        Log.d("mmm", getSharedPreferenceHelper().getInt("SP_LOGINID", 0) + " \n"
                + sexS + " \n"
                + fromHieght + " \n"
                + toHieght + " \n"
                + fromAge + " \n"
                + toAge + " \n"
                + denominationid + " \n"
                + maritalstaus + " \n"
                + occupationid + " \n"
                + educationid + " \n"
                + sortBy + " \n"
                + workplaceid + " \n"
                + nativeid + " \n"
                + intalreadyseen + " \n"
                + intphotoselected + " \n"
                + intalreadyContacted + " \n"
                + intbookmarked + " \n"
                + myMatchesListViewss + " \n"
                + rowValue + " \n" + uc);
        BranchSearch QuickSearchBody = new BranchSearch(getSharedPreferenceHelper().getInt("SP_LOGINID", 0), sexS, fromHieght, toHieght, fromAge, toAge, denominationid, maritalstaus, occupationid, educationid, sortBy, workplaceid, nativeid, intalreadyseen, intphotoselected, intalreadyContacted, intbookmarked, myMatchesListViewss, rowValue, uc, fromDate, toDate);
        branchWiseSearch(QuickSearchBody, loading);
    }

}
