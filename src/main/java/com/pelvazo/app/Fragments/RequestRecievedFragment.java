/*
 * Fetches the member's received chat requests into one list that the adapter shows, and handles
 * the adapter's callbacks for that list. onCreateView must run first, because it creates the
 * binding and the adapter that every response handler writes to. Each onResume calls
 * requestReceivedAPI, whose reply clears and refills the shared list and toggles the empty
 * message. respond sends the chosen action and, on success, reloads the list. openChat and
 * ClickedDetail read the row at the adapter's position, and both refuse when the stored member
 * type is HD.
 */
package com.pelvazo.app.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belneno.zocbase.app.BaseFragment;
import com.pelvazo.app.Activities.PartnerProfileDetails_Activity;
import com.pelvazo.app.Adapters.CL_RequestRecieved;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.Constants.Constant;
import com.pelvazo.app.Custom.EqualSpaceItemDecorationVerticalList;
import com.pelvazo.app.Entities.DelayedPicObj;
import com.pelvazo.app.Entities.RequestRecievedPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.registerPackages.activity.Register_Packages_Activity;
import com.pelvazo.app.databinding.FragmentRequestRecievedBinding;
import com.pelvazo.app.helper.AppConstant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the chat requests the logged-in member has received, the twin of RequestSentFragment: a
 * pending request can be accepted or declined, an accepted one opens the chat, and a row opens
 * the sender's profile. Free members (FM) see the upgrade panel instead of the list.
 */
public class RequestRecievedFragment extends BaseFragment implements CL_RequestRecieved.RequestActions {

    FragmentRequestRecievedBinding binding;
    CL_RequestRecieved adapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    ArrayList<RequestRecievedPojo> requestRecievedPojoArraylist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRequestRecievedBinding.inflate(inflater, container, false);
        binding.chatRequestRecieved.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.chatRequestRecieved.addItemDecoration(new EqualSpaceItemDecorationVerticalList(10, 2));
        adapter = new CL_RequestRecieved(getActivity(), requestRecievedPojoArraylist, this);
        binding.chatRequestRecieved.setAdapter(adapter);
        // Hidden until the first reply decides whether the list is empty.
        binding.texthd.setVisibility(View.GONE);
        // A missing SP_TYPE defaults to an empty string, which is not "FM", so the list is shown.
        // For FM the chat view is hidden and the upgrade panel is shown.
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("FM")) {
            binding.chat.setVisibility(View.GONE);
            binding.upgradelayout.setVisibility(View.VISIBLE);
        } else {
            binding.upgradelayout.setVisibility(View.GONE);
        }
        // Opens the packages screen with the stored login id, or 0 if none is stored, plus a fixed
        // "case" extra.
        binding.btUpgrade.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Register_Packages_Activity.class);
            i.putExtra("userid", getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", 0));
            i.putExtra("case", "case");
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a request answered elsewhere shows its new state.
        requestReceivedAPI();
    }

    public void requestReceivedAPI() {
        // The session id goes to the Retrofit builder, and the login id, or -1 when absent, goes
        // to the request.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .requestRecieved(getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1));
        // A copy is enqueued because a Retrofit Call can run only once; ResponseHandler receives
        // the untouched original.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                // Stops when there is no body or the fragment is no longer attached, since
                // getResources below would throw IllegalStateException on a detached fragment.
                if (response.body() == null || !isAdded()) return;
                // Cleared before parsing, so an error code or a parse failure ends with an empty
                // list and the empty message.
                requestRecievedPojoArraylist.clear();
                try {
                    JSONObject jObj = new JSONObject(response.body().toString());
                    if (jObj.getString("ErrorCode").equals("0")) {
                        JSONArray rows = jObj.getJSONObject("Data").getJSONArray("Whovisited");
                        // A row that fails in row() throws out of the loop; rows added before it
                        // stay in the list, and later ones are dropped.
                        for (int i = 0; i < rows.length(); i++) requestRecievedPojoArraylist.add(row(rows.getJSONObject(i)));
                    } else if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session))) {
                        new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shows the message only for an empty list: zero rows makes it visible, while
                // three rows hide it.
                binding.texthd.setVisibility(requestRecievedPojoArraylist.isEmpty() ? View.VISIBLE : View.GONE);
                binding.texthd.setText("Currently, there is no chat request in this page");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Network errors are only logged, so the list and the message keep their previous
                // state.
                Log.e("ERROR", error);
            }
        }, call));
    }

    /** One row of the list, under the keys of the sent list. */
    static RequestRecievedPojo row(JSONObject jobj) throws Exception {
        // Each getString or getInt throws JSONException when its key is missing or not
        // convertible, which fails the whole row. getInt also accepts numeric text, so "27" for
        // age yields 27.
        RequestRecievedPojo pojo = new RequestRecievedPojo();
        pojo.setUserId(jobj.getInt("userId"));
        pojo.setUsername(jobj.getString("username"));
        pojo.setFullName(jobj.getString("fullName"));
        pojo.setSex(jobj.getString("sex"));
        pojo.setAge(jobj.getInt("age"));
        pojo.setHeight(jobj.getString("height"));
        pojo.setDenomination(jobj.getString("denomination"));
        pojo.setEducation(jobj.getString("education"));
        pojo.setProfessionalDetails(jobj.getString("ProfessionalDetails"));
        pojo.setWorkplace(jobj.getString("workplace"));
        pojo.setImagepath(jobj.getString("imagepath"));
        pojo.setOnlinestatus(jobj.getString("Onlinestatus"));
        pojo.setPasswordStatus(jobj.getInt("PasswordStatus"));
        pojo.setPasswordReceivedStatus(jobj.getInt("PasswordReceivedStatus"));
        pojo.setPhotoVisibleOptionStatus(jobj.getString("PhotoVisibleOptionStatus"));
        pojo.setProposalStatus(jobj.getString("ProposalStatus"));
        pojo.setType(jobj.getString("type"));
        pojo.setListId(jobj.getInt("ListId"));
        pojo.setStatus(jobj.getString("Status"));
        pojo.setReceiveddate(jobj.getString("ReceiveDate"));
        pojo.setAcceptedDate(jobj.getString("ChatAcceptDate"));
        pojo.setChatDeclinedDate(jobj.getString("ChatDeclinedDate"));
        pojo.setMessageVisibleStatus(jobj.getString("MessageVisibleStatus"));
        pojo.setMessageVisibleFalseMessage(jobj.getString("MessageVisibleFalseMessage"));
        // The two filter keys are optional: a row without them gets filtercheck 0 and the default
        // message given here instead of failing.
        pojo.setFiltercheck(jobj.optInt("filtercheck", 0));
        pojo.setFiltercheckmsg(jobj.optString("filtercheckmsg", ""));
        return pojo;
    }

    /** Accepts, declines or deletes the request; the row follows the server's answer. */
    @Override
    public void respond(String type, int position) {
        // Reads the row at the tapped position and sends the member's nickname and id, the other
        // member's username and id, the action type and the row's ListId.
        RequestRecievedPojo pojo = requestRecievedPojoArraylist.get(position);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder(getSharedPreferenceHelper(getActivity()).getString("SESSIONID", ""))
                .CH_ChatRequest(getSharedPreferenceHelper(getActivity()).getString("SP_MYNICKNAME", ""), pojo.getUsername(),
                        getSharedPreferenceHelper(getActivity()).getInt("SP_LOGINID", -1), pojo.getUserId(), type, pojo.getListId());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, Response<JsonObject> response) {
                if (response.body() == null || !isAdded()) return;
                try {
                    JSONObject jObj = new JSONObject(response.body().toString());
                    if (jObj.getString("ErrorCode").equals("0")) {
                        // Picks the message by exact, case-sensitive match: "Accept" gives
                        // accepted, "decline" gives declined, and any other type, such as
                        // "Delete", gives the deleted message.
                        snack(type.equals("Accept") ? "Accepted Successfully" : type.equals("decline") ? "Declined Successfully" : "Profile Deleted Successfully", false);
                        // Reloads the whole list instead of editing one row, so the row shows the
                        // status the server now holds.
                        requestReceivedAPI();
                    } else {
                        if (jObj.getString("Message").toLowerCase().contains(getResources().getString(R.string.session)))
                            new SessionExpiredDialogClass(getActivity(), jObj.getString("Message"));
                        // Runs for every error, so an expired session shows both the dialog and
                        // the server message.
                        snack(jObj.getString("Message"), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Log.e("ERROR", error);
            }
        }, call));
    }

    /** The rules of the sent list's chat button: hidden members get a message, expired ones the upgrade popup. */
    @Override
    public void openChat(int position) {
        // The stored member type decides the outcome: HD gets a message, EXP gets the not-allowed
        // popup, and every other value, including none stored, opens the chat.
        String type = getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "");
        if (type.equals("HD")) {
            snack(getResources().getString(R.string.hiddenmsg), true);
        } else if (type.equals("EXP")) {
            AppConstant.popupChatNotAllowedChatList(getActivity(), android.preference.PreferenceManager.getDefaultSharedPreferences(getActivity()));
        } else {
            Intent i = new Intent(getActivity(), BeldeTroActivity.class);
            i.putExtra(BeldeTroHelper.RECEIVER_ID, String.valueOf(requestRecievedPojoArraylist.get(position).getUserId()));
            // The cast requires RequestRecievedPojo to implement Serializable; otherwise it throws
            // ClassCastException here.
            i.putExtra("pojo", (Serializable) requestRecievedPojoArraylist.get(position));
            startActivity(i);
        }
    }

    @Override
    public void ClickedDetail(int position, Drawable d) {
        if (getSharedPreferenceHelper(getActivity()).getString("SP_TYPE", "").equals("HD")) {
            snack("Sorry! Your profile is hidden.", true);
            return;
        }
        RequestRecievedPojo pojo = requestRecievedPojoArraylist.get(position);
        Intent intent = new Intent(getContext(), PartnerProfileDetails_Activity.class);
        intent.putExtra("userid", pojo.getUserId() + "");
        intent.putExtra("position", position);
        // The tapped row's drawable is kept in a static field because an Intent cannot carry a
        // Drawable; it stays there until the next assignment.
        Constant.delayedImg = d;
        // The photo counts as visible when PasswordStatus is 1 or PhotoVisibleOptionStatus equals
        // "True" in any case, so status 0 with "true" still gives true.
        intent.putExtra("initImage", new DelayedPicObj(pojo.getFullName(), "", pojo.getUsername(),
                pojo.getPasswordStatus() == 1 || pojo.getPhotoVisibleOptionStatus().equalsIgnoreCase("True")));
        startActivityForResult(intent, 1);
    }

    private void snack(String msg, boolean error) {
        Snackbar snackbar = Snackbar.make(binding.parentlayout, msg, Snackbar.LENGTH_LONG);
        // Errors use the errorSnack color resource, and successes use a fixed color parsed from
        // hex.
        snackbar.getView().setBackgroundColor(error ? ContextCompat.getColor(getActivity(), R.color.errorSnack) : Color.parseColor("#0AACB9"));
        snackbar.show();
    }
}
