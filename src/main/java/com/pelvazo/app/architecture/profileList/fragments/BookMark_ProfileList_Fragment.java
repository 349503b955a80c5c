/*
 * Shows the signed-in member's bookmarked profiles in a RecyclerView that pages by sending a
 * profileSize that grows in steps of 50. Each row action reported by the adapters becomes a server
 * call followed by a dialog: interest messages, reminders, photo and password requests, chat
 * requests, forwarding by email, deletion, and bookmark comments in a bottom panel.
 * searchList_pojoArrayList backs the adapter, while searchList_pojoArrayListTemp keeps every paged
 * row so that clearing a search can restore the list. The scroll listener drives paging through
 * loadMore, isLoading and inSearchResult, and the request callbacks reset them. The "SP_TYPE"
 * preference value chooses which dialog most actions show.
 */
package com.pelvazo.app.architecture.profileList.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseFragment;
import com.belneno.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.Activities.GalleryViewPhotos;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Adapters.BookMarkAdapter;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DayFormating;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.ProfileList_Pojo;
import com.pelvazo.app.Entities.StatusPOJO;
import com.pelvazo.app.HelperClass;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.profileList.adapters.PL_BookMarkProfile_Adapter;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.helper.AppConstant;
import com.pelvazo.app.helper.Utils;
import com.pelvazo.app.interfaces.ShowSnackBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.katso.livebutton.LiveButton;

/**
 * Acts as the single listener for every callback of PL_BookMarkProfile_Adapter and
 * BookMarkAdapter: addProfilesToList and bookmarkClicked pass this fragment to the adapters they
 * build, so each row tap arrives in one of the overridden methods below, usually with a row
 * position. Those methods look rows up in searchList_pojoArrayList by that position, so a position
 * only points at the intended row while that list has not been cleared, refilled or shortened
 * since the tap.
 */
public class BookMark_ProfileList_Fragment extends BaseFragment implements PL_BookMarkProfile_Adapter.ProfileClicked, PL_BookMarkProfile_Adapter.Bookmarkdelete, PL_BookMarkProfile_Adapter.InterestMessage, SearchView.OnQueryTextListener, BookMarkAdapter.CommentClicked, ShowSnackBar, PL_BookMarkProfile_Adapter.ForwardClicked, PL_BookMarkProfile_Adapter.ProfileDetailClicked,
        PL_BookMarkProfile_Adapter.ChatClickedList, PL_BookMarkProfile_Adapter.BookmarkClicked, PL_BookMarkProfile_Adapter.XpressMember {
    /**
     * Holds the interest text that submit will send: one of the canned sentences, or the marker
     * "abc", meaning the personal message typed into ed_personalmessage is sent instead.
     * popUpSendMsg sets it when the dialog opens and on every radio change, and
     * isInterestMsgValidate and the submit listener both branch on the marker.
     */
    String interestMsgSend = "";
    /**
     * Filled from the "Images" and "StatusDetails" objects of the partnerDetailsAPI reply; the
     * status object decides whether the gallery opens.
     */
    JSONObject jsonObjectImages, jsonObjectStatusDetails;
    /**
     * Rebound each time popUpForward or popUpSendMsg inflates a new dialog, so validate and
     * isInterestMsgValidate always read the inputs of the most recently opened dialog of that
     * kind.
     */
    EditText recipientName, reciepientemailid, typeMessage, ed_personalmessage;
    /**
     * Set true as soon as a paged reply parses and back to false when that reply carries an error
     * code. onQueryTextSubmit uses it to choose between sending a search request and only changing
     * the empty-state text.
     */
    boolean isProfile = false;
    /**
     * nopreviewavailable is the message text inside the nopreviewAvailable container declared on
     * the next line; the container, not the text, is shown and hidden opposite bookmark_List.
     * btButton submits the comment typed in the bottom panel and gets its listener in
     * bookmarkClicked.
     */
    TextView nopreviewavailable, btButton, textHead, textUserName, commentLength;
    LinearLayout nopreviewAvailable;
    EditText comments;
    /**
     * Bookmark id of the row whose comment panel was opened last. The submit listener reads this
     * field at click time instead of capturing an id, so it posts to the panel opened most
     * recently.
     */
    String markedId;
    CardView submitComment;
    /**
     * Shows the comments of the open bookmark through a BookMarkAdapter that bookmarkClicked
     * builds anew for each tapped row.
     */
    ListView listView;
    ImageView closeButton;
    String profileImage;
    BookMarkAdapter bookMarkAdapter;
    TextView errorMessage;
    /**
     * Record which branch of setUserVisibleHint last ran; fragmentOnCreated stays false until the
     * fragment has been shown once, so the hidden branch does nothing before that.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;
    /**
     * m_dialog is shared by the send-message dialog, the status popup and the hidden-profile
     * notices in profileClicked, so popUpStatusMessage closes whichever of those is showing before
     * it opens. mDialogLoading is built in onCreateView and dismissed at once.
     */
    Dialog m_dialog, m_dialog_delete, mDialogLoading;
    /**
     * Shared by popUpWindow_FM in both forms, popuPInterestMSGConfirmation, popupaccept and
     * POPupChat. Each of them dismisses a showing dialog held here before replacing it, so at most
     * one of them is open through this field. SendChatRequest dismisses it when its reply arrives.
     */
    private Dialog m_dialog_fm;
    boolean isFromMag = false;
    /**
     * Null until a first-call reply adds rows; later pages, searches and status changes only
     * notify this instance instead of replacing it.
     */
    PL_BookMarkProfile_Adapter pl_bookMarkProfile_adapter;

    /**
     * Kept in fields so the replies in reminderAPI and forwardProfileAPI can dismiss the dialog
     * that started them.
     */
    Dialog m_dialog_reminder, m_dialog_forward;
    RelativeLayout parentlayout;
    /**
     * userGender comes from the "SP_SEX" preference in onCreateView, and popUpWindow_FM_profile
     * picks images by comparing it with "F"; userImage is set from the partnerDetailsAPI reply.
     */
    String userImage = "", userGender;
    /**
     * Picture lists rebuilt by partnerDetailsAPI: allPicArraylist collects the profile photo, then
     * the album photos, then the family photos, in that order, and is the list handed to
     * GalleryViewPhotos.
     */
    ArrayList<String> AlbumPicArraylist = new ArrayList<>();
    ArrayList<String> FamilyAlbumPicArraylist = new ArrayList<>();
    ArrayList<String> allPicArraylist = new ArrayList<>();
    ArrayList<String> ProfilePicArraylist = new ArrayList<>();
    /**
     * True from a search-by-id request until the query text becomes empty; while it is true the
     * scroll listener requests no pages, so paging does not append to search results.
     */
    boolean inSearchResult = false;
    /**
     * Row count sent with each paged request. It starts at 50, gains 50 per loadMoreProfiles,
     * loses 50 when a later page fails and 1 per deleted row, and returns to 50 in
     * setUserVisibleHint. For example, a first load of 50 and two scroll pages give 100 and then
     * 150, and one deletion leaves 149. The exact value 50 also marks an error reply to the first
     * page, which then shows the empty state.
     */
    int profileSize = 50;
    /**
     * True means stop paging: it is set after a short or empty reply, and by loadMoreProfiles
     * while its request is pending; a reply with exactly 50 rows sets it back to false.
     */
    boolean loadMore = false;
    /**
     * True while a page request started by the scroll listener is pending.
     */
    boolean isLoading = false;
    LinearLayoutManager linearLayoutManager;
    /**
     * Parallel lists for the comment panel: index k of commentList and of dateList describe the
     * same comment. bookmarkClicked replaces both, postComment appends to both, and
     * commentClickedList reads both at one index.
     */
    ArrayList<String> commentList = new ArrayList<>();
    ArrayList<String> dateList = new ArrayList<>();
    /**
     * Backs the adapter. Paging appends to it, a search empties it and fills it with results, and
     * clearing the query refills it from the temp list.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayList;
    /**
     * Every row added by paging, in order; search results are never added here, which lets an
     * empty query restore the paged list. Rows are the same objects as in the visible list, so a
     * setter called through either list changes both.
     */
    ArrayList<ProfileList_Pojo> searchList_pojoArrayListTemp;
    /**
     * Bottom comment panel; its visibility decides what the back callback in onCreate does.
     */
    ConstraintLayout fragment_bookmark_bottom;
    RecyclerView bookmark_List;

    /**
     * Registers a back-press callback with this fragment as lifecycle owner, so the dispatcher
     * uses it only while the fragment is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back first closes the comment panel when it is open. With the panel gone the callback
        // disables itself and re-dispatches through the activity, so the next callback or the
        // default back action runs; calling onBackPressed while still enabled would land here
        // again.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (fragment_bookmark_bottom.getVisibility() == View.GONE) {
                            setEnabled(false);
                            requireActivity().onBackPressed();
                        } else {
                            setEnabled(true);
                            fragment_bookmark_bottom.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu is requested so the search item appears, and the soft keyboard is kept
        // hidden when this view opens.
        View rootView = inflater.inflate(R.layout.fragment_book_mark__profile_list_, container, false);
        setHasOptionsMenu(true);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        textHead = rootView.findViewById(R.id.textHead);
        errorMessage = rootView.findViewById(R.id.errorMessage);
        submitComment = rootView.findViewById(R.id.submitComment);
        closeButton = rootView.findViewById(R.id.closeButton);
        btButton = rootView.findViewById(R.id.btButton);
        commentLength = rootView.findViewById(R.id.commentLength);
        comments = rootView.findViewById(R.id.comments);
        textUserName = rootView.findViewById(R.id.textUserName);
        bookmark_List = rootView.findViewById(R.id.bookmark_List);
        parentlayout = rootView.findViewById(R.id.parentlayout);
        nopreviewAvailable = rootView.findViewById(R.id.nopreviewAvailable);
        fragment_bookmark_bottom = rootView.findViewById(R.id.fragment_bookmark_bottom);
        nopreviewAvailable.setVisibility(View.GONE);
        nopreviewavailable = rootView.findViewById(R.id.previewAvailable_TV);
        searchList_pojoArrayList = new ArrayList<>();
        searchList_pojoArrayListTemp = new ArrayList<>();
        //set LayoutManager to RecyclerView
        linearLayoutManager = new LinearLayoutManager(getActivity());
        bookmark_List.setLayoutManager(linearLayoutManager);
        bookmark_List.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));

        // The loading dialog is created non-cancelable and dismissed right away; the try only
        // prints a failure of that dismiss.
        mDialogLoading = ZocUtils.ShowLoading(getActivity());
        mDialogLoading.setCancelable(false);
        try {
            mDialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared so the first downward scroll may request a page; the first-call reply then sets
        // it from the row count.
        loadMore = false;
        listView = rootView.findViewById(R.id.listView);
        userGender = getSharedPreferenceHelper(getActivity()).getString("SP_SEX", null);
        // Pages only on downward scrolls. The trigger fires when the last visible row comes within
        // 40 rows of the loaded total and at least 4 rows exist. For example, with 50 rows loaded
        // and 6 visible, a first visible position of 4 gives 4 + 6 = 10, which reaches 50 - 40, so
        // a page is requested almost as soon as scrolling starts.
        bookmark_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    if ((visibleItemCount + pastVisibleItem) >= (totalItemCount - 40) && (pastVisibleItem) >= 0 && totalItemCount >= 4) {
                        // isLoading blocks a second request while one is in flight. It is cleared
                        // at the end of addProfilesToList or when the request fails, so it stays
                        // set after a reply that adds no rows.
                        if (!isLoading) {
                            if (!loadMore && !inSearchResult) {
                                isLoading = true;
                                loadMoreProfiles();
                            }
                        }
                    } else if (totalItemCount < 4 && totalItemCount != 0) {
                        // A list of 1 to 3 rows can never meet the trigger, so scrolling it clears
                        // isLoading instead.
                        isLoading = false;
                    }
                }
            }
        });

        // Swallows clicks so they do not reach the list behind the comment panel
        fragment_bookmark_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // First load: isFirstCall true makes the reply replace both lists and build a new adapter.
        bookmarkprofileAPI(true, true);

        comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only updates the counter text; the 400-character figure is not enforced here. For
            // example, 120 characters show "(280 characters remaining)", exactly 400 show the
            // maximum text, and an empty field is overwritten by the third check with the
            // allowed-characters text.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 400) {
                    commentLength.setText("(Maximum characters entered)");
                } else {
                    commentLength.setText("(" + (400 - charSequence.length()) + " characters remaining)");
                }
                if (charSequence.length() == 0) {
                    commentLength.setText("(Only 400 characters allowed)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading space makes the whole text trimmed, which also drops trailing spaces,
                // and the cursor moves to the end. The setText call re-enters this watcher, but
                // the trimmed text no longer starts with a space, so it stops there. Any
                // whitespace-only text starts with a space and becomes empty, so the submit check
                // in bookmarkClicked only ever sees real text or an empty field.
                if (editable.toString().startsWith(" ")) {
                    String enterText = editable.toString().trim();
                    comments.setText(enterText);
                    comments.setSelection(enterText.length());
                }
            }
        });


        // Plays a 600 ms fade-out while visibility becomes GONE at once, and throws away the
        // unsent draft.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.catalyst_fade_out);
                mAnimation.setDuration(600L);
                fragment_bookmark_bottom.startAnimation(mAnimation);
                fragment_bookmark_bottom.setVisibility(View.GONE);
                comments.setText("");
            }
        });
        return rootView;
    }

    /**
     * Requests the next page. loadMore is set first so no second trigger fires before the reply,
     * profileSize grows by 50 (for example from 50 to 100), and isFirstCall false makes the reply
     * append to both lists and notify the existing adapter.
     */
    private void loadMoreProfiles() {
        Log.d("mmm", "loadMoreProfiles: "+isLoading);
        loadMore = true;
        profileSize = profileSize + 50;
        bookmarkprofileAPI(false, false);
    }


    /**
     * Handles three cases of the visibility hint. Visible and resumed resets paging to the first
     * page, clears both lists, closes the comment panel with its draft, and reloads. Visible but
     * not yet resumed only hides the keyboard, leaving the first load to onCreateView. Hidden
     * after having been shown also hides the keyboard.
     */
    @Override
    public void setUserVisibleHint(boolean isResumedTrueOrStartedFalse) {
        super.setUserVisibleHint(isResumedTrueOrStartedFalse);
        if (isResumedTrueOrStartedFalse && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            profileSize = 50;
            loadMore = false;
            // Both lists are emptied before the reload; the first-call reply then builds a new
            // adapter over the refilled list.
            searchList_pojoArrayList.clear();
            searchList_pojoArrayListTemp.clear();
            if (fragment_bookmark_bottom.getVisibility() == View.VISIBLE) {
                fragment_bookmark_bottom.setVisibility(View.GONE);
                comments.setText("");
            }
            bookmarkprofileAPI(true, true);
        } else if (isResumedTrueOrStartedFalse) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
            ZocUtils.hideKeyboard(getActivity());
        } else if (fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
            ZocUtils.hideKeyboard(getActivity());
        }
    }


    //------------------------------------------- Search View  --------------------------------------------//

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each menu creation registers this fragment as the query listener, so submits reach
        // onQueryTextSubmit and edits reach onQueryTextChange.
        inflater.inflate(R.menu.menu_profilelist, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setQueryHint("Search by ID");
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Requests the bookmarked list for the login id in "SP_LOGINID" (0 if unset), with type
     * "BookMark" and the current profileSize. isLoad is handed to ResponseHandler unchanged;
     * isFirstCall picks between replacing the lists with a new adapter and appending to the
     * existing one.
     */
    public void bookmarkprofileAPI(boolean isLoad, boolean isFirstCall) {
        Log.d("ggg", String.valueOf(profileSize));
        Log.d("mmm", String.valueOf(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0)));
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .BookmarckedList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "BookMark", profileSize);

        // A Retrofit Call may run only once, so a clone is enqueued while the original is passed
        // to ResponseHandler along with the callback.
        call.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {


                // A reply whose body is null throws inside the try and is only printed, leaving
                // the lists and the paging flags as they were.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Set before the error code is read; the error branch below sets it back
                        // to false.
                        isProfile = true;
                        Log.e("Response_Bookmark", response.body().toString());
                        // An ErrorCode of "0" is the success case; any other code is handled as an
                        // error that carries a Message.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            JSONArray jsonArraysearchresult = dataObject.getJSONArray("Whovisited");
                            // Chooses by row count and call kind. A first call with 50 rows or
                            // fewer clears both lists; then 50 rows reopen paging, none leaves the
                            // cleared list on screen, and 1 to 49 mark the end. A later page does
                            // the same for 50 and for 1 to 49, and with none shows the end-of-list
                            // snackbar. More than 50 rows from either kind of call are appended
                            // without clearing and leave loadMore as it was.
                            if (jsonArraysearchresult.length() <= 50 && isFirstCall) {
                                searchList_pojoArrayList.clear();
                                searchList_pojoArrayListTemp.clear();
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0) {
                                    // The lists were cleared just above, so notifying the existing
                                    // adapter removes the old rows; the list stays visible with no
                                    // rows, and the empty-state text is not shown in this case.
                                    loadMore = true;
                                    if (pl_bookMarkProfile_adapter != null) {
                                        pl_bookMarkProfile_adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }

                            } else if (jsonArraysearchresult.length() <= 50) {
                                if (jsonArraysearchresult.length() == 50) {
                                    loadMore = false;
                                    addProfilesToList(jsonArraysearchresult);
                                } else if (jsonArraysearchresult.length() == 0) {
                                    // End of the list: the snackbar and a 400 ms vibration report
                                    // it, and loadMore becomes true so no further pages are
                                    // requested.
                                    Snackbar snackbar = Snackbar.make(parentlayout, "You have reached end of the list.", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                    snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(400);
                                    loadMore = true;
                                } else {
                                    addProfilesToList(jsonArraysearchresult);
                                    loadMore = true;
                                }
                            } else {
                                addProfilesToList(jsonArraysearchresult);
                            }

                        } else {
                            // Only the server message, lowercased, is searched for the session
                            // string resource; on a match SessionExpiredDialogClass is constructed
                            // with that message.
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // The empty state replaces the list only when the failed request was
                            // for the first 50 rows; a failed request for 100 rows leaves the rows
                            // already shown.
                            if (profileSize == 50) {
                                bookmark_List.setVisibility(View.GONE);
                                nopreviewAvailable.setVisibility(View.VISIBLE);
                                nopreviewavailable.setText("Currently there are no profiles in this page");
                            }
                            isProfile = false;
                            loadMore = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Maps each JSON row to a ProfileList_Pojo. Every key read with getString or getInt
            // must be present: a missing key throws JSONException out of this method into the
            // catch in getResponse, which keeps the rows added before it and skips the adapter
            // update and the isLoading reset below.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int k = 0; k < jsonArraysearchresult.length(); k++) {
                    ProfileList_Pojo profileListPojo = new ProfileList_Pojo();
                    JSONObject jsonobject = jsonArraysearchresult.getJSONObject(k);
                    profileListPojo.setUserId(jsonobject.getString("userId"));
                    profileListPojo.setUsername(jsonobject.getString("username"));
                    profileListPojo.setSex(jsonobject.getString("sex"));
                    profileListPojo.setAge(jsonobject.getString("age"));
                    profileListPojo.setHeight(jsonobject.getString("height"));
                    profileListPojo.setFullName(jsonobject.getString("fullName"));
                    profileListPojo.setMessageSentStatus(jsonobject.getString("MessageSentStatus"));
                    profileListPojo.setMessageReceivedStatus(jsonobject.getString("MessageReceivedStatus"));
                    profileListPojo.setType(jsonobject.getString("type"));
                    profileListPojo.setFullName(jsonobject.getString("fullName"));
                    // filtercheck and filtercheckmsg are optional; a JSONException while reading
                    // them is only printed, so the row is still built.
                    try {
                        if (jsonobject.has("filtercheck")) {
                            profileListPojo.setFiltercheck(jsonobject.getInt("filtercheck"));
                            if (jsonobject.has("filtercheckmsg")) {
                                profileListPojo.setFiltercheckmsg(jsonobject.getString("filtercheckmsg"));
                            }
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    profileListPojo.setMessageVisibleStatus(jsonobject.getString("MessageVisibleStatus"));
                    profileListPojo.setMessageVisibleFalseMessage(jsonobject.getString("MessageVisibleFalseMessage"));

                    profileListPojo.setDenomination(jsonobject.getString("denomination"));
                    profileListPojo.setEducation(jsonobject.getString("education"));
                    profileListPojo.setImagepath(jsonobject.getString("imagepath"));
                    profileListPojo.setProfessionalDetails(jsonobject.getString("ProfessionalDetails"));
                    profileListPojo.setWorkplace(jsonobject.getString("workplace"));
                    profileListPojo.setOnlinestatus(jsonobject.getString("Onlinestatus"));
                    profileListPojo.setPasswordStatus(jsonobject.getString("PasswordStatus"));
                    profileListPojo.setPhotopwd(jsonobject.getString("Photopwd"));
                    profileListPojo.setPhotoVisibleOptionStatus(jsonobject.getString("PhotoVisibleOptionStatus"));
                    profileListPojo.setProposalStatus(jsonobject.getString("ProposalStatus"));
                    profileListPojo.setPasswordSendStatus(jsonobject.getString("PasswordSendStatus"));
                    profileListPojo.setPasswordReceivedStatus(jsonobject.getString("PasswordReceivedStatus"));
                    profileListPojo.setIAcceptedStatus(jsonobject.getString("IAcceptedStatus"));
                    profileListPojo.setIRejectedStatus(jsonobject.getString("IRejectedStatus"));

                    profileListPojo.setBookmarkedDate(jsonobject.getString("BookmarkedDate"));
                    profileListPojo.setListId(jsonobject.getString("ListId"));
                    // The JSON key ChatRequestAcceptStatus is stored through setAcceptedMeStatus.
                    profileListPojo.setChatRequestReceiveStatus(jsonobject.getInt("ChatRequestReceiveStatus"));
                    profileListPojo.setAcceptedMeStatus(jsonobject.getInt("ChatRequestAcceptStatus"));
                    profileListPojo.setChatRequestSendStatus(jsonobject.getInt("ChatRequestSendStatus"));
                    profileListPojo.setPhotoRequestStatus(jsonobject.getInt("PhotoRequestStatus"));
                    profileListPojo.setPWDChanged(jsonobject.getInt("PWDChanged"));
                    profileListPojo.setPWDChangedSend(jsonobject.getInt("PWDChangedSend"));

                    profileListPojo.setMessageSentStatus(jsonobject.getString("MessageSentStatus"));
                    profileListPojo.setRejectedMeStatus(jsonobject.getInt("RejectedMeStatus"));
                    profileListPojo.setMsgRemainderStatus(jsonobject.getInt("MsgRemainderStatus"));
                    profileListPojo.setMsgReSpondlater(jsonobject.getInt("MsgReSpondlater"));
                    profileListPojo.setChatColor(jsonobject.getString("ChatColor"));
                    profileListPojo.setInterestMsgColor(jsonobject.getString("InterestMsgColor"));
                    // The same object goes into both lists, so status changes later made through
                    // either list show in the other.
                    searchList_pojoArrayList.add(profileListPojo);
                    searchList_pojoArrayListTemp.add(profileListPojo);
                }
                // A first call builds a fresh adapter over searchList_pojoArrayList with this
                // fragment as every listener; a later page only notifies the adapter that the
                // first call built.
                if (isFirstCall) {
                    pl_bookMarkProfile_adapter = new PL_BookMarkProfile_Adapter(getActivity(), searchList_pojoArrayList, BookMark_ProfileList_Fragment.this);
                    bookmark_List.setAdapter(pl_bookMarkProfile_adapter);
                } else {
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                isLoading = false;
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
                // A failed page reopens paging, so the next scroll asks for the same page again.
                if (!isFirstCall) {
                    // For example, a failed request for 100 rows puts profileSize back to 50, and
                    // the next trigger adds 50 again to ask for 100.
                    profileSize = profileSize - 50;
                }
                loadMore = false;
                isLoading = false;
            }
        }, call));

    }

    //-------------------------------------------- Delete Option Open Pop Up ----------------------------------------//
    @Override
    public void bookmarkeddeleted(int position, String listid) {
        // Only opens the confirmation; the row is removed when delete gets a success reply.
        popUpDelete(position, listid);
    }
    //--------------------------------------------------------------------------------------//

    @Override
    public void InterestMessageClicked(int position, String id, String name, String userid) {
        // Members of type "FM" get the upgrade dialog; all others go through InterestMessageCount,
        // which picks a dialog from the server's counts.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
            popUpWindow_FM(false);
        } else {
            InterestMessageCount(id, position, name, userid);
        }
    }

    //--------------------------------------------Delete Views ---------------------------------------------//
    public void delete(final int deleteitemposition) {

        // Reads the list id from the row at the position captured when the confirmation opened and
        // sends it with the login id and type "Bookmark". The confirmation stays open until the
        // reply dismisses it, on success or on an error code.
        String listidValue = searchList_pojoArrayList.get(deleteitemposition).getListId();
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .DleteList(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), listidValue, "Bookmark");

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The row is removed from the visible list by index and from the
                            // backup list by its list ID. profileSize drops by one, so the next
                            // paging request asks for one row fewer; for example, 100 becomes 99.
                            ProfileList_Pojo removedPojo = searchList_pojoArrayList.remove(deleteitemposition);
                            for (int k = 0; k < searchList_pojoArrayListTemp.size(); k++) {
                                if (searchList_pojoArrayListTemp.get(k).getListId().equals(removedPojo.getListId())) {
                                    searchList_pojoArrayListTemp.remove(k);
                                    break;
                                }
                            }
                            // notifyItemRemoved after the removal lets the adapter drop only that
                            // row instead of rebinding the whole list.
                            pl_bookMarkProfile_adapter.notifyItemRemoved(deleteitemposition);
                            profileSize--;
                            m_dialog_delete.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deleted Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog_delete.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Deletion Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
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

    //------------------------------------ Popup to Confirm Delete -----------------------------------------------//
    public void popUpDelete(final int deleteitemposition, String listid) {
        // Reuses the popup_blockedme layout with its texts replaced by delete wording and its name
        // field hidden. A delete dialog still showing is dismissed first. The dialog cannot be
        // cancelled by back or an outside tap, so only its close icon or a delete reply ends it.
        if (m_dialog_delete != null && m_dialog_delete.isShowing()) {
            m_dialog_delete.dismiss();
        }
        m_dialog_delete = new Dialog(getActivity());
        m_dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View deletePopUp = LayoutInflater.from(getActivity()).inflate(R.layout.popup_blockedme, null);
        ImageView closeButton = (ImageView) deletePopUp.findViewById(R.id.close_interest);
        LiveButton submitMesg = (LiveButton) deletePopUp.findViewById(R.id.submitok);

        TextView inteName = deletePopUp.findViewById(R.id.inteName);
        inteName.setVisibility(View.INVISIBLE);
        TextView blockedalreadybymeoru = deletePopUp.findViewById(R.id.blockedalreadybymeoru);
        TextView InterestNameId = deletePopUp.findViewById(R.id.InterestNameId);
        InterestNameId.setVisibility(View.VISIBLE);
        InterestNameId.setText("Delete Profile");
        blockedalreadybymeoru.setText("Do you want to delete the profile ?");
        submitMesg.setOnClickListener(v -> delete(deleteitemposition));
        closeButton.setOnClickListener(v -> m_dialog_delete.dismiss());
        m_dialog_delete.setContentView(deletePopUp);
        m_dialog_delete.setCancelable(false);
        m_dialog_delete.show();
        // Width and height are set on the dialog window after show so the popup spans the screen
        // width; the other popups here repeat this step.
        m_dialog_delete.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //---------------------------------------------Pop up Send Message -------------------------------------------------//
    public void popUpSendMsg(final String profileid, String profilename, String userid) {
        // Builds the interest message dialog; its starting state depends on "IS_PAIDMEMBER". The
        // first radio button is checked before the change listener is attached, so that setup
        // never runs the listener, and the matching text and field state are set by hand below.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View subView = LayoutInflater.from(getActivity()).inflate(R.layout.interestmessage_popup, null);
        LinearLayout linearlayout_custommessage = subView.findViewById(R.id.linearcustommsg);
        TextView radioButtonOneText = subView.findViewById(R.id.upgradeyour);
        TextView radioButtonTwoText = subView.findViewById(R.id.paidmemberonly);
        RadioGroup radiogroupInterestMsg = subView.findViewById(R.id.radiogroupInterestMsg);
        ed_personalmessage = subView.findViewById(R.id.ed_personalmessage);
        RadioButton radioButtonOne = subView.findViewById(R.id.radioOne);
        RadioButton radioButtonTwo = subView.findViewById(R.id.radioTwo);
        ImageView closeButton = (ImageView) subView.findViewById(R.id.close_interest);
        LiveButton submit = (LiveButton) subView.findViewById(R.id.submitinterestsend);
        TextView InterestNameId = (TextView) subView.findViewById(R.id.InterestNameId);
        TextView charactersType = (TextView) subView.findViewById(R.id.charactersType);
        InterestNameId.setText(profilename+" ("+userid+")");
        ed_personalmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts typed characters, so 250 shows "250 Characters Typed(Max.1000 chars)" and
                // exactly 1000 shows the maximum text; the length limit is applied by
                // isInterestMsgValidate, not here.
                if (charSequence.length() == 1000) {
                    charactersType.setText("Maximum characters entered");
                } else {
                    charactersType.setText(charSequence.length() + " Characters Typed(Max.1000 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Paid members start on the personal message: the upsell texts are hidden, the field is
        // enabled, and the "abc" marker is stored.
        if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
            radioButtonOneText.setVisibility(View.GONE);
            radioButtonTwoText.setVisibility(View.GONE);
            radioButtonOne.setChecked(true);
            interestMsgSend = "abc";
            ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
            ed_personalmessage.setEnabled(true);

        } else {
            // Non-paid members start on the first canned sentence with the field disabled and both
            // upsell texts shown; "SP_TYPE" "EXP" swaps the first upsell text for the re-register
            // wording.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                radioButtonOneText.setText("Reregister your membership to send personal message");
            }
            radioButtonOneText.setVisibility(View.VISIBLE);
            radioButtonTwoText.setVisibility(View.VISIBLE);
            radioButtonTwo.setChecked(true);
            ed_personalmessage.setEnabled(false);
            interestMsgSend = "We are interested in your profile,if you are also interested,accept our proposal";

        }

        radiogroupInterestMsg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioOne:
                    // A non-paid member picking the personal message closes this dialog and sees
                    // the upgrade popup; "radioButtonOne" is not "countExceed", so an expired
                    // member gets the re-register button.
                    if (getSharedPreferenceHelper(getActivity()).getBoolean("IS_PAIDMEMBER", false)) {
                        interestMsgSend = "abc";
                        ed_personalmessage.setEnabled(true);
                        ed_personalmessage.setText("");
                        ed_personalmessage.setBackgroundResource(R.drawable.rect_white);
                    } else {
                        m_dialog.dismiss();
                        popUpWindow_EP("radioButtonOne");
                    }
                    break;
                case R.id.radioTwo:
                    // Each canned choice clears and disables the personal message field and stores
                    // its own sentence, so only the "abc" choice reads the field.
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
            }
        });

        // The personal message is checked twice: isInterestMsgValidate checks the untrimmed
        // length, then this branch trims. For example, two spaces have length 2 and pass
        // validation, but trim to empty and get the "cannot be empty" snackbar here.
        submit.setOnClickListener(v -> {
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
        });

        closeButton.setOnClickListener(v -> m_dialog.dismiss());
        m_dialog.setContentView(subView);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Upgrade popup for the personal message and the exceeded-limit case. Non-expired members keep
     * the default text and button. Expired members with "countExceed" see R.string.exp_chatmsg and
     * no button; any other popuptype shows a re-register button. The button opens
     * Register_Packages_Activity with the login id and the "case" extra without dismissing this
     * popup, which stays cancelable.
     */
    private void popUpWindow_EP(String popuptype) {
        Dialog m_dialog_ep = new Dialog(getActivity());
        m_dialog_ep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        String message = "You can't send personal message since you are not a paid member.Upgrade your membership now and send personal message";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            if (popuptype.equals("countExceed")) {
                submit.setVisibility(View.GONE);
                message = getResources().getString(R.string.exp_chatmsg);
            } else {
                submit.setVisibility(View.VISIBLE);
                submit.setText("RE-REGISTER NOW");
                message = "You can't send personal message, since your Paid Membership is Expired. Reregister your membership now and send personal message";
            }
        }
        sorrytxt.setText(message);
        submit.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);

        });

        closeButton.setOnClickListener(v -> m_dialog_ep.dismiss());
        m_dialog_ep.setContentView(view);
        m_dialog_ep.show();
        m_dialog_ep.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //----------------------------------------Send interest  message ----------------------------------//
    public void SentIntrestMessage(final String profileid, final String custommsg) {
        // Sends the interest text with the login id, the target profile id and the "SP_MYNICKNAME"
        // value. On success it closes the send dialog, shows a status popup only for the exact
        // success sentence (case ignored), marks every row with that user id as sent with its
        // interest color set to "1", and redraws.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SentIntrestMessage(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), profileid, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), custommsg);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog.dismiss();
                            if (jsonObject.getString("Message").equalsIgnoreCase("Message has been sent Successfully")) {
                                popUpStatusMessage(jsonObject.getString("Message"));
                            }
                            for (int i = 0; i < searchList_pojoArrayList.size(); i++) {
                                if (searchList_pojoArrayList.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayList.get(i).setMessageSentStatus("1");
                                    searchList_pojoArrayList.get(i).setInterestMsgColor("1");
                                }
                            }
                            // During a search the visible list holds separate result objects, so
                            // the first loop updates those while this one updates the paged rows
                            // that clearing the query will restore; with no search both loops
                            // touch the same objects.
                            for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                                if (searchList_pojoArrayListTemp.get(i).getUserId().equals(profileid)) {
                                    searchList_pojoArrayListTemp.get(i).setMessageSentStatus("1");
                                    searchList_pojoArrayListTemp.get(i).setInterestMsgColor("1");
                                }
                            }

                            pl_bookMarkProfile_adapter.notifyDataSetChanged();

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }

                            // On an error code the status popup takes over m_dialog, which closes
                            // the send dialog that shared the field.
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

    //-------------------------- Validation for valid interest message--------------------------------------//
    public boolean isInterestMsgValidate() {
        // Returns true at once for any canned sentence. For the "abc" marker the personal message
        // must be 2 to 1000 characters long before trimming, so a single character such as "a"
        // fails with the empty-message snackbar. The blank branch is reached only while
        // interestMsgSend still holds its empty initial value.
        if (interestMsgSend.length() > 0) {
            if (!interestMsgSend.equalsIgnoreCase("abc")) {
                return true;
            } else if (ed_personalmessage.getText().toString().length() > 1 && ed_personalmessage.getText().toString().length() <= 1000) {
                return true;
            } else {
                Snackbar snackbar = Snackbar.make(parentlayout, "Personal message cannot be empty", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
            }
        } else {

            Snackbar snackbar = Snackbar.make(parentlayout, "Interest message cannot be blank", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
        }
        return false;
    }

    //------------------------------Interest Message count --------------------------------------//
    public void InterestMessageCount(final String profileid, final int position, final String name, final String userid) {
        // Asks the server how many interest messages remain and whether one may be sent to this
        // profile; name and userid are passed on only to build the send dialog title.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgCount(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            int balanceMsgCount = dataObject.getInt("BalanceMsgCount");
                            boolean messageSendStatus = dataObject.getBoolean("MsgSendStatus");
                            // Choice from the two server values: a remaining count above 0 with
                            // sending allowed opens the send dialog; sending not allowed always
                            // asks GetInterestMessageStatusAPI, whatever the count; no count left
                            // with sending allowed shows the re-register popup to "EXP" members
                            // and, to others, a vibration and the limit message.
                            if (balanceMsgCount > 0) {
                                if (messageSendStatus) {
                                    popUpSendMsg(profileid, name, userid);
                                } else {
                                    //  MessageSendStatus -- false -  so cant send the message
                                    GetInterestMessageStatusAPI(profileid, name, userid);
                                }
                            } else {
                                if (messageSendStatus) {
                                    if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                        popUpWindow_EP("countExceed");
                                    } else {
                                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                        vibrator.vibrate(400);
                                        popUpStatusMessage("You have exceeded the maximum limit!");
                                    }
                                } else {
                                    GetInterestMessageStatusAPI(profileid, name, userid);
                                }
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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

    //---------------------------------Send Reminder-------------------------------------------------//
    public void popSendReminder(final String profileid) {
        // Confirmation for a reminder; Yes calls reminderAPI, which closes this dialog when its
        // reply arrives, while No and the close icon only dismiss it.
        if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
            m_dialog_reminder.dismiss();
        }
        m_dialog_reminder = new Dialog(getActivity());
        m_dialog_reminder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewreminder = LayoutInflater.from(getActivity()).inflate(R.layout.reminder_popup, null);
        LiveButton submityes = (LiveButton) viewreminder.findViewById(R.id.submitYes);
        LiveButton submitno = (LiveButton) viewreminder.findViewById(R.id.submitNo);
        ImageView closeButton = (ImageView) viewreminder.findViewById(R.id.close_reminder);
        submityes.setOnClickListener(v -> reminderAPI(profileid));
        submitno.setOnClickListener(v -> m_dialog_reminder.dismiss());
        closeButton.setOnClickListener(v -> m_dialog_reminder.dismiss());
        m_dialog_reminder.setContentView(viewreminder);
        m_dialog_reminder.setCancelable(false);
        m_dialog_reminder.show();
        m_dialog_reminder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * The three reply fields are checked independently, so one reply can open several dialogs. The
     * send dialog and the status popup share m_dialog, so when both apply the status popup
     * replaces the send dialog just opened. The reminder dialog has its own field and can stay
     * open under the status popup, whose close icon also closes it.
     */
    public void GetInterestMessageStatusAPI(final String profileid, final String name, final String userid) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getInterestMsgStatus(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            int sendmessage = dataObject.getInt("MessageSendStatus");
                            int sendreminder = dataObject.getInt("ReminderStatus");
                            String messagestatus = dataObject.getString("StatusMessage");
                            if (sendmessage != 0) {
                                popUpSendMsg(profileid, name, userid);
                            }
                            if (sendreminder != 0) {
                                popSendReminder(profileid);
                            }
                            if (!messagestatus.isEmpty()) {
                                popUpStatusMessage(messagestatus);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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

    //---------------------------------------popUp Status Message--------------------------------------------//
    private void popUpStatusMessage(String message) {
        // A dialog still held in m_dialog is closed first. OK closes only this popup, while the
        // close icon also closes a showing reminder dialog.
        if (m_dialog != null && m_dialog.isShowing()) {
            m_dialog.dismiss();
        }
        m_dialog = new Dialog(getActivity());
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View statusmsg = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closeButton = (ImageView) statusmsg.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) statusmsg.findViewById(R.id.okst);
        TextView statustext = (TextView) statusmsg.findViewById(R.id.textst);
        statustext.setText(message);
        ok.setOnClickListener(v -> m_dialog.dismiss());
        closeButton.setOnClickListener(v -> {
            m_dialog.dismiss();
            if (m_dialog_reminder != null && m_dialog_reminder.isShowing()) {
                m_dialog_reminder.dismiss();
            }

        });
        m_dialog.setContentView(statusmsg);
        m_dialog.setCancelable(false);
        m_dialog.show();
        m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //--------------------------------------------Send reminder -------------------------------------------//
    public void reminderAPI(final String profileid) {
        // Both outcomes close the reminder dialog and report through a snackbar with a 400 ms
        // vibration; only the failure text comes from the server.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .SendReminder(profileid, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            m_dialog_reminder.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Reminder Send Successfully", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog_reminder.dismiss();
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

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * With rows loaded, a non-empty query loses its spaces and is sent as a search, while an empty
     * query restores the paged rows from the temp list. Without rows only the empty-state text
     * changes and nothing is requested. Either way the keyboard is hidden one second later.
     */
    @Override
    public boolean onQueryTextSubmit(String submitText) {
        //Text from SearchView
        if (isProfile) {
            // The visible list is emptied and redrawn before results arrive; for example "AB 12"
            // is sent as "AB12", and its results are appended to this empty list.
            searchList_pojoArrayList.clear();
            try {
                if (!submitText.equals("")) {
                    if (submitText.contains(" ")) {
                        submitText = submitText.replace(" ", "");
                    }
                    bookmarkprofileAPI(submitText, true);
                } else {
                    nopreviewAvailable.setVisibility(View.GONE);
                    bookmark_List.setVisibility(View.VISIBLE);
                    searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                }
                if (pl_bookMarkProfile_adapter != null) {
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (!submitText.equals("")) {
                    nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                } else {
                    nopreviewavailable.setText("Currently there are no profiles in this page");
                }
                hideSearchViewKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true tells the SearchView that the listener has handled the submit.
        return true;
    }

    /**
     * Typing does not filter; only an empty query matters here. It ends search mode, so paging may
     * resume, and refills the visible list from the temp list. Before the adapter exists the
     * updateList call throws and is only printed, after the list has already been refilled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            //Text is being changed in SearchView
            if (newText.equals("")) {
                inSearchResult = false;
                //text is empty
                searchList_pojoArrayList.clear();
                bookmark_List.setVisibility(View.VISIBLE);
                nopreviewAvailable.setVisibility(View.GONE);
                searchList_pojoArrayList.addAll(searchList_pojoArrayListTemp);
                pl_bookMarkProfile_adapter.updateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Implements ShowSnackBar: error color plus a 400 ms vibration, unlike customsnack, which does
     * not vibrate.
     */
    @Override
    public void displaySnack(String snack) {
        Snackbar snackbar = Snackbar.make(parentlayout, snack, Snackbar.LENGTH_LONG);
        snackbar.show();
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }

    /**
     * The id argument is not passed on; popUpForward reads the user id from the row at position
     * when the form is submitted.
     */
    @Override
    public void clickedforward(String id, int position) {
        popUpForward(position);

    }

    //---------------------------------------- Pop up Forward Profiles-------------------------------------//
    public void popUpForward(final int position) {
        // Builds the forward form with the sender's name and email from preferences. The three
        // inputs are kept in fields so validate can read them; submit sends only when validate
        // passes, and the form stays open until forwardProfileAPI gets a reply.
        if (m_dialog_forward != null && m_dialog_forward.isShowing()) {
            m_dialog_forward.dismiss();
        }
        m_dialog_forward = new Dialog(getActivity());
        m_dialog_forward.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View pop_sendmail = LayoutInflater.from(getActivity()).inflate(R.layout.forwardprofile_popup, null);
        ImageView closebutton = (ImageView) pop_sendmail.findViewById(R.id.close_forwardProfile);
        LiveButton submitBT = (LiveButton) pop_sendmail.findViewById(R.id.submitsaveSearch);
        TextView senderNameTV = (TextView) pop_sendmail.findViewById(R.id.senderNameTV);
        senderNameTV.setText(getSharedPreferenceHelper(getActivity()).getString("SP_NAME", null));
        TextView emailIDSender = (TextView) pop_sendmail.findViewById(R.id.emailIDSender);
        emailIDSender.setText(getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null));
        recipientName = (EditText) pop_sendmail.findViewById(R.id.recipientName);
        reciepientemailid = (EditText) pop_sendmail.findViewById(R.id.reciepientemailid);
        typeMessage = (EditText) pop_sendmail.findViewById(R.id.typeMessage);
        TextView resetTV = (TextView) pop_sendmail.findViewById(R.id.resetTV);
        TextView charactersType = (TextView) pop_sendmail.findViewById(R.id.charactersType);
        typeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Counter text only, so 150 characters show "150 Characters Typed(Max.200 chars)";
                // the accepted length is decided by validate.
                if(s.length()==200){
                    charactersType.setText("Maximum characters entered");
                }else{
                    charactersType.setText(s.length() +" Characters Typed(Max.200 chars)");
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        resetTV.setOnClickListener(view -> {
            recipientName.setText("");
            reciepientemailid.setText("");
            typeMessage.setText("");
        });

        submitBT.setOnClickListener(v -> {
            if (validate()) {
                forwardProfileAPI(searchList_pojoArrayList.get(position).getUserId(), reciepientemailid.getText().toString(), recipientName.getText().toString(), typeMessage.getText().toString());

            }
        });
        closebutton.setOnClickListener(v -> m_dialog_forward.dismiss());
        m_dialog_forward.setContentView(pop_sendmail);
        m_dialog_forward.setCancelable(false);
        m_dialog_forward.show();
        m_dialog_forward.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sends the profile id, the sender's "SP_USERNAME" and "SP_EMAIL_ID", the recipient name and
     * email, the message and the login id, in that order. Success is recognised only by the exact
     * message text, so an error code of 0 with any other text leaves the form open and shows
     * nothing. Any other error code closes the form with a failure snackbar.
     */
    public void forwardProfileAPI(final String profileIdValue, String recpmailid, String recipientname, String profilemessage) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .ForwardProfile(profileIdValue, getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", null), getSharedPreferenceHelper(getActivity()).getString("SP_EMAIL_ID", null),
                        recipientname, recpmailid, profilemessage, getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Profile forwarded successfully")) {
                                m_dialog_forward.dismiss();
                                Snackbar snackbar = Snackbar.make(parentlayout, "Profile Forwarded Successfully", Snackbar.LENGTH_LONG);
                                snackbar.show();
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(400);
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            m_dialog_forward.dismiss();
                            Snackbar snackbar = Snackbar.make(parentlayout, "Profile Forwarded Failed", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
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

    //-----------------------------Pop Up Forward Validation---------------------------------------//
    public boolean isValidEmail(CharSequence target) {

        // The local part is one or more letters, digits, underscores or hyphens, optionally joined
        // by single dots. Domain labels allow only letters and digits, and the last label must be
        // two or more letters, so a hyphenated domain label or a one-letter ending fails. The
        // pattern is compiled on every call.
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        java.util.regex.Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Checks run in this order: all three empty, name empty, email empty, email format, message
     * empty, message length. Only a message of 2 to 500 characters returns true; a one-character
     * message gets the "between 1 and 500" snackbar. Each failure shows an error snackbar and
     * vibrates for 400 ms.
     */
    public boolean validate() {
        if (recipientName.getText().length() <= 0 && reciepientemailid.getText().length() <= 0 && typeMessage.getText().length() <= 0) {
            Snackbar snackbar = Snackbar.make(parentlayout, "All Fields Are Mandatory", Snackbar.LENGTH_LONG);
            snackbar.show();
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(400);
            return false;
        } else {

            if (recipientName.getText().length() > 0) {
                if (reciepientemailid.getText().length() > 0) {
                    if (isValidEmail(reciepientemailid.getText())) {
                        if (typeMessage.getText().toString().equals("")) {
                            Snackbar snackbar = Snackbar.make(parentlayout, "Message field cannot be blank", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        } else if (typeMessage.getText().length() > 1 && typeMessage.getText().length() <= 500) {

                            return true;
                        } else {
                            Snackbar snackbar = Snackbar.make(parentlayout, "Message inclusive between 1 and 500", Snackbar.LENGTH_LONG);
                            snackbar.show();
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(400);
                        }
                    } else {
                        Snackbar snackbar = Snackbar.make(parentlayout, "Invalid Email id!!", Snackbar.LENGTH_LONG);
                        snackbar.show();
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(400);
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(parentlayout, "Email id cannot be blank", Snackbar.LENGTH_LONG);
                    snackbar.show();
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(400);
                    return false;
                }
            } else {
                Snackbar snackbar = Snackbar.make(parentlayout, "Recipient Name cannot be blank", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(400);
                return false;
            }
        }

        // Reached by the invalid-email, empty-message and out-of-range message branches, which
        // show their snackbar without returning.
        return false;
    }

    /**
     * Result from PartnerProfileDetails_Activity, started with request code 1 in
     * profileDetailClicked. Only the first StatusPOJO is read, and
     * "position" is the row index sent with the request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first entry of the result list is read, so the detail screen must
                // return at least one StatusPOJO.
                List<StatusPOJO> statusList = data.getParcelableArrayListExtra("resultList");
                int issendmsg = statusList.get(0).getIssendmsg();
                int ignore = statusList.get(0).getIsignore();
                int block = statusList.get(0).getIsblock();
                int chatRequest = statusList.get(0).getIsChatRequest();
                int position = data.getIntExtra("position", -1);

                // Ignoring or blocking the profile removes its row from the visible list and the
                // profile from the full list the search restores; the other flags then no longer
                // apply to that position.
                if (ignore == 1 || block == 1) {
                    ProfileList_Pojo removed = searchList_pojoArrayList.remove(position);
                    for (int i = 0; i < searchList_pojoArrayListTemp.size(); i++) {
                        if (searchList_pojoArrayListTemp.get(i).getUserId().equals(removed.getUserId())) {
                            searchList_pojoArrayListTemp.remove(i);
                            break;
                        }
                    }
                    pl_bookMarkProfile_adapter.notifyItemRemoved(position);
                    return;
                }
                // Sending a message and requesting a chat are independent; each one that applies
                // sets its color flag to "1" on the row and redraws the list.
                if (issendmsg == 1) {
                    searchList_pojoArrayList.get(position).setInterestMsgColor("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }

                if (chatRequest == 1) {
                    searchList_pojoArrayList.get(position).setChatColor("1");
                    pl_bookMarkProfile_adapter.notifyDataSetChanged();
                }

            }
        }
    }


    /**
     * The int argument is a row position: it indexes searchList_pojoArrayList and travels as the
     * "position" extra that onActivityResult reads back. "HD" members get a hidden-profile notice,
     * "FM" members the verification bottom sheet, and others open PartnerProfileDetails_Activity.
     */
    @Override
    public void profileDetailClicked(int userId, Drawable image) {
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
            Dialog dialog_hd = new Dialog(getActivity());
            dialog_hd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
            ImageView closeButton = (ImageView) view.findViewById(R.id.closeEP);
            LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtep);
            submit.setText("OK");
            TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtEP);
            // Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older releases use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sorrytxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                sorrytxt.setText(Html.fromHtml("You can't view this profile,since your profile is hidden."));
            }
            submit.setOnClickListener(v -> dialog_hd.dismiss());
            closeButton.setOnClickListener(v -> dialog_hd.dismiss());
            dialog_hd.setContentView(view);
            dialog_hd.show();
            dialog_hd.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("FM")) {
            // Free members see the bottom sheet for the tapped row instead of the detail screen.
            popUpWindow_FM_profile(searchList_pojoArrayList.get(userId));

        } else {
            Log.e("clickeddetail", "clickeddetail");
            Intent detailintent = new Intent(getActivity(), PartnerProfileDetails_Activity.class);
            detailintent.putExtra("userid", searchList_pojoArrayList.get(userId).getUserId());
            detailintent.putExtra("position", userId);
            // The tapped row's Drawable is handed over through the static Constant.delayedImg, not
            // the Intent. The DelayedPicObj flag is true when PasswordStatus is "1" or
            // PhotoVisibleOptionStatus is "True" after trimming, case ignored.
            Constant.delayedImg = image;
            detailintent.putExtra("initImage",
                    new DelayedPicObj(searchList_pojoArrayList.get(userId).getFullName(), "",
                            searchList_pojoArrayList.get(userId).getUsername(), searchList_pojoArrayList.get(userId).getPasswordStatus().equals("1") || searchList_pojoArrayList.get(userId).getPhotoVisibleOptionStatus().trim().equalsIgnoreCase("True") ? true : false));

            // Request code 1 is the one onActivityResult handles.
            startActivityForResult(detailintent, 1);

        }

    }

    /**
     * Request dialog for a photo password or a photo upload. category picks the title and prefills
     * a message with the profile name; any other category leaves the field empty. from travels to
     * CH_PhotoRequest, which uses it to pick the flag it sets. The whole build runs in a try, so
     * failures are only printed.
     */
    public void popUpWindow_FM(final String profileid, final String profilename, final String category, final int position, final String from) {
        try {
            if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
                m_dialog_fm.dismiss();
            }
            m_dialog_fm = new Dialog(getActivity());
            m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View statusmsg = LayoutInflater.from(getActivity()).inflate(R.layout.popup_edittxtphotorequest, null);
            ImageView closeButton = (ImageView) statusmsg.findViewById(R.id.closest);
            LiveButton ok = (LiveButton) statusmsg.findViewById(R.id.okst);
            EditText edittextrequest = (EditText) statusmsg.findViewById(R.id.Passw_RequestMsg);

            TextView InterestNameId = (TextView) statusmsg.findViewById(R.id.InterestNameId);
            TextView inteName = (TextView) statusmsg.findViewById(R.id.inteName);
            String msg = "";
            if (category.equals("PasswordRequest")) {
                InterestNameId.setText("PHOTO PASSWORD");
                msg = "Dear " + profilename + " ,\nI am interested in your matrimonial profile. I request you to send us your photo password as early as possible.";
            } else if (category.equals("PhotoRequest")) {
                InterestNameId.setText("Request to Upload Photo");
                inteName.setVisibility(View.INVISIBLE);
                msg = "Dear " + profilename + " ,\nI am interested in your matrimonial profile. I request you to upload your photos as early as possible.";
            }
            edittextrequest.setText(msg);
            //ok button on click of pop
            ok.setOnClickListener(v -> {
                // Accepts only more than five characters, so a five-character message is refused
                // with the mandatory-message snackbar and the dialog stays open.
                if (edittextrequest.getText().length() > 5) {
                    {
                        m_dialog_fm.dismiss();
                        CH_PhotoRequest(profileid, category, edittextrequest.getText().toString(), position, from);
                    }

                } else customsnack("Request Msg is Mandatory!");
            });

            closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());
            m_dialog_fm.setContentView(statusmsg);
            m_dialog_fm.setCancelable(false);
            m_dialog_fm.show();
            m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the target id parsed as an int, the login id (-1 if unset), the message, the category,
     * the caller's nickname and user name, and the target user name from the row at position. On
     * success it sets the flag that profileClicked checks, so the next tap on that row shows an
     * already-sent message instead of a new request dialog.
     */
    public void CH_PhotoRequest(String profileid, final String category, String msg, final int position, final String from) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_PhotoRequest(Integer.parseInt(profileid), getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1),
                        msg, category, getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""),
                        searchList_pojoArrayList.get(position).getUsername());

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            Snackbar snackbar = Snackbar.make(parentlayout, "" + jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                            snackbar.show();
                            if (category.equals("PhotoRequest")) {
                                searchList_pojoArrayList.get(position).setPhotoRequestStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            } else if (category.equals("PasswordRequest")) {
                                // For a password request, "ChangePWD" marks the request sent after
                                // a password change and "Other" marks the first request; any other
                                // value changes nothing before the redraw.
                                if (from.equals("ChangePWD")) {
                                    searchList_pojoArrayList.get(position).setPWDChangedSend(1);
                                } else if (from.equals("Other")) {
                                    searchList_pojoArrayList.get(position).setPasswordSendStatus("1");
                                }
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Decides a row tap from the row's picture state. A row whose image path equals one of the two
     * fixed paths goes to the upload request checks. Otherwise a photo visible after acceptance
     * with ProposalStatus "nil" goes to the interest message checks, a password-protected photo
     * whose password has not been received goes to the password request checks, and any other row
     * opens the gallery through partnerDetailsAPI. In each case "HD" and "FM" members are stopped
     * first.
     */
    @Override
    public void profileClicked(final String userid, final int position, String userName, String fullName, Drawable image) {

        if (!searchList_pojoArrayList.get(position).getImagepath().equals("https://www.wedlockapp.example/Images/ProfilePhotos/noimgMale.jpg") &&
                !searchList_pojoArrayList.get(position).getImagepath().equals("https://www.wedlockapp.example/Images/ProfilePhotos/noimgFemale.jpg")) {

            // PhotoVisibleOptionStatus must be exactly "True" after trimming here, while
            // ProposalStatus is compared ignoring case.
            if (searchList_pojoArrayList.get(position).getPhotoVisibleOptionStatus().trim().equals("True")
                    && searchList_pojoArrayList.get(position).getProposalStatus().trim().equalsIgnoreCase("nil")) {
                /* Photo is visible only after the interest message is accepted */
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView closeButton = (ImageView) view.findViewById(R.id.closefmhd);
                    LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"You can't send message since your profile is hidden.\""));
                    }

                    submit.setOnClickListener(v -> m_dialog.dismiss());
                    closeButton.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
                    /* Free member */
                    popUpWindow_FM(false);

                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("0")) {
                    // Reached when no interest message has been sent. After a message, a decline,
                    // a sent reminder and a respond-later each show their own snackbar, first
                    // match wins, and otherwise InterestMessageCount decides; MessageSentStatus
                    // values other than "0" and "1" do nothing.
                    popuPInterestMSGConfirmation(userid, position, userName, fullName);
                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getRejectedMeStatus() == 1) {
                    customsnack("Sorry! This member declined your interest message.");

                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getMsgRemainderStatus() == 1) {
                    customsnack("You have already sent reminder to the candidate kindly wait patiently till you receive the response.");

                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getMsgReSpondlater() == 1) {
                    customsnack("You  have already sent interest  message to this member. Kindly wait till you receive the response");

                } else if (searchList_pojoArrayList.get(position).getMessageSentStatus().equals("1")) {
                    // The row's full name is passed where InterestMessageCount expects the user
                    // id, so the send dialog title reads as the user name followed by the full
                    // name in parentheses.
                    InterestMessageCount(userid, position, userName, fullName);
                }

            } else if (searchList_pojoArrayList.get(position).getPasswordStatus().equals("1") &&
                    searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0")) {
                // Password request checks, first match wins: no request sent opens the request
                // dialog with "Other"; a sent request for an unchanged password shows the
                // already-sent snackbar; a changed password without a new request shows a notice
                // and opens the request dialog with "ChangePWD" 2500 ms later; a changed password
                // with a new request, and the final else, both show an already-sent message.
                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                    m_dialog = new Dialog(getActivity());
                    m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                    ImageView closeButton = (ImageView) view.findViewById(R.id.closefmhd);
                    LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                    submit.setText("OK");
                    TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        sorrytxt.setText(Html.fromHtml("\"You can't sent photo password request, since your profile is hidden\""));
                    }
                    submit.setOnClickListener(v -> m_dialog.dismiss());
                    closeButton.setOnClickListener(v -> m_dialog.dismiss());
                    m_dialog.setContentView(view);
                    m_dialog.setCancelable(false);
                    m_dialog.show();
                    m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
                    /* Free member */
                    popUpWindow_FM(false);
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("0")) {
                    /* no photo password request sent yet */
                    popUpWindow_FM(userid, userName, "PasswordRequest", position, "Other");
                } else if (searchList_pojoArrayList.get(position).getPasswordSendStatus().equals("1") &&
                        searchList_pojoArrayList.get(position).getPasswordReceivedStatus().equals("0") &&
                        searchList_pojoArrayList.get(position).getPWDChanged() == 0) {
                    /* if he/she already requested and send --> response yet to come */
                    Snackbar snackbar = Snackbar.make(parentlayout, "You have already sent photo password request to this member.", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
                    snackbar.show();
                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 0) {
                    customsnack(userName + " changed password.");
                    // new Handler() binds to the calling thread's looper, here the main thread, so
                    // the request dialog opens on it after 2.5 seconds.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            popUpWindow_FM(userid, userName, "PasswordRequest", position, "ChangePWD");
                        }
                    }, 2500);

                } else if (searchList_pojoArrayList.get(position).getPWDChanged() == 1 && searchList_pojoArrayList.get(position).getPWDChangedSend() == 1) {
                    customsnack(userName + " changed password & you have already sent photo password request.");

                } else {
                    customsnack("You have already sent photo password request to this member.");
                }

            } else {
                // if condition s not satisfied  then please redirect to the profile
                partnerDetailsAPI(searchList_pojoArrayList.get(position).getUserId());
            }

        } else {

            // Rows without a picture: "HD" members get a notice, "FM" members the upgrade dialog,
            // and others the upload request dialog until PhotoRequestStatus is 1, after which only
            // a snackbar appears.
            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("HD")) {
                m_dialog = new Dialog(getActivity());
                m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuphd, null);
                ImageView closeButton = (ImageView) view.findViewById(R.id.closefmhd);
                LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtthd);
                submit.setText("OK");
                TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtHD);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\"", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    sorrytxt.setText(Html.fromHtml("\"You can't sent photo upload request to this member, since your profile is hidden\""));
                }

                submit.setOnClickListener(v -> m_dialog.dismiss());
                closeButton.setOnClickListener(v -> m_dialog.dismiss());
                m_dialog.setContentView(view);
                m_dialog.setCancelable(false);
                m_dialog.show();
                m_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
                /* Free member */
                popUpWindow_FM(false);
            } else if (searchList_pojoArrayList.get(position).getPhotoRequestStatus() == 0) {
                // "Other" is passed as from, which CH_PhotoRequest ignores for a photo upload
                // request.
                popUpWindow_FM(userid, userName, "PhotoRequest", position, "Other");
            } else {
                customsnack("You have already sent photo upload request to this member.");
            }

        }
    }

    /**
     * Explains that the photo unlocks after the interest message is accepted. The button starts
     * InterestMessageCount and dismisses this dialog at once, before that reply decides which
     * dialog follows.
     */
    public void popuPInterestMSGConfirmation(final String profileid, final int position, final String userName, final String fullName) {


        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View statusmsg = LayoutInflater.from(getActivity()).inflate(R.layout.popupstatus, null);
        ImageView closeButton = (ImageView) statusmsg.findViewById(R.id.closest);
        TextView statustext = (TextView) statusmsg.findViewById(R.id.textst);
        statustext.setText("This photo is visible only after accepting your interest message by this member.");
        LiveButton ok = (LiveButton) statusmsg.findViewById(R.id.okst);
        ok.setText("Send Interest Message");
        ok.setOnClickListener(v -> {
            InterestMessageCount(profileid, position, userName, fullName);
            m_dialog_fm.dismiss();
        });

        closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(statusmsg);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Free members get the upgrade dialog with chat wording. Others first ask CheckChatOption with
     * both user names and branch on the error code: 0 opens the chat request dialog, or the
     * re-register popup for "EXP" members; 1 and 4 show the server message; 2 hands the user id to
     * Utils.redirectTocometWidget; 3 points to the request already received; any other code does
     * nothing.
     */
    @Override
    public void ChatrequestClickedList(final int position) {
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", null).equals("FM")) {
            popUpWindow_FM(true);
        } else {
            Call<JsonObject> call = new Retrofit_Helper()
                    .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                    .CheckChatOption(getSharedPreferenceHelper(getActivity()).getString("SP_USERNAME", ""), searchList_pojoArrayList.get(position).getUsername());
            call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int i, Response<JsonObject> response) {
                    // Unlike the other replies in this fragment, this one tests the body rather
                    // than the response for null.
                    if (response.body() != null) {
                        Log.e("Response_checkchat", response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                    popUpEXPChatrequest();
                                } else {
                                    POPupChat(position, "advanced");
                                }
                            } else if (jsonObject.getString("ErrorCode").equals("1")) {
                                customsnack("" + jsonObject.getString("Message"));
                            } else if (jsonObject.getString("ErrorCode").equals("2")) {
                                Utils utils = new Utils(getActivity());
                                utils.redirectTocometWidget(searchList_pojoArrayList.get(position).getUserId());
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
    }

    /**
     * Tells the member a chat request from this profile is already waiting; the button opens
     * Chat_ListActivity with "id" set to "1".
     */
    private void popupaccept() {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View statusmsg = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closeButton = (ImageView) statusmsg.findViewById(R.id.closest);
        LiveButton ok = (LiveButton) statusmsg.findViewById(R.id.okst);
        TextView statustext = (TextView) statusmsg.findViewById(R.id.textst);
        statustext.setText("You have already received a chat request from this member");
        ok.setText("Accept chat request now");

        ok.setOnClickListener(v -> {
            m_dialog_fm.dismiss();
            Intent intent = new Intent(getActivity(), Chat_ListActivity.class);
            intent.putExtra("id", "1");
            startActivity(intent);
        });

        closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(statusmsg);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks to confirm a chat request to the row's user. OK calls SendChatRequest and the dialog
     * stays open until that reply dismisses it; the close icon only dismisses.
     */
    private void POPupChat(final int position, final String type) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View statusmsg = LayoutInflater.from(getActivity()).inflate(R.layout.popupchat, null);
        ImageView closeButton = (ImageView) statusmsg.findViewById(R.id.closest);

        LiveButton ok = (LiveButton) statusmsg.findViewById(R.id.okst);
        String msg = "Would you like to send a Chat Request to " + searchList_pojoArrayList.get(position).getUsername() + " ?(You can chat only after accepting your request)";
        TextView statustext = (TextView) statusmsg.findViewById(R.id.textst);
        statustext.setText(msg);
        //ok button on click of pop
        ok.setOnClickListener(v -> {

            SendChatRequest(position, type);

        });

        //close button on click
        closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(statusmsg);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens a chat channel with the row's user. ChannelId is read only so that a reply without it
     * throws and is printed; for any type other than "text", an "Online" value of "0" shows the
     * offline snackbar with the row's full name. The session test here does not lowercase the
     * message, and the error snackbar appears only when the session dialog does not.
     */
    public void CreateChannel(final int position, final String type) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CreateChannel(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()),
                        getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", null), String.valueOf(searchList_pojoArrayList.get(position).getUsername()));
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response.body() != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            dataObject.getString("ChannelId");
                            String Online = dataObject.getString("Online");
                            if (!type.equals("text") && Online.trim().equals("0")) {
                                AppConstant.snackbarVideoOffline(getActivity(), parentlayout, searchList_pojoArrayList.get(position).getFullName());
                            }

                        } else {
                            if (jsonObject.getString("Message").contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            } else {
                                Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }


    /**
     * The text stays empty unless "SP_TYPE" is "EXP"; both callers in this fragment check that
     * before calling. The button opens Register_Packages_Activity without dismissing the popup.
     */
    private void popUpEXPChatrequest() {
        Dialog m_dialog_ep = new Dialog(requireActivity());
        m_dialog_ep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        String message = "";
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
            submit.setText("RE-REGISTER NOW");
            message = getResources().getString(R.string.exp_sendchatrequest);
        }
        sorrytxt.setText(message);
        submit.setOnClickListener(v -> {
            Intent i = new Intent(requireActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeButton.setOnClickListener(v -> m_dialog_ep.dismiss());
        m_dialog_ep.setContentView(view);
        m_dialog_ep.show();
        m_dialog_ep.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //-------------------------------------------------Chat Request ----------------------------------//
    public void SendChatRequest(final int position, final String type) {
        // Sends the caller's nickname, the target user name, the login id (-1 if unset), the
        // target id parsed as an integer, "send" and 0. Any non-null reply closes the confirmation
        // in m_dialog_fm. Only the message "Success" marks the row as requested and sets its chat
        // color flag; an error code shows the re-register popup to "EXP" members and the server
        // message to others.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), searchList_pojoArrayList.get(position).getUsername(),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), Integer.valueOf(searchList_pojoArrayList.get(position).getUserId()), "send", 0);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    m_dialog_fm.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_chat request", response.body().toString());


                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            if (jsonObject.getString("Message").equals("Success")) {

                                Snackbar snackbar = Snackbar.make(parentlayout, "Chat Request Sent Successfully", Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(Color.parseColor("#0AACB9"));
                                snackbar.show();

                                searchList_pojoArrayList.get(position).setChatColor("1");
                                searchList_pojoArrayList.get(position).setChatRequestSendStatus(1);
                                pl_bookMarkProfile_adapter.notifyDataSetChanged();

                            }
                        } else {
                            if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("EXP")) {
                                popUpEXPChatrequest();
                            } else {
                                Snackbar snackbar = Snackbar.make(parentlayout, jsonObject.getString("Message"), Snackbar.LENGTH_LONG);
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
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Error snackbar with a fixed background color and no vibration, used for the rule messages in
     * profileClicked and in the popups.
     */
    public void customsnack(String message) {
        Snackbar snackbar = Snackbar.make(parentlayout, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#ec2724"));
        snackbar.show();
    }

    /**
     * Upgrade popup with chat wording; the button opens Register_Packages_Activity and leaves the
     * popup open.
     */
    public void popupchat_unpaid() {
        Dialog dialog_ep = new Dialog(getActivity());
        dialog_ep.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expired_member_upgrade_popup, null);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closeEP);
        LiveButton submit = (LiveButton) view.findViewById(R.id.submitbtep);
        TextView sorrytxt = (TextView) view.findViewById(R.id.sorrytxtEP);
        sorrytxt.setText("You can't send chat request since you are not a paid member.Upgrade your membership now and send chat request");


        submit.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);


        });

        closeButton.setOnClickListener(v -> dialog_ep.dismiss());
        dialog_ep.setContentView(view);
        dialog_ep.show();
        dialog_ep.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shows the R.string.xpress_interest text through AppConstant.showSnackError.
     */
    @Override
    public void xpressmember() {

        AppConstant.showSnackError(getActivity(), parentlayout, getResources().getString(R.string.xpress_interest));
    }


    /**
     * Loads the partner's details to build the gallery list. The four picture lists are cleared
     * first so a previous partner's pictures do not carry over. Each picture string goes through
     * HelperClass.decryptMsg, and the profile photo is also stored under "SP_Partner_PROFILEPIC",
     * or an empty string when Images is empty.
     */
    public void partnerDetailsAPI(String partnerID) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .partnerDetails(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), partnerID, "not profile");

        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                Log.d("Response", response.body().toString());
                if (response != null) {
                    try {
                        AlbumPicArraylist.clear();
                        FamilyAlbumPicArraylist.clear();
                        allPicArraylist.clear();
                        ProfilePicArraylist.clear();

                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            // userImage comes from the top-level "Image" field, not from the Data
                            // object.
                            userImage = HelperClass.decryptMsg(jsonObject.getString("Image"));
                            jsonObjectImages = dataObject.getJSONObject("Images");
                            // With an empty Images object no picture is added, so a matching
                            // status below opens GalleryViewPhotos with an empty list.
                            if (jsonObjectImages.length() == 0) {
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", "");
                            } else {
                                profileImage = HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto"));
                                getSharedPreferenceHelper(getActivity()).putString("SP_Partner_PROFILEPIC", HelperClass.decryptMsg(jsonObjectImages.getString("ProfilePhoto")));
                                ProfilePicArraylist.add(0, profileImage);
                                allPicArraylist.addAll(ProfilePicArraylist);

                                JSONArray AlbumPhotoArray = jsonObjectImages.getJSONArray("AlbumPhoto");
                                if (AlbumPhotoArray.length() > 0) {
                                    for (int k = 0; k < AlbumPhotoArray.length(); k++) {
                                        AlbumPicArraylist.add(HelperClass.decryptMsg(AlbumPhotoArray.getString(k)));
                                    }
                                    allPicArraylist.addAll(AlbumPicArraylist);
                                }

                                JSONArray FamilyPhotoArray = jsonObjectImages.getJSONArray("FamilyPhoto");
                                if (FamilyPhotoArray.length() > 0) {
                                    for (int l = 0; l < FamilyPhotoArray.length(); l++) {
                                        FamilyAlbumPicArraylist.add(HelperClass.decryptMsg(FamilyPhotoArray.getString(l)));
                                    }
                                    allPicArraylist.addAll(FamilyAlbumPicArraylist);
                                }
                            }

                            jsonObjectStatusDetails = dataObject.getJSONObject("StatusDetails");
                            /*
                             * If his/her PhotoVisibleOptionStatus is false and PasswordStatus is false-show all,
                             *  if PasswordRecevicedStatus=true and PasswordStatus=true-- gallery view,
                             *  his/her PhotoVisibleOptionStatus is true and ProposalStatus=true
                             */
                            try {
                                //    1st condition- IF PhotoVisibleOptionStatus =FALSE AND PasswordSetStatus =FALSE
                                if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("False")
                                        && (jsonObjectStatusDetails.getInt("PasswordStatus") == 0)) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                } else if ((jsonObjectStatusDetails.getInt("PasswordReceivedStatus") == 1) && (jsonObjectStatusDetails.getInt("PasswordStatus") == 1)) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                } else if (jsonObjectStatusDetails.getString("PhotoVisibleOptionStatus").equalsIgnoreCase("True")
                                        && (jsonObjectStatusDetails.getString("ProposalStatus").equalsIgnoreCase("Yes"))) {
                                    Intent intent = new Intent(getActivity(), GalleryViewPhotos.class);
                                    intent.putExtra("imageList", allPicArraylist);
                                    Log.d("mmm", "getResponse: image array size : " + allPicArraylist.size());
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                // A missing status key is printed here and, like a status matching
                                // none of the three rules, leaves the screen unchanged.
                                e.printStackTrace();
                            }
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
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

    //------------------------------------------- Search by ID --------------------------------------------//
    public void bookmarkprofileAPI(String text, boolean isLoad) {
        // Search by id. inSearchResult is set before the request, so paging pauses even when the
        // request fails. Results are appended to the visible list, which onQueryTextSubmit has
        // already emptied, and never to the temp list.
        inSearchResult = true;
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .BookmarckedListSearch(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), "BookMark", text);

        call.clone().enqueue(new ResponseHandler(isLoad, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Log.e("Response_Bookmark", response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            nopreviewAvailable.setVisibility(View.GONE);
                            bookmark_List.setVisibility(View.VISIBLE);
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            addProfilesToList(dataObject.getJSONArray("Whovisited"));
                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
                            }
                            // An error reply replaces the list with the not-listed message;
                            // clearing the query shows the paged rows again.
                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            bookmark_List.setVisibility(View.GONE);
                            nopreviewavailable.setText("Sorry, the searched profile is not listed in this page.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Same field mapping as the paged addProfilesToList, so a new JSON field must be added
            // to both. This copy adds rows only to the visible list and calls updateList on the
            // existing adapter, which must already exist.
            private void addProfilesToList(JSONArray jsonArraysearchresult) throws JSONException {
                for (int k = 0; k < jsonArraysearchresult.length(); k++) {
                    ProfileList_Pojo profileListPojo = new ProfileList_Pojo();
                    JSONObject jsonobject = jsonArraysearchresult.getJSONObject(k);
                    profileListPojo.setUserId(jsonobject.getString("userId"));
                    profileListPojo.setUsername(jsonobject.getString("username"));
                    profileListPojo.setSex(jsonobject.getString("sex"));
                    profileListPojo.setAge(jsonobject.getString("age"));
                    profileListPojo.setHeight(jsonobject.getString("height"));
                    profileListPojo.setFullName(jsonobject.getString("fullName"));
                    profileListPojo.setMessageSentStatus(jsonobject.getString("MessageSentStatus"));
                    profileListPojo.setMessageReceivedStatus(jsonobject.getString("MessageReceivedStatus"));
                    profileListPojo.setType(jsonobject.getString("type"));
                    profileListPojo.setFullName(jsonobject.getString("fullName"));
                    try {
                        if (jsonobject.has("filtercheck")) {
                            profileListPojo.setFiltercheck(jsonobject.getInt("filtercheck"));
                            if (jsonobject.has("filtercheckmsg")) {
                                profileListPojo.setFiltercheckmsg(jsonobject.getString("filtercheckmsg"));
                            }
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    profileListPojo.setMessageVisibleStatus(jsonobject.getString("MessageVisibleStatus"));
                    profileListPojo.setMessageVisibleFalseMessage(jsonobject.getString("MessageVisibleFalseMessage"));

                    profileListPojo.setDenomination(jsonobject.getString("denomination"));
                    profileListPojo.setEducation(jsonobject.getString("education"));
                    profileListPojo.setImagepath(jsonobject.getString("imagepath"));
                    profileListPojo.setProfessionalDetails(jsonobject.getString("ProfessionalDetails"));
                    profileListPojo.setWorkplace(jsonobject.getString("workplace"));
                    profileListPojo.setOnlinestatus(jsonobject.getString("Onlinestatus"));
                    profileListPojo.setPasswordStatus(jsonobject.getString("PasswordStatus"));
                    profileListPojo.setPhotopwd(jsonobject.getString("Photopwd"));
                    profileListPojo.setPhotoVisibleOptionStatus(jsonobject.getString("PhotoVisibleOptionStatus"));
                    profileListPojo.setProposalStatus(jsonobject.getString("ProposalStatus"));
                    profileListPojo.setPasswordSendStatus(jsonobject.getString("PasswordSendStatus"));
                    profileListPojo.setPasswordReceivedStatus(jsonobject.getString("PasswordReceivedStatus"));
                    profileListPojo.setIAcceptedStatus(jsonobject.getString("IAcceptedStatus"));
                    profileListPojo.setIRejectedStatus(jsonobject.getString("IRejectedStatus"));

                    profileListPojo.setBookmarkedDate(jsonobject.getString("BookmarkedDate"));
                    profileListPojo.setListId(jsonobject.getString("ListId"));
                    profileListPojo.setChatRequestReceiveStatus(jsonobject.getInt("ChatRequestReceiveStatus"));
                    profileListPojo.setAcceptedMeStatus(jsonobject.getInt("ChatRequestAcceptStatus"));
                    profileListPojo.setChatRequestSendStatus(jsonobject.getInt("ChatRequestSendStatus"));
                    profileListPojo.setPhotoRequestStatus(jsonobject.getInt("PhotoRequestStatus"));
                    profileListPojo.setPWDChanged(jsonobject.getInt("PWDChanged"));
                    profileListPojo.setPWDChangedSend(jsonobject.getInt("PWDChangedSend"));

                    profileListPojo.setMessageSentStatus(jsonobject.getString("MessageSentStatus"));
                    profileListPojo.setRejectedMeStatus(jsonobject.getInt("RejectedMeStatus"));
                    profileListPojo.setMsgRemainderStatus(jsonobject.getInt("MsgRemainderStatus"));
                    profileListPojo.setMsgReSpondlater(jsonobject.getInt("MsgReSpondlater"));
                    profileListPojo.setChatColor(jsonobject.getString("ChatColor"));
                    profileListPojo.setInterestMsgColor(jsonobject.getString("InterestMsgColor"));
                    searchList_pojoArrayList.add(profileListPojo);
                }
                nopreviewAvailable.setVisibility(View.GONE);
                bookmark_List.setVisibility(View.VISIBLE);
                pl_bookMarkProfile_adapter.updateList();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /**
     * Hides the keyboard after one second on the calling thread's looper; a failure to post is
     * only printed.
     */
    private void hideSearchViewKeyboard() {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZocUtils.hideKeyboard(getActivity());
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upgrade dialog for free members. fromChat swaps the description for chat wording. The button
     * opens Register_Packages_Activity with "type" "up", which popUpWindow_EP, popUpEXPChatrequest
     * and popupchat_unpaid do not send, and leaves this dialog open.
     */
    public void popUpWindow_FM(boolean fromChat) {
        if (m_dialog_fm != null && m_dialog_fm.isShowing()) {
            m_dialog_fm.dismiss();
        }
        m_dialog_fm = new Dialog(getActivity());
        m_dialog_fm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mypage_freeuser, null);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closefreemember);
        LiveButton upgrade = (LiveButton) view.findViewById(R.id.upgradebttn_fm);
        if (fromChat) {
            TextView descriptionTV = (TextView) view.findViewById(R.id.descriptionTV);
            descriptionTV.setText("You can\u2019t send chat request, since you are not a Paid Member of WedlockApp.example. Upgrade your membership now and send chat request.");
        }
        upgrade.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            i.putExtra("type", "up");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        closeButton.setOnClickListener(v -> m_dialog_fm.dismiss());
        m_dialog_fm.setContentView(view);
        m_dialog_fm.setCancelable(false);
        m_dialog_fm.show();
        m_dialog_fm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Bottom sheet telling a free member the membership is under verification, with a picture for
     * the row. When the row's path is one of the two fixed paths, the picture depends only on
     * userGender, not on which path the row had. Otherwise PasswordStatus "1", then
     * PhotoVisibleOptionStatus "True" (case ignored), each load one of a fixed pair chosen by
     * userGender, and any other row loads its own image; the image view is made visible only in
     * this second case.
     */
    private void popUpWindow_FM_profile(ProfileList_Pojo model) {
        String Image = model.getImagepath();

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact_now_profile_bottom, null);
        Button btButton = view.findViewById(R.id.btButton);
        TextView textHead = view.findViewById(R.id.textHead);
        TextView textHead1 = view.findViewById(R.id.textHead1);
        textHead.setText("SORRY!\nYour free membership is under verification!");
        textHead1.setVisibility(View.VISIBLE);
        CircleImageView imageView = view.findViewById(R.id.profileImage_1);

        if (Image.trim().equals("https://www.wedlockapp.example/Images/ProfilePhotos/noimgMale.jpg") || Image.trim().equals("https://www.wedlockapp.example/Images/ProfilePhotos/noimgFemale.jpg")) {
            if (userGender.equals("F")) {
                Glide.with(getActivity())
                        .load("https://www.wedlockapp.example/Images/ProfilePhotos/noimgMale.jpg")
                        .placeholder(R.drawable.male_placeholder)
                        .dontAnimate().centerCrop()
                        .into(imageView);
            } else {
                Glide.with(getActivity())
                        .load("https://www.wedlockapp.example/Images/ProfilePhotos/noimgFemale.jpg")
                        .placeholder(R.drawable.female_placeholder)
                        .dontAnimate().centerCrop()
                        .into(imageView);
            }
        } else {

            if (model.getPasswordStatus().equals("1")) {
                if (userGender.equals("F")) {
                    Glide.with(getActivity())
                            .load("https://www.wedlockapp.example/Images/ProfilePhotos/Photoprotectedmale.jpg")
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageView);
                } else {
                    Glide.with(getActivity())
                            .load("https://www.wedlockapp.example/Images/ProfilePhotos/Photoprotectedfemale.jpg")
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageView);
                }
            } else if (model.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")) {
                if (userGender.equals("F")) {
                    Glide.with(getActivity())
                            .load("https://www.wedlockapp.example/Images/ProfilePhotos/Photoacceptancemale.jpg")
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageView);
                } else {
                    Glide.with(getActivity())
                            .load("https://www.wedlockapp.example/Images/ProfilePhotos/Photoacceptancefemale.jpg")
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageView);
                }
            } else {
                if (userGender.equals("F")) {
                    Glide.with(getActivity())
                            .load(Image)
                            .placeholder(R.drawable.male_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageView);
                } else {
                    Glide.with(getActivity())
                            .load(Image)
                            .placeholder(R.drawable.female_placeholder)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageView);
                }
            }
            imageView.setVisibility(View.VISIBLE);

        }

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Attached after show; it dismisses the sheet before opening Register_Packages_Activity
        // with "type" "up".
        btButton.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("type", "up");
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
    }

    /**
     * Fetches the comments of the tapped bookmark and opens the panel with a 600 ms fade-in. At
     * five or more comments the input, the counter and the submit card are hidden and the limit
     * message is shown instead.
     */
    @Override
    public void bookmarkClicked(String bookMarkId, int position, String userName) {
        markedId = bookMarkId;
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .getBookmarkComments(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), bookMarkId);

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONArray getDataArr = jsonObject.getJSONArray("Data");
                            // New list objects on every reply, so the BookMarkAdapter built below
                            // holds exactly these lists and postComment appends to the lists it
                            // shows.
                            commentList = new ArrayList<>();
                            dateList = new ArrayList<>();
                            for (int k = 0; k < getDataArr.length(); k++) {
                                JSONObject obj = getDataArr.getJSONObject(k);
                                String com = obj.getString("Comment");
                                String date = obj.getString("CommentDate");
                                commentList.add(com);
                                dateList.add(date);
                            }
                            bookMarkAdapter = new BookMarkAdapter(getActivity(), commentList, dateList, BookMark_ProfileList_Fragment.this);

                            listView.setAdapter(bookMarkAdapter);
                            fragment_bookmark_bottom.setVisibility(View.VISIBLE);
                            Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.catalyst_fade_in);
                            mAnimation.setDuration(600L);
                            fragment_bookmark_bottom.startAnimation(mAnimation);
                            textUserName.setText(userName);

                            if (commentList.size() >= 5) {
                                commentLength.setVisibility(View.GONE);
                                comments.setVisibility(View.GONE);
                                submitComment.setVisibility(View.GONE);
                                errorMessage.setVisibility(View.VISIBLE);
                                textHead.setText("Bookmark comment about");
                            } else {
                                errorMessage.setVisibility(View.GONE);
                                commentLength.setVisibility(View.VISIBLE);
                                comments.setVisibility(View.VISIBLE);
                                submitComment.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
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

        // Set again on every tap, before the reply arrives, replacing the previous listener; it
        // posts to whatever markedId holds when clicked and rejects only an empty field.
        btButton.setOnClickListener(v -> {
            if (!comments.getText().toString().equals("")) {
                postComment(markedId, comments.getText().toString());
            } else {
                Snackbar snackbar = Snackbar.make(parentlayout, "Please add Comments", Snackbar.LENGTH_LONG);
                snackbar.show();
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.errorSnack));
            }
        });
    }

    /**
     * Posts a comment without passing isLoad true to ResponseHandler. On success the comment is
     * appended to both parallel lists with the date "just now", the field is cleared, and the
     * five-comment limit is applied again.
     */
    private void postComment(String markedId, String Comments) {

        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .postBookmarkComments(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0), markedId, Comments);

        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, Response<JsonObject> response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // For example, posting to a list of 4 comments makes 5, which hides
                            // the input, counter and submit card below.
                            commentList.add(Comments);
                            dateList.add("just now");
                            comments.setText("");
                            bookMarkAdapter.notifyDataSetChanged();
                            if (commentList.size() >= 5) {
                                commentLength.setVisibility(View.GONE);
                                comments.setVisibility(View.GONE);
                                submitComment.setVisibility(View.GONE);
                                errorMessage.setVisibility(View.VISIBLE);
                                textHead.setText("Bookmark comment about");
                            } else {
                                errorMessage.setVisibility(View.GONE);
                                commentLength.setVisibility(View.VISIBLE);
                                comments.setVisibility(View.VISIBLE);
                                submitComment.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (jsonObject.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(getActivity(), jsonObject.getString("Message"));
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
     * pos indexes both parallel lists; the date string is passed through
     * DayFormating.datetimeformat before display.
     */
    @Override
    public void commentClickedList(int pos) {
        BottomSheetDialog bottomSheetDialog_recommendation = new BottomSheetDialog(getActivity());
        View view_recommendation = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_comment, null);
        TextView text_date = view_recommendation.findViewById(R.id.date);
        TextView text_msg = view_recommendation.findViewById(R.id.msg);
        DayFormating days = new DayFormating();
        text_date.setText( days.datetimeformat(dateList.get(pos)));
        text_msg.setText( commentList.get(pos));
        bottomSheetDialog_recommendation.setContentView(view_recommendation);
        bottomSheetDialog_recommendation.show();

    }
}
