/*
 * Shows the signed-in member's chat screen: a header with the stored name, user name and photo, an
 * online or offline label, a video-call balance panel, and a searchable list of chat partners.
 * onCreateView fills the header from preferences and then starts the BeldeTro user lookup and the
 * server requests. Each Retrofit request is built with the stored session id and login id, cloned,
 * and enqueued, and its callback updates views and fields when it returns. The shown list, its
 * full copy, the delete dialog and the status flags are fields shared by the loader, the search
 * filter, the popups and the adapter callbacks. EventBus is registered in onStart and unregistered
 * in onStop, and any MessageEvent received in between reloads the data.
 */
package com.pelvazo.app.BeldeTro.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.belneno.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.ChavaraApplication;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.Adapters.ChatHistoryAdapterNew;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Models.ChatListPojo;
import com.pelvazo.app.BeldeTro.Models.BeldeTroListItem;
import com.pelvazo.app.BeldeTro.Models.UserOnlineStatusResponse;
import com.pelvazo.app.BeldeTro.Models.VideoCallRemainingResponse;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.ChatPojo;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.interfaces.ShowPopUp;
import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Serves as its own search listener, adapter callback target and popup handler, so the search view
 * and ChatHistoryAdapterNew call straight back into the methods below.
 */
public class ChatFragmentNew extends BaseFragment implements SearchView.OnQueryTextListener, ChatHistoryAdapterNew.ChatHistoryCallbacks, ChatHistoryAdapterNew.ProfilePicClicker, ShowPopUp {

    private SharedPreferenceHelper sharedPref;
    RecyclerView chatHistory;
    RelativeLayout parentlayout;
    LinearLayoutManager linearLayoutManager;
    ChatHistoryAdapterNew cl_chatHistory;
    /**
     * The first list is the one the adapter holds, and the search filter rewrites it in place. The
     * Temp list keeps every loaded item, so any filter can be rebuilt from it and clearing the
     * query restores the full list.
     */
    ArrayList<BeldeTroListItem> searchList_pojoArrayList, searchList_pojoArrayListTemp;
    TextView noPreview, userName, chavaraid, onlinestatus, offlinestatus, availablebalancetv;
    ImageView userImage;
    /**
     * Set true by a chat list response with ErrorCode 0 and set false for a hidden-profile empty
     * list or an error response. onQueryTextChange filters rows only while it is true and
     * otherwise changes only the message text.
     */
    boolean isProfile = false;
    /**
     * Mirrors the last known online state. It is set by the online-status response and by the
     * popup choices, and showPopup reads it to mark which option is current.
     */
    boolean isActive = false;
    /**
     * Holds the latest status text, taken from the BeldeTro user or from the popup choice.
     */
    String statusMessage;
    ArrayList<ChatPojo> chat_types;
    LinearLayout nopreviewAvailable;
    /**
     * The delete confirmation dialog. Only popupchathistory creates it, and the delete and block
     * callbacks dismiss whichever instance it last created.
     */
    Dialog m_dialog;
    ConstraintLayout availablevideocall;
    NestedScrollView nestedScrollView;

    ArrayList<RequestRecievedPojo> requestRecievedPojoArraylist;
    /**
     * Both objects are filled from the partner details response and read only inside that response
     * handler.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    String profileImage;
    String useriImage = "";
    /**
     * Photo URL lists rebuilt on each partner details response. allPicArraylist is the combined
     * list sent to the gallery.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();


    /**
     * Returns a plain instance with no arguments bundle, so every value the fragment needs comes
     * from preferences and network calls.
     */
    public static ChatFragmentNew newInstance(String param1, String param2) {
        ChatFragmentNew fragment = new ChatFragmentNew();
        return fragment;
    }

    // EventBus
    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so MessageEvent posts reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Without this flag onCreateOptionsMenu is never called, and the search view and status
        // button would not appear.
        setHasOptionsMenu(true);
        sharedPref = new SharedPreferenceHelper(getContext());

        chat_types = new ArrayList<>();
        parentlayout = view.findViewById(R.id.parentlayout);
        chatHistory = view.findViewById(R.id.chatHistory);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        nopreviewAvailable = view.findViewById(R.id.nopreviewAvailable);
        nopreviewAvailable.setVisibility(View.GONE);
        noPreview = view.findViewById(R.id.previewAvailable_TV);
        userImage = view.findViewById(R.id.userimage);
        userName = view.findViewById(R.id.username);
        chavaraid = view.findViewById(R.id.user_chavaraid);
        onlinestatus = view.findViewById(R.id.onlinestatus);
        offlinestatus = view.findViewById(R.id.offlinestatus);
        availablebalancetv = view.findViewById(R.id.available_balancetv);
        availablevideocall = view.findViewById(R.id.availablevideocall);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        chatHistory.setLayoutManager(linearLayoutManager);
        chatHistory.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // The header is filled from stored preferences, so it shows before any network call
        // returns. A missing picture key gives Glide an empty string to load.
        userName.setText(getSharedPreferenceHelper(getActivity()).getString("SP_NAME", ""));
        chavaraid.setText(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""));
        Glide.with(getContext()).load(getSharedPreferenceHelper(getActivity()).getString("SP_PROFILEPIC", "")).into(userImage);

        Log.e("request ", "chatList");

        // isCalled is set before initCalls, so the onResume that follows onCreateView on first
        // show skips a second list and balance load. The online status, however, is requested here
        // and again in onResume.
        getUserData();
        isCalled = true;
        initCalls(true);
        getUserOnlineStatus(true);


        return view;

    }

    /**
     * True from onCreateView until onStop. onResume reloads through initCalls only while it is
     * false, which means only when the fragment returns after being stopped.
     */
    boolean isCalled = false;

    /**
     * For SP_TYPE "ON" it shows the upgrade message and hides the balance panel and both status
     * labels without any request. Any other type hides the message, shows the list, and starts the
     * balance and chat list requests. The loading flag is passed on to each ResponseHandler.
     */
    private void initCalls(boolean loading) {

        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("ON")) {
            availablebalancetv.setVisibility(View.GONE);
            availablevideocall.setVisibility(View.GONE);
            noPreview.setVisibility(View.VISIBLE);
            nopreviewAvailable.setVisibility(View.VISIBLE);
            noPreview.setText("Become a paid Member now and chat with online members");
            onlinestatus.setVisibility(View.GONE);
            offlinestatus.setVisibility(View.GONE);

        } else {
            nopreviewAvailable.setVisibility(View.GONE);
            chatHistory.setVisibility(View.VISIBLE);
            getVideoCallRemainingTime(loading);
            chatHistoryList(loading);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: first show runs onCreateView, which sets isCalled, and then onResume, which
        // skips this call. After onStop resets the flag, the next onResume reloads with loading
        // true.
        if (!isCalled) {
            initCalls(true);
        }

        // The online status is refreshed on every resume with the loading flag off.
        getUserOnlineStatus(false);
    }

    /**
     * Delivered on the main thread because initCalls touches views. Any MessageEvent reloads the
     * balance and the list without the loading flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //EVENT BUS CALL
        initCalls(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the flag makes the next onResume reload. Unregistering pairs with the
        // registration in onStart.
        isCalled = false;
        EventBus.getDefault().unregister(this);
        Log.e("TAG", "onStop: ");
    }

    //GET CALL RELATED APIS IN RETROFIT
    private void getVideoCallRemainingTime(boolean loading) {
        // Asks the server for the video-call balance of SP_LOGINID, which is -1 when not stored,
        // and shows or hides the balance panel from the answer.
        Retrofit_Helper retrofitBuilder = new Retrofit_Helper();
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).VideoCallRemainingTime(getSharedPreferenceHelper(getActivity()).
                getInt("SP_LOGINID", -1));
        ResponseHandler handler = new ResponseHandler(loading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {

                        Gson gson = new GsonBuilder().create();

                        VideoCallRemainingResponse loginResponse = gson.fromJson(response.body(), VideoCallRemainingResponse.class);
                        // ErrorCode 0 is the success case. Any other code is checked only for a
                        // session-expired message.
                        if (loginResponse.getErrorCode() == 0) {

                            String type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "");
                            String prev_type = getSharedPreferenceHelper(getActivity()).getString("SP_PREVTYPE", "").trim();
                            Log.e("type=" + type, "prev_type=" + prev_type);

                            // For CL, or for HD whose previous type was CL, the panel shows
                            // whenever the available time parses to a number at or above zero.
                            // Example: "0" shows the panel with the remaining time text, and "-1"
                            // hides it. A non-numeric value throws NumberFormatException into the
                            // catch, and the panel keeps its previous state.
                            if (type.equals("CL") || (type.equals("HD") && prev_type.equals("CL"))) {

                                if (Integer.parseInt(loginResponse.getAvailableTime()) >= 0) {
                                    availablevideocall.setVisibility(View.VISIBLE);
                                    availablebalancetv.setText(loginResponse.getRemainingTime());
                                } else {
                                    availablevideocall.setVisibility(View.GONE);
                                }

                            } else {

                                // For the other types, status 1 hides the panel for HD or CL and
                                // shows it for the rest. The panel then stays visible even when
                                // the available time is negative, but the text is replaced only
                                // when the time is zero or more. Any status other than 1 hides the
                                // panel.
                                if (loginResponse.getStatus() == 1) {
                                    if (type.equals("HD") || type.equals("CL") || (type.equals("HD") && prev_type.equals("DP"))) {
                                        availablevideocall.setVisibility(View.GONE);

                                    } else {
                                        availablevideocall.setVisibility(View.VISIBLE);
                                        if (Integer.parseInt(loginResponse.getAvailableTime()) >= 0) {
                                            availablebalancetv.setText(loginResponse.getRemainingTime());
                                        }

                                    }
                                } else {
                                    availablevideocall.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // The message is lowercased and searched for the R.string.session
                            // text. A match only constructs SessionExpiredDialogClass, so whatever
                            // that class shows comes from its constructor.
                            if (loginResponse.getMessage().toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), loginResponse.getMessage());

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
        }, getotpcall);
        // A clone is enqueued, and the original Call built above is the one handed to
        // ResponseHandler.
        getotpcall.clone().enqueue(handler);

    }

    /**
     * Reads the first entry of the OnlineStatus list for types other than "ON". It stores the
     * result under isOnline, updates isActive, and toggles the two labels. An empty list makes
     * get(0) throw into the catch and nothing changes.
     */
    private void getUserOnlineStatus(boolean loading) {
        Retrofit_Helper retrofitBuilder = new Retrofit_Helper();
        // The login id is prefixed with an empty string so it is sent as text, and it is -1 when
        // not stored.
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_GetOnlineStatus("" + getSharedPreferenceHelper(getActivity()).
                getInt("SP_LOGINID", -1));
        ResponseHandler handler = new ResponseHandler(loading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {

                        Gson gson = new GsonBuilder().create();

                        UserOnlineStatusResponse loginResponse = gson.fromJson(response.body(), UserOnlineStatusResponse.class);
                        if (loginResponse.getErrorCode() == 0) {
                            String type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "");
                            if (!type.equals("ON")) {


                                // An invisible flag of "1" means offline, whatever the online flag
                                // says. With "0", the online flag decides: "1" means online and
                                // anything else means offline. Any other invisible value leaves
                                // the labels and stored flags as they were.
                                if (loginResponse.getData().getOnlineStatus().get(0).getInvisiblestatus().equals("1")) {

                                    getSharedPreferenceHelper(getActivity()).putBoolean("isOnline", false);
                                    isActive = false;
                                    onlinestatus.setVisibility(View.GONE);
                                    offlinestatus.setVisibility(View.VISIBLE);

                                } else if (loginResponse.getData().getOnlineStatus().get(0).getInvisiblestatus().equals("0")) {

                                    if (loginResponse.getData().getOnlineStatus().get(0).getOnlinestatus().equals("1")) {

                                        getSharedPreferenceHelper(getActivity()).putBoolean("isOnline", true);

                                        onlinestatus.setVisibility(View.VISIBLE);
                                        isActive = true;
                                        offlinestatus.setVisibility(View.GONE);
                                    } else {

                                        getSharedPreferenceHelper(getActivity()).putBoolean("isOnline", false);
                                        onlinestatus.setVisibility(View.GONE);
                                        offlinestatus.setVisibility(View.VISIBLE);
                                        isActive = false;
                                    }
                                }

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
        }, getotpcall);
        getotpcall.clone().enqueue(handler);

    }

    /**
     * Looks up this member in BeldeTro. When the SDK reports ERROR_USER_NOT_LOGGED_IN it logs in,
     * and a successful push token registration in that login calls this method again. Any other
     * error code is only logged.
     */
    private void getUserData() {

        // The BeldeTro uid is the login id as text, with 0 used when none is stored.
        BeldeTro.getUser(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0) + "", new BeldeTro.CallbackListener<User>() {

            @Override
            public void onSuccess(User user) {

                // Stores the uid reported by BeldeTro, which may differ in form from the login id
                // that loginBeldeTro stores under the same key.
                getSharedPreferenceHelper(getActivity()).putString("UID", user.getUid());
                // A null status message from BeldeTro keeps the previous value.
                if (user.getStatusMessage() != null) {
                    statusMessage = user.getStatusMessage();
                }

                Log.d("TAG", "User details fetched for user: " + user);
            }

            @Override
            public void onError(BeldeTroException e) {
                Log.d("TAG", "User details fetching failed with exception: " + e.getMessage());

                if (e.getCode().equals("ERROR_USER_NOT_LOGGED_IN")) {
                    loginBeldeTro();
                }

            }
        });

    }

    /**
     * Logs in to BeldeTro using the login id as text (0 when none is stored) and the shared auth
     * key. On success it stores UID, fetches the Firebase Messaging token, registers it with
     * BeldeTro, and then reruns getUserData.
     */
    private void loginBeldeTro() {
        Log.e("USERNAM", getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""));
        String UID = getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0) + "";
        String auth_key = BeldeTroHelper.auth_key;

        // The guard skips the login when the SDK already holds a user, so repeated not-logged-in
        // errors cannot start a second login.
        if (BeldeTro.getLoggedInUser() == null) {
            BeldeTro.login(UID, auth_key, new BeldeTro.CallbackListener<User>() {
                @Override
                public void onSuccess(User user) {

                    getSharedPreferenceHelper(getActivity()).putString("UID", UID);
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(task -> {
                                // A failed token fetch ends the chain silently, and getUserData is
                                // not rerun, so statusMessage keeps its previous value.
                                if (task.isSuccessful()) {
                                    String deviceToken = task.getResult();
                                    Log.e("FCID", "Got the token: " + deviceToken);
                                    BeldeTro.registerTokenForPushNotification(deviceToken, new BeldeTro.CallbackListener<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            Log.e("onSuccessPN: ", s);
                                            // Rerunning the lookup after login loads the status
                                            // message. This time the user is logged in, so the
                                            // not-logged-in branch is not taken again.
                                            getUserData();
                                        }

                                        @Override
                                        public void onError(BeldeTroException e) {
                                            Log.e("onErrorPN: ", e.getMessage());
                                        }
                                    });
                                }
                            });
                }

                @Override
                public void onError(BeldeTroException e) {
                    // A failed login is only logged. The screen keeps working without BeldeTro
                    // user data.
                    Log.d("LoginActivity", "Login failed with exception: " + e.getMessage());


                }
            });

        }
    }

    //SEARCH AND DROPDOWN IN MENU - ACTION BAR
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the chat menu and connects its search view to this fragment. The options action
        // view is cast to ImageButton, so menu_chat must give action_options an ImageButton or the
        // cast throws ClassCastException.
        SharedPreferenceHelper helper = new SharedPreferenceHelper(requireContext());
        inflater.inflate(R.menu.menu_chat, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem optionsItem = menu.findItem(R.id.action_options);

        ImageButton overflowButton = (ImageButton) menu.findItem(R.id.action_options).getActionView();

        // For "ON" the status button is hidden and made transparent. Other types get the menu icon
        // with no background, and a click opens the status popup anchored to the button.
        if (helper.getString("SP_TYPE", "").equals("ON")) {
            overflowButton.setVisibility(View.GONE);
            overflowButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_tranperant));

        } else {
            overflowButton.setVisibility(View.VISIBLE);
            overflowButton.setImageResource(R.drawable.ic_menu);
            // A resource id of 0 removes any background from the button.
            overflowButton.setBackgroundResource(0);

            overflowButton.setOnClickListener(view -> showPopup(view));
        }

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    //CHAT LIST API CALL
    public void chatHistoryList(boolean loading) {

        // Both lists are cleared and the current adapter is notified first, so old rows disappear
        // while the request runs. The search filter also sees empty lists until the response
        // arrives.
        searchList_pojoArrayList.clear();
        searchList_pojoArrayListTemp.clear();
        if (cl_chatHistory != null) {
            cl_chatHistory.notifyDataSetChanged();
        }
        Retrofit_Helper retrofitBuilder = new Retrofit_Helper();
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatHistoryList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1));
        ResponseHandler handler = new ResponseHandler(loading, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getInt("ErrorCode") == 0) {
                            // isProfile is set before the data checks. Only the hidden-profile
                            // empty case and the error branch clear it again.
                            isProfile = true;
                            ChatListPojo loginResponse = new GsonBuilder().create().fromJson(response.body().toString(), ChatListPojo.class);
                            // This type is read from the default SharedPreferences with a null
                            // default. If the key is absent, type.equals in the empty-list branch
                            // throws NullPointerException, and the catch below skips the adapter
                            // rebuild.
                            String type = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("SP_TYPE", null);
                            if (loginResponse.getData() != null) {
                                if (!loginResponse.getData().getBeldeTroList().isEmpty()) {
                                    nopreviewAvailable.setVisibility(View.GONE);
                                    // The shown list becomes the response's own list object. The
                                    // Temp list is a separate copy, so clearing and refilling the
                                    // shown list while filtering never loses items.
                                    searchList_pojoArrayList = loginResponse.getData().getBeldeTroList();
                                    searchList_pojoArrayListTemp = new ArrayList<>(loginResponse.getData().getBeldeTroList());
                                } else {

                                    // An empty list for HD turns off filtering and shows the
                                    // hidden-profile message. Other types get the prompt to search
                                    // online members.
                                    if (type.equals("HD")) {
                                        isProfile = false;

                                        nopreviewAvailable.setVisibility(View.VISIBLE);
                                        noPreview.setText("Sorry!! You can't access chat widget since your profile is hidden");
                                    } else {

                                        nopreviewAvailable.setVisibility(View.VISIBLE);
                                        noPreview.setText("Search online members and chat now");
                                    }

                                }
                            } else {

                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                noPreview.setText("Search online members and chat now");
                            }


                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // On an error response filtering is turned off and the message is
                            // chosen in this order: HD gives the hidden text, a paid member gives
                            // the search prompt, and "ON" gives the upgrade text. Any other case
                            // leaves the previous text.
                            isProfile = false;
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("HD")) {
                                noPreview.setText("Your profile is hidden");
                            }else {
                                if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER",false)){
                                    noPreview.setText("Search online members and chat now");
                                }else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("ON")){
                                    noPreview.setText("Become a paid Member now and chat with online members");
                                }
                            }

                        }

                        // A new adapter is built over whichever list is current on every parsed
                        // response, including the empty and error cases, where that list is the
                        // one cleared at the start.
                        cl_chatHistory = new ChatHistoryAdapterNew(getActivity(), searchList_pojoArrayList, ChatFragmentNew.this);
                        chatHistory.setAdapter(cl_chatHistory);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, getotpcall);
        getotpcall.clone().enqueue(handler);

    }

    //DELETE CHAT HISTORY API CALL
    public void CH_ChatHistoryDelete(Integer parnterid, final Integer pos) {
        // Success is ErrorCode "0", compared as a string. org.json getString turns a numeric 0
        // into "0", so both forms match.
        Retrofit_Helper retrofitBuilder = new Retrofit_Helper();
        // Deletes this partner from the server-side chat history. The BeldeTro conversation is
        // deleted separately by deleteChat, and popupchathistory starts both at once.
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).CH_ChatHistoryDelete(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), parnterid, true);
        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    Log.e("Response", String.valueOf(response.body()));
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                // deleteChat's callback may already have dismissed this dialog.
                                // Dismissing a dialog that is not showing does nothing.
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "Profile deleted successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                // Vibrates for 400 milliseconds to go with the snackbar.
                                vibrator.vibrate(400);
                                // Reloads the list without the loading flag. This replaces the
                                // shown list object, so a later deleteChat answer skips its local
                                // removal.
                                chatHistoryList(false);

                            } else {
                                if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                    SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                                }
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));

                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, getotpcall);
        getotpcall.clone().enqueue(handler);

    }

    /**
     * Only hides the keyboard. Filtering already happens as the text changes, and returning true
     * marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        ZocUtils.hideKeyboard(getActivity());
        return true;
    }

    //SEARCH FILTER
    @Override
    public boolean onQueryTextChange(String s) {
        // While filtering is enabled, the shown list is rebuilt from Temp by case-insensitive
        // substring match on user name. Example: Temp holds "anu" and "binu" and the query is
        // "bi". "anu" fails while the result is still empty, so the no-profiles message appears,
        // and then "binu" matches and hides it again. A query matching nothing leaves the message
        // visible, and an empty query restores every item.
        if (isProfile) {
            searchList_pojoArrayList.clear();

            try {
                if (!s.toString().equals("")) {

                    for (BeldeTroListItem temp_model : searchList_pojoArrayListTemp) {

                        if (temp_model.getUsername().toLowerCase().contains(s.toString().toLowerCase())) {

                            nopreviewAvailable.setVisibility(View.GONE);
                            searchList_pojoArrayList.add(temp_model);
                        } else if (searchList_pojoArrayList.size() == 0) {
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            noPreview.setText(getResources().getString(R.string.noprofiles));
                        }
                    }
                    cl_chatHistory.updateList();

                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                    cl_chatHistory.updateList();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With filtering disabled, only the message text changes. The visibility of the
            // message panel is left as it is.
            try {
                if (!s.equals("")) {
                    noPreview.setText("Sorry, the searched profile is not listed in this page.");

                } else {
                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("HD")) {
                        noPreview.setText("Your profile is hidden");
                    }else {
                        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER",false)){
                            noPreview.setText("Search online members and chat now");
                        }else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE","").equals("ON")){
                            noPreview.setText("Become a paid Member now and chat with online members");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public void deletechat(String conversationid, Integer pos, Integer partnerId) {
        // pos is the adapter row at the time of the tap. popupchathistory carries it unchanged to
        // deleteChat.
        popupchathistory(conversationid, pos, partnerId);


    }

    //PROFILE PIC CLICKED BY THE USER- REDIRECTS TO COMET CHAT PERSONAL WINDOW
    @Override
    public void redirectToChat(BeldeTroListItem redirectuser, Drawable pic) // drawable user Pic
    {
        // User details
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
        } else {
            // HD members get no reaction. For other types the row's picture goes into the shared
            // static Constant.delayedImg, while the intent carries the item and its user id as
            // text under BeldeTroHelper.RECEIVER_ID.
            Constant.delayedImg = pic;
            Intent intent = new Intent(requireContext(), BeldeTroActivity.class);
            // The item travels as an extra, so BeldeTroListItem must stay Serializable or
            // Parcelable.
            intent.putExtra("Object", redirectuser);
            intent.putExtra(BeldeTroHelper.RECEIVER_ID, redirectuser.getUserId() + "");
            startActivity(intent);

        }
    }

    @Override
    public void blockprofile(Integer partnerid, Integer pos) {


    }

    //BLOCKING PROFILE API CALL
    public void blockprofile(final int pos, int partnerid) {
        // Sends a block request for partnerid as text. This overload takes the position first and
        // the partner id second.
        Retrofit_Helper retrofitBuilder = new Retrofit_Helper();
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).BlockProfile(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), String.valueOf(partnerid));
        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response.body() != null) {
                    Log.e("Response", response.body().toString());
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // A block counts as done only when ErrorCode is "0" and the message is
                            // exactly "Success". Any other message is shown as an error and the
                            // list is not reloaded.
                            if (jsonObject.getString("Message").equals("Success")) {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "Profile Blocked Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                                chatHistoryList(false);
                            } else {
                                m_dialog.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } else {
                            // On an error code the session text is checked first, and the server
                            // message is then shown as an error snackbar in every case.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));

                            }
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);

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

        }, getotpcall);
        getotpcall.clone().enqueue(handler);

    }

    //ONLINE STATUS POP UP
    public void showPopup(View v) {

        // Builds a status popup with online and offline options and marks the current one from
        // isActive. Choosing an option updates BeldeTro, the application status and the labels
        // unless the member is HD.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = layoutInflater.inflate(R.layout.layout_popuponline, null);
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(requireContext());

        // Creating the Window
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the window on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true); // Close the window when clicked outside

        ImageView onlineicon = (ImageView) popupView.findViewById(R.id.imageView44);
        ImageView offlineicon = (ImageView) popupView.findViewById(R.id.imageView45);

        // INVISIBLE rather than GONE keeps each icon's space, so the two rows stay aligned
        // whichever one is marked.
        if (isActive) {
            onlineicon.setVisibility(View.VISIBLE);
            offlineicon.setVisibility(View.INVISIBLE);
        } else {
            onlineicon.setVisibility(View.INVISIBLE);
            offlineicon.setVisibility(View.VISIBLE);
        }


        TextView offline = (TextView) popupView.findViewById(R.id.textView20);
        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For HD the status is not changed. The hidden-profile snackbar is shown and both
                // labels are hidden.
                if (sharedPreferenceHelper.getString("SP_TYPE", "").equals("HD")) {
                    hiddenDialog();
                    onlinestatus.setVisibility(View.GONE);
                    offlinestatus.setVisibility(View.GONE);
                } else {
                    isActive = false;
                    // Sends the invisible status to BeldeTro, then updates the local state and
                    // labels without waiting for the result.
                    updateCometuser(BeldeTroHelper.INVISIBLE);
                    statusMessage = BeldeTroHelper.INVISIBLE;
                    onlinestatus.setVisibility(View.GONE);
                    offlinestatus.setVisibility(View.VISIBLE);
                }

                popupWindow.dismiss();
            }
        });

        TextView online = (TextView) popupView.findViewById(R.id.textView19);
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For HD the online choice only shows the snackbar. The offline label is hidden
                // after this branch for every type, so an HD member ends with both labels hidden.
                if (sharedPreferenceHelper.getString("SP_TYPE", "").equals("HD")) {

                    hiddenDialog();
                    onlinestatus.setVisibility(View.GONE);
                } else {

                    isActive = true;
                    updateCometuser(BeldeTroHelper.ACTIVE);
                    statusMessage = BeldeTroHelper.ACTIVE;
                    onlinestatus.setVisibility(View.VISIBLE);
                }
                offlinestatus.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });

        // Opens the popup directly below the button that was tapped.
        popupWindow.showAsDropDown(v);

    }

    //UPDATE COMET CHAT USER STATUS
    private void updateCometuser(String status_message) {
        // Builds a fresh User carrying the uid, a name made of SP_NAME and SP_USERNAME joined by a
        // space, and the status as both the status message and the STATUS metadata. Example: name
        // "N" and user name "U" give "N U". Callers always pass BeldeTroHelper.INVISIBLE or
        // ACTIVE, so status_message is never null in the log calls below.
        User user = new User();
        user.setUid(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + "");
        Log.e("userName=", getSharedPreferenceHelper(getActivity()).getString("SP_NAME", ""));
        user.setName(getSharedPreferenceHelper(getActivity()).getString("SP_NAME", "") + " " + getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""));
        JSONObject mataData = new JSONObject();
        try {
            mataData.put("STATUS", status_message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        user.setStatusMessage(status_message);
        user.setMetadata(mataData);

        Log.e("status_message1=", status_message.toString());
        Log.e("status_message=", user.getStatusMessage().toString());

        // The update uses BeldeTroHelper.api_key, while the login uses auth_key.
        BeldeTro.updateUser(user, BeldeTroHelper.api_key, new BeldeTro.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                Log.e("updateUser", user.toString());
                // After a successful update, the status is reloaded from both BeldeTro and the
                // server so the labels match what was stored.
                getUserData();
                getUserOnlineStatus(false);//REFRESH ONLINE STATUS FROM API
            }

            @Override
            public void onError(BeldeTroException e) {
                Log.e("updateUser", e.getMessage());
            }
        });

        // getApplicationContext must return a ChavaraApplication here, or the cast throws
        // ClassCastException.
        ChavaraApplication applicationContext = (ChavaraApplication) getActivity().getApplicationContext();

        // INVISIBLE maps to 2 and any other message to 3. This runs at once, before the BeldeTro
        // update answers.
        if (status_message.equals(BeldeTroHelper.INVISIBLE)) {
            applicationContext.changeonlinestatus(2);
        } else {
            applicationContext.changeonlinestatus(3);
        }

    }

    //CHAT LIST DELETE POPUP
    private void popupchathistory(String conver_id, int pos, int partnerId) {
        // Any earlier dialog is closed first, so only one instance is referenced by m_dialog, the
        // field that the delete callbacks dismiss.
        if (m_dialog != null) {
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
        }

        // The confirmation reuses the popup_blockedme layout. It sets a "Delete Chat" title and
        // hides the name field.
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View m_view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView close = m_view.findViewById(R.id.close_interest);
        LiveButton submit = m_view.findViewById(R.id.submitok);
        TextView inteName = m_view.findViewById(R.id.inteName);
        TextView txt_desc = m_view.findViewById(R.id.blockedalreadybymeoru);
        TextView txt_msg = m_view.findViewById(R.id.InterestNameId);
        txt_msg.setVisibility(View.VISIBLE);
        txt_msg.setText("Delete Chat");
        inteName.setVisibility(View.INVISIBLE);


        txt_desc.setText("Do you want to delete this profile from the chat list?");
        // Confirming starts the BeldeTro conversation delete and the server history delete
        // together, and their answers may arrive in either order.
        submit.setOnClickListener(v -> {
            deleteChat(conver_id, pos);
            CH_ChatHistoryDelete(partnerId, pos);

        });
        close.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(m_view);
        // Not cancelable, so the dialog closes only through the close icon or the delete
        // callbacks.
        m_dialog.setCancelable(false);
        m_dialog.show();
        // The width is set after show so that the full-width layout applies to the window that is
        // already showing.
        m_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //INTERFACE- DELETE CHAT HISTORY API CALL
    private void deleteChat(String conversation_ID, int pos) {
        // Goes through the separate APIComet helper, which takes no session id, to delete the
        // BeldeTro conversation.
        final ArrayList<BeldeTroListItem> shownList = searchList_pojoArrayList;
        // The position and the list it indexes are captured before the request, so the callback
        // can tell whether the list it was meant for is still the one shown.
        com.pelvazo.app.APIComet.Retrofit_Helper retrofitBuilder = new com.pelvazo.app.APIComet.Retrofit_Helper();
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder().deleteChat(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1) + "", conversation_ID);
        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                // The dialog is closed on any answer, even one without a body.
                if (m_dialog != null) {
                    if (m_dialog.isShowing()) {
                        m_dialog.dismiss();
                    }
                }
                if (response.body() != null) {
                    try {
                        Log.e("Response", response.body().toString());
                        // Removes the row locally by the position captured when the dialog opened.
                        // If a reload replaced the list meanwhile, nothing is removed. If it was
                        // cleared, remove(pos) can throw IndexOutOfBoundsException, which the
                        // catch below only logs.
                        if (shownList == searchList_pojoArrayList) {
                            // remove(pos) returns the removed item, which is then removed from
                            // Temp by equality. Example: shown [A, B, C] with pos 1 removes B from
                            // both lists. When the last row goes, initCalls reloads so the
                            // empty-list message appears.
                            searchList_pojoArrayListTemp.remove(searchList_pojoArrayList.remove(pos));
                            cl_chatHistory.notifyDataSetChanged();
                            if (searchList_pojoArrayList.isEmpty()) {
                                initCalls(false);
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
        }, getotpcall);
        getotpcall.clone().enqueue(handler);

    }

    //HIDDEN PROFILE MESSAGE WITH VIBRATION
    public void hiddenDialog() {
        // Shows the hidden-profile snackbar with a 400 millisecond vibration. The status popup
        // calls it when an HD member picks an option.
        Snackbar snackbar = Snackbar.make(parentlayout, "You can't view this profile,since your profile is hidden.", Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }

    //HIDDEN PROFILE POP UP
    @Override
    public void showpopup(String Type) {

        // "HD" must match exactly, while "HDINTEREST" is matched ignoring case. Any other type
        // shows nothing. Both dialogs use the same layout with different text, and the text keeps
        // its literal quote marks.
        SharedPreferenceHelper helper = new SharedPreferenceHelper(requireContext());
        if (Type.equals("HD")) {

            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            @SuppressLint("InflateParams") View m_view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
            ImageView close = m_view.findViewById(R.id.closefmhd);
            LiveButton submit = m_view.findViewById(R.id.submitbtthd);

            submit.setText("OK");
            TextView txtview = m_view.findViewById(R.id.sorrytxtHD);
            // On Android N and later the mode-taking overload of fromHtml is used, and older
            // versions fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtview.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtview.setText(Html.fromHtml("\"You can't view this profile,since your profile is hidden.\""));
            }


            submit.setOnClickListener(v ->
                    dialog.dismiss()
            );
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(m_view);
            // Not cancelable, so only the OK button or the close icon dismiss the dialog.
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (Type.equalsIgnoreCase("HDINTEREST")) {

            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            @SuppressLint("InflateParams") View m_view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
            ImageView close = m_view.findViewById(R.id.closefmhd);
            LiveButton submit = m_view.findViewById(R.id.submitbtthd);

            submit.setText("OK");
            TextView txtview = m_view.findViewById(R.id.sorrytxtHD);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtview.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtview.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
            }


            submit.setOnClickListener(v ->
                    dialog.dismiss()
            );
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(m_view);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    //USER IMAGE CLICKED - OPENS THE PARTNER PHOTO GALLERY
    @Override
    public void imageclicked(String profileid, int position, String name, String Userid, Drawable drawable) {

        // Only profileid is used. The gallery opens later from the partner details response, if
        // that response allows it.
        partnerDetailsAPI(profileid);
    }

    //PARTNER DETAILS RENDERING API CALL USING PROFILE ID
    public void partnerDetailsAPI(String userId) {

        // Requests the partner's details using the login id (0 when not stored), the given id and
        // the literal "magazine", with the loading flag off.
        Retrofit_Helper retrofitBuilder = new Retrofit_Helper();
        Call<JsonObject> getotpcall = retrofitBuilder.getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", "")).partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), userId, "magazine");
        ResponseHandler handler = new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {

                Log.d("Response", String.valueOf(response.body()));
                if (response != null) {
                    try {

                        // All four photo lists are cleared on each response, so photos from a
                        // previous partner never reach the gallery.
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        String message = jsonObjectResponse.getString("ErrorCode");
                        if (message.equals("0")) {
                            JSONObject jsonObject = jsonObjectResponse.getJSONObject("Data");
                            // The Image field and every photo URL below are passed through
                            // HelperClass.decryptMsg before use.
                            useriImage = HelperClass.decryptMsg(jsonObjectResponse.getString("Image"));

                            jsonObjectImages = jsonObject.getJSONObject("Images");
                            // An empty Images object only clears the stored partner picture, and
                            // no gallery opens.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                Log.d("mmm", profileImage);
                                // When the profile photo equals either of the two fixed
                                // default-image addresses, the handler returns at once. Nothing is
                                // stored and no gallery opens.
                                if (profileImage.equals("https://www.placeholder-site.example/Images/ProfilePhotos/noimgMale.jpg") ||
                                profileImage.equals("https://www.placeholder-site.example/Images/ProfilePhotos/noimgFemale.jpg")){
                                    return;
                                }
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                // The gallery order is profile photo, then album photos, then
                                // family photos. Example: profile P, album [A1, A2] and family
                                // [F1] give [P, A1, A2, F1].
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                // getJSONArray throws when AlbumPhoto or FamilyPhoto is missing.
                                // The outer catch then logs it and no gallery opens.
                                JSONArray albumJsonArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (albumJsonArray.length() > 0) {
                                    for (int i = 0; i < albumJsonArray.length(); i++) {

                                        AlbumPicArraylist.add(HelperClass.decryptMsg(albumJsonArray.getString(i)));

                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);

                                }
                                JSONArray familyPhotoArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (familyPhotoArray.length() > 0) {
                                    for (int i = 0; i < familyPhotoArray.length(); i++) {

                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(familyPhotoArray.getString(i)));

                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);

                                }

                                jsonObjectStatusDetails = jsonObject.getJSONObject("StatusDetails");


                                try {
                                    // The gallery opens in three cases: PhotoVisibleOptionStatus
                                    // is "False" with PasswordStatus 0; PasswordReceivedStatus and
                                    // PasswordStatus are both 1; or PhotoVisibleOptionStatus is
                                    // "True" with ProposalStatus "Yes". Example: "True" with both
                                    // password values 0 and ProposalStatus "No" opens nothing. A
                                    // missing key throws into the inner catch, and nothing opens
                                    // either.
                                    if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False") && jsonObjectStatusDetails.getInt("PasswordStatus") == 0) {
                                        Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                        // ArrayList is Serializable, so the list travels as a
                                        // Serializable extra under "imageList".
                                        intent.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : "+allPicArraylist.size());
                                        startActivity(intent);
                                    } else if (jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1 && jsonObjectStatusDetails.getInt("PasswordStatus") == 1) {
                                        Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);

                                        intent.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : "+allPicArraylist.size());
                                        startActivity(intent);
                                    } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True") && jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes")) {

                                        Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);

                                        intent.putExtra("imageList", allPicArraylist);
                                        Log.d("mmm", "getResponse: image array size : "+allPicArraylist.size());

                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                        } else {
                            // On an error code only the session-expired check runs, and the photo
                            // lists stay empty after being cleared above.
                            if (jsonObjectResponse.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                SessionExpiredDialogClass sessionExpiredDialogClass = new SessionExpiredDialogClass(getActivity(), jsonObjectResponse.getString("Message"));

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
        }, getotpcall);
        getotpcall.clone().enqueue(handler);

    }

}
