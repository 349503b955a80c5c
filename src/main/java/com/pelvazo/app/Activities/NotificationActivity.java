/*
 * Loads the logged-in user's notifications from the server into a RecyclerView and marks one as
 * viewed when the adapter reports a tap. onCreate sets up the list and the back control, hides the
 * empty-state panel and starts notificationList. That request's reply fills notificationPojos,
 * which is then handed to a new NotificationAdapter together with this activity as its click
 * target. A tap leads back to uClickedOnNotification, which sends the viewed call and finishes the
 * activity when the server answers with plain success.
 */
package com.pelvazo.app.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.zocbase.app.BaseActivity;
import com.pelvazo.app.Adapters.NotificationAdapter;
import com.pelvazo.app.Entities.NotificationPojo;
import com.pelvazo.app.R;
import com.pelvazo.app.SessionExpiredDialogClass;
import com.pelvazo.app.WebServiceHelper.ResponseCallback;
import com.pelvazo.app.WebServiceHelper.ResponseHandler;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.interfaces.CountListener;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationActivity extends BaseActivity implements View.OnClickListener, NotificationAdapter.notificationClicked, CountListener {
    RecyclerView notificationList;
    NotificationAdapter notificationAdapter;
    /**
     * Holds the rows shown by the adapter. It is only appended to in notificationList, so each
     * call adds to what is already there.
     */
    ArrayList<NotificationPojo> notificationPojos;
    RelativeLayout nofiticationback;
    LinearLayout nopreviewAvailable;
    TextView previewAvailable_TV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        notificationPojos = new ArrayList<>();
        notificationList = (RecyclerView) findViewById(R.id.notificationList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        notificationList.setLayoutManager(linearLayoutManager);
        nofiticationback = (RelativeLayout) findViewById(R.id.nofiticationback);
        nofiticationback.setOnClickListener(this);

        nopreviewAvailable = (LinearLayout) findViewById(R.id.nopreviewAvailable);
        previewAvailable_TV = (TextView) findViewById(R.id.previewAvailable_TV);
        // The empty-state panel stays hidden until a non-zero ErrorCode reply reveals it.
        nopreviewAvailable.setVisibility(View.GONE);

        notificationList();
    }

    public void notificationList() {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_NotificationList(getSharedPreferenceHelper().getInt("SP_LOGINID", 0));
        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                // Opening the list counts as having seen all notifications
                getSharedPreferenceHelper().putInt("UNREADCOUNT_NOTIF",0);

                // response.body() is logged before the null check below, so a null body is logged
                // as the text "null".
                Log.e("Response",String.valueOf(response.body()));
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // Each List entry must carry all six keys. One missing key throws into the
                        // catch and stops the loop, leaving the rows read before it in the list.
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("Data");
                            JSONArray jsonArray = data.getJSONArray("List");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                NotificationPojo notificationPojo = new NotificationPojo();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                notificationPojo.setNotificationTitle(jsonObject1.getString("NotificationTitle"));
                                notificationPojo.setMsg(jsonObject1.getString("Message"));
                                notificationPojo.setRedirectPage(jsonObject1.getString("RedirectPage"));
                                notificationPojo.setNotidate(jsonObject1.getString("NotificationDate"));
                                notificationPojo.setId(jsonObject1.getString("id"));
                                notificationPojo.setViewStatus(jsonObject1.getString("ViewStatus"));
                                notificationPojos.add(notificationPojo);

                            }
                        } else {

                            String msg = jsonObject.getString("Message");

                            // As in the other screens, the lowercased message must contain the
                            // lowercase R.string.session text for the session dialog to be raised.
                            // The empty-state text shows either way.
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(NotificationActivity.this,msg);
                            }


                            nopreviewAvailable.setVisibility(View.VISIBLE);
                            previewAvailable_TV.setText("Currently there is no notification");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // The adapter is built after every non-error reply, even an empty or unparsable
                // one. In that case it gets whatever notificationPojos holds, which may be
                // nothing.
                notificationAdapter = new NotificationAdapter(NotificationActivity.this, notificationPojos);
                notificationList.setAdapter(notificationAdapter);
            }

            @Override
            public void getError(Call<JsonObject> mCall, String errortxt) {
                Log.e("ERROR", errortxt);
            }
        }, call);
        call.clone().enqueue(responseHandler);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nofiticationback) {
            onBackPressed();
        }
    }

    @Override
    public void UnreadNotifListener() {

    }

    @Override
    public void uClickedOnNotification(String notificationid) {
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder(getSharedPreferenceHelper().getString("SESSIONID", ""))
                .CH_NotificationViewed(getSharedPreferenceHelper().getInt("SP_LOGINID", 0),notificationid);
        ResponseHandler responseHandler = new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, Response<JsonObject> response) {
                if (response.body() != null) {
                    try {
                        Log.e("TAG",response.body().toString());
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("ErrorCode").equals("0")) {
                            // The activity closes only when ErrorCode is "0" and Message is
                            // exactly "Success". Any other success text leaves the list open.
                            if(jsonObject.getString("Message").equals("Success")){
                               finish();
                            }
                        } else {
                            String msg = jsonObject.getString("Message");
                            if (msg.toLowerCase().contains(getResources().getString(R.string.session))) {
                                new SessionExpiredDialogClass(NotificationActivity.this, msg);
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> mCall, String errortxt) {
                Log.e("ERROR", errortxt);
            }
        }, call);
        // As elsewhere, a clone of the call is enqueued rather than the call given to
        // ResponseHandler.
        call.clone().enqueue(responseHandler);
    }
}
